/*
 * Drives one referral-doctor item. Each setter records which input changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears those bits under the lock and
 * refreshes only the view groups whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for data,
 * doctor, read-only and referral, and invalidateAll sets 0x10 for a full refresh. Edits in the two
 * result views flow back through inverse listeners into the view model's setResult, and the
 * choose-doctor click reaches chooseDoctor through ClickCallback.
 */
package com.elrivia.sun.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.ui.widget.ScrollTextView;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so that the single click callback created in the
 * constructor routes back to _internalCallbackOnClick.
 */
public class ItemQuestionReferralDoctorBindingImpl extends ItemQuestionReferralDoctorBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views are taken by index from the 14-slot array built by mapBindings. Slot 2 is passed
     * up as llyDoctor, so no field here holds it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final EditTextWithScrollView mboundView11;
    @NonNull
    private final ScrollTextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final BezelImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * The choose-doctor listener is built once, so every full refresh reattaches the same object.
     */
    @Nullable
    private final View.OnClickListener mCallback289;
    /**
     * Pending change bits, guarded by synchronized(this). executeBindings works on a local copy
     * and may add higher bits (0x20 to 0x1000) to it, recording which branch each derived boolean
     * took.
     */
    private long mDirtyFlags;
    /**
     * These inverse listeners write edited text back to the view model. They are attached as text
     * watchers only during a full refresh.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged;
    private InverseBindingListener mboundView12androidTextAttrChanged;
    int _talking_data_codeless_plugin_modified;

    public ItemQuestionReferralDoctorBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings collects the layout's 14 views into an array indexed by binding position.
        // There are no includes and no id map, so both static tables are null.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, ItemQuestionReferralDoctorBindingImpl.sIncludes, ItemQuestionReferralDoctorBindingImpl.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and reset under the lock, so a setter called during binding sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so every block below sees the same values even if a
        // setter runs meanwhile.
        final FurtherConsultationVM mData = this.mData;
        final boolean mOnlyRead = this.mOnlyRead;
        final boolean mIsReferral = this.mIsReferral;
        final PItemDoctor mDoctor = this.mDoctor;
        boolean isDoctor;
        boolean notDoctor;
        // The session's doctor role is queried only on a full refresh. Otherwise isDoctor and
        // notDoctor stay false and the blocks that use them are skipped, except for the
        // choose-doctor lookup further down.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            isDoctor = UserSession.isDoctor();
            notDoctor = !isDoctor;
        }
        else {
            isDoctor = false;
            notDoctor = false;
        }
        View.OnClickListener inputClickListener = null;
        View.OnClickListener patientClickListener = null;
        int checkDoctorBg = 0;
        String result = null;
        String limitRemark = null;
        boolean enabled = false;
        boolean notEnabled = false;
        // Mask 0x15 covers data, read-only and full refresh, which are the inputs of the input and
        // read-only visibility rules.
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            if ((mDirtyFlags & 0x11L) != 0x0L) {
                if (mData != null) {
                    inputClickListener = mData.inputClick(-1);
                    patientClickListener = mData.patientClick();
                    checkDoctorBg = mData.getCheckDoctorBg();
                    result = mData.getResult();
                }
                // Builds the counter from the result length plus a fixed suffix character. For
                // example, result "abc" gives "3/500", and a null result or null view model gives
                // "0/500".
                final String count = (result != null ? result.length() : 0) + "/";
                final String countWithLimit = count + "500";
                limitRemark = countWithLimit + "\u5b57";
            }
            // isEnabled is read whenever mask 0x15 matches, even for a read-only change alone,
            // because both visibility rules depend on it. A null view model counts as disabled.
            if (mData != null) {
                enabled = mData.isEnabled();
            }
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                // These bits only mark the chosen branch on the local copy. Bit 0x400 is checked
                // later to decide whether editable must be recomputed.
                if (enabled) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
            }
            notEnabled = !enabled;
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                if (notEnabled) {
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x80L;
                }
            }
        }
        boolean editable = false;
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // editable is the inverse of mOnlyRead. Bit 0x40 or 0x20 records the outcome, and 0x40
            // later triggers a doctor-role lookup.
            editable = !mOnlyRead;
            if ((mDirtyFlags & 0x14L) != 0x0L) {
                if (editable) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
        }
        String referralTitle = null;
        boolean hasDoctor = false;
        String avatar = null;
        String doctorName = null;
        String hospital = null;
        String title = null;
        int hospitalVisibility = 0;
        // Mask 0x1a covers doctor, referral flag and full refresh. The referral title needs both
        // the doctor's handler and mIsReferral, so a change to either recomputes it, and a null
        // doctor or handler leaves it null.
        if ((mDirtyFlags & 0x1aL) != 0x0L) {
            PItemDoctorHandler handler = null;
            if (mDoctor != null) {
                handler = mDoctor.handler;
            }
            if (handler != null) {
                referralTitle = handler.getReferralTitle(mIsReferral);
            }
            // Doctor details are read only when the doctor changed or on a full refresh. With a
            // null doctor every string stays null, hasDoctor is false and the hospital view
            // becomes INVISIBLE.
            if ((mDirtyFlags & 0x12L) != 0x0L) {
                hasDoctor = mDoctor != null;
                String department = null;
                String displayTitle = null;
                if (mDoctor != null) {
                    hospital = mDoctor.getHospital_name();
                    department = mDoctor.getDepartment_name();
                    doctorName = mDoctor.getName();
                    displayTitle = mDoctor.getDisplay_title();
                    avatar = mDoctor.getAvatar();
                }
                final boolean noHospital = hospital == null;
                final Resources resources = this.mboundView8.getResources();
                final Object[] array = new Object[2];
                array[0] = department;
                array[1] = displayTitle;
                // Formats department and display title into a two-argument resource string, using
                // the resources of the title view.
                title = resources.getString(2131887325, array);
                if ((mDirtyFlags & 0x12L) != 0x0L) {
                    if (noHospital) {
                        mDirtyFlags |= 0x1000L;
                    }
                    else {
                        mDirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE, so a missing hospital keeps its space.
                hospitalVisibility = noHospital ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // the editable state is also needed when the view model is enabled
        if ((mDirtyFlags & 0x480L) != 0x0L && (mDirtyFlags & 0x400L) != 0x0L) {
            // Example: only the view model changed (bit 0x1) and it reports enabled, so bit 0x400
            // is set and editable is recomputed here from mOnlyRead. Without this, showInput would
            // read the default false.
            editable = !mOnlyRead;
            if ((mDirtyFlags & 0x14L) != 0x0L) {
                if (editable) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
        }
        boolean showInput = false;
        boolean showReadOnly = false;
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            // showReadOnly is true when the item is disabled or read-only, and showInput needs
            // both enabled and editable, so the two are always opposite. For example, enabled with
            // mOnlyRead false gives input true and read-only false.
            showReadOnly = notEnabled ? true : mOnlyRead;
            showInput = enabled ? editable : false;
        }
        // Bit 0x40 means the item is editable, so the doctor role is queried even without a full
        // refresh, which keeps showChooseDoctor correct after a read-only change.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            isDoctor = UserSession.isDoctor();
        }
        boolean showChooseDoctor = false;
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // The choose-doctor view shows only for an editable item viewed by a doctor.
            showChooseDoctor = editable ? isDoctor : false;
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // The doctor row hides when no doctor is set. Avatar loading falls back to a fixed
            // placeholder drawable.
            ViewUtils.ViewBindingAdapters.visibility(this.llyDoctor, hasDoctor);
            final ImageView mboundView3 = this.mboundView3;
            ViewUtils.ViewBindingAdapters.loadImage(mboundView3, avatar, AppCompatResources.getDrawable(mboundView3.getContext(), 2131231126));
            TextViewBindingAdapter.setText(this.mboundView4, doctorName);
            this.mboundView7.setVisibility(hospitalVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, hospital);
            TextViewBindingAdapter.setText(this.mboundView8, title);
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            // Listeners are wrapped with DotOnclickListener before being attached. Both result
            // views receive the same text, so switching between edit and read-only mode shows the
            // same content.
            ViewUtils.ViewBindingAdapters.background(this.mboundView1, checkDoctorBg);
            mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(patientClickListener));
            mboundView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(inputClickListener));
            TextViewBindingAdapter.setText(mboundView11, result);
            TextViewBindingAdapter.setText(mboundView12, result);
            TextViewBindingAdapter.setText(mboundView13, limitRemark);
        }
        // Role-based visibility, the text watchers and the choose-doctor listener are applied only
        // on a full refresh, so a change in the session's doctor role appears only after
        // invalidateAll.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            ViewUtils.ViewBindingAdapters.visibility(mboundView10, isDoctor);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, this.mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, this.mboundView12androidTextAttrChanged);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback289));
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, notDoctor);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, isDoctor);
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // The input container is disabled for read-only items.
            mboundView10.setEnabled(editable);
            ViewUtils.ViewBindingAdapters.visibility(mboundView5, showChooseDoctor);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            // The editor and its counter share showInput, while the read-only view takes the
            // opposite flag, so the two modes alternate.
            ViewUtils.ViewBindingAdapters.visibility(mboundView11, showInput);
            ViewUtils.ViewBindingAdapters.visibility(mboundView12, showReadOnly);
            ViewUtils.ViewBindingAdapters.visibility(mboundView13, showInput);
        }
        if ((mDirtyFlags & 0x1aL) != 0x0L) {
            TextViewBindingAdapter.setText(mboundView9, referralTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x10, which every block's mask includes, so the next pass refreshes all views.
        // It replaces any pending bits rather than adding to them.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    private boolean onChangeData(final FurtherConsultationVM furtherConsultationVM, final int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the view model dirty. Any other
        // property id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeDoctor(final PItemDoctor pItemDoctor, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 for the
        // doctor. Any other slot is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeDoctor((PItemDoctor)object, fieldId);
            }
            case 0: {
                return this.onChangeData((FurtherConsultationVM)object, fieldId);
            }
        }
    }

    @Override
    public void setData(@Nullable final FurtherConsultationVM mData) {
        // Registers the new view model under local field 0 so that its change notifications reach
        // onFieldChange.
        this.updateRegistration(0, mData);
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 24 is the id that setVariable maps to setData. The rebind then runs executeBindings with
        // bit 0x1 set.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setDoctor(@Nullable final PItemDoctor mDoctor) {
        // The doctor is observed as local field 1. Bit 0x2 refreshes the doctor details and the
        // referral title.
        this.updateRegistration(1, mDoctor);
        this.mDoctor = mDoctor;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsReferral(final boolean mIsReferral) {
        // Not observed. Bit 0x8 affects only the referral title text.
        this.mIsReferral = mIsReferral;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setOnlyRead(final boolean mOnlyRead) {
        // Bit 0x4 refreshes editability, choose-doctor visibility and the switch between input and
        // read-only views.
        this.mOnlyRead = mOnlyRead;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            this.setData((FurtherConsultationVM)variable);
        }
        else if (84 == variableId) {
            this.setOnlyRead((Boolean)variable);
        }
        else if (59 == variableId) {
            this.setIsReferral((Boolean)variable);
        }
        else {
            if (30 != variableId) {
                variableSet = false;
            }
            else {
                this.setDoctor((PItemDoctor)variable);
            }
        }
        return variableSet;
    }

    private ItemQuestionReferralDoctorBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Two local fields are declared, matching the two observed variables, and slot 2 of the
        // view array becomes the doctor row.
        super(dataBindingComponent, view, 2, (LinearLayout)array[2]);
        this.mboundView11androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Stores the editor's current text as the view model's result. If no view model is
                // set, the edit is dropped.
                final String textString = TextViewBindingAdapter.getTextString(mboundView11);
                final FurtherConsultationVM mData = ItemQuestionReferralDoctorBindingImpl.this.mData;
                if (mData != null) {
                    mData.setResult(textString);
                }
            }
        };
        this.mboundView12androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(mboundView12);
                final FurtherConsultationVM mData = ItemQuestionReferralDoctorBindingImpl.this.mData;
                if (mData != null) {
                    mData.setResult(textString);
                }
            }
        };
        // All bits are set here until invalidateAll below narrows them to 0x10.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once its reference has been taken.
        this.llyDoctor.setTag(null);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)array[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout)array[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditTextWithScrollView)array[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ScrollTextView)array[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView)array[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (BezelImageView)array[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)array[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)array[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)array[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)array[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)array[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)array[9];
        this.mboundView9.setTag(null);
        this.setRootTag(view);
        // The click source id is 1. _internalCallbackOnClick ignores the id, since this is the
        // only callback.
        this.mCallback289 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Opens doctor selection with the root view's context. Nothing happens when no view model
        // is set.
        final FurtherConsultationVM mData = this.mData;
        if (mData != null) {
            mData.chooseDoctor(this.getRoot().getContext(), 2);
        }
    }
}
