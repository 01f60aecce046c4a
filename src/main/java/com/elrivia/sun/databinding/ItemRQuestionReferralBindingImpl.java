/*
 * Binds one referral-question list item to a FurtherConsultationVM. It fills in the question
 * position, content, patient title, referral message and introduce label, toggles answer, reminder
 * and doctor views, and hands the same VM and a chosen doctor to two nested doctor-or-consultant
 * bindings. Setters and property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of those bits, clears them, and updates only the views whose
 * masks overlap them. Five observable slots (the VM, doctorTogether, doctor, questions2 and the
 * doctor picked by checkReferral) send their changes back through onFieldChange, and bit 0x400
 * marks a full rebind that every mask contains.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.R;

public class ItemRQuestionReferralBindingImpl extends ItemRQuestionReferralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen bound slots in all; the two include entries put the nested doctor-or-consultant
        // layouts at slots 13 and 14, inside the containers at slots 8 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, 
            new String[] {"item_question_referral_doctor_or_consultant"},
            new int[] {13},
            new int[] {R.layout.item_question_referral_doctor_or_consultant});
        sIncludes.setIncludes(12, 
            new String[] {"item_question_referral_doctor_or_consultant"},
            new int[] {14},
            new int[] {R.layout.item_question_referral_doctor_or_consultant});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set so nothing counts as clean before the first pass. Bit meanings:
     * 0x1 VM replaced or fully changed, 0x2 doctorTogether, 0x4 doctor, 0x8 questions2, 0x10
     * selected doctor, 0x80/0x100/0x200 VM properties 38/92/91, 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Nested binding at slot 14 inside itemDoctorP; it gets the same VM, referral flag and
     * selected doctor as mboundView8, which sits inside itemDoctor.
     */
    @Nullable
    private final ItemQuestionReferralDoctorOrConsultantBinding mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @Nullable
    private final ItemQuestionReferralDoctorOrConsultantBinding mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemRQuestionReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRQuestionReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches the five cases in onFieldChange;
        // slots 8, 12, 1 and 7 become the base class's itemDoctor, itemDoctorP, ivPosition and
        // rbIntroduce.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            );
        // mapBindings uses view tags to find the views, so each tag is cleared once its view has
        // been captured.
        this.itemDoctor.setTag(null);
        this.itemDoctorP.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ItemQuestionReferralDoctorOrConsultantBinding) bindings[14];
        // Links the include to this binding as its child.
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ItemQuestionReferralDoctorOrConsultantBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbIntroduce.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit,
                // which every mask in executeBindings already includes.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty state, which this binding's flags do not cover, so
        // they are invalidated separately.
        mboundView8.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this item too.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 24, 133 and 3 go to data, vh and adapter; any other id returns false, so
        // the caller knows it was not taken.
        if (24 == variableId) {
            setData((FurtherConsultationVM) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FurtherConsultationVM Data) {
        // Moves the slot-0 listener from the previous VM to this one (null just drops it), so the
        // VM's property changes arrive in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * vh and adapter are only stored: no dirty bit is set, no rebind is requested, and
     * executeBindings never reads mVh or mAdapter.
     */
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * The owner is passed on to both includes so they use the same lifecycle as this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 VM, 1 doctorTogether, 2 doctor,
        // 3 questions2, 4 selected doctor. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((FurtherConsultationVM) object, fieldId);
            case 1 :
                return onChangeDataDoctorTogether((PItemDoctor) object, fieldId);
            case 2 :
                return onChangeDataDoctor((PItemDoctor) object, fieldId);
            case 3 :
                return onChangeDataQuestions2((Questions) object, fieldId);
            case 4 :
                return onChangeDataCheckReferralDataDoctorDataDoctorTogether((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FurtherConsultationVM Data, int fieldId) {
        // fieldId 0 means the whole VM changed; each other id marks only the views that depend on
        // it. For example, 91 sets 0x200, which only the question-content mask 0x601 contains, so
        // only mboundView3 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctorTogether(PItemDoctor DataDoctorTogether, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctor(PItemDoctor DataDoctor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuestions2(Questions DataQuestions2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckReferralDataDoctorDataDoctorTogether(PItemDoctor DataCheckReferralDataDoctorDataDoctorTogether, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FurtherConsultationVM data = mData;
        boolean isDoctor;
        boolean notDoctor;
        // UserSession.isDoctor is read only on a full rebind, so a later change of role reaches
        // these views only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            // read UserSession.isDoctor()
            isDoctor = UserSession.isDoctor();
            notDoctor = !isDoctor;
        }
        else {
            isDoctor = false;
            notDoctor = false;
        }
        SpannableString dataPatientTitle;
        boolean dataCheckReferral;
        String rbIntroduceText;
        String dataReferralTypeMsg;
        boolean dataHasAnswer;
        boolean notHasAnswer;
        PItemDoctor dataDoctor;
        boolean dataDoctorNotnull;
        String dataQuestionContent;
        Questions dataQuestions2;
        boolean remind;
        String dataQuestionPosition;

        // 0x79f is the union of every input bit; if none is set, each derived value takes its
        // default in the else branch.
        if ((dirtyFlags & 0x79fL) != 0) {

            // Building the patient title needs a Context, which is taken from the root view.
            if ((dirtyFlags & 0x401L) != 0 && data != null) {
                // read data.patientTitle
                dataPatientTitle = data.getPatientTitle(getRoot().getContext());
            }
            else {
                dataPatientTitle = null;
            }
            if ((dirtyFlags & 0x417L) != 0) {
                if (data != null) {
                    // read data.checkReferral
                    dataCheckReferral = data.isCheckReferral();
                }
                else {
                    dataCheckReferral = false;
                }
                // The high bits set here live only in the local copy. They record which side of
                // the checkReferral choice is needed, so the later blocks read only that doctor.
                if((dirtyFlags & 0x401L) != 0) {
                    if(dataCheckReferral) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x417L) != 0) {
                    if(dataCheckReferral) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    // The label is one of two string resources chosen by checkReferral, and the
                    // referral message is requested with the flag inverted.
                    rbIntroduceText = rbIntroduce.getResources().getString(dataCheckReferral ? 2131887184 : 2131887185);
                    // read data.getReferralTypeMsg(!data.checkReferral)
                    dataReferralTypeMsg = data != null ? data.getReferralTypeMsg(!dataCheckReferral) : null;
                }
                else {
                    dataReferralTypeMsg = null;
                    rbIntroduceText = null;
                }
            }
            else {
                dataReferralTypeMsg = null;
                dataCheckReferral = false;
                rbIntroduceText = null;
            }
            // 0x489 covers the VM, questions2, property 38 and a full rebind. Marking 0x1000 for
            // unanswered and 0x800 for answered lets the later block read questions2.remind only
            // when the answer is present.
            if ((dirtyFlags & 0x489L) != 0) {
                if (data != null) {
                    // read data.hasAnswer
                    dataHasAnswer = data.isHasAnswer();
                }
                else {
                    dataHasAnswer = false;
                }
                notHasAnswer = !dataHasAnswer;
                if((dirtyFlags & 0x489L) != 0) {
                    if(notHasAnswer) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                dataHasAnswer = false;
                notHasAnswer = false;
            }
            if ((dirtyFlags & 0x407L) != 0) {
                if(data != null) {
                    // read data.getDoctor()
                    dataDoctor = data.getDoctor();
                }
                else {
                    dataDoctor = null;
                }
                // Re-registering slot 2 moves the listener to the current doctor object, so edits
                // to it set 0x4.
                updateRegistration(2, dataDoctor);
                dataDoctorNotnull = dataDoctor != null;
                if((dirtyFlags & 0x407L) != 0) {
                    if(dataDoctorNotnull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                dataDoctor = null;
                dataDoctorNotnull = false;
            }
            if ((dirtyFlags & 0x601L) != 0 && data != null) {
                // read data.questionContent
                dataQuestionContent = data.getQuestionContent();
            }
            else {
                dataQuestionContent = null;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.questions2
                    dataQuestions2 = data.questions2;
                }
                else {
                    dataQuestions2 = null;
                }
                // Slot 3 now follows the current questions2 object, so its changes set 0x8 and
                // refresh the enabled and visibility states.
                updateRegistration(3, dataQuestions2);
                if(dataQuestions2 != null) {
                    // read data.questions2.remind
                    remind = dataQuestions2.isRemind();
                }
                else {
                    remind = false;
                }
            }
            else {
                remind = false;
                dataQuestions2 = null;
            }
            if ((dirtyFlags & 0x501L) != 0 && data != null) {
                // read data.questionPosition
                dataQuestionPosition = data.getQuestionPosition();
            }
            else {
                dataQuestionPosition = null;
            }
        }
        else {
            remind = false;
            dataReferralTypeMsg = null;
            dataDoctor = null;
            dataPatientTitle = null;
            dataCheckReferral = false;
            rbIntroduceText = null;
            dataQuestionContent = null;
            dataQuestions2 = null;
            notHasAnswer = false;
            dataDoctorNotnull = false;
            dataHasAnswer = false;
            dataQuestionPosition = null;
        }
        boolean doctorVisible;
        PItemDoctor dataDoctorTogether;
        // 0x22000 means doctorTogether is needed, either because doctor is null (for visibility)
        // or because checkReferral is false (as the selected doctor). Example: doctor null and
        // doctorTogether set gives 0x2000 and doctorVisible true.
        if ((dirtyFlags & 0x22000L) != 0) {
            if (data != null) {
                // read data.getDoctorTogether()
                dataDoctorTogether = data.getDoctorTogether();
            }
            else {
                dataDoctorTogether = null;
            }
            updateRegistration(1, dataDoctorTogether);
            doctorVisible = (dirtyFlags & 0x2000L) != 0 && dataDoctorTogether != null;
        }
        else {
            dataDoctorTogether = null;
            doctorVisible = false;
        }
        // When checkReferral is true the selected doctor is the main doctor, so it is read again
        // here and slot 2 is kept current.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (data != null) {
                dataDoctor = data.getDoctor();
            }
            updateRegistration(2, dataDoctor);
        }
        // Once the question is answered, visibility depends on remind, so questions2 is read here
        // as well.
        if ((dirtyFlags & 0x800L) != 0) {
            if (data != null) {
                dataQuestions2 = data.questions2;
            }
            updateRegistration(3, dataQuestions2);
            if (dataQuestions2 != null) {
                remind = dataQuestions2.isRemind();
            }
        }
        // the remind view shows while unanswered, or when the question asks for a reminder
        boolean positionVisible;
        if ((dirtyFlags & 0x489L) != 0) {
            // Example: hasAnswer false gives true whatever remind is; hasAnswer true with remind
            // false gives false.
            positionVisible = notHasAnswer ? true : remind;
        }
        else {
            positionVisible = false;
        }
        // A non-null doctor forces visibility. With a null doctor the doctorTogether result from
        // above stands, so either doctor makes both containers visible.
        if ((dirtyFlags & 0x407L) != 0) {
            if (dataDoctorNotnull) {
                doctorVisible = true;
            }
        }
        else {
            doctorVisible = false;
        }
        PItemDoctor dataCheckReferralDataDoctorDataDoctorTogether;
        // Slot 4 is registered on the picked doctor, so edits to it set 0x10 and refresh the
        // doctor in both includes.
        if ((dirtyFlags & 0x417L) != 0) {
            // read data.checkReferral ? data.getDoctor() : data.getDoctorTogether()
            dataCheckReferralDataDoctorDataDoctorTogether = dataCheckReferral ? dataDoctor : dataDoctorTogether;
            updateRegistration(4, dataCheckReferralDataDoctorDataDoctorTogether);
        }
        else {
            dataCheckReferralDataDoctorDataDoctorTogether = null;
        }
        if ((dirtyFlags & 0x407L) != 0) {
            ViewBindingAdapters.visibility(this.itemDoctor, doctorVisible);
            ViewBindingAdapters.visibility(this.itemDoctorP, doctorVisible);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // ivPosition and mboundView4 get the same enabled state from remind, and below the
            // same selected state from hasAnswer.
            this.ivPosition.setEnabled(remind);
            this.mboundView4.setEnabled(remind);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.ivPosition.setSelected(dataHasAnswer);
            this.mboundView4.setSelected(dataHasAnswer);
            // mboundView5 is shown only once the question has an answer.
            ViewBindingAdapters.visibility(this.mboundView5, dataHasAnswer);
        }
        // Runs only on a full rebind. The non-doctor container and the doctor container show for
        // opposite roles, and both includes are set read-only here.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindingAdapters.visibility(this.mboundView10, notDoctor);
            this.mboundView12.setOnlyRead(true);
            ViewBindingAdapters.visibility(this.mboundView6, isDoctor);
            this.mboundView8.setOnlyRead(true);
        }
        // Both includes get the whole VM and the referral flag; mboundView9 renders the referral
        // message through the HTML text adapter.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dataPatientTitle);
            this.mboundView12.setData(data);

            this.mboundView12.setIsReferral(dataCheckReferral);
            this.mboundView8.setData(data);

            this.mboundView8.setIsReferral(dataCheckReferral);
            TextViewBindings.setHtmlText(this.mboundView9, dataReferralTypeMsg);
            TextViewBindingAdapter.setText(this.rbIntroduce, rbIntroduceText);
        }
        if ((dirtyFlags & 0x417L) != 0) {
            this.mboundView12.setDoctor(dataCheckReferralDataDoctorDataDoctorTogether);
            this.mboundView8.setDoctor(dataCheckReferralDataDoctorDataDoctorTogether);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataQuestionContent);
        }
        if ((dirtyFlags & 0x489L) != 0) {
            ViewBindingAdapters.visibility(this.mboundView4, positionVisible);
        }
        // Runs the includes' pending bindings in this same pass, so the nested views update
        // together with this item.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView12);
    }
}
