/*
 * Formats a patient record's fields into display strings: a slash-joined list of record names, a
 * label chosen by the record's type, and a name-and-phone line.
 */
package com.elrivia.sun.entity.handler;

import android.text.TextUtils;

import com.elrivia.sun.entity.MyPatient;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;

public class MyPatientHandler {
    public ProfileModule api = ApiClient.of(ProfileModule.class);
    private MyPatient mPatient;

    public MyPatientHandler(MyPatient patient) {
        mPatient = patient;
    }

    /**
     * Joins every record name with "/" and drops the trailing slash, so ["A","B"] gives "A/B".
     * Returns an empty string when the patient or its name list is null. Returns placeholder text
     * when the list is empty.
     */
    public String getReordName() {
        StringBuilder builder = new StringBuilder();
        if (mPatient.getPatient() != null && mPatient.getPatient().getRecord_names() != null)
            if (mPatient.getPatient().getRecord_names().size() > 0) {
                for (int i = 0; i < mPatient.getPatient().getRecord_names().size(); i++) {
                    builder.append(mPatient.getPatient().getRecord_names().get(i))
                            .append("/");
                }
                builder.deleteCharAt(builder.length() - 1);
            } else
                builder.append("暂未填写");
        return builder.toString();
    }

    public String getIntroType() {
        // Type 1 selects the scan-time label; any other type selects the order-payment-time label.
        return mPatient.getType() == 1 ? "扫码时间: " : "订单支付时间: ";
    }

    /**
     * Prefers the patient's own name and falls back to the first record name. The name stays empty
     * when the patient is null or neither source exists.
     */
    public String getMyPatientName() {
        String name = "";
        if (mPatient.getPatient() != null)
            if (!TextUtils.isEmpty(mPatient.getPatient().getName()))
                name = mPatient.getPatient().getName();
            else if (mPatient.getPatient().getRecord_names() != null && mPatient.getPatient().getRecord_names().size() > 0)
                name = mPatient.getPatient().getRecord_names().get(0);
        String phone = mPatient.getPatient() != null ? mPatient.getPatient().getPhone() : "";
        return "用户名：" + name + "(电话：" + phone + ")";
    }
}
