/*
 * Sets up a code-only login screen. onCreate seeds the VcodeLoginHandler's phone and binds it.
 * initView hides the other login widgets, mirrors the code field into the handler and wires the
 * send-code button, and startCountDown then locks that button for 60 seconds. The activity joins
 * ActivityStack in onCreate and leaves it in onDestroy.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityLoginBinding;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;
import com.elrivia.sun.util.ToastTips;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;

/**
 * 登录页：手机号+短信验证码登录（本机号码一键登录在此不可用，入口隐藏）
 */
public class LoginActivity extends FragmentActivity {

    private ActivityLoginBinding binding;
    private final VcodeLoginHandler handler = new VcodeLoginHandler();
    private CountDownTimer countDown;

    public static Intent makeIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        String phone = getIntent().getStringExtra("phone");
        // A non-empty phone extra wins; otherwise the saved MYPHONE value is used, or "" if none
        // is stored.
        handler.phone = TextUtils.isEmpty(phone) ? AppConfig2.getString("MYPHONE", "") : phone;
        binding.setHandler(handler);
        // kick=true shows the expired-session toast on arrival.
        if (getIntent().getBooleanExtra("kick", false)) {
            ToastTips.show("登录已失效，请重新登录");
        }
        initView();
    }

    private void initView() {
        binding.oneKey.getRoot().setVisibility(View.GONE);
        binding.etPhone.setVisibility(View.GONE);
        binding.etPassword.setVisibility(View.GONE);
        binding.tvForgotPassword.setVisibility(View.GONE);
        binding.vcode.btMobileLogin.setVisibility(View.GONE);
        binding.vcode.etPhone1.setHint("请输入手机号");
        binding.vcode.etPassword1.setHint("请输入验证码");
        binding.vcode.btGetVcode.setText("获取验证码");
        binding.tvLoginType.setText("登录");
        binding.checkbox.setText("我已阅读并同意《服务条款》《隐私政策》");
        // Keeps handler.captcha equal to the trimmed field text on every edit, e.g. " 1234 "
        // becomes "1234".
        binding.vcode.etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.captcha = s.toString().trim();
            }
        });
        // startCountDown is passed to sendCaptcha as a callback, so the handler decides when the
        // countdown starts.
        binding.vcode.btGetVcode.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                handler.sendCaptcha(this, this::startCountDown)));
    }

    private void startCountDown() {
        // The button stays disabled until onFinish, so no second request can start during the
        // countdown.
        binding.vcode.btGetVcode.setEnabled(false);
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 42,700 ms left shows "42s后重新获取".
                binding.vcode.btGetVcode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                binding.vcode.btGetVcode.setEnabled(true);
                binding.vcode.btGetVcode.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the binding after the screen is gone; countDown is
        // null if no code was ever requested.
        if (countDown != null) {
            countDown.cancel();
        }
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }
}
