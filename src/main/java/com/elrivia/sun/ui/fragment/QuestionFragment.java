/*
 * Hosts two child question pages in one container, R.id.fl_single, and switches between them with
 * the btn_self and btn_sys buttons. The bundle built by one of the static getArgs methods decides
 * which fragment type both children use, and the getters read that bundle back, so the fragment
 * must be created with one of them. onActivityCreated wires the listeners and builds both
 * children, showing the sys page first. onClick then hides both and shows the chosen one, while a
 * title checkbox posts a StatusEvent on each change.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentSysSelfQuestionBinding;
import com.elrivia.sun.event.StatusEvent;
import com.elrivia.sun.util.FragmentFactory;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.core.event.EventBus;

@Factory(id = "QuestionFragment", type = BaseFragment.class)
public class QuestionFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = QuestionFragment.class.getSimpleName();
    private FragmentSysSelfQuestionBinding binding;

    /**
     * Child pages created through FragmentFactory: sys is built with the flag true and self with
     * false. Both stay added to the container and are toggled with hide and show.
     */
    private Fragment sys, self;

    public QuestionFragment() {
    }

    /**
     * Marks the page as a doctor template and sets no TYPE, so both children become
     * QuestionsInventoryFragment. For id 42, self gets QuestionsInventoryFragment.getArgs(42,
     * false) and sys gets getArgs(42, true).
     */
    public static Bundle getArgs(long appointment_id) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointment_id);
        args.putBoolean("isDoctorTemplate", true);
        return args;
    }
    /**
     * Sets TYPE but neither flag, so both children use the three-argument
     * AddQuestionsFragment.getArgs with this type.
     */
    public static Bundle getArgs(long appointment_id, String type) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointment_id);
        args.putString("TYPE",type);
        return args;
    }

    /**
     * In every selection below, the invite flag is checked before the doctor-template flag and
     * picks the four-argument AddQuestionsFragment.getArgs.
     */
    public static Bundle getArgsByNoRecordShareInvite(long appointment_id, String type) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointment_id);
        args.putString("TYPE",type);
        args.putBoolean("isNoRecordShareInvite", true);
        return args;
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (sys != null) {
            transaction.hide(sys);
        }
        if (self != null) {
            transaction.hide(self);
        }
    }

    /**
     * Adds self and then sys to the same container in one transaction. Hiding both and then
     * showing sys before the single commit leaves only sys visible, and btnSys is checked to
     * match.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        Bundle selfArgs;
        if (isNoRecordShareInvite()) {
            selfArgs = AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false,true);
        } else {
            selfArgs = !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false) : QuestionsInventoryFragment.getArgs(getAppointmentId(), false);
        }
        self = FragmentFactory.getInstance().get(selfArgs);
        transaction.add(R.id.fl_single, self);

        Bundle sysArgs;
        if (isNoRecordShareInvite()) {
            sysArgs = AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true,true);
        } else {
            sysArgs = !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true) : QuestionsInventoryFragment.getArgs(getAppointmentId(), true);
        }
        sys = FragmentFactory.getInstance().get(sysArgs);
        transaction.add(R.id.fl_single, sys);

        hideFragment(transaction);
        transaction.show(sys).commit();

        binding.btnSys.setChecked(true);
    }

    /**
     * These getters read the creation bundle. A missing DATA gives 0, a missing TYPE gives null
     * (as with getArgs(long)), and a missing flag gives false.
     */
    public long getAppointmentId() {
        return getArguments().getLong("DATA");
    }

    public String getType() {
        return getArguments().getString("TYPE");
    }

    public boolean isDoctorTemplate() {
        return getArguments().getBoolean("isDoctorTemplate", false);
    }

    public boolean isNoRecordShareInvite() {
        return getArguments().getBoolean("isNoRecordShareInvite", false);
    }

    /**
     * Runs after onCreateView has set binding, which setDefaultFragment needs in order to check
     * btnSys.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.btnSelf.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnSys.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.checkboxTitle.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                EventBus.post(new StatusEvent("option", 1));
            } else {
                EventBus.post(new StatusEvent("option", 0));
            }
        }));
        setDefaultFragment();
    }

    /**
     * If the clicked child is null, it is rebuilt with the same argument choice as
     * setDefaultFragment. Then both children are hidden, the clicked one is shown, and its button
     * is checked. The commit at the end runs for any view id.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        switch (v.getId()) {
            case R.id.btn_self:
                if (self == null) {
                    Bundle args;
                    if (isNoRecordShareInvite()) {
                        args = AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false,true);
                    } else {
                        args = !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), false) : QuestionsInventoryFragment.getArgs(getAppointmentId(), false);
                    }
                    self = FragmentFactory.getInstance().get(args);
                    transaction.add(R.id.fl_single, self);
                }
                hideFragment(transaction);
                transaction.show(self);
                binding.btnSelf.setChecked(true);
                break;
            case R.id.btn_sys:
                if (null == sys) {
                    Bundle args = null;
                    if (isNoRecordShareInvite()) {
                        args = AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true,true);
                    } else {
                        args = !isDoctorTemplate() ? AddQuestionsFragment.getArgs(getAppointmentId(), getType(), true) : QuestionsInventoryFragment.getArgs(getAppointmentId(), true);
                    }
                    sys = FragmentFactory.getInstance().get(args);
                    transaction.add(R.id.fl_single, sys);
                }
                hideFragment(transaction);
                transaction.show(sys);
                binding.btnSys.setChecked(true);
                break;
        }
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSysSelfQuestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
