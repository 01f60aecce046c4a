/*
 * Not an activity itself: makeIntent only builds a SingleFragmentActivity intent titled 病历详情 that
 * hosts RecordDetailFragment for the record's id, so the record passed in must be non-null.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.patient.RecordDetailFragment;

/**
 * 患者病历详情：RecordDetailFragment 在 SingleFragmentActivity 中打开。
 */
public class PatientRecordDetailActivity {

    public static Intent makeIntent(Context context, JPatientRecord record) {
        return SingleFragmentActivity.intentFor(context, "病历详情", RecordDetailFragment.getArgs(record.getId()));
    }
}
