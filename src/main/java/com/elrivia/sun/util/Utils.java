/*
 * Static helpers shared across the app: a global Application and Context set once by init, a
 * main-thread Handler, channel switches that compare remote config strings, conversion of HashMaps
 * and JSON text into Bundles and Maps, a two-layer Base64 wrapping for H5 URI data, and small
 * lookups for status bar height, channel meta-data and the activity stack. init must run before
 * getContext, getApplication or getStatusHeight, because those read the static fields it fills.
 * The other methods keep no state between calls.
 */
package com.elrivia.sun.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.selnotor.common.base.AppConfig;
import com.selnotor.im.call.floatingx.util.WindowUtil;

import io.ganguo.library.ActivityStack;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * description: 工具类
 */
public class Utils {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public static final Handler UIHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the application context, not an activity, which is why the static-field leak warning
     * is suppressed; it is filled only by init.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static Application application;

    private Utils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Reads the current channel from AppConfig and applies checkReviewLiveShowStatus_huawei; see
     * that method for when the result is false.
     */
    public static Boolean checkHuaweiReviewLiveShowStatus() {
        String channel = AppConfig.INSTANCE.getChannel();
        Boolean status = checkReviewLiveShowStatus_huawei(channel);
        return status;
    }

    /**
     * Walks the activity stack from bottom to top and stops at the first ChattingActivity; an
     * empty stack gives false.
     */
    public static Boolean checkIsHaveChatActivity() {
        boolean isHave = false;
        Stack<Activity> activityStack = ActivityStack.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) instanceof ChattingActivity) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Treats the value as whole when its fractional part is below 1e-10: 3.0 leaves 0 and returns
     * true, 3.5 leaves 0.5 and returns false. A value just under a whole number, such as
     * 2.9999999999, leaves a fraction near 1 and returns false. The argument is unboxed, so null
     * throws.
     */
    public static Boolean checkNumberIsInteger(Double price) {
        if (price - Math.floor(price) < 1e-10) {
            return true;
        }
        return false;
    }

    public static Boolean checkOppoReviewLiveShowStatus() {
        String channel = AppConfig.INSTANCE.getChannel();
        Boolean status = checkReviewLiveShowStatus_oppo(channel);
        return status;
    }

    /**
     * Returns false only when the channel equals the hard-coded name and the remote config value
     * under the mi key equals the string "5231". Any other channel, an unset value (default empty
     * string) or a different value returns true. channel must be non-null because equals is called
     * on it.
     */
    public static Boolean checkReviewLiveShowStatus(String channel) {
        if (channel.equals("xiaomi")) {
            String status = io.ganguo.library.AppConfig2.getString("COPYWRITERandroid_mi_live_show", "");
            // The number is turned into text because the config value is compared as a string.
            String androidReviewVersion = Integer.toString(5231);
            if (androidReviewVersion.equals(status)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as checkReviewLiveShowStatus, with its own channel name and config key.
     */
    public static Boolean checkReviewLiveShowStatus_huawei(String channel) {
        if (channel.equals("huawei")) {
            String status = io.ganguo.library.AppConfig2.getString("COPYWRITERandroid_huawei_live_show", "");
            String androidReviewVersion = Integer.toString(5231);
            if (androidReviewVersion.equals(status)) {
                return false;
            }
        }
        return true;
    }

    public static Boolean checkReviewLiveShowStatus_oppo(String channel) {
        // Both the WindowUtil device check and the channel name must match before the config is
        // read; otherwise the result is true.
        if (WindowUtil.isOppo() && channel.equals("vivo")) {
            String status = io.ganguo.library.AppConfig2.getString("COPYWRITERandroid_oppo_live_show", "");
            String androidReviewVersion = Integer.toString(5231);
            if (androidReviewVersion.equals(status)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the current channel and applies checkReviewLiveShowStatus to it.
     */
    public static Boolean checkXiaoMiReviewLiveShowStatus() {
        String channel = AppConfig.INSTANCE.getChannel();
        Boolean status = checkReviewLiveShowStatus(channel);
        return status;
    }

    /**
     * @param groupIds 以逗号分隔的 id 列表
     * @param noticIds 要查找的 id
     * @return 列表中是否包含该 id
     */
    public static boolean containsExactId(String groupIds, String noticIds) {
        try {
            // Null or empty input on either side returns false before any splitting.
            if (groupIds == null || noticIds == null || groupIds.isEmpty() || noticIds.isEmpty()) {
                return false;
            }
            // 分割id字符串
            String[] ids = groupIds.split(",");
            // Compares whole trimmed pieces, so "12, 34" matches "34" but "1234" does not. Empty
            // pieces from ",," never match because the target is non-empty here.
            for (String id : ids) {
                // 去除可能的空格并精确匹配
                if (noticIds.equals(id.trim())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // Reached when nothing matched or when an exception was swallowed.
        return false;
    }

    public static Application getApplication() {
        // Throws until init has stored the application.
        if (application == null) {
            throw new NullPointerException("should be initialized in application");
        }
        return application;
    }

    /**
     * Starts from a fresh Bundle; an object that is not a HashMap comes back as an empty bundle.
     */
    public static Bundle getBundle(Object object) {
        Bundle bundle = new Bundle();

        return getBundle(object, bundle);
    }

    /**
     * 获取全局 context
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * Parses the object's toString() text as JSON and copies only the top-level entries; nested
     * objects stay as fastjson values. Null input, or text that does not parse into an object, is
     * logged and yields an empty map.
     */
    public static Map<String, Object> getMap(Object o) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = JSON.parseObject(o.toString());
            for (String key : jsonObject.keySet()) {
                map.put(key, jsonObject.get(key));
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return map;
    }

    /**
     * 获取系统statusBar的高度
     *
     * @return 系统状态栏的高度
     */
    public static int getStatusHeight() {
        // Stays 0 when the platform has no status_bar_height dimension. Reads the static context,
        // so init must have run first.
        int statusHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }

    /**
     * 获取 uemng 的渠道
     */
    public static String getUMChannelName(Context context) {
        // Returns null for a null context, a missing package manager, absent meta-data or no
        // UMENG_CHANNEL entry; a NameNotFoundException is printed and also leaves null.
        if (context == null) {
            return null;
        }

        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                //读取 application 标签下的 meta-data
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                        Log.e("getUMChannelName", "channelName: " + channelName);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelName;
    }

    /**
     * Reverses h5UriInfoBase64Encode: decodes once, removes the "3k" marker from the intermediate
     * text, then decodes again. Bytes and text are converted with the platform default charset in
     * both steps.
     */
    public static String h5UriInfoBase64Decode(String src) {
        byte[] decode = Base64.decode(src, Base64.DEFAULT);
        String string = new String(decode);
        // replace removes every occurrence of "3k", not only the one the encoder put at index 1.
        decode = Base64.decode(string.replace("3k", ""), Base64.DEFAULT);

        return new String(decode);
    }

    /**
     * Encodes the input, inserts "3k" after the first character of that Base64 text, then encodes
     * the whole result again. Base64.DEFAULT adds line breaks to the output, which the decoder
     * accepts.
     */
    public static String h5UriInfoBase64Encode(String src) {
        String string = Base64.encodeToString(src.getBytes(), Base64.DEFAULT);
        StringBuilder builder = new StringBuilder(string);
        builder.insert(1, "3k");
        string = Base64.encodeToString(builder.toString().getBytes(), Base64.DEFAULT);
        return string;
    }

    /**
     * 初始化工具类
     *
     * @param application 应用
     */
    public static void init(@NonNull final Application application) {
        // Stores both the Application and its application context; call once at application start,
        // before any getter that reads them.
        Utils.application = application;
        context = application.getApplicationContext();
    }

    /**
     * Copies a HashMap's entries into the given bundle and returns that same bundle. Integers go
     * in as ints, other Numbers as doubles, Booleans as booleans, and anything else as its
     * toString(). Entries that StringUtil.isNoEmpty rejects are skipped.
     */
    public static Bundle getBundle(Object object, Bundle bundle) {

        try {
            if (object instanceof HashMap) {
                HashMap<String, Object> map = (HashMap<String, Object>) object;
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    // The per-entry try keeps one failing value from stopping the rest of the
                    // loop.
                    try {
                        Object value = map.get(key);
                        if (!StringUtil.isNoEmpty(value)) {
                            continue;
                        }

                        if (value instanceof Number) {
                            if (value instanceof Integer) {
                                bundle.putInt(key, (int) value);
                            } else {
                                bundle.putDouble(key, ((Number) value).doubleValue());
                            }
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, (boolean) value);
                        } else if (value instanceof HashMap) {
                            // A nested HashMap is flattened into the same bundle: its own key is
                            // dropped, and an inner key overwrites an outer key of the same name.
                            getBundle(value, bundle);
                        } else {
                            bundle.putString(key, value.toString());
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return bundle;
    }
}
