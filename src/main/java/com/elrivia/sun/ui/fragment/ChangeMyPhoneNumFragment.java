/*
 * Changes the account's bound phone number in two network steps. getCaptcha requests a text or
 * voice code for the typed number and starts a 60 second countdown on the code button. changePhone
 * then submits the code, the number and the nation code. All three buttons share one onClick that
 * dispatches on the tapped view. The label's nation code comes from the stored NATION_CODE
 * setting, defaulting to 86, and requests read it back from that label.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentBindPhoneBinding;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.StringUtils;

import java.util.HashMap;

/**
 * 更换手机号：向新号码发验证码，校验后换绑，刷新资料并通知设置页（refresh_info）
 */
@Factory(id = "ChangeMyPhoneNumFragment", type = BaseFragment.class)
public class ChangeMyPhoneNumFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = ChangeMyPhoneNumFragment.class.getSimpleName();

    private FragmentBindPhoneBinding binding;
    /**
     * Created once for each fragment instance when the field is initialized.
     */
    private AuthModule authModule = ApiClient.of(AuthModule.class);

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    public static void startFrom(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "更换手机号码", getArgs()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBindPhoneBinding.inflate(inflater, container, false);
        binding.tvAreaPhone.setText("+" + AppConfig2.getString("NATION_CODE", "86"));
        binding.tvError.setVisibility(View.GONE);
        binding.btnCheck.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.voiceMsg.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvFinish.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The clear icon empties only the phone input.
        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> binding.etInput.setText("")));
        return binding.getRoot();
    }

    private String getPhone() {
        return binding.etInput.getText().toString().trim();
    }

    private String getNationCode() {
        // Strips the plus sign from the label, so "+86" gives "86".
        return binding.tvAreaPhone.getText().toString().replace("+", "");
    }

    private void getCaptcha(boolean isVoice) {
        if (StringUtils.isEmpty(getPhone())) {
            ToastUtils.makeText(getActivity(), "请输入手机号", ToastUtils.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", getPhone());
        params.put("nation_code", getNationCode());
        // True when the voiceMsg button was tapped, false for the btnCheck button.
        params.put("voice", isVoice);
        LoadingHelper.showSunLoading(getContext());
        authModule.get_captcha_v2(params).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // The countdown gets the button, a text with a %d placeholder, the label to
                // restore and 60 seconds; it starts only after a successful reply.
                CountDownUtil.countDown(binding.btnCheck, "重新获取(%d)", "获取验证码", 60);
            }
        });
    }

    private void changePhone() {
        // The code is read from the etPassword1 field of this layout.
        String captcha = binding.etPassword1.getText().toString().trim();
        if (StringUtils.isEmpty(getPhone())) {
            ToastUtils.makeText(getActivity(), "请输入手机号", ToastUtils.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.makeText(getActivity(), "请输入验证码", ToastUtils.LENGTH_SHORT).show();
            return;
        }
        LoadingHelper.showSunLoading(getContext());
        authModule.changePhone(captcha, getPhone(), getNationCode()).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // The number and nation code are stored, and the profile reloaded, before the
                // isFinish check, so they are saved even if the screen has gone.
                AppConfig2.putString("MYPHONE", getPhone());
                AppConfig2.putString("NATION_CODE", getNationCode());
                if (UserSession.isDoctor()) {
                    UserSession.loadDoctorProfile();
                } else {
                    UserSession.loadPatientProfile();
                }
                ToastUtils.makeText(getActivity(), "手机号码更换成功", ToastUtils.LENGTH_SHORT).show();
                if (isFinish()) {
                    return;
                }
                Intent intent = new Intent("refresh_info");
                // setPackage limits the broadcast to receivers inside this app.
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }

            @Override
            public void onFailureCode(int code, String message) {
                // The base handling runs first, then the loading indicator is hidden for any
                // failure code.
                super.onFailureCode(code, message);
                LoadingHelper.hideMaterLoading();
                // 1001009：验证码错误
                if (code == 1001009) {
                    binding.tvError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCheck) {
            getCaptcha(false);
        } else if (v == binding.voiceMsg) {
            getCaptcha(true);
        } else if (v == binding.tvFinish) {
            changePhone();
        }
    }
}
