/*
 * Builds the tabs for a waiting appointment. The number and content of the tabs depend on whether
 * the session user is a doctor and on the appointment's doctor-team questionnaire flag.
 * getRealPosition turns a tab position into a content type from 0 to 3 (visit time, questionnaire,
 * patient info, scale), and getItem, getPageTitle and getFmCacheFragment all switch on that type.
 * Created fragments are memoized in fragmentList by position. Before building a new one, getItem
 * reuses a matching fragment already held by the FragmentManager.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.fragment.PatientFaceInfoFragment;
import com.elrivia.sun.ui.fragment.ScaleListFragment;
import com.elrivia.sun.ui.fragment.doctor.ManageVisitingTimeFragment;
import com.elrivia.sun.util.FragmentFactory;
import com.selnotor.common.log.ZyLog;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import java.util.ArrayList;
import java.util.List;

public class WaitingPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept so getFmCacheFragment can search the manager's current fragments.
     */
    private FragmentManager fm;

    /**
     * Holds one slot per page, filled with nulls in the constructor using getCount at that moment.
     * getItem fills each slot on first request.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private AppointmentOrderDetail data;
    /**
     * Only the three-argument constructor sets this, so otherwise it stays false. It is passed to
     * the arguments of the visit-time, questionnaire and scale pages.
     */
    private boolean fromChat;

    public WaitingPagerAdapter(FragmentManager fm, AppointmentOrderDetail data) {
        super(fm);
        this.data = data;
        // data must be assigned before this loop because getCount reads it to size the list.
        for (int i = 0; i < getCount(); i++) {
            fragmentList.add(null);
        }
        this.fm = fm;
    }

    public WaitingPagerAdapter(@NonNull FragmentManager fm, AppointmentOrderDetail data, boolean fromChat) {
        super(fm);
        this.data = data;
        this.fromChat = fromChat;
        for (int i = 0; i < getCount(); i++) {
            fragmentList.add(null);
        }
        this.fm = fm;
    }

    /**
     * Scans every fragment in the FragmentManager and returns the last one whose class matches the
     * content type. It returns null if there is no match or the manager is empty. For type 1, a
     * PatientReadQuestionnaireFragment matches for any user, and a
     * PatientFillQuestionnaireFragment matches only when the user is not a doctor.
     */
    private Fragment getFmCacheFragment(int realInt) {
        Fragment fragment;
        if (fm != null && fm.getFragments() != null && !fm.getFragments().isEmpty()) {
            int index = -1;
            for (int i = 0; i < fm.getFragments().size(); i++) {
                fragment = fm.getFragments().get(i);
                switch (realInt) {
                    case 0:
                        if (fragment instanceof ManageVisitingTimeFragment) {
                            index = i;
                        }
                        break;
                    case 1:
                        if ((!UserSession.isDoctor() && fragment instanceof PatientFillQuestionnaireFragment) || fragment instanceof PatientReadQuestionnaireFragment) {
                            index = i;
                        }
                        break;
                    case 2:
                        if (fragment instanceof PatientFaceInfoFragment) {
                            index = i;
                        }
                        break;
                    case 3:
                        if (fragment instanceof ScaleListFragment) {
                            index = i;
                        }
                        break;
                }
            }
            if (index != -1) {
                ZyLog.INSTANCE.d("WaitingPagerAdapter getFmCacheFragment " + realInt);
                return fm.getFragments().get(index);
            }
        }
        return null;
    }

    /**
     * Maps a tab position to a content type. For a doctor with the team flag, tabs 0, 1, 2 and 3
     * give types 0, 1, 2 and 3. For a doctor without the flag and for a non-doctor, tabs 0, 1 and
     * 2 give 0, 1 and 3. Type 2 therefore appears only for a doctor whose appointment has the
     * flag, and null data counts as no flag.
     */
    public static int getRealPosition(AppointmentOrderDetail data, int position) {
        int realInt = 0;
        if (UserSession.isDoctor()) {
            switch (position) {
                case 0:
                    realInt = 0;
                    break;
                case 1:
                    realInt = 1;
                    break;
                case 2:
                    if (data != null && data.isShow_doctor_team_questionnaire()) {
                        realInt = 2;
                    } else {
                        realInt = 3;
                    }
                    break;
                default:
                    realInt = 3;
                    break;
            }

        } else {
            switch (position) {
                case 0:
                    realInt = 0;
                    break;
                case 1:
                    realInt = 1;
                    break;
                case 2:
                    realInt = 3;
                    break;
                default:
                    realInt = 3;
                    break;
            }

        }
        return realInt;
    }

    /**
     * Goes the other way, from content type to tab position. For example, a scale (type 3) lands
     * on tab 3 for a doctor with the team flag and on tab 2 otherwise. Inputs outside 0 to 3 give
     * 0.
     */
    public static int getRealPositionByType(AppointmentOrderDetail data, int position) {
        int realInt = 0;
        if (UserSession.isDoctor()) {
            switch (position) {
                case 0:
                    realInt = 0;
                    break;
                case 1:
                    realInt = 1;
                    break;
                case 2:
                    realInt = 2;
                    break;
                case 3:
                    if (data != null && data.isShow_doctor_team_questionnaire()) {
                        realInt = 3;
                    } else {
                        realInt = 2;
                    }
                    break;
            }

        } else {
            switch (position) {
                case 0:
                    realInt = 0;
                    break;
                case 1:
                    realInt = 1;
                    break;
                case 2:
                    realInt = 2;
                    break;
                case 3:
                    realInt = 2;
                    break;
            }

        }
        return realInt;
    }

    @Override
    public int getCount() {
        // Four tabs appear only for a doctor with the flag set, and this must agree with
        // getRealPosition.
        if (UserSession.isDoctor() && data != null && data.isShow_doctor_team_questionnaire()) {
            return 4;
        } else {
            return 3;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // A stored fragment is returned directly. A slot that is still null is rebuilt on the next
        // call.
        if (fragmentList.get(position) == null) {
            Bundle bundle = null;
            Fragment fragment = null;
            int realInt = getRealPosition(data, position);
            switch (realInt) {
                case 0:
                    bundle = ManageVisitingTimeFragment.getArgs(data, fromChat);
                    break;
                case 1:
                    // Patients get the fillable questionnaire and doctors the read-only one, both
                    // built with the PATIENT argument.
                    if (!UserSession.isDoctor()) {
                        bundle = PatientFillQuestionnaireFragment.getArgs(data, "PATIENT", null, fromChat);
                    } else {
                        bundle = PatientReadQuestionnaireFragment.getArgs(data, "PATIENT", false, fromChat);
                    }
                    break;
                case 2:
                    bundle = PatientFaceInfoFragment.Companion.getArgs(data);
                    break;
                case 3:
                    bundle = ScaleListFragment.getArgs(data, fromChat);
                    break;
            }
            if (bundle != null) {
                fragment = getFmCacheFragment(realInt);
                // Patient info is made by its own newInstance instead of FragmentFactory, so the
                // bundle above only decides whether this branch runs.
                if (2 == realInt) {
                    if (fragment == null) {
                        fragment = PatientFaceInfoFragment.Companion.newInstance(data);
                    }
                } else {
                    if (fragment == null) {
                        fragment = FragmentFactory.getInstance().get(bundle);
                    }
                }
            }

            fragmentList.set(position, fragment);
        }

        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Titles follow the content type, so a doctor without the flag sees the scale title on tab
        // 2.
        switch (getRealPosition(data, position)) {
            case 0:
                title = "咨询时间";
                break;
            case 1:
                title = UserSession.isDoctor() ? "患者问卷" : "填写问卷";
                break;
            case 2:
                title = "患者情况";
                break;
            case 3:
                title = "量表";
                break;
        }
        return title;
    }
}
