/*
 * Supplies the appointment questionnaire pages to a ViewPager, and the set of pages depends on
 * whether the session user is a doctor. Each pager index is first turned into a logical page id by
 * getRealPosition: 0 is the patient questionnaire, 1 the scale list, 2 the patient face info and 3
 * the doctor questionnaire. getItem builds the fragment for that id, or reuses one of the same
 * class that the FragmentManager already holds. Created fragments are kept per index in a list
 * whose size is fixed in the constructor from getCount, and every getItem call copies the current
 * custom drug id into the returned fragment's arguments.
 */
package com.elrivia.sun.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.event.FormImportEvent;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;
import com.elrivia.sun.ui.fragment.PatientFaceInfoFragment;
import com.elrivia.sun.ui.fragment.ScaleListFragment;
import com.selnotor.common.log.ZyLog;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AnswerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One slot per pager index, null until getItem first fills it. Its size is set once in the
     * constructor, although getCount is worked out again on every call.
     */
    private final List<Fragment> fragmentList;
    private boolean fromChat;
    private boolean isDialog;
    /**
     * Only read by getFmCacheFragment. It is assigned after the slot loop, which does not need it.
     */
    private FragmentManager fm;
    private AppointmentOrderDetail appointment;
    private FormImportEvent event;
    private String seTempInfoStr;
    private boolean tempOnlyRead = false;
    private boolean isEditAppointment = false;
    private String inType = "";
    private String questionSortType = "";
    /**
     * Written into the page arguments under CUSTOM_DRUG on every getItem call, and stays 0 until
     * setCustomDrugId is called.
     */
    private int customDrugId;
    private int from = 0;


    public AnswerPagerAdapter(FragmentManager fm, AppointmentOrderDetail appointment, FormImportEvent event, boolean fromChat, boolean isDialog, String seTempInfoStr, boolean tempOnlyRead, boolean isEditAppointment, String inType, String questionSortType, int from) {
        super(fm);
        this.fragmentList = new ArrayList<>();
        this.appointment = appointment;
        this.event = event;
        this.fromChat = fromChat;
        this.isDialog = isDialog;
        this.seTempInfoStr = seTempInfoStr;
        this.tempOnlyRead = tempOnlyRead;
        this.isEditAppointment = isEditAppointment;
        this.inType = inType;
        this.questionSortType = questionSortType;
        this.from = from;
        // The loop relies on appointment already being assigned, because getCount returns 4 only
        // when a doctor's appointment has the team questionnaire flag. Reading it earlier would
        // create only 3 slots.
        for (int i = 0; i < getCount(); i++) {
            fragmentList.add(null);
        }
        this.fm = fm;
    }

    /**
     * 先找出cache里的fragment，避免重复生成fragment
     */
    private Fragment getFmCacheFragment(String type) {
        // Returns null when the manager holds no fragments, and also for any type string that the
        // switch does not list.
        if (fm == null || fm.getFragments() == null || fm.getFragments().isEmpty())
            return null;
        int fragmentIndex = -1;
        // The whole list is scanned and each later match overwrites fragmentIndex. With several
        // fragments of one class, the last one in the manager's list is returned.
        for (int i = 0; i < fm.getFragments().size(); i++) {
            Fragment f = fm.getFragments().get(i);
            boolean isFragment = false;
            switch (type) {
                case "FillQuestionnaireFragment":
                    isFragment = f instanceof FillQuestionnaireFragment;
                    break;
                case "ReadQuestionnaireFragment":
                    isFragment = f instanceof ReadQuestionnaireFragment;
                    break;
                case "ScaleListFragment":
                    isFragment = f instanceof ScaleListFragment;
                    break;
                case "PatientReadQuestionnaireFragment":
                    isFragment = f instanceof PatientReadQuestionnaireFragment;
                    break;
                case "PatientFillQuestionnaireFragment":
                    isFragment = f instanceof PatientFillQuestionnaireFragment;
                    break;
                case "PatientFaceInfoFragment":
                    isFragment = f instanceof PatientFaceInfoFragment;
                    break;
                default:
                    break;
            }
            if (isFragment) {
                fragmentIndex = i;
            }
        }
        if (fragmentIndex == -1) {
            return null;
        } else {
            ZyLog.INSTANCE.d("AnswerPagerAdapter getFmCacheFragment " + type);
            return fm.getFragments().get(fragmentIndex);
        }
    }

    @Override
    public int getCount() {
        // Example: a doctor whose appointment has the team questionnaire flag gets 4 pages. A
        // doctor without the flag, or any other user, gets 3.
        return UserSession.isDoctor() && appointment != null && appointment.isShow_doctor_team_questionnaire() ? 4 : 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fragment is created only once per index. After that the stored one is returned, even
        // if the session role or the appointment state would now select a different class.
        if (fragmentList.get(position) == null) {
            Fragment fragment = null;
            if (UserSession.isDoctor()) {
                // In the doctor branch, id 3 comes from index 2 when only three pages exist, and
                // from index 3 when there are four.
                switch (getRealPosition(appointment, position)) {
                    case 0:
                        fragment = getFmCacheFragment("PatientReadQuestionnaireFragment");
                        if (fragment == null) {
                            fragment = PatientReadQuestionnaireFragment.getInstance(appointment, "PATIENT", true, fromChat);
                        }
                        break;
                    case 1:
                        fragment = getFmCacheFragment("ScaleListFragment");
                        if (fragment == null) {
                            fragment = ScaleListFragment.getInstance(appointment, fromChat);
                        }
                        break;
                    case 2:
                        fragment = getFmCacheFragment("PatientFaceInfoFragment");
                        if (fragment == null) {
                            fragment = PatientFaceInfoFragment.Companion.newInstance(appointment);
                        }
                        break;
                    // The read-only questionnaire is also chosen whenever tempOnlyRead is set.
                    // Otherwise the editable FillQuestionnaireFragment is created and receives
                    // every constructor option.
                    case 3:
                        // 非本人接诊、无接诊医生或已结束且不可编辑时只读
                        if ((appointment.getDoctor() == null || appointment.getDoctor().getId() != UserSession.getDoctorProfile().getId() || (appointment.isCancelOrFinish() && (!appointment.isCan_edit())))
                                || tempOnlyRead) {
                            fragment = getFmCacheFragment("ReadQuestionnaireFragment");
                            if (fragment == null)
                                fragment = ReadQuestionnaireFragment.getInstance(appointment, "DOCTOR", false, fromChat, seTempInfoStr);
                        } else {
                            fragment = getFmCacheFragment("FillQuestionnaireFragment");
                            if (fragment == null)
                                fragment = FillQuestionnaireFragment.getInstance(appointment, "DOCTOR", event, fromChat, isDialog, seTempInfoStr, tempOnlyRead, isEditAppointment, inType, questionSortType, from);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                switch (getRealPosition(appointment, position)) {
                    case 0:
                        // For other users, a cancelled or finished appointment gets the read-only
                        // patient questionnaire. A null appointment goes to the fillable one.
                        if (appointment != null && appointment.isCancelOrFinish()) {
                            fragment = getFmCacheFragment("PatientReadQuestionnaireFragment");
                            if (fragment == null)
                                fragment = PatientReadQuestionnaireFragment.getInstance(appointment, "PATIENT", false, fromChat);
                        } else {
                            fragment = getFmCacheFragment("PatientFillQuestionnaireFragment");
                            if (fragment == null)
                                fragment = PatientFillQuestionnaireFragment.getInstance(appointment, "PATIENT", null, fromChat);
                        }
                        break;
                    case 1:
                        fragment = getFmCacheFragment("ScaleListFragment");
                        if (fragment == null) {
                            fragment = ScaleListFragment.getInstance(appointment, fromChat);
                        }
                        break;
                    // For other users index 2 maps to id 3, so this default builds the read-only
                    // doctor questionnaire, without the seTempInfoStr argument that the doctor
                    // branch passes.
                    default:
                        fragment = getFmCacheFragment("ReadQuestionnaireFragment");
                        if (fragment == null) {
                            fragment = ReadQuestionnaireFragment.getInstance(appointment, "DOCTOR", false, fromChat);
                        }
                        break;

                }
            }
            fragmentList.set(position, fragment);
        }
        // This runs on every call, for cached and new fragments alike, so the latest customDrugId
        // reaches a page whenever the pager asks for it. Fragments that have no arguments bundle
        // never receive it.
        if (fragmentList.get(position) != null && fragmentList.get(position).getArguments() != null) {
            fragmentList.get(position).getArguments().putInt("CUSTOM_DRUG", customDrugId);
        }
        return fragmentList.get(position);
    }

    public boolean getOnlyRead() {
        // Returns true only for a doctor whose id 3 page is a FillQuestionnaireFragment that
        // reports getOnlyRead as false. getCount is always 3 or 4, so that clause never changes
        // the result. Calling this may create the page through getItem.
        return UserSession.isDoctor() && (getCount() == 3 || getCount() == 4) && getItem(getRealPositionByType(appointment, 3)) instanceof FillQuestionnaireFragment && !((FillQuestionnaireFragment) getItem(getRealPositionByType(appointment, 3))).getOnlyRead();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the logical id, not the index, so a doctor with three pages sees the id 3
        // title at index 2. Id 2 only occurs for doctors.
        switch (getRealPosition(appointment, position)) {
            case 0:
                return UserSession.isDoctor() ? "患者问卷" : "我的问卷";
            case 1:
                return "量表";
            case 2:
                return "患者情况";
            case 3:
                return UserSession.isDoctor() ? "病历记录" : "医生/心理师建议";
            default:
                return UserSession.isDoctor() ? "病历记录" : "医生/心理师建议";
        }
    }

    /**
     * Only stores the value. It reaches a page's arguments the next time getItem runs for that
     * index.
     */
    public void setCustomDrugId(int customDrugId) {
        this.customDrugId = customDrugId;
    }

    /**
     * Maps a pager index to a logical page id. For a doctor, 0 gives 0, 1 gives 1, and 2 gives 2
     * with the team questionnaire flag or 3 without it; any higher index gives 3. For other users,
     * 0 gives 0, 1 gives 1 and anything higher gives 3, so id 2 never appears.
     */
    public static int getRealPosition(AppointmentOrderDetail appointment, int position) {
        int pos = 0;
        if (UserSession.isDoctor()) {
            switch (position) {
                case 0:
                    pos = 0;
                    break;
                case 1:
                    pos = 1;
                    break;
                case 2:
                    pos = appointment != null && appointment.isShow_doctor_team_questionnaire() ? 2 : 3;
                    break;
                default:
                    pos = 3;
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    pos = 0;
                    break;
                case 1:
                    pos = 1;
                    break;
                default:
                    pos = 3;
                    break;

            }
        }
        return pos;
    }

    /**
     * Maps a logical id back to a pager index, the reverse of getRealPosition. Example: for a
     * doctor, id 3 gives index 3 with the flag and index 2 without it. For other users any id
     * above 1 gives index 2, which matches getRealPosition(2) returning 3. For doctors, ids not
     * listed fall back to index 0.
     */
    public static int getRealPositionByType(AppointmentOrderDetail appointment, int type) {
        int position = 0;
        if (UserSession.isDoctor()) {
            switch (type) {
                case 1:
                    position = 1;
                    break;
                case 2:
                    position = 2;
                    break;
                case 3:
                    position = appointment != null && appointment.isShow_doctor_team_questionnaire()? 3 : 2;
                    break;
                default:
                    position = 0;
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    position = 0;
                    break;
                case 1:
                    position = 1;
                    break;
                default:
                    position = 2;
                    break;
            }
        }
        return position;
    }
}
