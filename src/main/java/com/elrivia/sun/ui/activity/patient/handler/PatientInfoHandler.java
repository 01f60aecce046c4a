/*
 * Turns a doctor's view of one patient into labels for binding: the name, the gender/age suffix
 * built by AppointmentRecordHandler, the joined record names, and remark text that also recolours
 * its TextView. It also opens the remark editor and handles blocking. Blocking asks for
 * confirmation in a CommonDialog before calling addBlackList, while unblocking calls
 * removeBlackList straight away. Both show a loading indicator first. On success each one updates
 * the patient's blacklist flag, rewrites the given TextView's label and sends an update_blacklist
 * broadcast.
 */
package com.elrivia.sun.ui.activity.patient.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.EditPatientRemarkFragment;
import com.elrivia.sun.util.ToastUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PatientInfoHandler {
    private DPatientInfo patient;

    public PatientInfoHandler(DPatientInfo patient) {
        this.patient = patient;
    }

    @JsonIgnore
    public String getUserPatientNameString() {
        // A null patient yields an empty string; a patient with an empty name shows 用户：未填写.
        if (patient == null)
            return "";

        return TextUtils.isEmpty(patient.getName()) ?
                "用户：" + "未填写" :
                "用户：" + patient.getName();
    }

    @JsonIgnore
    public String getUserPatientGenderAgeString() {
        // String.valueOf turns the gender value into the code string that the shared helper
        // expects.
        return AppointmentRecordHandler.getRecordGenderAge(String.valueOf(patient.getGender()),patient.getAge());
    }

    @JsonIgnore
    public String getGenderAge() {
        if (patient == null)
            return "";

        // The gender/age suffix is appended only when a name is present; with no name the label is
        // just 交谈者：未填写.
        return TextUtils.isEmpty(patient.getName()) ?
                "交谈者：" + "未填写" :
                "交谈者：" + patient.getName() +
                        AppointmentRecordHandler.getRecordGenderAge(String.valueOf(patient.getGender()), patient.getAge());
    }

    /**
     * Joins record names with / after the 病历:  prefix, so records A and B give 病历:  A/B and no
     * records give 病历:  未填写. getRecords must not return null.
     */
    @JsonIgnore
    public String getRecordsLabel() {
        StringBuilder sbHeader = new StringBuilder();
        sbHeader.append("病历:  ");
        List<String> recordNames = new ArrayList<>();
        if (!patient.getRecords().isEmpty()) {
            for (AppointmentRecord record : patient.getRecords()) {
                recordNames.add(record.getRecord_name());
            }
        }

        if (!recordNames.isEmpty()) {
            for (int i = 0; i < recordNames.size(); i++) {
                String record = recordNames.get(i);
                sbHeader.append(record);
                // The separator goes between names only, never after the last one.
                if (i != recordNames.size() - 1) {
                    sbHeader.append("/");
                }
            }
        } else {
            sbHeader.append("未填写");
        }

        return sbHeader.toString();
    }

    /**
     * Recolours the TextView as a side effect. It starts with text_color2 and switches to
     * heavy_grey_red with the 点击填写 prompt when both remark and description are empty. Otherwise it
     * shows whichever one is present, or both joined by 、.
     */
    public String getRemark(TextView remarkText) {
        remarkText.setTextColor(remarkText.getContext().getResources().getColor(R.color.text_color2));
        if (TextUtils.isEmpty(patient.getRemark()) && TextUtils.isEmpty(patient.getDesc())) {
            remarkText.setTextColor(remarkText.getContext().getResources().getColor(R.color.heavy_grey_red));
            return "点击填写";
        } else if ((!TextUtils.isEmpty(patient.getRemark())) && TextUtils.isEmpty(patient.getDesc())) {
            return patient.getRemark();
        } else if (TextUtils.isEmpty(patient.getRemark()) && (!TextUtils.isEmpty(patient.getDesc()))) {
            return patient.getDesc();
        } else {
            return patient.getRemark() + "、" + patient.getDesc();
        }
    }

    /**
     * Same combination rules as getRemark, but the text is always black, carries the 备注： prefix,
     * and falls back to 无 instead of a prompt.
     */
    public String getRemark1(TextView remarkText) {
        remarkText.setTextColor(remarkText.getContext().getResources().getColor(R.color.black_normal));
        if (TextUtils.isEmpty(patient.getRemark()) && TextUtils.isEmpty(patient.getDesc())) {
            return "备注：" + "无";
        } else if ((!TextUtils.isEmpty(patient.getRemark())) && TextUtils.isEmpty(patient.getDesc())) {
            return "备注：" + patient.getRemark();
        } else if (TextUtils.isEmpty(patient.getRemark()) && (!TextUtils.isEmpty(patient.getDesc()))) {
            return "备注：" + patient.getDesc();
        } else {
            return "备注：" + patient.getRemark() + "、" + patient.getDesc();
        }
    }

    /**
     * Opens the remark editor fragment inside SingleFragmentActivity, using arguments built from
     * this patient.
     */
    public View.OnClickListener remarkOnclick() {
        return v -> {
            Bundle arg = EditPatientRemarkFragment.getArgs(patient);
            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "修改备注", arg);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Initial label only; clickBlack later sets the same two strings on the TextView directly.
     */
    public String BlackText() {
        if (patient.isBlacklist()) {
            return "已屏蔽";
        } else {
            return "点击屏蔽";
        }
    }

    public void clickBlack(Context mContext, TextView mTextView) {
        // Created once and shared by both success callbacks, which only set its action before
        // broadcasting.
        Intent intent = new Intent();
        ProfileModule api = ApiClient.of(ProfileModule.class);
        // Unblocking needs no confirmation; the request body is a map that holds only the patient
        // id.
        if (patient.isBlacklist()) {
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", patient.getId());
            LoadingHelper.showSunLoading(mContext);
            api.removeBlackList(map).enqueue(new SimpleApiCallback<Integer>() {
                @Override
                protected void handleResponse(Integer response) {
                    LoadingHelper.hideMaterLoading();
                    patient.setBlacklist(false);
                    mTextView.setText("点击屏蔽");
                    intent.setAction("update_blacklist");
                    mContext.sendBroadcast(intent);
                    ToastUtils.makeText(mContext, "取消屏蔽成功，该患者将回到我的患者列表中", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // Blocking goes through a confirmation dialog because, as its text says, it also
            // cancels and refunds unfinished orders; the request is sent only from the right
            // button.
            CommonDialog dialog = new CommonDialog(mContext, null);
            dialog.setContent("屏蔽后，该用户将不能再预约您，且您与用户存在的未完成的订单会取消并退款。是否确认屏蔽该用户？");
            dialog.setLeftBtnText("取消");
            dialog.setRightBtnText("确定屏蔽");
            dialog.setRightBtnClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    HashMap<String, Long> map = new HashMap<>();
                    map.put("id", patient.getId());
                    LoadingHelper.showSunLoading(mContext);
                    api.addBlackList(map).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            LoadingHelper.hideMaterLoading();
                            // The dialog stays open during the request and is dismissed only once
                            // it succeeds.
                            dialog.dismiss();
                            patient.setBlacklist(true);
                            mTextView.setText("已屏蔽");
                            intent.setAction("update_blacklist");
                            mContext.sendBroadcast(intent);
                            ToastUtils.makeText(mContext, "屏蔽成功，该患者将移到屏蔽患者列表中", Toast.LENGTH_LONG).show();
                        }
                    });
                    // Function0 must return Unit, and null is returned as that result.
                    return null;
                }
            });
            dialog.show();
        }
    }
}
