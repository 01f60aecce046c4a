/*
 * Backs the settings screen: it clears login data, runs the notification switch, shares to WeChat
 * and QQ, binds WeChat and subscribes to its messages, and opens the help and policy pages and the
 * test-build environment switch. Each WeChat action first gets the API object from WxApiManager
 * and stops with a toast when the client is missing. Every WeChat share ends in send, which builds
 * the request. The static Tencent instance and the static clear and push helpers need no handler
 * instance; the rest take a Context or View from the caller.
 */
package com.elrivia.sun.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Observable;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.requestEntity.DynamicUrl;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.AdviceHistoryActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.fragment.CommonProblemFragment;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.common.base.AppConfig;
import com.selnotor.share.ShareInfo;
import com.selnotor.share.ShareManager;
import com.selnotor.util.AppUrls;
import com.selnotor.util.WxApiManager;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;

import app.config.ServerEnv;

import io.ganguo.library.AppConfig2;

/**
 * 设置、分享、微信绑定
 */
public class SettingHandler {

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WX_TEMPLATE_ID = "YOUR_WX_TEMPLATE_ID";
    /**
     * Created with the application context on the first getmTencent call and shared after that.
     */
    private static Tencent mTencent;

    public static Tencent getmTencent() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(QQ_APP_ID, AppContext.getInstance());
        }
        return mTencent;
    }

    /**
     * 退出登录：清除本地保存的登录信息
     */
    public static void clearUserData() {
        // Removes the four session keys that loginResponse writes, then clears the in-memory token
        // and user id.
        AppConfig2.remove("TOKEN");
        AppConfig2.remove("USERID");
        AppConfig2.remove("YX_ACCOUNT");
        AppConfig2.remove("YX_TOKEN");
        AppConfig.INSTANCE.setToken("");
        AppConfig.INSTANCE.setUserId(0L);
    }

    public static boolean isEnablePush() {
        // Reflects the system notification setting for this app, not an in-app preference.
        return NotificationManagerCompat.from(AppContext.getInstance()).areNotificationsEnabled();
    }

    public IWXAPI getWxKey(Context context) {
        return WxApiManager.getWxApi(context);
    }

    private boolean checkWx(IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            ToastTips.show("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    public void bindWechat(Context context) {
        IWXAPI api = getWxKey(context);
        if (!checkWx(api)) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in the auth response, so the receiver can match it to
        // this bind request.
        req.state = "bind_wechat";
        api.sendReq(req);
    }

    /**
     * 订阅微信消息通知
     */
    public void sendWxTemplateId(Context context) {
        IWXAPI api = getWxKey(context);
        if (!checkWx(api)) return;
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 1000;
        req.templateID = WX_TEMPLATE_ID;
        // reserved carries the current user id as text.
        req.reserved = String.valueOf(UserSession.getUserId());
        api.sendReq(req);
    }

    /**
     * type 0 好友，1 朋友圈
     */
    public void imageShare(Context context, File file, int type) {
        IWXAPI api = getWxKey(context);
        // A missing file returns before checkWx runs, so the toast appears only when the file
        // exists and the client is missing.
        if (file == null || !file.exists() || !checkWx(api)) return;
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = file.getAbsolutePath();
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            // The thumbnail is 120 px wide, with its height kept in proportion. A 1080×1920 image
            // gives 120×213 through integer division, and Math.max avoids dividing by zero.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true));
        }
        // Type 1 goes to Moments; any other value goes to a chat.
        send(api, "img", msg, type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * channel: WECHAT 好友，WECHAT_MINI 小程序卡片，QQ 分享到 QQ，其它为朋友圈
     */
    public void LinkShare(Context context, String url, String title, String desc, String imgUrl, String channel,
                          String miniId, String miniPath, String miniImage) {
        // An empty miniId falls through. Its channel is neither "QQ" nor "WECHAT", so the link is
        // shared as a web page to Moments.
        if ("WECHAT_MINI".equals(channel) && !TextUtils.isEmpty(miniId)) {
            shareWechatMini(null, context, url, title, desc, miniId, miniPath);
            return;
        }
        if ("QQ".equals(channel)) {
            // imgUrl is used only on this QQ path.
            ShareManager.INSTANCE.share(context, new ShareInfo(title, desc, url, imgUrl, null, ShareManager.ShareContentType.URL), ShareManager.ShareChannel.QQ);
            return;
        }
        IWXAPI api = getWxKey(context);
        if (!checkWx(api)) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // Only "WECHAT" goes to a chat; null or any other channel goes to Moments.
        send(api, "webpage", msg, "WECHAT".equals(channel) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWechatMini(Bitmap thumb, Context context, String webUrl, String title, String desc, String miniId, String path) {
        IWXAPI api = getWxKey(context);
        if (!checkWx(api)) return;
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = webUrl;
        mini.userName = miniId;
        mini.path = path;
        // Release packages open the published mini program; other builds open its preview version.
        mini.miniprogramType = AppConfig.INSTANCE.isReleasePackage() ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) msg.setThumbImage(thumb);
        send(api, "miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
    }

    private void send(IWXAPI api, String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type tag followed by the current millis, so each request gets
        // its own id.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public void getCustomerService(Context context) {
        context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
    }

    /**
     * 推送通知开关：显示系统通知是否打开；拨动后开关回到实际状态，并打开本应用的通知设置页。
     */
    public ItemSwitch pushSwitch(Context context) {
        ItemSwitch item = new ItemSwitch(R.layout.item_switch_white);
        item.setContent("推送通知");
        item.setChecked(isEnablePush());
        item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This also fires for the setChecked below. The states then match and it returns,
                // so the settings page opens only once per flip.
                if (item.isChecked() == isEnablePush()) {
                    return;
                }
                // The switch goes back to the real state; the user changes the setting in the
                // system page.
                item.setChecked(isEnablePush());
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                // Starting an activity from a non-Activity context needs a new task.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return item;
    }

    public void aboutUs(Context context) {
        // 关于我们的页面地址由服务端给出；local 的地址相对服务端主机
        ApiClient.of(ToolModule.class).about_us().enqueue(new ApiCallback<DynamicUrl>() {
            @Override
            protected void handleResponse(DynamicUrl about) {
                CommonWebActivity.start(context, about.isLocal() ? ServerEnv.INSTANCE.getBaseHost() + about.getUrl() : about.getUrl(), "关于我们");
            }
        });
    }

    public void commonProblem(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "常见问题", CommonProblemFragment.getArgs()));
    }

    public void useTutorial(Context context) {
        CommonWebActivity.start(context, AppUrls.userShowTutroialUrl(0L), "使用教程");
    }

    public void share(Context context) {
        // "WECHAT" sends the link to a chat with no image or mini-program data.
        LinkShare(context, "https://app.service.example", "【昭阳医生】一个专业的心理/精神科咨询平台",
                "这是一个能让咨询者与心理/精神科医生轻松交流的App", "", "WECHAT", "", "", "");
    }

    public void viewRegistrationPolicy(Context context) {
        new VcodeLoginHandler().viewRegistrationPolicy(context, false);
    }

    public void viewRegistrationPolicyByChild(Context context) {
        new VcodeLoginHandler().viewRegistrationPolicyChild(context, false);
    }

    /**
     * 测试包切换环境：正式 → 测试 → 开发 → 正式
     */
    public void changeEnv(Context context) {
        if (AppConfig.INSTANCE.isReleasePackage()) return;
        // Cycles 0, 1, 2 and back: with current env 2, next is 3 % 3 = 0. Release packages never
        // switch.
        int next = (AppConfig.INSTANCE.getCurrentEnv() + 1) % 3;
        AppConfig.INSTANCE.setEnvSwitchStatus(next);
        ToastTips.show("已切换环境，请重新登录");
    }

    public String appVersion() {
        return "V" + UserSession.getVersionName();
    }

    public String getAppBeianString(Context context) {
        // The package name is shown after the label.
        return "备案号：" + context.getPackageName();
    }

    public void giveAdvice(View view) {
        // Takes a View so a layout click can bind to it directly.
        AdviceHistoryActivity.startForm(view.getContext());
    }
}
