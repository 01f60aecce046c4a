/*
 * Binds a phone number to the account whose union id arrives in the fragment arguments, using a
 * captcha sent by text or voice. Two text watchers enable the finish button only when the phone
 * field is non-empty and the code field holds six characters. Finishing first calls check_login;
 * its login_type answer decides between binding at once through login() and showing a confirmation
 * or refusal dialog. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * updates the area code and asks before leaving. Every request reads the area code back from the
 * tvAreaPhone label with the plus sign stripped, so that label is state shared by all three
 * requests.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentBindPhoneBinding;
import com.elrivia.sun.entity.CaptchaResponse;
import com.elrivia.sun.entity.Token;
import com.elrivia.sun.entity.requestEntity.LoginInfo;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.ui.activity.CountryPhoneActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.StringUtils;

import java.util.HashMap;

/**
 * Registered through the Factory annotation as a BaseFragment with the id "BindPhoneFragment", the
 * same text getArgs stores under FRAGMENT_NAME.
 */
@Factory(id = "BindPhoneFragment", type = BaseFragment.class)
public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = BindPhoneFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView; the watchers, the receiver and every network callback read views
     * through it, so they rely on the view having been created.
     */
    private FragmentBindPhoneBinding binding;
    /**
     * One client instance shared by the captcha request, check_login and login_bind.
     */
    private AuthModule authModule = ApiClient.of(AuthModule.class);
    private Context context;
    /**
     * Built once in onCreate and reused by the exit prompt, the check_login prompts and the
     * failure notice in checkLogin, so only one of them can be on screen at a time.
     */
    private CommonDialog dialog;//自定义的dialog

    /**
     * DATA_ID is read back by getUnionId and sent inside both LoginInfo requests; FRAGMENT_NAME
     * carries TAG.
     */
    public static Bundle getArgs(String unionId) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("DATA_ID", unionId);
        return args;
    }

    /**
     * 获取验证码
     *
     * @param isVoice 是否是语音信息
     */
    private void getCaptcha(final boolean isVoice) {
        // An empty trimmed phone shows a toast and returns before the loading indicator or any
        // request, so nothing needs undoing on that path.
        String phone_number = binding.etInput.getText().toString().trim();
        //非空检查
        if (StringUtils.isEmpty(phone_number)) {
            ToastUtils.makeText(getActivity(), getString(2131886825), ToastUtils.LENGTH_SHORT).show();
            return;
        }
        //获取国家编号
        String nation_code = binding.tvAreaPhone.getText().toString().replace("+", "");
        //需要提交到服务器的数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone_number);
        params.put("nation_code", nation_code);
        params.put("voice", isVoice);
        //显示加载中....
        LoadingHelper.showSunLoading(context);
        authModule.get_captcha_v2(params).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                // On success both buttons start 60-second countdowns whose format strings show the
                // seconds left, e.g. "重新获取(59)"; the voice countdown is also handed msgTip.
                CountDownUtil.countDown(binding.btnCheck, "重新获取(%d)", "获取验证码", 60);
                CountDownUtil.countDownVoice(binding.voiceMsg, "语音验证码(%d)", "语音验证码", 60,binding.msgTip);
                binding.voiceMsg.setTextColor(getResources().getColor(2131099996));
                binding.msgTip.setTextColor(getResources().getColor(2131099996));

                // The loading indicator is hidden from a background thread after a 500 ms pause;
                // if the sleep is interrupted the trace is printed and the hide call is skipped.
                new Thread(() -> {
                    try {
                        Thread.sleep(500);
                        LoadingHelper.hideMaterLoading();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();

            }
        });
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so any
     * data must travel in the Bundle from getArgs.
     */
    public BindPhoneFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so the dialogs, toasts and loading indicator can use the activity after onCreate.
        context = getActivity();

        // 从选择国家区号界面返回时, 更新区号
        IntentFilter intentFilter = new IntentFilter();
        // Two actions share one receiver: a country-code update and a request to leave the screen.
        intentFilter.addAction("UPDATE_COUNTRYDATA");
        intentFilter.addAction("SingleFragmentActivity");
        try {
            // A failed registration is only logged; the fragment then runs without area-code
            // updates or the exit prompt.
            requireActivity().registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e(e.toString());
        }

        // Created here rather than in onCreateView, so it outlives view recreation and is ready
        // before any callback fires.
        dialog = new CommonDialog(context, null);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; initView runs before the root is returned, so every
        // listener is in place before the view is shown.
        binding = FragmentBindPhoneBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreate; if that registration had failed,
            // unregistering throws and the exception is logged instead of crashing.
            requireActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e(e.toString());
        }
    }

    private void initView() {
        // NATION_CODE is written by login() after a successful bind, so a returning user sees the
        // last code used; otherwise the label falls back to "+86".
        if (!TextUtils.isEmpty(AppConfig2.getString("NATION_CODE"))) {
            binding.tvAreaPhone.setText("+" + AppConfig2.getString("NATION_CODE"));
        } else {
            binding.tvAreaPhone.setText("+86");
        }
        // Stays disabled until the watchers see both a phone and a six-character code.
        binding.tvFinish.setEnabled(false);
        // All five clickable views route their clicks to onClick through the same wrapper
        // listener.
        binding.tvAreaPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnCheck.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.voiceMsg.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFinish.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field has text. An empty phone
                // disables finish; a non-empty one enables it only if the trimmed code has exactly
                // six characters, e.g. "123456". This watcher never disables finish for a bad
                // code; the code watcher resets it on every change.
                String editable = s.toString();
                binding.ivClear.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(editable)) {
                    binding.tvFinish.setEnabled(false);
                } else {
                    String password = binding.etPassword1.getText().toString().trim();
                    if (!TextUtils.isEmpty(password) && password.length() == 6) {//判断是否为空
                        binding.tvFinish.setEnabled(true);
                    }
                }
            }
        });

        binding.etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first disables finish and hides the error shown for failure code
                // 1001009, then re-enables only for exactly six characters plus a non-empty phone.
                // Here the length is of the raw text, while the phone watcher measures trimmed
                // text; "12345" or "1234567" leave the button disabled.
                String editable = s.toString();
                binding.tvFinish.setEnabled(false);
                binding.tvError.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(editable)) {
                    if (editable.length() == 6) {
                        String tePhone = binding.etInput.getText().toString().trim();
                        if (!TextUtils.isEmpty(tePhone)) {
                            binding.tvFinish.setEnabled(true);
                        }
                    }
                }
            }
        });
    }


    /**
     * Initialized with the fragment, so it exists before onCreate registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("UPDATE_COUNTRYDATA".equals(intent.getAction())) {
                String nation_code = intent.getStringExtra("phoneCode");
                // The phoneCode extra gets a "+" prefix that the requests strip again, e.g. "852"
                // shows as "+852" and is sent as "852".
                binding.tvAreaPhone.setText("+" + nation_code);
            } else if ("SingleFragmentActivity".equals(intent.getAction())) {
                CommonDialog dialogExit = new CommonDialog(context, null);
                // Confirming dismisses the shared dialog and finishes the host activity; a missing
                // activity is logged rather than thrown.
                DialogHelper.showCommonBaseDialog(dialog, context, "", "您还未绑定手机号，确定要退出吗？", "取消", "确定", null, () -> {
                    dialog.dismiss();
                    try {
                        requireActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ZyLog.INSTANCE.e(e.toString());
                    }
                    return null;
                });
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_check://获取验证码
                getCaptcha(false);
                break;
            case R.id.tv_areaPhone://更换国家
                // The country picker reports its choice through the UPDATE_COUNTRYDATA broadcast
                // handled by receiver.
                LoadingHelper.showSunLoading(getActivity());
                startActivity(CountryPhoneActivity.makeIntent(getActivity()));
                break;
            case R.id.voiceMsg:
                getCaptcha(true);
                break;
            case R.id.tv_finish:
                loginToCheck();
                break;
            case R.id.iv_clear:
                // Setting empty text also fires the phone watcher, which hides the clear icon.
                binding.etInput.setText("");
                binding.tvFinish.setEnabled(false);
                break;
        }
    }

    /**
     * Validates the phone before checkLogin, which repeats the same check before sending.
     */
    private void loginToCheck() {
        String tePhone = binding.etInput.getText().toString().trim();
        if (StringUtils.isEmpty(tePhone)) {
            ToastUtils.makeText(getActivity(), getString(2131886825), ToastUtils.LENGTH_SHORT).show();
        } else {
            checkLogin();
        }
    }

    private void checkLogin() {
        String tePhone = binding.etInput.getText().toString().trim();
        String tePassword = binding.etPassword1.getText().toString().trim();
        if (StringUtils.isEmpty(tePhone)) {
            ToastUtils.makeText(getActivity(), getString(2131886825), ToastUtils.LENGTH_SHORT).show();
            return;
        }
        // The loading indicator is hidden only when handleResponse runs.
        LoadingHelper.showSunLoading(context);
        String nation_code = binding.tvAreaPhone.getText().toString().replace("+", "");
        // Argument order is area code, phone, union id, then the captcha code; login() builds the
        // same object again.
        LoginInfo loginInfo = new LoginInfo(nation_code, tePhone, getUnionId(), tePassword);
        authModule.check_login(loginInfo).enqueue(new SimpleApiCallback<CaptchaResponse>() {
            @Override
            protected void handleResponse(CaptchaResponse captchaResponse) {
                LoadingHelper.hideMaterLoading();
                // A null response or an empty login_type means no conflict, so binding proceeds
                // directly.
                if (captchaResponse == null || TextUtils.isEmpty(captchaResponse.getLogin_type())) {
                    //正常绑定微信并登录
                    login();
                } else {
                    // Maps the server's login_type to a case number; an unknown string keeps -1
                    // and reaches default, which binds directly. For example "USE_DOCTOR" becomes
                    // 2 and shows a refusal without calling login().
                    int loginCaseType = -1;
                    switch (captchaResponse.getLogin_type()) {
                        case "DOCTOR_REGISTER":
                            loginCaseType = 0;
                            break;
                        case "PATIENT_REGISTER":
                            loginCaseType = 1;
                            break;
                        case "USE_PATIENT":
                            loginCaseType = 3;
                            break;
                        case "BIND_OTHER":
                            loginCaseType = 4;
                            break;
                        case "USE_DOCTOR":
                            loginCaseType = 2;
                            break;
                    }
                    switch (loginCaseType) {
                        //医生用户绑定病人
                        case 0:
                            // Cases 0 and 1 ask for confirmation; only the confirm button calls
                            // login(), and cancelling leaves the user on this screen.
                            DialogHelper.showCommonBaseDialog(dialog,
                                    context,
                                    "",
                                    "该手机号为医生账号，是否注销医生端账号并注册患者端，注销后将清空所有数据且无法恢复!",
                                    "取消",
                                    "注销并注册", null, () -> {
                                        dialog.dismiss();
                                        login();
                                        return null;
                                    });
                            break;
                        case 1:
                            DialogHelper.showCommonBaseDialog(dialog,
                                    context,
                                    "",
                                    "该手机号为患者账号，是否注销患者端账号并注册医生端，注销后将清空所有数据且无法恢复!",
                                    "取消",
                                    "注销并注册", null, () -> {
                                        dialog.dismiss();
                                        login();
                                        return null;
                                    });
                            break;
                        case 2:
                            // Cases 2 and 3 only inform the user; no bind request follows.
                            DialogHelper.showCommonBaseSingleButtonDialog(dialog, context,
                                    "",
                                    "绑定失败，该手机号为医生账号，不可注册或登录患者端。",
                                    "我知道了", null);
                            break;
                        case 3:
                            DialogHelper.showCommonBaseSingleButtonDialog(dialog, context,
                                    "",
                                    "绑定失败，该手机号为患者账号，不可注册或登录医生端。", "我知道了", null);
                            break;
                        case 4:
                            // A null or empty binding name becomes "", so the message still reads
                            // correctly.
                            String bindingOther = TextUtils.isEmpty(captchaResponse.getBinding_name()) ? "" : captchaResponse.getBinding_name();
                            String message = "该手机号码已经绑定过了" + bindingOther + "微信号，您是否要解绑之前的微信并与当前的微信完成绑定？";
                            // 将已绑定的微信名加粗显示
                            CommonDialog commonDialog = new CommonDialog(context, textView -> {
                                SpannableString s = new SpannableString(message);
                                // The fixed prefix "该手机号码已经绑定过了" is 11 characters, so the bold
                                // span covers exactly the inserted name, e.g. name "abc" bolds
                                // characters 11 to 14; an empty name gives an empty span at 11.
                                s.setSpan(new StyleSpan(Typeface.BOLD), 11, 11 + bindingOther.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                                textView.setText(s);
                                return null;
                            });
                            // Uses its own dialog built with the styling callback rather than the
                            // shared one; cancel dismisses it, and confirm calls login() before
                            // dismissing.
                            DialogHelper.showCommonBaseDialogWithCustomViewCallBack(commonDialog, context, "", message, "取消", "解绑并完成绑定", () -> {
                                commonDialog.dismiss();
                                return null;
                            }, () -> {
                                login();
                                commonDialog.dismiss();
                                return null;
                            });
                            break;
                        default:
                            //正常绑定微信并登录
                            login();
                    }
                }
            }

            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                // Error 1001009 reveals tvError, which the code watcher hides again on the next
                // edit. Error 1001028 shows a role-dependent message followed by the configured
                // service number, converted to plain text, in the shared dialog. Other codes get
                // only the base handling.
                if (code == 1001009) { //验证码错误
                    //显示错误信息
                    binding.tvError.setVisibility(View.VISIBLE);
                } else if (code == 1001028) {
                    new CommonDialog(context, null).setCanceledOnTouchOutside(false);
                    String tip = (UserSession.isDoctor() ? context.getString(2131886818) : context.getString(2131886819));
                    tip += RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                    DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "", tip, "我知道了", null);
                }
            }
        });
    }

    private String getUnionId() {
        // Returns "" when DATA_ID is absent, so the requests then carry an empty union id.
        return getArguments().getString("DATA_ID", "");
    }

    //登录
    private void login() {
        LoadingHelper.showSunLoading(context);
        // The fields are read again at call time, so edits made while a check_login dialog was
        // open go into the bind request.
        String tePhone = binding.etInput.getText().toString().trim();
        String tePassword = binding.etPassword1.getText().toString().trim();
        String nation_code = binding.tvAreaPhone.getText().toString().replace("+", "");
        LoginInfo loginInfo = new LoginInfo(nation_code, tePhone, getUnionId(), tePassword);
        authModule.login_bind(loginInfo).enqueue(new SimpleApiCallback<Token>() {
            @Override
            protected void handleResponse(Token response) {
                // Any exception from handing the token over is logged, and the phone and area code
                // are still saved and the loading indicator hidden.
                try {
                    //开始登录
                    VcodeLoginHandler.loginResponse(response, requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    ZyLog.INSTANCE.e(e.toString());
                }
                // These saved values let initView prefill the area code next time.
                AppConfig2.putString("MYPHONE", tePhone);
                AppConfig2.putString("NATION_CODE", nation_code);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                // Handles the same failure codes as checkLogin, but shows the 1001028 notice in a
                // fresh dialog created here instead of the shared field.
                if (code == 1001009) { //验证码错误
                    //显示错误信息
                    binding.tvError.setVisibility(View.VISIBLE);
                } else if (code == 1001028) {
                    CommonDialog dialog = new CommonDialog(context, null);
                    dialog.setCanceledOnTouchOutside(false);
                    String tip = (UserSession.isDoctor() ? context.getString(2131886818) : context.getString(2131886819));
                    tip += RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                    DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "", tip, "我知道了", null);
                }
            }
        });
    }
}
