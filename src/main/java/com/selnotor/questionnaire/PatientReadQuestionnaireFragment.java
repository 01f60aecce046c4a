/*
 * Reuses the doctor's read-only questionnaire fragment for patients. It changes only the fragment
 * name stored in the arguments and the two callbacks that the base class requests. As a result,
 * refill saves go to RefillSaveCallback and follow-up lookups go to AppointmentLookupCallback.
 */
package com.selnotor.questionnaire;

import android.os.Bundle;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;

/**
 * 患者问诊单只读页：与医生只读页相同，重填保存与发起随访走患者侧回调。
 */
public class PatientReadQuestionnaireFragment extends ReadQuestionnaireFragment {

    public static Bundle getArgs(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean fromChat) {
        Bundle args = ReadQuestionnaireFragment.getArgs(appointment, type, canRefill, fromChat);
        // Overwrites the name that the base getArgs wrote, so the stored name identifies this
        // subclass.
        args.putString("FRAGMENT_NAME", PatientReadQuestionnaireFragment.class.getSimpleName());
        return args;
    }

    public static PatientReadQuestionnaireFragment getInstance(AppointmentOrderDetail appointment, String type, boolean canRefill, boolean fromChat) {
        PatientReadQuestionnaireFragment fragment = new PatientReadQuestionnaireFragment();
        fragment.setArguments(getArgs(appointment, type, canRefill, fromChat));
        return fragment;
    }

    /**
     * Menu entry point that only delegates to the base class's saveRefill.
     */
    public void puMenuSave() {
        saveRefill();
    }

    @Override
    protected SimpleApiCallback<String> refillCallback() {
        return new RefillSaveCallback(this);
    }

    @Override
    protected SimpleApiCallback<Long> followUpCallback() {
        return new AppointmentLookupCallback(this);
    }
}
