/*
 * Adds client identity headers to each request and signs GET requests with a timestamp, a nonce
 * and an MD5 sign over their sorted query parameters. It rejects a non-GET request that repeats
 * the previous one within 1500 ms. The repeat check compares a key built from body, URL and user
 * with the last key and time held in static fields, so it spans every instance and thread and runs
 * under the class lock. Paths listed in RequestWhiteList are exempt from the repeat check.
 */
package com.elrivia.sun.network;

import android.os.Build;
import android.text.TextUtils;

import com.base.net.ApiRepeatException;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.log.ZyLog;
import com.selnotor.manager.CommonConfigManager;
import com.selnotor.util.UserConfigManager;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.Systems;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSignInterceptor implements Interceptor {

    /**
     * Counter mixed into each nonce seed, so two Random instances created in the same nanosecond
     * still get different seeds.
     */
    private static AtomicLong seed = new AtomicLong();


    /**
     * Time of the latest request that passed the repeat check, shared by all instances.
     */
    private static long lastTime = 0L;

    /**
     * Starts empty, so the first request can never match as a repeat.
     */
    private static String lastMd5 = "";

    /**
     * Removes sign and sign_type, sorts the keys, and joins the pairs as key=value with '&'. E.g.
     * {timestamp=1700, nonce=ab} gives "nonce=ab&timestamp=1700". The removal mutates the caller's
     * map.
     */
    private static String getSignCheckContentV1(Map<String, String> params) {
        if (null == params) {
            return null;
        }
        params.remove("sign");
        params.remove("sign_type");


        StringBuffer content = new StringBuffer();
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            // A query parameter without '=' has a null value and is appended as "key=null"; values
            // appear in their decoded form.
            content.append((i == 0 ? "" : "&") + key + "=" + value);
        }

        return content.toString();
    }

    /**
     * Example: content "nonce=ab&timestamp=1700" is hashed as "nonce=ab&timestamp=1700&key="
     * followed by the key, and the result is 32 uppercase hex digits.
     */
    private String getSign(String originParams, String privateKey) {
        String content = originParams + "&key=" + privateKey;
        return md5(content).toUpperCase();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String user_agent = "app/" + Systems.getVersionName(AppContext.me()) + " (android; " + Build.VERSION.RELEASE + "; " + Build.VERSION.SDK_INT + ")";
        String client_id = "android";
        String client_version = Systems.getVersionName(AppContext.me());
        String app_channel = AppConfig.INSTANCE.getChannel();
        String md5 = "";

        String appVersion = "" + client_version;
        String token = AppConfig2.getString("TOKEN", "");
        String user = UserSession.getVoipAccount();

        HttpUrl oldHttpUrl = chain.request().url();
        String device_id = AppConfig.INSTANCE.getDeviceId();
        // addHeader appends rather than replaces, so a header already on the original request
        // keeps its value alongside the new one.
        Request request = chain.request()
                .newBuilder()
                .addHeader("User-Agent", user_agent)
                .addHeader("appVersion", appVersion)
                .addHeader("token", token)
                .addHeader("from", client_id)
                .addHeader("version", UserSession.getVersionName())
                .addHeader("client", client_id)
                .addHeader("type", "patient")
                .addHeader("user", user)
                .addHeader("channel_code", app_channel)
                .addHeader("tag", CommonConfigManager.INSTANCE.headerTagInfo())
                .addHeader("deviceId", device_id)
                .build();

        long timestampLong = System.currentTimeMillis();
        String timestamp = String.valueOf(timestampLong);
        // 16 characters drawn from the 62 letters and digits.
        String nonce = this.getRandomString(16);

        // Timestamp and nonce are part of the signed content and are also sent as query parameters
        // below.
        Map<String, String> signCheckContentMap = new HashMap<>();
        signCheckContentMap.put("timestamp", timestamp);
        signCheckContentMap.put("nonce", nonce);

        long repeatInterval = 0L;
        if (request.method().equals("GET")) {
            // The count comes from request but the names come from oldHttpUrl. They line up
            // because adding headers does not change the URL.
            int paramCount = request.url().querySize();
            for (int i = 0; i < paramCount; i++) {
                String paramName = oldHttpUrl.queryParameterName(i);
                String paramValue = oldHttpUrl.queryParameterValue(i);
                signCheckContentMap.put(paramName, paramValue);
            }
            // For GET the dedup key is the URL plus the user, not hashed.
            md5 = request.url().toString() + user;

            String signCheckContent = RequestSignInterceptor.getSignCheckContentV1(signCheckContentMap);
            String sign = this.getSign(signCheckContent, "YOUR_SIGN_KEY");

            HttpUrl.Builder httpBuilder = oldHttpUrl.newBuilder();
            Request.Builder requestBuilder = request.newBuilder();
            // Appended after the existing parameters. The sign covers the original parameters plus
            // timestamp and nonce, not the sign itself.
            httpBuilder.addQueryParameter("timestamp", timestamp);
            httpBuilder.addQueryParameter("nonce", nonce);
            httpBuilder.addQueryParameter("sign", sign);

            HttpUrl newHttpUrl = httpBuilder.build();
            requestBuilder.url(newHttpUrl);
            request = requestBuilder.build();
        } else {
            String params = bodyToString(request.body());
            if (!params.isEmpty()) {
                String[] paramArray;
                // The body is treated as JSON only when it starts with '{' and ends with '}'.
                // Malformed JSON is logged, and keys put before the failure stay in the map.
                if (params.startsWith("{") && params.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObject.getString(key);
                            signCheckContentMap.put(key, value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Form split example: "a=1&b" gives a=1 and b=""; "a=b=c" keeps only "b" as
                    // the value, because split breaks at every '='. Values are not URL-decoded.
                    paramArray = params.split("&");
                    if (paramArray.length > 0) {
                        for (int param_index = 0; param_index < paramArray.length; param_index++) {
                            String[] param = paramArray[param_index].split("=");
                            if (param.length > 0) {
                                if (param.length > 1) {
                                    signCheckContentMap.put(param[0], param[1]);
                                } else {
                                    signCheckContentMap.put(param[0], "");
                                }
                            }
                        }
                    }
                }
                // Hashing the body together with the URL and user means the same endpoint called
                // with a different body is not a repeat. An empty body leaves md5 empty.
                md5 = md5(params + request.url().toString() + user);
            }
            // Non-GET requests get a 1500 ms window; whitelisted paths drop it to 0.
            repeatInterval = 1500L;
            if (checkCustomRequestRepeat(chain.request().url())) {
                repeatInterval = 0L;
            }
        }
        long currentTime;
        currentTime = System.currentTimeMillis();
        // The class lock makes check-then-update atomic across threads that share the static
        // lastMd5 and lastTime.
        synchronized (RequestSignInterceptor.class) {
            // Example: an identical POST passes at t=1000, throws ApiRepeatException at t=2200
            // (1200 ms later) and passes at t=2600. A GET keeps the interval at 0, so the
            // elapsed-time test does not hold while the clock moves forward.
            if (!TextUtils.isEmpty(lastMd5) && md5.equals(lastMd5) && (currentTime - lastTime) < repeatInterval){
                ZyLog.INSTANCE.d(ApiClient.TAG, "repeat url request! url=" + request.url());
                throw new ApiRepeatException();
            }
            // Only passing requests reach this update, so a rejected repeat does not extend the
            // window. Every passing request replaces the stored key, including one with an empty
            // key.
            lastTime = System.currentTimeMillis();
            lastMd5 = md5;
        }
        // Logs the final, signed URL only when full network logging is off.
        if (!UserConfigManager.INSTANCE.isLogNetAllResponse()){
            ZyLog.INSTANCE.d(ApiClient.TAG,"request url=" + request.url());
        }
        return chain.proceed(request);
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives "", and an
     * IOException gives the literal "did not work", which the caller then parses as a form string.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 检测自定义接口是否拥有重复请求限制
     * @param httpUrl 需要检测的url
     * @return true为取消限制,false为启用限制
     */
    private static boolean checkCustomRequestRepeat(HttpUrl httpUrl){
        // Example: /v03/user/info becomes "user/info". "v03" is dropped only when it is the first
        // segment, and segments are joined with '/'.
        List<String> strings = httpUrl.pathSegments();
        StringBuilder stringBuilder = new StringBuilder();
        if (strings != null && strings.size() > 0){
            for (int x=0;x<strings.size();x++){
                if (x==0 && strings.get(x).equals("v03")){
                    continue;
                }
                stringBuilder.append(strings.get(x));
                if (x != strings.size()-1){
                    stringBuilder.append("/");
                }
            }
        }
        String url = stringBuilder.toString();
        boolean result = false;
        // An empty joined path, such as the root "/", is never whitelisted.
        if (!TextUtils.isEmpty(url)){
            if (RequestWhiteList.whiteList.contains(url)){
                result = true;
            }
        }
        return result;
    }

    private static String getRandomString(int length) {
        char[] charSet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        StringBuilder s = new StringBuilder();
        Random random = new Random(System.nanoTime() + seed.addAndGet(1));
        for (int index = 0; index < length; index++) {
            char c = charSet[random.nextInt(charSet.length)];
            s.append(c);
        }
        return s.toString();
    }

    /**
     * Produces lowercase hex with two digits per byte (0x0a becomes "0a"), so the output is 32
     * characters. Null or empty input returns "" without hashing. getBytes() uses the platform
     * default charset.
     */
    public String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
