/*
 * Hosts the step where a user logging in with a token is offered to link a WeChat account before
 * the login finishes. Two buttons drive it: one skips straight to login, the other starts the
 * binding through SettingHandler. A broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, waits for a refusal or for an authorization code. A received code is exchanged
 * through AuthModule for a union id. If that account is already bound elsewhere, the user confirms
 * before bind_wx runs. Every path that succeeds ends in VcodeLoginHandler.loginResponse with the
 * Token passed in the arguments.
 */
package com.elrivia.sun.ui.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentBindWechatBinding;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.Token;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;
import com.elrivia.sun.util.RichTextUtil;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

@Factory(id = "BindWechatFragment", type = BaseFragment.class)
public class BindWechatFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stored under "FRAGMENT_NAME" by getArgs, alongside the token.
     */
    public static final String TAG = BindWechatFragment.class.getSimpleName();
    /**
     * API interface used for both get_union_id and bind_wx.
     */
    private AuthModule authModule = ApiClient.of(AuthModule.class);
    private SettingHandler handler = new SettingHandler();
    private Context mContext;
    private FragmentBindWechatBinding binding;
    int _talking_data_codeless_plugin_modified;

    /**
     * Builds the argument bundle this fragment needs; getToken reads the same "DATA" key back.
     */
    public static Bundle getArgs(Token token) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", token);
        return args;
    }

    /**
     * Assumes the fragment was created with getArgs, since getArguments is dereferenced without a
     * null check.
     */
    final Token getToken() {
        return getArguments().getParcelable("DATA");
    }

    /**
     * Both buttons share this fragment as their listener, wrapped by DotOnclickListener, so all
     * taps go through onClick.
     */
    private void initView() {
        binding.tvVersion.setText("示例健康(患者版)");
        binding.tvNo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAllow.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }


    @Override
    public void onClick(View v) {
        // Only two ids act here: tv_allow starts binding and tv_no logs in without binding; any
        // other id just returns.
        int id = v.getId();
        if (id != R.id.tv_allow) {
            if (id == R.id.tv_no) {
                try {
                    VcodeLoginHandler.loginResponse(getToken(), requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    ZyLog.INSTANCE.e(e.toString());
                }
            }
            return;
        }
        handler.bindWechat(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once so the network callbacks below can show loading indicators and dialogs.
        mContext = getActivity();
        // "SingleFragmentActivity" and "WECHAT_REFUSE" both lead straight to login; "BIND_WECHAT"
        // carries the authorization code.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SingleFragmentActivity");
        intentFilter.addAction("WECHAT_REFUSE");
        intentFilter.addAction("BIND_WECHAT");
        try {
            // From API 33 a receiver registered at runtime must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(receiver, intentFilter,
                        android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Older versions lack that flag, so the receiver instead requires senders to hold
                // an app-specific permission.
                requireActivity().registerReceiver(receiver, intentFilter,
                        requireActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e(e.toString());
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView reads its views.
        binding = FragmentBindWechatBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    // Receives the WeChat authorization result and either logs in directly or binds the account first
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refusal still completes login with the same token, so declining WeChat does not
            // block the user.
            if ("SingleFragmentActivity".equals(intent.getAction()) || "WECHAT_REFUSE".equals(intent.getAction())) {
                try {
                    VcodeLoginHandler.loginResponse(getToken(), requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    ZyLog.INSTANCE.e(e.toString());
                }
            } else if ("BIND_WECHAT".equals(intent.getAction())) {
                String dataJson = intent.getStringExtra("DATA");
                // An absent or empty code stops here without showing the loading indicator.
                if (TextUtils.isEmpty(dataJson)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                // The broadcast extra is sent as the "code" parameter of get_union_id.
                params.put("code", dataJson);
                LoadingHelper.showSunLoading(mContext);
                authModule.get_union_id(params).enqueue(new SimpleApiCallback<BindWechatResponse>() {
                    @Override
                    public void onFailureCode(int code, String message) {
                        super.onFailureCode(code, message);
                        // Only this failure code gets the dialog below; other codes are left to
                        // the superclass handling.
                        if (code != 1001028)
                            return;
                        CommonDialog dialog = new CommonDialog(context, null);
                        dialog.setCanceledOnTouchOutside(false);
                        // The message is a role-specific string (doctor or patient) followed by
                        // the configured service phone number, with a default if none is set, and
                        // a closing full stop.
                        String text =
                                context.getString(UserSession.isDoctor() ? R.string.max_count_doctor :
                                        R.string.max_count_patient) +
                                        RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERservice_tel", "400-0000000")) + "。";
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, context,
                                "", text, "我知道了", null);
                    }

                    @Override
                    protected void handleResponse(BindWechatResponse response) {
                        LoadingHelper.hideMaterLoading();
                        // If the WeChat account is bound to another phone number, the user must
                        // confirm unbinding it; otherwise login proceeds at once.
                        if (response.isBind_other()) {
                            CommonDialog dialog = new CommonDialog(mContext, null);
                            dialog.setCanceledOnTouchOutside(false);
                            DialogHelper.showCommonBaseDialog(dialog, mContext,
                                    "",
                                    "该微信号已经绑定过其他手机号，您是否要解绑之前的手机号并与当前的手机号完成绑定？",
                                    "取消", "解绑并完成绑定"
                                    , null, () -> {
                                        dialog.dismiss();
                                        HashMap<String, String> params = new HashMap<>();
                                        // Binding uses the union id from the first response, not
                                        // the original code.
                                        params.put("union_id", response.getUnion_id());
                                        LoadingHelper.showSunLoading(mContext);
                                        authModule.bind_wx(params).enqueue(new SimpleApiCallback<String>() {
                                            @Override
                                            protected void handleResponse(String response) {
                                                // A successful bind is followed by the same login as
                                                // the other paths.
                                                LoadingHelper.hideMaterLoading();
                                                try {
                                                    VcodeLoginHandler.loginResponse(getToken(), requireActivity());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ZyLog.INSTANCE.e(e.toString());
                                                }
                                            }
                                        });
                                        // The lambda must return a value to match the dialog
                                        // callback's type, so it returns null.
                                        return null;
                                    });
                        } else {
                            try {
                                VcodeLoginHandler.loginResponse(getToken(), requireActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                                ZyLog.INSTANCE.e(e.toString());
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreate; exceptions, such as when no activity is
            // attached, are logged rather than rethrown.
            requireActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e(e.toString());
        }
    }
}
