/*
 * Drives the WeChat binding and official-account follow flows for the current user, who is a
 * doctor or a patient as UserSession reports. onBindWeixinResult exchanges an authorization code
 * for a union id and asks before rebinding an account already tied to another phone number.
 * refreshInfoBack then reloads the profile so the callback sees the new binding. The binding and
 * follow checks read only session and config state, and the navigation helpers hand off to
 * SettingHandler. A single lazily created instance is shared, which also keeps bingSite between
 * calls.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.text.TextUtils;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.selnotor.common.log.ZyLog;
import com.selnotor.manager.DoctorProfileManager;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class Wxutils {
    public static final String HOME = "home";
    public static final String CLINIC = "Clinic";

    /**
     * Lives on the shared instance, so a value set by one caller is seen by every later
     * getBingSite call; starts empty.
     */
    private String bingSite = "";

    private static Wxutils mWxutils;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static Wxutils getInstance() {
        if (mWxutils == null) {
            synchronized (Wxutils.class) {
                if (mWxutils == null) {
                    mWxutils = new Wxutils();
                }

            }
        }
        return mWxutils;
    }

    public String getBingSite() {
        return bingSite;
    }

    /**
     * True when the session records a subscription, or when the SHOW_WX_SUB config flag is false
     * so the follow prompt is not needed. The flag defaults to true, and any exception gives
     * false.
     */
    public boolean isBindPublicAccount(Context mActivity) {
        try {
            return UserSession.isWxSub() || !AppConfig2.getBoolean("SHOW_WX_SUB", true, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Bound means the union id on the current role's profile is non-empty. A missing profile
     * throws inside the try and is reported as not bound.
     */
    public boolean isBindWeixin(Context mActivity) {
        try {
            PatientBase patientProfile = null;
            DoctorBase doctorProfile = null;
            if (UserSession.isDoctor()) {
                doctorProfile = UserSession.getDoctorProfile();
            } else {
                patientProfile = UserSession.getPatientProfile();
            }
            boolean isBind = !TextUtils.isEmpty(UserSession.isDoctor() ? doctorProfile.getUnion_id() : patientProfile.getUnion_id());
            ZyLog.INSTANCE.d("weixin isBind=" + isBind);
            return isBind;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty code does nothing and never calls back. Otherwise a loading indicator is shown and
     * get_union_id exchanges the code. The callback fires only after the profile refresh, and the
     * refresh runs only when a callback is given.
     */
    public void onBindWeixinResult(Context context, String code, Callback callback) {
        if (!TextUtils.isEmpty(code)) {
            final HashMap<String, String> map = new HashMap<>();
            map.put("code", code);

            final AuthModule authModule = ApiClient.of(AuthModule.class);
            LoadingHelper.showSunLoading(context);
            authModule.get_union_id(map).enqueue(new SimpleApiCallback<BindWechatResponse>() {

                @Override
                protected void handleResponse(final BindWechatResponse response) {
                    LoadingHelper.hideMaterLoading();
                    // The union id is already tied to another account, so the user must confirm
                    // before bind_wx moves it here. The cancel action is null, so declining sends
                    // no bind request and gives no callback.
                    if (response.isBind_other()) {
                        final CommonDialog dialog = new CommonDialog(context, null);
                        dialog.setCanceledOnTouchOutside(false);
                        DialogHelper.showCommonBaseDialog(dialog, context, "", "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？", "取消", "解绑并完成绑定", null, () -> {
                            dialog.dismiss();
                            final HashMap<String, String> map = new HashMap<>();
                            map.put("union_id", response.getUnion_id());
                            LoadingHelper.showSunLoading(context);

                            authModule.bind_wx(map).enqueue(new SimpleApiCallback<String>() {

                                @Override
                                protected void handleResponse(String response) {
                                    LoadingHelper.hideMaterLoading();
                                    if (callback != null) {
                                        refreshInfoBack(callback);
                                    }
                                }
                            });
                            // The listener returns null because the dialog helper takes
                            // value-returning functions.
                            return null;
                        });
                    } else {
                        if (callback != null) {
                            refreshInfoBack(callback);
                        }
                    }
                }

                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    // Error 1001028 gets an explanatory dialog whose message is a string resource
                    // chosen by role plus the service phone from config, with a default when
                    // unset. Other codes get only the base handling.
                    if (code == 1001028) {
                        final CommonDialog dialog = new CommonDialog(context, null);
                        dialog.setCanceledOnTouchOutside(false);
                        String message = context.getString(UserSession.isDoctor() ? R.string.bind_by_patient_number : R.string.bind_by_doctor_number) +
                                RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "", message, "我知道了", null);
                    }
                }
            });
        }
    }

    /**
     * Fetches the profile for the current role and stores it, through DoctorProfileManager for
     * doctors and UserSession for patients, before calling back with an empty string, so
     * isBindWeixin sees the fresh union id inside the callback. Exceptions thrown by the callback
     * are printed, not rethrown. Only the success path here invokes the callback.
     */
    public void refreshInfoBack(Callback callback) {
        if (UserSession.isDoctor()) {
            ApiClient.of(ProfileModule.class).doctorProfile().enqueue(new SimpleApiCallback<DoctorBase>() {
                @Override
                protected void handleResponse(DoctorBase response) {
                    DoctorProfileManager.INSTANCE.refreshUserInfo(response);

                    if (callback != null) {
                        try {
                            callback.onHandle("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } else {
            ApiClient.of(ProfileModule.class).patientProfile().enqueue(new SimpleApiCallback<PatientIndex>() {
                @Override
                protected void handleResponse(PatientIndex response) {
                    UserSession.setPatientProfile(response);
                    if (callback != null) {
                        try {
                            callback.onHandle("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public void setBingSite(String bingSite) {
        this.bingSite = bingSite;
    }

    /**
     * Asks, with role-specific wording, whether to follow the official account. The first action
     * reports "0" and the second "1" to the callback, which may be null, before dismissing the
     * dialog.
     */
    public void showFollowTipsDialog(Context context, Callback callback) {
        final CommonDialog dialog = new CommonDialog(context, null);
        String message = UserSession.isDoctor() ? "关注示例健康医生版公众号,可通过微信第一时间获取订单状态、咨询反馈的最新消息。请问是否关注" : "关注示例健康公众号,可通过微信第一时间获取订单状态、咨询反馈的最新消息。请问是否关注";
        DialogHelper.showCommonBaseDialog(dialog, context, "", message, "暂不关注", "立即关注", () -> {
            if (callback != null) {
                callback.onHandle("0");
            }
            dialog.dismiss();
            return null;
        }, () -> {
            if (callback != null) {
                callback.onHandle("1");
            }
            dialog.dismiss();
            return null;
        });
    }

    /**
     * Each call builds a new SettingHandler and hands off to its WeChat binding flow.
     */
    public void toBindWeixin(Context context) {
        SettingHandler settingHandler = new SettingHandler();
        settingHandler.bindWechat(context);
    }

    /**
     * Each call builds a new SettingHandler and hands off to its template-id sending for the
     * follow flow.
     */
    public void toFollowPublicAccount(Context context) {
        SettingHandler settingHandler = new SettingHandler();
        settingHandler.sendWxTemplateId(context);
    }

    /**
     * Receives "" after a profile refresh, or "0" or "1" from the follow dialog.
     */
    public interface Callback {
        void onHandle(Object response);
    }
}
