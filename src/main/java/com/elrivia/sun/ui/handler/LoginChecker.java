/*
 * Runs one of three server login checks (token, phone with verification code, or password), each
 * showing a loading indicator, sending the request asynchronously with the extra pwdMap
 * parameters, and hiding the indicator when a response arrives. A successful response's login_type
 * goes to responseHandle, which either reports a result code to the caller's LoginResponseCallback
 * or shows a dialog explaining why the phone number cannot be used on this side. Failure codes are
 * handled in each request's onFailureCode, where some codes show a toast or a dialog instead of
 * calling back. Codes sent from this class are 1 when no conflict exists and 4 after the user
 * confirms cancelling the other account and registering.
 */
package com.elrivia.sun.ui.handler;

import android.content.Context;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastTips;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 类描述：验证登录
 */
public class LoginChecker {
    public static final String TAG = "y";

    /**
     * Token-based check; its failure handler reacts only to code 1001028, while the phone and
     * password checks also show dialogs for 1001040 and 1001041.
     */
    public static void checkFromToken(Context context, String token,
                                      final HashMap<String, String> pwdMap, final LoginResponseCallback callback) {
        AuthModule authModule = ApiClient.of(AuthModule.class);
        LoadingHelper.showSunLoading(context);
        authModule.checkTokenLogin(token, pwdMap).enqueue(new SimpleApiCallback<LoginCheck>() {
            @Override
            protected void handleResponse(LoginCheck response) {
                // The indicator is hidden before the null check, so an empty response clears it
                // but invokes no callback.
                LoadingHelper.hideMaterLoading();
                if (response != null) {
                    // If handling the login type throws, it is handled again as NONE, so the
                    // caller still receives code 1.
                    try {
                        responseHandle(context, response.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                // The base callback's failure handling runs first; the code-specific UI below is
                // added after it.
                super.onFailureCode(code, msg);
                if (code == 1001028){
                    // The toast joins a role-dependent string (doctor or patient wording), the
                    // service phone number read from app config and converted to plain text, and a
                    // closing full stop.
                    ToastTips.show((UserSession.isDoctor() ? context.getString(R.string.phone_forbidden) :
                            context.getString(R.string.phone_forbidded)) + RichTextUtil.toPlainText(
                            AppConfig2.getString("COPYWRITERservice_tel","400-0000000")) + "。");
                }
            }
        });
    }

    /**
     * Phone-and-verification-code check; the success path is the same as the token check, with two
     * extra failure dialogs.
     */
    public static void checkPhoneLogin(Context context, String phone, String vcode,
                                       final HashMap<String, String> pwdMap, final LoginResponseCallback callback) {
        AuthModule authModule = ApiClient.of(AuthModule.class);
        LoadingHelper.showSunLoading(context);
        authModule.checkPhoneLogin(phone, vcode, pwdMap).enqueue(new SimpleApiCallback<LoginCheck>() {
            @Override
            protected void handleResponse(LoginCheck response) {
                LoadingHelper.hideMaterLoading();
                if (response != null) {
                    try {
                        responseHandle(context, response.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                if (code == 1001028){
                    ToastTips.show((UserSession.isDoctor() ? context.getString(R.string.phone_forbidden) :
                            context.getString(R.string.phone_forbidded)) + RichTextUtil.toPlainText(
                            AppConfig2.getString("COPYWRITERservice_tel","400-0000000")) + "。");
                }else if (code == 1001040){
                    // For code 1001040 the server message is shown with a left button that opens
                    // customer service through SettingHandler and then closes the dialog.
                    CommonDialog alertDialog = new CommonDialog(context,null);
                    alertDialog.setContent(msg);
                    alertDialog.setLeftBtnText("联系客服");
                    alertDialog.setLeftBtnClickListener(() -> {
                        new SettingHandler().getCustomerService(context);
                        alertDialog.dismiss();
                        return null;
                    });
                    alertDialog.setRightBtnText("确定");
                    alertDialog.show();
                }else if (code == 1001041){
                    // For code 1001041 the server message is shown with a right button that starts
                    // a password reset for the phone number stored under MYPHONE in app config,
                    // then closes the dialog.
                    CommonDialog alertDialog = new CommonDialog(context,null);
                    alertDialog.setContent(msg);
                    alertDialog.setLeftBtnText("取消");
                    alertDialog.setMTitle("提示");
                    alertDialog.setRightBtnText("设置新密码");
                    alertDialog.setRightBtnClickListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            new VcodeLoginHandler(AppConfig2.getString("MYPHONE")).resetPassword(context);
                            alertDialog.dismiss();
                            return null;
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Password-based check; its success and failure handling match checkPhoneLogin, differing only
     * in the request sent.
     */
    public static void checkPwdLogin(Context context, String phone, String md5Pwd, String vcode,
                                     final HashMap<String, String> pwdMap, final LoginResponseCallback callback) {
        AuthModule authModule = ApiClient.of(AuthModule.class);
        LoadingHelper.showSunLoading(context);
        authModule.checkPwdlogin(phone, md5Pwd, vcode, pwdMap).enqueue(new SimpleApiCallback<LoginCheck>() {
            @Override
            protected void handleResponse(LoginCheck response) {
                LoadingHelper.hideMaterLoading();
                if (response != null) {
                    try {
                        responseHandle(context, response.getLogin_type(), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseHandle(context, "NONE", callback);
                    }
                }
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                if (code == 1001028){
                    ToastTips.show((UserSession.isDoctor() ? context.getString(R.string.phone_forbidden) :
                            context.getString(R.string.phone_forbidded)) + RichTextUtil.toPlainText(
                            AppConfig2.getString("COPYWRITERservice_tel","400-0000000")) + "。");
                }else if (code == 1001040){
                    CommonDialog alertDialog = new CommonDialog(context,null);
                    alertDialog.setContent(msg);
                    alertDialog.setLeftBtnText("联系客服");
                    alertDialog.setLeftBtnClickListener(() -> {
                        new SettingHandler().getCustomerService(context);
                        alertDialog.dismiss();
                        return null;
                    });
                    alertDialog.setRightBtnText("确定");
                    alertDialog.show();
                }else if (code == 1001041){
                    CommonDialog alertDialog = new CommonDialog(context,null);
                    alertDialog.setMTitle("提示");
                    alertDialog.setContent(msg);
                    alertDialog.setLeftBtnText("取消");
                    alertDialog.setRightBtnText("设置新密码");
                    alertDialog.setRightBtnClickListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            new VcodeLoginHandler(AppConfig2.getString("MYPHONE")).resetPassword(context);
                            alertDialog.dismiss();
                            return null;
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Maps a login_type string to an outcome: NONE calls back with 1, the two REGISTER types offer
     * to cancel the account on the other side and register here, the two USE types only show an
     * informational message, and BIND_OTHER, any other value or null leaves the callback uncalled.
     */
    public static void responseHandle(Context ctx, String type, LoginResponseCallback callback) {
        if ("NONE".equals(type)) {
            if (callback != null) {
                callback.onRespone(1);
            }
        } else if ("DOCTOR_REGISTER".equals(type)) {
            showRegSelectDialog(ctx, "该手机号为医生账号，是否注销医生端账号并注册患者端，注销后将清空所有数据且无法恢复!", callback);
        } else if ("PATIENT_REGISTER".equals(type)) {
            showRegSelectDialog(ctx, "该手机号为患者账号，是否注销患者端账号并注册医生端，注销后将清空所有数据且无法恢复!", callback);
        } else if ("USE_DOCTOR".equals(type)) {
            showIknowDialog(ctx, "该手机号为医生账号，不可注册或登录患者端。");
        } else if ("USE_PATIENT".equals(type)) {
            showIknowDialog(ctx, "该手机号为患者账号，不可注册或登录医生端。");
        } else if ("BIND_OTHER".equals(type)) {
            // 无需处理
        }
    }

    /**
     * Single-button dialog with an empty title and no click action; it never calls the login
     * callback, so the flow ends at the message.
     */
    public static void showIknowDialog(Context context, String msg) {
        DialogHelper.showCommonBaseSingleButtonDialog(context,"",msg,"我知道了",null);
    }

    /**
     * 医生和患者切换
     */
    public static void showRegSelectDialog(Context context, String msg, final LoginResponseCallback callback) {
        // The dialog is created here so the confirm lambda can dismiss this same instance.
        CommonDialog dialog = new CommonDialog(context,null);
        DialogHelper.showCommonBaseDialog(dialog,context,"",msg,
                "取消","注销并注册",null,()->{
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onRespone(4);
                    }
                    return null;
                });
    }

    /**
     * Callers branch on the int: 1 means no role conflict, 4 means the user agreed to cancel the
     * other account and register.
     */
    public interface LoginResponseCallback {
        void onRespone(int code);
    }
}
