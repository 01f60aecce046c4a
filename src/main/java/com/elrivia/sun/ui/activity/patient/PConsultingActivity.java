/*
 * Hosts a PatientChatListFragment as the screen's whole content under the title 我的咨询. The intent
 * from makeIntentUnRead carries UNREAD, always true, and the caller's doctor-circle flag.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.selnotor.main.im.PatientChatListFragment;

/**
 * 我的咨询：最近的咨询会话
 */
public class PConsultingActivity extends BaseFragmentActivity2 {

    public static Intent makeIntentUnRead(Context context, boolean isClickDoctorCircle) {
        Intent intent = new Intent(context, PConsultingActivity.class);
        intent.putExtra("UNREAD", true);
        intent.putExtra("IS_CLICK_DOCTOR_CIRCLE", isClickDoctorCircle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it had, so adding one only
        // when there is no saved state keeps two lists from stacking.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PatientChatListFragment())
                    .commit();
        }
    }

    @Override
    public String getMidTitleString() {
        return "我的咨询";
    }
}
