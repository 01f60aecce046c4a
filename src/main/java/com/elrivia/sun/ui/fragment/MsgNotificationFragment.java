/*
 * Settings screen with one switch for whether SMS messages are accepted at night. On creation it
 * fetches the server config, stores the inverse of the config's mute flag in the mute field, and
 * redraws the switch and title. It also applies the doctor or patient copywriting according to the
 * session role. Toggling the switch sends a mute_time request with fixed 08:00 and 22:00 times.
 * The field changes only when that request succeeds, and setTitleContent redraws the switch and
 * title from the field, so the field is the one source of the shown state.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentMsgNotificationBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ConfigEntity;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.CopywriterUtil;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import io.ganguo.library.ui.LoadingHelper;

import retrofit2.Call;

@Factory(id = "MsgNotificationFragment", type = BaseFragment.class)
public class MsgNotificationFragment extends BaseFragment {

    public static final String TAG = MsgNotificationFragment.class.getSimpleName();
    /**
     * Holds the switch's checked state, which is the opposite of the server's mute flag. It starts
     * false, so the switch is unchecked and the title reads 关闭 until the config arrives.
     */
    boolean mute = false;
    private FragmentMsgNotificationBinding binding;

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    /**
     * 初始化View
     */
    private void initView() {
        setTitleContent();
        binding.setHandler(new SettingHandler());
        ToolModule toolModule = ApiClient.of(ToolModule.class);
        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
        LoadingHelper.showSunLoading(getActivity());
        toolModule.config_java().enqueue(new SimpleApiCallback<ConfigEntity>() {
            @Override
            protected void handleResponse(ConfigEntity config) {
                LoadingHelper.hideMaterLoading();
                // Inverted so the field matches the switch: a config whose isMute() is false gives
                // true here, a checked switch, and a title reading 打开.
                mute = !config.isMute();
                setTitleContent();

                if (UserSession.isDoctor()) {
                    CopywriterUtil.setDoctorCopywriter(config);
                } else {
                    CopywriterUtil.setPatientCopywriter(config);
                }
            }
        });
        binding.switchButton.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // setTitleContent calls setChecked(mute), and that can fire this listener. When
                // the new state already equals the field, as after the reset on failure, nothing
                // is sent.
                if (mute == isChecked) {
                    return;
                }
                ConfigEntity config = new ConfigEntity();
                config.setBefore_time("08:00");
                config.setAfter_time("22:00");
                // The server flag is the inverse of the switch, so checking the switch sends mute
                // false.
                config.setMute(!isChecked);
                profileModule.mute_time(config).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        // The field still holds the old state, so this puts the switch back to it.
                        setTitleContent();//重置状态
                    }

                    @Override
                    protected void handleResponse(String data) {
                        // Only a successful reply commits the new state. For example, turning the
                        // switch on sets the field to true, and the title then reads 打开.
                        mute = isChecked;
                        setTitleContent();
                    }
                });
            }
        }));
    }

    /**
     * Redraws the switch and title from the field alone, so callers change mute first and then
     * call this. It needs binding to be set.
     */
    final void setTitleContent() {
        binding.switchButton.setChecked(mute);
        binding.tvTitle.setText(new StringBuilder()
                .append("夜间是否接受短信（")
                .append(mute ? "打开" : "关闭")
                .append("）").toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be assigned before initView runs, because initView uses it at once.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_notification, container, false);
        initView();
        return binding.getRoot();
    }

}
