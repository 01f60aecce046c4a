/*
 * Drives the SMS-code login. The form sets phone, captcha and nationCode on the public fields, and
 * sendCaptcha requests a code. login checks consent and input, asks LoginChecker about the phone,
 * and then doLogin calls the login API. loginResponse stores the returned token in both settings
 * stores, calls initSDK, loads the profile for the current side, opens the main screen and closes
 * the rest of the stack. The policy helpers open the terms, privacy or child-privacy page in
 * NoticeOfReservationActivity.
 */
package com.elrivia.sun.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.Token;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.util.ToastTips;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.main.MainActivity;
import com.selnotor.util.AppUrls;

import app.config.ServerEnv;
import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

/**
 * 验证码登录：发送验证码、校验账号类型、登录并保存会话，以及协议页面
 */
public class VcodeLoginHandler {

    /**
     * Set by the form; checkPhone replaces it with the trimmed value.
     */
    public String phone;
    public String password;
    public String captcha;
    /**
     * Sent as nation_code and saved after login; it stays 86 unless the form changes it.
     */
    public String nationCode = "86";

    public VcodeLoginHandler() {
    }

    public VcodeLoginHandler(String phone) {
        this.phone = phone;
    }

    /**
     * 《服务条款》; withReadButton shows 我已阅读 in place of the back button.
     */
    public void viewRegistrationPolicy(Context context, boolean withReadButton) {
        // The terms page depends on the current side: a doctor gets baseHost +
        // "java/config/doctor_service_terms", and anyone else gets the patient page.
        openPolicy(context, ServerEnv.INSTANCE.getBaseHost() + "java/config/" + side() + "_service_terms", "服务条款", withReadButton);
    }

    /**
     * 《隐私政策》
     */
    public void viewRegistrationPolicy2(Context context, boolean withReadButton) {
        openPolicy(context, AppUrls.getPrivatePolicy(), "隐私政策", withReadButton);
    }

    /**
     * 《儿童隐私政策》
     */
    public void viewRegistrationPolicyChild(Context context, boolean withReadButton) {
        openPolicy(context, ServerEnv.INSTANCE.getBaseHost() + "java/config/child_privacy_policy", "儿童隐私政策", withReadButton);
    }

    private static String side() {
        return UserSession.isDoctor() ? "doctor" : "patient";
    }

    private static void openPolicy(Context context, String url, String title, boolean withReadButton) {
        Intent intent = withReadButton
                ? NoticeOfReservationActivity.intentFor(context, url, title, "我已阅读")
                : NoticeOfReservationActivity.intentFor(context, url, title);
        // A non-Activity context needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private HashMap<String, String> clientParams() {
        HashMap<String, String> map = new HashMap<>();
        // Built fresh on each call, so a change of side or nationCode between calls is picked up.
        map.put("type", String.valueOf(UserSession.isDoctor() ? AuthModule.DOCTOR_TYPE : AuthModule.PATIENT_TYPE));
        map.put("nation_code", nationCode);
        return map;
    }

    private boolean checkPhone() {
        // Accepts 6 to 15 digits after trimming. " 12345678 " passes and is stored as "12345678";
        // a leading "+" or an inner space fails.
        if (TextUtils.isEmpty(phone) || !phone.trim().matches("\\d{6,15}")) {
            ToastTips.show("请输入正确的手机号");
            return false;
        }
        phone = phone.trim();
        return true;
    }

    /**
     * Sends the SMS code; onSent runs once the server has accepted the request.
     */
    public void sendCaptcha(Context context, Runnable onSent) {
        if (!checkPhone()) {
            return;
        }
        LoadingHelper.showSunLoading(context);
        // The type comes from clientParams, so it matches what the login call sends.
        ApiClient.of(AuthModule.class).sendCaptchaV3(phone, clientParams().get("type"), nationCode, "android")
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        ToastTips.show("验证码已发送");
                        if (onSent != null) {
                            onSent.run();
                        }
                    }

                    @Override
                    public void onFailureCode(int code, String msg) {
                        super.onFailureCode(code, msg);
                        // The base callback handles the error first, then the loading dialog is
                        // hidden. On success, onSent runs after the toast.
                        LoadingHelper.hideMaterLoading();
                    }
                });
    }

    public boolean loginAction(Context context, CheckBox checkbox) {
        // Always returns true. The login finishes later, so the return value says nothing about
        // success.
        login(context, checkbox);
        return true;
    }

    /**
     * Checks consent, phone and code, asks check_login which side the phone belongs to, then logs in.
     */
    public void login(Context context, CheckBox checkbox) {
        // A null checkbox skips the consent check.
        if (checkbox != null && !checkbox.isChecked()) {
            ToastTips.show("请先阅读并同意《服务条款》和《隐私政策》");
            return;
        }
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastTips.show("请输入验证码");
            return;
        }
        // Consent is stored in both settings stores before any request, so it stays recorded even
        // if the login then fails.
        SharedPrefsUtils.putSpBool("ISAGREET", true, "config_data");
        AppConfig2.putBoolean("ISAGREET", true, context);
        // The code passed to the callback is ignored; doLogin runs whatever its value.
        LoginChecker.checkPhoneLogin(context, phone, captcha, clientParams(), code -> doLogin(context));
    }

    private void doLogin(Context context) {
        LoadingHelper.showSunLoading(context);
        ApiClient.of(AuthModule.class).login(phone, captcha, clientParams()).enqueue(new SimpleApiCallback<Token>() {
            @Override
            protected void handleResponse(Token response) {
                LoadingHelper.hideMaterLoading();
                AppConfig2.putString("MYPHONE", phone);
                AppConfig2.putString("NATION_CODE", nationCode);
                // Without an Activity context, the session is not stored and no screen opens,
                // though the phone and nation code are already saved.
                if (context instanceof Activity) {
                    loginResponse(response, (Activity) context);
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    /**
     * No password page in this build: the code login is offered with the phone filled in.
     */
    public void resetPassword(Context context) {
        ToastTips.show("请使用验证码登录");
        Intent intent = LoginActivity.makeIntent(context);
        intent.putExtra("phone", phone);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Stores the session where UserSession, AppConfig and the IM component read it, then opens Main.
     */
    public static void loginResponse(Token token, Activity activity) {
        // A missing or empty token stops here, before anything is stored.
        if (token == null || TextUtils.isEmpty(token.getToken())) {
            ToastTips.show("登录失败，请重试");
            return;
        }
        AppConfig2.putString("TOKEN", token.getToken());
        AppConfig2.putString("USERID", String.valueOf(token.getUser_id()));
        AppConfig2.putString("YX_ACCOUNT", token.getYx_account());
        AppConfig2.putString("YX_TOKEN", token.getYx_token());
        if (!TextUtils.isEmpty(token.getPhone())) {
            AppConfig2.putString("MYPHONE", token.getPhone());
        }
        AppConfig.INSTANCE.setToken(token.getToken());
        AppConfig.INSTANCE.setUserId(token.getUser_id());
        // Comes after the token and account keys above are written.
        AppContext.getInstance().initSDK();
        // The profile loaded matches the side UserSession reports.
        if (UserSession.isDoctor()) {
            UserSession.loadDoctorProfile();
        } else {
            UserSession.loadPatientProfile();
        }
        // Main is started before the stack is cleared, and the calling activity is finished as
        // well.
        activity.startActivity(MainActivity.makeIntent(activity));
        ActivityStack.finishAllActivity();
        activity.finish();
    }
}
