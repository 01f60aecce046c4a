/*
 * Keeps the item_question_referral views in step with a FurtherConsultationVM. setData and
 * observed property changes set bits in mDirtyFlags, and executeBindings later takes and clears
 * those bits. It then re-reads only the affected values from the view model and pushes them into
 * the views and the two included doctor bindings. Four observable slots are tracked: the view
 * model itself and its doctor, questions2 and doctorTogether objects, and executeBindings
 * re-registers them as those references change. The two checkboxes work in both directions: a user
 * toggle writes back through the inverse listeners, while three fixed click callbacks call
 * chooseDoctor or importLastReferralDoctor on whatever view model is bound at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.vm.FurtherConsultationVM;

public class ItemQuestionReferralBindingImpl extends ItemQuestionReferralBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * The container views at slots 10 and 15 each host an included
     * item_question_referral_doctor_or_consultant layout. Their bindings are stored at slots 17
     * and 18 of the 20-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(10, 
            new String[] {"item_question_referral_doctor_or_consultant"},
            new int[] {17},
            new int[] {R.layout.item_question_referral_doctor_or_consultant});
        sIncludes.setIncludes(15, 
            new String[] {"item_question_referral_doctor_or_consultant"},
            new int[] {18},
            new int[] {R.layout.item_question_referral_doctor_or_consultant});
        // Views that have no binding expression are found by id instead. rl_together lands at slot
        // 19, which is why the constructor casts bindings[19] to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_together, 19);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the included binding inside itemDoctor. It receives the doctor and is configured
     * with isReferral set to true.
     */
    @Nullable
    private final com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBinding mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * This is the included binding inside itemDoctorTogether. It receives doctorTogether and is
     * configured with isReferral set to false.
     */
    @Nullable
    private final com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBinding mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The constructor creates these three click handlers once, with ids 1, 2 and 3. The 0x80 pass
     * attaches them to mboundView7, mboundView8 and mboundView13 respectively, and
     * _internalCallbackOnClick dispatches them by id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    // Inverse Binding Event Handlers
    private InverseBindingListener rbIntroduceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes rbIntroduce.isChecked() back to data.checkReferral
            boolean checked = rbIntroduce.isChecked();
            FurtherConsultationVM data = mData;
            // When no view model is bound, the user's checked state is not stored anywhere and
            // stays only in the checkbox.
            if (data != null) {
                data.setCheckReferral(checked);
            }
        }
    };
    /**
     * This is the together-side counterpart of the listener above: it copies rbTogether's checked
     * state into checkTogether.
     */
    private InverseBindingListener rbTogetherandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes rbTogether.isChecked() back to data.checkTogether
            boolean checked = rbTogether.isChecked();
            FurtherConsultationVM data = mData;
            if (data != null) {
                data.setCheckTogether(checked);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding runs. The bits are: 0x1 view model, 0x2 doctor, 0x4 questions2, 0x8
     * doctorTogether, 0x10 hasAnswer, 0x20 questionPosition, 0x40 questionContent and 0x80 full
     * rebind. Higher bits exist only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 20 binding slots from the inflated root, using the include and id tables above,
     * before delegating.
     */
    public ItemQuestionReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemQuestionReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots handled in onFieldChange. The casts fix which
        // slot each public view comes from; for example, rbIntroduce is slot 6 and rbTogether is
        // slot 12.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the placeholder tags that mapBindings used to locate each bound view.
        this.itemDoctor.setTag(null);
        this.itemDoctorTogether.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings come from slots 17 and 18, not from their host views at 10 and 15.
        // setContainedBinding links each of them to this binding.
        this.mboundView10 = (com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBinding) bindings[17];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBinding) bindings[18];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbIntroduce.setTag(null);
        this.rbTogether.setTag(null);
        this.tvYellowTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback177 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback178 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // This call must come after the callbacks are created, because the first pass attaches
        // mCallback176 to mCallback178 under the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings includes it. As a result, all values are re-read and every view
                // is rewritten.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included bindings as well, so their own state is rebound when
        // executeBindingsOn runs them.
        mboundView10.invalidateAll();
        mboundView15.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding does.
        // The checks run in that order and the method returns at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout. Passing an object of the wrong type for BR.data
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elrivia.sun.vm.FurtherConsultationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so that they observe under the same lifecycle
        // as this binding.
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the view model (set in
        // setData), 1 is doctor, 2 is questions2 and 3 is doctorTogether. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.FurtherConsultationVM) object, fieldId);
            case 1 :
                return onChangeDataDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
            case 2 :
                return onChangeDataQuestions2((com.elrivia.sun.entity.Questions) object, fieldId);
            case 3 :
                return onChangeDataDoctorTogether((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FurtherConsultationVM Data, int fieldId) {
        // A whole-object change marks 0x1, which the 0x81 masks treat like a new view model, so
        // every data-dependent value is re-read. Any property id other than _all and the three
        // below returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // hasAnswer
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // questionPosition
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // questionContent
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the nested objects, only whole-object notifications count. A change to a single property
     * of the doctor does not mark 0x2.
     */
    private boolean onChangeDataDoctor(PItemDoctor DataDoctor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuestions2(Questions DataQuestions2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctorTogether(PItemDoctor DataDoctorTogether, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change reported while this pass runs
        // therefore sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, and every value below comes from this snapshot. Each value keeps its
        // default (false, null or 0) when no view model is bound.
        com.elrivia.sun.vm.FurtherConsultationVM data = mData;
        android.view.View.OnClickListener dataRemoveDoctorFalse = null;
        boolean dataCheckTogether = false;
        boolean dataIsCheckReferral = false;
        android.view.View.OnClickListener dataInputClick0 = null;
        android.view.View.OnClickListener dataInputClick1 = null;
        java.lang.String dataReferralTypeMsgFalse = null;
        int dataReferralTipVisibility = 0;
        android.view.View.OnClickListener dataRemoveDoctorTrue = null;
        java.lang.String dataReferralTypeMsgTrue = null;
        int dataImportVisibility = 0;
        com.elrivia.sun.entity.PItemDoctor dataDoctor = null;
        boolean dataDoctorNotNull = false;
        boolean dataDoctorNull = false;
        com.elrivia.sun.entity.Questions dataQuestions2 = null;
        boolean dataIsRemind = false;
        java.lang.String dataQuestionPosition = null;
        com.elrivia.sun.entity.PItemDoctor dataDoctorTogether = null;
        boolean dataDoctorTogetherNotNull = false;
        boolean dataDoctorTogetherNull = false;
        boolean dataIsHasAnswer = false;
        java.lang.String dataQuestionContent = null;
        boolean notConsult = false;
        boolean chooseReferralVisible = false;
        boolean referralDoctorVisible = false;
        boolean chooseTogetherVisible = false;
        boolean togetherDoctorVisible = false;
        boolean dataIsEnabled = false;
        boolean removeReferralVisible = false;
        boolean removeTogetherVisible = false;

        // Skips all view-model reads when none of the low eight bits is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x81 means a new view model or a full rebind. Both checkbox states are read here,
            // and they are read again further down if a doctor branch runs.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (data != null) {
                        // read data.removeDoctor(false)
                        dataRemoveDoctorFalse = data.removeDoctor(false);
                        // read data.checkTogether
                        dataCheckTogether = data.isCheckTogether();
                        // read data.checkReferral
                        dataIsCheckReferral = data.isCheckReferral();
                        // read data.inputClick(0)
                        dataInputClick0 = data.inputClick(0);
                        // read data.inputClick(1)
                        dataInputClick1 = data.inputClick(1);
                        // read data.getReferralTypeMsg(false)
                        dataReferralTypeMsgFalse = data.getReferralTypeMsg(false);
                        // read data.referralTipVisibility()
                        dataReferralTipVisibility = data.referralTipVisibility();
                        // read data.removeDoctor(true)
                        dataRemoveDoctorTrue = data.removeDoctor(true);
                        // read data.getReferralTypeMsg(true)
                        dataReferralTypeMsgTrue = data.getReferralTypeMsg(true);
                        // read data.importVisibility()
                        dataImportVisibility = data.importVisibility();
                    }
            }

            // 0x83 covers the view model, the doctor object or a full rebind. updateRegistration
            // moves the slot 1 observer onto whichever doctor is current, and a null doctor leaves
            // the slot with nothing to observe.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (data != null) {
                        // read data.doctor
                        dataDoctor = data.getDoctor();
                    }
                    updateRegistration(1, dataDoctor);

                    // read data.doctor != null
                    dataDoctorNotNull = (dataDoctor) != (null);
                    // read data.doctor == null
                    dataDoctorNull = (dataDoctor) == (null);
                    // The results are kept as local bit pairs, 0x8000/0x4000 for non-null and
                    // 0x2000/0x1000 for null, so later steps can test them with masks. Exactly one
                    // of 0x8000 and 0x2000 always ends up set.
                    if ((dirtyFlags & 0x83L) != 0) {
                        if (dataDoctorNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x83L) != 0) {
                        if (dataDoctorNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            // 0x85 covers questions2. When questions2 is absent, the remind flag stays false and
            // ivPosition is disabled.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.questions2
                        dataQuestions2 = data.questions2;
                    }
                    updateRegistration(2, dataQuestions2);

                    if (dataQuestions2 != null) {
                        // read data.questions2.isRemind()
                        dataIsRemind = dataQuestions2.isRemind();
                    }
            }
            // 0xa1 is 0x80, 0x20 and 0x1 combined. The position text therefore refreshes on its
            // own property change as well as on a new view model.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.questionPosition
                        dataQuestionPosition = data.getQuestionPosition();
                    }
            }
            // Uses the same scheme as the doctor branch, applied to doctorTogether in slot 3. It
            // uses bits 0x80000/0x40000 for non-null and 0x20000/0x10000 for null.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.doctorTogether
                        dataDoctorTogether = data.getDoctorTogether();
                    }
                    updateRegistration(3, dataDoctorTogether);

                    // read data.doctorTogether != null
                    dataDoctorTogetherNotNull = (dataDoctorTogether) != (null);
                    // read data.doctorTogether == null
                    dataDoctorTogetherNull = (dataDoctorTogether) == (null);
                    if ((dirtyFlags & 0x89L) != 0) {
                        if (dataDoctorTogetherNotNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x89L) != 0) {
                        if (dataDoctorTogetherNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // 0x91 adds the hasAnswer property bit to the usual triggers.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.isHasAnswer()
                        dataIsHasAnswer = data.isHasAnswer();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.questionContent
                        dataQuestionContent = data.getQuestionContent();
                    }
            }
        }
        // The consult flag comes from UserSession rather than the view model, and it is read only
        // on a full rebind. Setting a new view model alone does not refresh mboundView5.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !isConsult()
                notConsult = !UserSession.isConsult();
        }

        // 0xa0000 combines the non-null and null bits for doctorTogether, and one of them is set
        // whenever the 0x89 branch ran. As a result, checkTogether is re-read when only the
        // together doctor changed and the 0x81 reads were skipped.
        if ((dirtyFlags & 0xa0000L) != 0) {

                if (data != null) {
                    // read data.checkTogether
                    dataCheckTogether = data.isCheckTogether();
                }
        }

        // In the same way, 0xa000 re-reads checkReferral whenever the doctor branch ran.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (data != null) {
                    // read data.checkReferral
                    dataIsCheckReferral = data.isCheckReferral();
                }
        }

        // Example: with doctor null and checkReferral true, chooseReferralVisible is true and
        // referralDoctorVisible is false, so the choose prompt mboundView7 shows and itemDoctor is
        // hidden. Once a doctor is set, the two swap. With checkReferral false, both are false.
        if ((dirtyFlags & 0x83L) != 0) {

                // read data.doctor == null ? data.checkReferral : false
                chooseReferralVisible = ((dataDoctorNull) ? (dataIsCheckReferral) : (false));
                // read data.doctor != null ? data.checkReferral : false
                referralDoctorVisible = ((dataDoctorNotNull) ? (dataIsCheckReferral) : (false));
            // Records referralDoctorVisible as 0x200 (true) or 0x100 (false) for the isEnabled
            // read below.
            if ((dirtyFlags & 0x83L) != 0) {
                if (referralDoctorVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // read data.doctorTogether == null ? data.checkTogether : false
                chooseTogetherVisible = ((dataDoctorTogetherNull) ? (dataCheckTogether) : (false));
                // read data.doctorTogether != null ? data.checkTogether : false
                togetherDoctorVisible = ((dataDoctorTogetherNotNull) ? (dataCheckTogether) : (false));
            if ((dirtyFlags & 0x89L) != 0) {
                if (togetherDoctorVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xa00 is set when either doctor card is visible. isEnabled is read only in that case;
        // otherwise it stays false.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
        }

        // The remove action mboundView9 shows only when the referral doctor card is visible and
        // the view model is enabled. Example: a visible card with isEnabled false gives false.
        if ((dirtyFlags & 0x83L) != 0) {

                // read referralDoctorVisible ? data.isEnabled() : false
                removeReferralVisible = ((referralDoctorVisible) ? (dataIsEnabled) : (false));
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // read togetherDoctorVisible ? data.isEnabled() : false
                removeTogetherVisible = ((togetherDoctorVisible) ? (dataIsEnabled) : (false));
        }
        // Pushes the referral-side results into the views. setDoctor passes the current doctor,
        // which may be null, to the included binding.
        if ((dirtyFlags & 0x83L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.itemDoctor, referralDoctorVisible);
            this.mboundView10.setDoctor(dataDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, chooseReferralVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, removeReferralVisible);
        }
        // This is the together-side counterpart. It drives itemDoctorTogether, the choose prompt
        // mboundView13, the remove action mboundView14 and the second included binding.
        if ((dirtyFlags & 0x89L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.itemDoctorTogether, togetherDoctorVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, chooseTogetherVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, removeTogetherVisible);
            this.mboundView15.setDoctor(dataDoctorTogether);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        // ivPosition carries two independent states: enabled comes from questions2.isRemind(), and
        // selected (set below) comes from hasAnswer.
        if ((dirtyFlags & 0x85L) != 0) {

            this.ivPosition.setEnabled(dataIsRemind);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.ivPosition.setSelected(dataIsHasAnswer);
        }
        // removeDoctor(true) goes to mboundView9 and removeDoctor(false) goes to mboundView14,
        // matching the referral and together sides. Each listener is wrapped by
        // getDotOnclickListener before it is set. setChecked writes the checkbox state from the
        // view model, which is the reverse direction of the inverse listeners.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView10.setData(data);
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.mboundView11, dataReferralTypeMsgFalse);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataIsCheckReferral);
            this.mboundView14.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataRemoveDoctorFalse));
            this.mboundView15.setData(data);
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.mboundView16, dataReferralTypeMsgTrue);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataCheckTogether);
            this.mboundView8.setVisibility(dataImportVisibility);
            this.mboundView9.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataRemoveDoctorTrue));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbIntroduce, dataIsCheckReferral);
            this.rbIntroduce.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataInputClick0));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTogether, dataCheckTogether);
            this.rbTogether.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataInputClick1));
            this.tvYellowTip.setVisibility(dataReferralTipVisibility);
        }
        // This wiring happens only on a full rebind. The first included binding is the referral
        // side and the second is not, and neither is read-only. The fixed callbacks do not depend
        // on the bound data because they read mData at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setIsReferral(true);
            this.mboundView10.setOnlyRead(false);
            this.mboundView13.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback178));
            this.mboundView15.setIsReferral(false);
            this.mboundView15.setOnlyRead(false);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, notConsult);
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback176));
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback177));
            // Registers the inverse listeners so that each user toggle calls onChange and writes
            // back to the view model. No plain checked-change listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbIntroduce, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbIntroduceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTogether, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbTogetherandroidCheckedAttrChanged);
        }
        // 0xc1 adds the questionContent property bit.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQuestionContent);
        }
            // Runs the pending bindings of both included layouts after their inputs were set
            // above, so they render in this same pass.
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView10);
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 1 (mboundView7) calls chooseDoctor with
        // 0, 2 (mboundView8) imports the last referral doctor, and 3 (mboundView13) calls
        // chooseDoctor with 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.FurtherConsultationVM data = mData;



                dataJavaLangObjectNull = (data) != (null);
                // mData is read when the click happens, so a click while no view model is bound
                // does nothing.
                if (dataJavaLangObjectNull) {




                    data.chooseDoctor(getRoot().getContext(), 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.FurtherConsultationVM data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.importLastReferralDoctor(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.vm.FurtherConsultationVM data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.chooseDoctor(getRoot().getContext(), 1);
                }
                break;
            }
        }
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.FurtherConsultationVM Data) {
        // Registers the new view model in slot 0 before storing it, which moves the observer off
        // any previous view model. It then marks 0x1 and schedules a rebind.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the data variable changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
}
