/*
 * Builds the account-settings screen for a signed-in doctor or patient, with four parts: the phone
 * number and an optional mainland-China number, WeChat binding, password, and a link to logout
 * information. onCreate registers a broadcast receiver, creates the SettingHandler and reads the
 * cached profile from UserSession. onCreateView then inflates the binding and calls initView,
 * which fills each part. Every part checks UserSession.isDoctor() and reads doctorBase or
 * patientBase to match, so only the field for the current role is used. Server calls go through
 * AuthModule and ProfileModule, and a successful call reloads the profile and rebuilds the
 * affected part. Broadcasts for a password update, a WeChat code or an info refresh update the
 * views later.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentSettingsCurrencyBinding;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.DoctorInfoEvent;
import com.elrivia.sun.event.PatientIndexEvent;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.vm.ClickMenu;
import com.elrivia.sun.web.CommonWebActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.AppUrls;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;

import java.util.HashMap;

@Factory(id = "SettingsCurrencyFragment", type = BaseFragment.class)
public class SettingsCurrencyFragment extends BaseFragment {

    public final static String TAG = SettingsCurrencyFragment.class.getSimpleName();

    /**
     * The bundle holds only TAG under FRAGMENT_NAME, the same shape as the SetPasswordFragment and
     * ChangePasswordFragment args that are passed to SingleFragmentActivity.intentFor below.
     */
    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        return bundle;
    }

    /**
     * Set only in onCreateView. The receiver and every network callback write to it, so they
     * expect the view to exist by the time they run.
     */
    FragmentSettingsCurrencyBinding binding;
    private Context context;
    /**
     * Only one of doctorBase and patientBase is filled for a session, chosen by
     * UserSession.isDoctor(). Each method refreshes it from UserSession before reading it.
     */
    private DoctorBase doctorBase;
    private PatientBase patientBase;
    /**
     * Holds the server's has_password answer. It stays false until that request returns, so a tap
     * before then opens the set-password screen. A PSW_UPDATE_SUCCESS broadcast also sets it to
     * true.
     */
    private boolean isSet;
    /**
     * Created in onCreate and needed by initWechat, so onCreate has to run before onCreateView,
     * which the fragment lifecycle ensures.
     */
    private SettingHandler settingHandler;
    private IWXAPI iwxapi;
    private AuthModule authModule = ApiClient.of(AuthModule.class);
    private ProfileModule api = ApiClient.of(ProfileModule.class);

    /**
     * The labels are filled in asynchronously, while the click listener is attached at once and
     * reads isSet at click time. Until the answer arrives, the set-password screen is the one
     * opened.
     */
    private void initPassword() {
        api.has_password().enqueue(new SimpleApiCallback<Boolean>() {
            @Override
            protected void handleResponse(Boolean aBoolean) {
                isSet = aBoolean;
                // When no password exists, the row reads "set password" with a hint about better
                // account security. Otherwise it reads "change password" and the hint is cleared.
                if (!aBoolean) {
                    binding.tvPassword.setText("设置密码");
                    binding.tvPsw.setText("设置密码,账号安全程度更高");
                } else {
                    binding.tvPassword.setText("修改密码");
                    binding.tvPsw.setText("");
                }
            }
        });
        binding.llyPasswd.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (!isSet) {
                Bundle bundle = SetPasswordFragment.getArgs();
                Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "设置密码", bundle);
                v.getContext().startActivity(intent);
            } else {
                Bundle bundle = ChangePasswordFragment.getArgs();
                Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "修改密码", bundle);
                v.getContext().startActivity(intent);

            }
        }));
    }

    /**
     * Reads the cached profile again on each call, so the refresh_info broadcast that calls this
     * method shows current data.
     */
    private void initPhone() {
        if (UserSession.isDoctor()) {
            doctorBase = UserSession.getDoctorProfile();
        } else {
            patientBase = UserSession.getPatientProfile();
        }

        ClickMenu clickMenu = new ClickMenu(R.layout.item_change_phone_edit_info, 0, "手机号码", view -> {
            ChangeMyPhoneNumFragment.startFrom(view.getContext());
        });
        clickMenu.setSubTitle("更换手机号码");
        if (UserSession.isDoctor()) {
            // Example: a doctor whose number is not mainland gets the masked number with the
            // marker "(非内陆号)" appended. A mainland number shows masked with no marker.
            if (!doctorBase.isInland()) {
                clickMenu.setDetail(doctorBase.handler.semiHidePhoneNum() + "(非内陆号)");
            } else {
                clickMenu.setDetail(doctorBase.handler.semiHidePhoneNum());
            }
        } else {
            if (!patientBase.isInland()) {
                clickMenu.setDetail(patientBase.semiHidePhoneNum() + "(非内陆号)");
            } else {
                clickMenu.setDetail(patientBase.semiHidePhoneNum());
            }
        }

        binding.llPhone.setData(clickMenu);

        ClickMenu inland = new ClickMenu(R.layout.item_change_phone_edit_info, 0, "中国内陆号");
        // The extra mainland-number row and its divider appear only when the main number is not a
        // mainland number. Otherwise both are hidden in the else branch at the end.
        if ((UserSession.isDoctor() && !doctorBase.isInland()) || (!UserSession.isDoctor() && !patientBase.isInland())) {
            binding.llPhoneInland.llRoot.setVisibility(View.VISIBLE);
            binding.dividerInland.setVisibility(View.VISIBLE);
            String phone;
            if (UserSession.isDoctor()) {
                phone = doctorBase.getInland_phone();
            } else {
                phone = patientBase.getInland_phone();
            }
            // With no mainland number stored, the row offers "添加" (add) and shows a blank detail.
            // Otherwise it shows the masked number with no subtitle.
            if (TextUtils.isEmpty(phone)) {
                inland.setSubTitle("添加");
                inland.setDetail("");
            } else {
                inland.setSubTitle("");
                inland.setDetail(DoctorBaseHandler.setHidePhoneNum(phone));
            }
            binding.llPhoneInland.setData(inland);

            // A tap on the row opens a dialog with a phone field and a captcha field. The same
            // dialog either adds or replaces the mainland number.
            inland.setListener(v -> {
                //线下保密获取验证码
                Dialog dialog = new Dialog(context, R.style.searchDialog);
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_input_changephonenum, null);
                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                DialogHelper.setWindowDegree(dialog, context, 0.829, -1);
                dialog.show();
                // Hides the dialog's title and shows the captcha area, which this layout keeps
                // hidden unless it is switched on here.
                inflate.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                inflate.findViewById(R.id.llGetCode).setVisibility(View.VISIBLE);

                TextView tvCancel = (TextView) inflate.findViewById(R.id.btnLeft);
                TextView tvConf = (TextView) inflate.findViewById(R.id.btnRight);
                TextView btnCaptcha = (TextView) inflate.findViewById(R.id.btnCaptcha);
                EditText etPhone = (EditText) inflate.findViewById(R.id.etPhone);
                EditText etCaptcha = (EditText) inflate.findViewById(R.id.etCaptcha);

                tvConf.setText(R.string.action_save);
                //cancel
                tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> dialog.dismiss()));

                //获取验证码
                btnCaptcha.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> {
                    // The phone field must be non-empty before a captcha is requested. An empty
                    // field shows a toast and sends no request.
                    String phone1 = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone1)) {
                        Toast.makeText(context, "您还未填写手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("phone", phone1);

                    LoadingHelper.showSunLoading(context);
                    authModule.get_captcha(hashMap).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String u) {
                            LoadingHelper.hideMaterLoading();
                            // v1 is the captcha button itself. It starts a 30-second countdown
                            // with the label "重新获取(%d)" and returns to its original text when the
                            // countdown ends.
                            CountDownUtil.countDown((TextView) v1, "重新获取(%d)", "获取验证码", 30);
                        }
                    });
                }));
                //修改中国内陆号
                tvConf.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> {
                    // Both fields are required. The phone is checked first, so if both are empty
                    // only the phone toast appears.
                    String phone1 = etPhone.getText().toString();
                    String captcha = etCaptcha.getText().toString();
                    if (TextUtils.isEmpty(phone1)) {
                        Toast.makeText(context, "您还未填写手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(captcha)) {
                        Toast.makeText(context, "请输入验证码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("phone", phone1);
                    hashMap.put("captcha", captcha);

                    LoadingHelper.showSunLoading(context);
                    // On success the dialog closes and the role's profile is reloaded into
                    // UserSession. The row is updated at once from the typed phone1 instead of
                    // waiting for that reload.
                    authModule.update_inland_phone(hashMap).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String u) {
                            dialog.dismiss();
                            LoadingHelper.hideMaterLoading();
                            if (UserSession.isDoctor()) {
                                UserSession.loadDoctorProfile();
                            } else {
                                UserSession.loadPatientProfile();
                            }
                            inland.setSubTitle("");
                            inland.setDetail(DoctorBaseHandler.setHidePhoneNum(phone1));
                            binding.llPhoneInland.setData(inland);
                        }
                    });
                }));
            });

            // The second listener asks for confirmation before deleting the mainland number. On
            // success the row returns to the add state with an empty detail.
            inland.setListener2(v -> {
                CommonDialog commonDialog = new CommonDialog(v.getContext(), null);
                DialogHelper.showCommonBaseDialog(commonDialog, v.getContext(), "", "没有中国内陆号将无法使用线下保密电话，您确定要删除吗？", "取消", "确定", null, () -> {
                    LoadingHelper.showSunLoading(v.getContext());
                    authModule.delete_inland_phone().enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            commonDialog.dismiss();
                            LoadingHelper.hideMaterLoading();
                            if (UserSession.isDoctor()) {
                                UserSession.loadDoctorProfile();
                            } else {
                                UserSession.loadPatientProfile();
                            }
                            inland.setDetail("");
                            inland.setSubTitle("添加");
                            binding.llPhoneInland.setData(inland);
                        }
                    });
                    // The confirm callback must return a value, so null is returned after the
                    // request is queued.
                    return null;
                });
            });
        } else {
            binding.llPhoneInland.llRoot.setVisibility(View.GONE);
            binding.dividerInland.setVisibility(View.GONE);
        }
    }

    /**
     * All three init methods write to binding, so initView runs only after the inflate in
     * onCreateView.
     */
    private void initView() {
        initPhone();
        initWechat();
        initPassword();
        // The logout entry opens the logout-information page in CommonWebActivity with an empty
        // title.
        binding.tvLogout.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> CommonWebActivity.start(context, AppUrls.getLogoutInformUrl(), "", false, false)));
    }

    /**
     * Called from initView and again after every profile reload. Each call replaces the WeChat
     * row's labels and click listener, so the row matches the latest union_id.
     */
    private void initWechat() {
        //wxKey
        iwxapi = settingHandler.getWxKey(context);
        // If the WeChat app is missing, the row and divider are hidden. Their listeners are still
        // set up below.
        boolean appInstalled = iwxapi.isWXAppInstalled();//wechat is installed
        if (!appInstalled) {
            binding.llWechat.setVisibility(View.GONE);
            binding.dividerWechat.setVisibility(View.GONE);
        } else {
            binding.llWechat.setVisibility(View.VISIBLE);
            binding.dividerWechat.setVisibility(View.VISIBLE);
        }
        if (UserSession.isDoctor()) {
            doctorBase = UserSession.getDoctorProfile();
        } else {
            patientBase = UserSession.getPatientProfile();
        }
        // One dialog is created per call and shared by the branch that gets chosen. Closing it by
        // touching outside is turned off.
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setCanceledOnTouchOutside(false);
        // An empty union_id for the current role counts as not bound.
        if (TextUtils.isEmpty(UserSession.isDoctor() ? doctorBase.getUnion_id() : patientBase.getUnion_id())) {
            binding.tvWechat.setText("微信");
            binding.tvWechatTip.setText("未绑定");
            binding.llWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                commonDialog.setCloseBtn(true);
                // Binding starts in settingHandler.bindWechat. The result comes back later as a
                // BIND_WECHAT broadcast, which the receiver handles.
                DialogHelper.showCommonBaseSingleButtonDialog(commonDialog, context, "", "账号未绑定微信，点击下方按钮授权去绑定微信。", "去授权", () -> {
                    commonDialog.dismiss();
                    settingHandler.bindWechat(context);
                    return null;
                });
            }));
        } else {
            binding.tvWechat.setText("已绑定微信");
            binding.tvWechatTip.setText("解绑");
            binding.llWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> DialogHelper.showCommonBaseDialog(commonDialog, context, "", "账号绑定微信后，可用微信快捷登录，您确定要解除绑定吗？", "取消", "确定", null, () -> {
                commonDialog.dismiss();
                LoadingHelper.showSunLoading(context);
                // After the unbind succeeds, loadDoctor reloads the profile and calls initWechat
                // again, which switches the row back to the unbound state.
                authModule.unbind_wx().enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        loadDoctor();
                    }
                });
                return null;
            })));
        }
    }

    /**
     * Reloads the current role's profile from the server and saves it. A doctor profile is written
     * as JSON to AppConfig2 under DOCTOR_PROFILE_JAVA and announced with DoctorInfoEvent. A
     * patient profile is stored with UserSession.setPatientProfile and announced with
     * PatientIndexEvent. Each branch then calls initWechat, which reads the profile from
     * UserSession again.
     */
    final void loadDoctor() {
        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
        LoadingHelper.showSunLoading(context);
        if (UserSession.isDoctor()) {
            profileModule.doctorProfile().enqueue(new SimpleApiCallback<DoctorBase>() {
                @Override
                protected void handleResponse(final DoctorBase doctorBase) {
                    LoadingHelper.hideMaterLoading();
                    AppConfig2.putString("DOCTOR_PROFILE_JAVA", JacksonUtils.toJson(doctorBase));
                    EventBus.post(new DoctorInfoEvent(doctorBase));
                    initWechat();
                }
            });
        } else {
            profileModule.patientProfile().enqueue(new SimpleApiCallback<PatientIndex>() {
                @Override
                protected void handleResponse(PatientIndex patientIndex) {
                    LoadingHelper.hideMaterLoading();
                    UserSession.setPatientProfile(patientIndex);
                    EventBus.post(new PatientIndexEvent(patientIndex));
                    initWechat();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three actions share one receiver: a finished password change, a WeChat authorization
        // code, and a request to refresh the profile info.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PSW_UPDATE_SUCCESS");
        intentFilter.addAction("BIND_WECHAT");
        intentFilter.addAction("refresh_info");
        if (getActivity() != null) {
            // From API 33 a runtime receiver must declare whether it is exported, and
            // RECEIVER_NOT_EXPORTED accepts broadcasts from this app only. Older versions instead
            // require senders to hold a permission named after the package.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(receiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(receiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        }
        // context is the host activity, or null if the fragment is not attached. Dialogs, toasts
        // and loading views below all use it.
        context = getActivity();
        settingHandler = new SettingHandler();
        if (UserSession.isDoctor()) {
            doctorBase = UserSession.getDoctorProfile();
        } else {
            patientBase = UserSession.getPatientProfile();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_currency, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * The receiver is registered in onCreate and removed in onDestroy, but it writes to binding.
     * So it expects its broadcasts to arrive while the view exists.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A finished password change updates the labels and isSet locally, with no
            // has_password request.
            if (intent.getAction().equals("PSW_UPDATE_SUCCESS")) {
                binding.tvPassword.setText("修改密码");
                binding.tvPsw.setText("");
                isSet = true;
            } else if ("BIND_WECHAT".equals(intent.getAction())) {
                String code = intent.getStringExtra("DATA");
                // The WeChat authorization code comes in the DATA extra. An empty or missing code
                // is ignored.
                if (!TextUtils.isEmpty(code)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", code);
                    LoadingHelper.showSunLoading(context);
                    // Exchanges the code for a union_id through get_union_id. The response says
                    // whether that WeChat account is already bound to another phone number.
                    authModule.get_union_id(params).enqueue(new SimpleApiCallback<BindWechatResponse>() {
                        @Override
                        public void onFailureCode(int errorCode, String errorBody) {
                            super.onFailureCode(errorCode, errorBody);
                            // Only error code 1001028 gets its own dialog. It shows a message
                            // chosen by role, followed by the service phone number from AppConfig2
                            // in plain text; a fallback is used when no number is stored.
                            if (errorCode == 1001028) {
                                CommonDialog dialog = new CommonDialog(context, null);
                                dialog.setCanceledOnTouchOutside(false);
                                String message = (UserSession.isDoctor() ? context.getString(R.string.doctor_bind_wechat_phone_unsupport) : context.getString(R.string.patient_bind_wechat_phone_unsupport)) + RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                                DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "", message, "我知道了", null);
                            }
                        }

                        @Override
                        protected void handleResponse(final BindWechatResponse bindWechatResponse) {
                            LoadingHelper.hideMaterLoading();
                            // If the WeChat account belongs to another phone number, the user must
                            // confirm. bind_wx is then called with the returned union_id, and the
                            // profile is reloaded.
                            if (bindWechatResponse.isBind_other()) {
                                CommonDialog dialog = new CommonDialog(context, null);
                                dialog.setCanceledOnTouchOutside(false);
                                DialogHelper.showCommonBaseDialog(dialog, context, "", "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？", "取消", "解绑并完成绑定", null, () -> {
                                    dialog.dismiss();
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("union_id", bindWechatResponse.getUnion_id());
                                    LoadingHelper.showSunLoading(context);
                                    authModule.bind_wx(params).enqueue(new SimpleApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String aBoolean) {
                                            LoadingHelper.hideMaterLoading();
                                            loadDoctor();
                                        }
                                    });
                                    return null;
                                });
                            } else {
                                // With no conflict the profile is reloaded right away, and
                                // initWechat takes the new binding state from it.
                                loadDoctor();
                            }
                        }
                    });
                }
            } else if (intent.getAction().equals("refresh_info")) {
                // Rebuilds only the phone part from the cached profile. The WeChat and password
                // parts are not touched.
                initPhone();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            // Pairs with the registration in onCreate, and both are guarded by getActivity() being
            // non-null.
            getActivity().unregisterReceiver(receiver);
        }
    }
}
