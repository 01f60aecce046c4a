/*
 * Wraps a JPatientRecord to produce display text, type flags and a click listener for one patient
 * record row. The visiting type drives the status text. Relationship, gender and age are turned
 * into text by static AppointmentRecordHandler helpers.
 */
package com.elrivia.sun.entity.handler;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.activity.doctor.PatientRecordDetailActivity;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;

public class JPatientRecordHandler {

    private JPatientRecord data;

    public JPatientRecordHandler(JPatientRecord doctorTag) {
        data = doctorTag;
    }

    /**
     * With no patient name, the line is built from the relationship alone. Otherwise the name
     * comes first and the relationship follows in parentheses, both after the same fixed prefix.
     */
    public String getPatientInfo() {
        if (TextUtils.isEmpty(data.getPatient_name())) {
            return "\u4ea4\u8c08\u8005\uff1a\u60a3\u8005\u7684" + AppointmentRecordHandler.getRelationshipToChinese(data.getRelation());
        } else {
            return "\u4ea4\u8c08\u8005\uff1a" + data.getPatient_name() + "(\u60a3\u8005\u7684" + AppointmentRecordHandler.getRelationshipToChinese(data.getRelation()) + ")";
        }
    }

    /**
     * isPatient matters only for follow-up records. Appointment records get one fixed text, and
     * any other visiting type gets "".
     */
    public String getDoingString(boolean isPatient) {
        if ("APPOINTMENT".equals(data.getVisiting_type())) {
            return "\u5c31\u8bca\u4e2d";
        } else if ("FOLLOW_UP".equals(data.getVisiting_type())) {
            return isPatient ? "\u6b63\u5728\u968f\u8bbf" : "\u968f\u8bbf\u8fdb\u884c\u4e2d";
        } else {
            return "";
        }
    }

    public boolean isAppointment() {
        return "APPOINTMENT".equals(data.getVisiting_type());
    }

    /**
     * Each click starts PatientRecordDetailActivity for the wrapped record, using the clicked
     * view's context to build and launch the intent.
     */
    public View.OnClickListener clickDetail() {
        return view ->
                view.getContext().startActivity(PatientRecordDetailActivity.makeIntent(view.getContext(), data));
    }

    public boolean isFollowUp() {
        return "FOLLOW_UP".equals(data.getVisiting_type());
    }

    public String getRecordInfo() {
        // The record name is joined directly, with no separator, to the gender and age text from
        // AppointmentRecordHandler.
        return data.getRecord_name() + AppointmentRecordHandler.getRecordGenderAge(data.getGender(), data.getAge());
    }
}
