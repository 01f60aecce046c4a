/*
 * Shows the settings screen with a push notification status line and a recording switch. The
 * switch starts from UserSession.isIm_record_switch. A tap sends the opposite of the current
 * selection to set_open_recording and hands the earlier state to SwitchStatusCallback.
 * refreshBaseInfo writes a new switch value into the doctor or patient profile, and switchStatus
 * redraws the switch with its label.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivitySettingBinding;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.MsgNotificationFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.JacksonUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class SettingActivity extends BaseFragmentActivity2 {
    private ActivitySettingBinding binding;

    @Override
    public String getMidTitleString() {
        return "设置";
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    private void initView() {
        // The binding is created here, so anything that touches binding must run after onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setHandler(new SettingHandler());
        binding.tvNotification.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                startActivity(SingleFragmentActivity.intentFor(this, "消息通知", MsgNotificationFragment.getArgs()))));
        initRecording();
    }

    private void initRecording() {
        // The starting state comes from the cached session value, not from the server.
        switchStatus(UserSession.isIm_record_switch());
        binding.setHandler(new SettingHandler());
        binding.tvCheckbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    // The current selection is the state before the tap, and the request asks for
                    // its opposite: selected true sends open_recording=false and shows "关闭中...".
                    final boolean selected = binding.tvCheckbox.isSelected();
                    HashMap<String, Boolean> status = new HashMap<>();
                    status.put("open_recording", !selected);
                    LoadingHelper.showMaterLoading(mContext, !selected ? "开启中..." : "关闭中...");
                    ApiClient.of(ProfileModule.class).set_open_recording(status)
                            .enqueue(new SwitchStatusCallback(SettingActivity.this, selected));
                }
        ));
    }

    final void refreshBaseInfo(boolean isOpen) {
        // Doctors have their profile stored as JSON under DOCTOR_PROFILE_JAVA in AppConfig2;
        // patients go through UserSession.setPatientProfile.
        if (UserSession.isDoctor()) {
            DoctorBase myDoctor = UserSession.getDoctorProfile();
            myDoctor.setIm_record_switch(isOpen);
            AppConfig2.putString("DOCTOR_PROFILE_JAVA", JacksonUtils.toJson(myDoctor));
        } else {
            PatientIndex me = UserSession.getPatientDTO();
            me.setIm_record_switch(isOpen);
            UserSession.setPatientProfile(me);
        }
    }

    final void switchStatus(boolean isOpen) {
        // Selection and label always change together: true gives "(开启)" and false gives "(关闭)".
        if (isOpen) {
            binding.tvCheckbox.setSelected(true);
            binding.tvDescOpen.setText("(开启)");
        } else {
            binding.tvCheckbox.setSelected(false);
            binding.tvDescOpen.setText("(关闭)");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the label shows the current SettingHandler.isEnablePush
        // value after the user returns from another screen such as the notification page.
        binding.tvNotification.setText(SettingHandler.isEnablePush() ? "已打开" : "已关闭");
    }

}
