/*
 * Supplies a fixed three-page set of fragments for a finished appointment: a patient
 * questionnaire, a scale list and a doctor-side questionnaire page. All three pages are built from
 * the appointment passed at construction. The tab titles use one wording when the session user is
 * a doctor and another otherwise. fromAction is only read when page 2 is created, so setFromAction
 * must be called before that page is first requested.
 */
package com.elrivia.sun.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;
import com.elrivia.sun.ui.fragment.ScaleListFragment;

public class DoctorAppointmentDonePA extends FragmentStatePagerAdapter {

    private AppointmentOrderDetail appointment;
    private boolean onlyRead;
    private String fromAction;
    /**
     * Passed through unchanged to the third page's fragment, together with onlyRead.
     */
    private long cacheCurrentRecord;

    public DoctorAppointmentDonePA(FragmentManager fm, AppointmentOrderDetail appointment, boolean onlyRead, long cacheCurrentRecord) {
        super(fm);
        this.appointment = appointment;
        this.onlyRead = onlyRead;
        this.cacheCurrentRecord = cacheCurrentRecord;
    }

    public String getFromAction() {
        return fromAction;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ReadQuestionnaireFragment.getInstanceId(appointment,"PATIENT",true);
            case 1:
                return ScaleListFragment.getInstance(appointment,false);
            case 2:
                // fromAction is taken as it is at this call, so a value set afterwards only
                // reaches page 2 if that page is created again.
                return ReadQuestionnaireFragment.getInstanceId(appointment, "DOCTOR", false, true, fromAction,onlyRead,cacheCurrentRecord);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (UserSession.isDoctor()) {
            if (position == 0) return "患者问卷";
            if (position == 1) return "量表";
            // Any position from 2 upward gets the third title.
            return "病历记录";
        }
        if (position == 0) return "我的问卷";
        if (position == 1) return "量表";
        return "医生/心理师建议";
    }

    @Override
    public int getCount() {
        return 3;
    }

    public void setFromAction(String fromAction) {
        this.fromAction = fromAction;
    }
}
