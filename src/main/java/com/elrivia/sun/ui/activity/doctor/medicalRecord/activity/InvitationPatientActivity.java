/*
 * Opens InvitationPatientFragment with an empty string argument under the title 邀请患者. makeIntent
 * builds SingleFragmentActivity's intent and retargets it to this subclass, which keeps the
 * fragment extras.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.InvitationPatientFragment;

/**
 * 邀请患者：InvitationPatientFragment 的宿主。
 */
public class InvitationPatientActivity extends SingleFragmentActivity {

    public static Intent makeIntent(Context context) {
        Intent intent = SingleFragmentActivity.intentFor(context, "邀请患者", InvitationPatientFragment.getArgs(""));
        intent.setClass(context, InvitationPatientActivity.class);
        return intent;
    }
}
