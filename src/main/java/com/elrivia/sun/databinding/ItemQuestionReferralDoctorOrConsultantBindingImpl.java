/*
 * Binds one referral-question list item to a FurtherConsultationVM, a PItemDoctor and the two
 * flags onlyRead and isReferral, keeping its fifteen views in step with them. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. The two observable objects are
 * also registered, so their change events set the same bits through onFieldChange. executeBindings
 * later snapshots and clears the bits, derives texts, visibilities and listeners, and updates only
 * the view groups whose input bits are set. Edits in the two result text views flow back into the
 * VM through the inverse listeners, and a tap on the choose-doctor view reaches
 * _internalCallbackOnClick.
 */
package com.elrivia.sun.databinding;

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
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.ui.widget.ScrollTextView;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionReferralDoctorOrConsultantBindingImpl extends ItemQuestionReferralDoctorOrConsultantBinding implements ClickCallback.ClickListener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    /**
     * Pending-change bits are 0x1 data, 0x2 doctor, 0x4 onlyRead, 0x8 isReferral and 0x10 full
     * invalidation. The -1 start value is replaced by 0x10 as soon as the constructor calls
     * invalidateAll. Higher bits, 0x20 to 0x4000, appear only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final EditTextWithScrollView mboundView12;
    @NonNull
    private final ScrollTextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final BezelImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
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
     * This is the single click listener, created in the constructor with source id 1.
     * executeBindings wraps it and gives it to mboundView6, and its taps end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback519;

    public ItemQuestionReferralDoctorOrConsultantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 15 views into an array indexed 0 to 14, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemQuestionReferralDoctorOrConsultantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observable slot each to data (slot 0) and doctor
        // (slot 1); bindings[2] becomes the llyDoctor field held by the superclass.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            );
        // Every bound view has its tag cleared once it is cast into its field, and setRootTag then
        // ties the root to this binding.
        this.llyDoctor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elrivia.sun.ui.widget.EditTextWithScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elrivia.sun.ui.widget.ScrollTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback519 = new ClickCallback(this, 1);
        // This must run last: it sets the full-invalidation bit, so the first executeBindings
        // fills every view, including the listeners and text watchers that are wired only under
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because every mask in executeBindings
                // includes 0x10, so this bit alone forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching typed setter; an unknown id changes nothing
        // and returns false. A value of the wrong type throws ClassCastException, and a null
        // Boolean for either flag throws when unboxed.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.FurtherConsultationVM) variable);
        }
        else if (84 == variableId) {
            setOnlyRead((Boolean) variable);
        }
        else if (59 == variableId) {
            setIsReferral((Boolean) variable);
        }
        else if (30 == variableId) {
            setDoctor((com.elrivia.sun.entity.PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.FurtherConsultationVM Data) {
        // Moves the slot 0 observer to the new VM before storing it, so that VM's property events
        // mark bit 0x1; passing null leaves the slot without a source.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id that setVariable dispatches on, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnlyRead(boolean OnlyRead) {
        // Plain booleans are not observable, so this setter is the only thing that marks them
        // dirty (0x4 here, 0x8 in setIsReferral).
        this.mOnlyRead = OnlyRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsReferral(boolean IsReferral) {
        this.mIsReferral = IsReferral;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDoctor(@Nullable com.elrivia.sun.entity.PItemDoctor Doctor) {
        // Same pattern as setData, using observer slot 1 and dirty bit 0x2.
        updateRegistration(1, Doctor);
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by registration slot: 0 is the VM and 1 is the doctor, and any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.FurtherConsultationVM) object, fieldId);
            case 1 :
                return onChangeDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.FurtherConsultationVM Data, int fieldId) {
        // Only field id 0 marks the VM dirty. Any other property event returns false, which
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctor(com.elrivia.sun.entity.PItemDoctor Doctor, int fieldId) {
        // Mirrors onChangeData for the doctor, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a setter that runs
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FurtherConsultationVM data = mData;
        boolean onlyRead = mOnlyRead;
        boolean isReferral = mIsReferral;
        PItemDoctor doctor = mDoctor;
        boolean isDoctor;
        boolean notDoctor;
        // isDoctor is read from UserSession only on a full invalidation, or again below when bit
        // 0x40 is set; otherwise it stays false. The role-based visibilities are written only
        // under 0x10.
        if ((dirtyFlags & 0x10L) != 0L) {
            isDoctor = UserSession.isDoctor();
            notDoctor = !isDoctor;
        } else {
            isDoctor = false;
            notDoctor = false;
        }
        // The mask 0x15 is data, onlyRead and full. The enabled state is needed whenever the
        // input/read-only switch is recomputed, even when only onlyRead changed.
        long dataDirty = dirtyFlags & 0x15L;
        View.OnClickListener inputClickListener;
        View.OnClickListener patientClickListener;
        String resultCount;
        boolean enabled;
        boolean notEnabled;
        int authTag;
        int checkDoctorBg;
        String result;
        if (dataDirty != 0L) {
            // Listeners, the auth icon, the background and the result are read only when the VM
            // itself changed (0x11). A null VM yields null listeners, 0 resource values and a null
            // result.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (data != null) {
                    inputClickListener = data.inputClick(-1);
                    authTag = data.getAuthTag();
                    patientClickListener = data.patientClick();
                    checkDoctorBg = data.getCheckDoctorBg();
                    result = data.getResult();
                } else {
                    inputClickListener = null;
                    authTag = 0;
                    patientClickListener = null;
                    checkDoctorBg = 0;
                    result = null;
                }
                // "<length>/500字"
                String countPrefix = (result != null ? result.length() : 0) + "/";
                // The counter is the result length against the fixed 500 limit: result "abc" gives
                // "3/500" followed by the suffix character, and a null result counts as 0.
                String countWithLimit = countPrefix + "500";
                resultCount = countWithLimit + "\u5b57";
            } else {
                resultCount = null;
                inputClickListener = null;
                authTag = 0;
                patientClickListener = null;
                checkDoctorBg = 0;
                result = null;
            }
            // isEnabled is read whenever dataDirty is set, so a change to onlyRead alone still
            // sees the current VM state; a null VM counts as disabled.
            if (data != null) {
                enabled = data.isEnabled();
            } else {
                enabled = false;
            }
            if (dataDirty != 0L) {
                // These lines record the branch taken on the local copy: 0x400 means enabled and
                // 0x200 disabled, with 0x100 or 0x80 for notEnabled below. 0x400 later decides
                // whether notOnlyRead is recomputed.
                if (enabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            notEnabled = !enabled;
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= notEnabled ? 256L : 128L;
            }
        } else {
            enabled = false;
            resultCount = null;
            notEnabled = false;
            inputClickListener = null;
            patientClickListener = null;
            authTag = 0;
            checkDoctorBg = 0;
            result = null;
        }
        long onlyReadDirty = dirtyFlags & 0x14L;
        boolean notOnlyRead;
        if (onlyReadDirty != 0L) {
            // notOnlyRead is derived when onlyRead changes or a full pass is pending. Bit 0x40
            // records that it is true, which later triggers a fresh isDoctor read.
            notOnlyRead = !onlyRead;
            if (onlyReadDirty != 0L) {
                if (notOnlyRead) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            notOnlyRead = false;
        }
        // This starts true, so a disabled item, which skips the assignment in the enabledDirty
        // step, shows the read-only text.
        boolean showReadOnlyText = true;
        int hospitalVisibility;
        String referralTitle;
        boolean hasDoctor;
        String doctorAvatar;
        String departmentNameOrCertificate;
        String hospitalOrSpecialty;
        int departmentVisibility;
        String doctorName;
        // The mask 0x1a is doctor, isReferral and full, because the referral title depends on the
        // doctor's handler and on isReferral. The other doctor fields need only 0x12.
        if ((dirtyFlags & 0x1aL) != 0L) {
            PItemDoctorHandler doctorHandler;
            if (doctor != null) {
                doctorHandler = doctor.handler;
            } else {
                doctorHandler = null;
            }
            long doctorDirty = dirtyFlags & 0x12L;
            if (doctorDirty != 0L) {
                if (doctorHandler != null) {
                    departmentNameOrCertificate = doctorHandler.getDepartmentNameOrCertificate();
                    hospitalOrSpecialty = doctorHandler.getHospitalOrSpecialty();
                } else {
                    departmentNameOrCertificate = null;
                    hospitalOrSpecialty = null;
                }
                int departmentMissing;
                // A null department or hospital text makes its view INVISIBLE, not GONE, so the
                // row keeps its space. For example, a handler that returns null from
                // getHospitalOrSpecialty hides mboundView8 but leaves its slot.
                if (departmentNameOrCertificate == null) {
                    departmentMissing = 1;
                } else {
                    departmentMissing = 0;
                }
                int hospitalMissing;
                if (hospitalOrSpecialty == null) {
                    hospitalMissing = 1;
                } else {
                    hospitalMissing = 0;
                }
                if (doctorDirty != 0L) {
                    // Marker bits 0x1000/0x800 and 0x4000/0x2000 record these null checks on the
                    // local copy only.
                    dirtyFlags |= departmentMissing != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= hospitalMissing != 0 ? 16384L : 8192L;
                }
                hospitalVisibility = View.INVISIBLE;
                if (departmentMissing != 0) {
                    departmentVisibility = View.INVISIBLE;
                } else {
                    departmentVisibility = View.VISIBLE;
                }
                if (hospitalMissing == 0) {
                    hospitalVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never applied, because the visibility and text setters for
                // these views run only under 0x12.
                hospitalVisibility = 0;
                departmentNameOrCertificate = null;
                hospitalOrSpecialty = null;
                departmentVisibility = 0;
            }
            // A null doctor or handler gives a null title, which clears mboundView10 when it is
            // written under 0x1a.
            referralTitle = doctorHandler != null ? doctorHandler.getReferralTitle(isReferral) : null;
            if ((dirtyFlags & 0x12L) != 0L) {
                // hasDoctor drives the visibility of llyDoctor, so a null doctor hides the whole
                // doctor block.
                hasDoctor = doctor != null;
                if (doctor != null) {
                    doctorName = doctor.getName();
                    doctorAvatar = doctor.getAvatar();
                } else {
                    doctorAvatar = null;
                    doctorName = null;
                }
            } else {
                doctorAvatar = null;
                hasDoctor = false;
                doctorName = null;
            }
        } else {
            referralTitle = null;
            doctorAvatar = null;
            hasDoctor = false;
            hospitalVisibility = 0;
            departmentNameOrCertificate = null;
            hospitalOrSpecialty = null;
            departmentVisibility = 0;
            doctorName = null;
        }
        // When the VM is enabled (0x400), notOnlyRead is recomputed from the current onlyRead even
        // if only the VM changed. This way showInput never uses the false default from the skipped
        // onlyRead branch.
        if ((dirtyFlags & 0x480L) != 0L && (dirtyFlags & 0x400L) != 0L) {
            notOnlyRead = !onlyRead;
            if ((dirtyFlags & 0x14L) != 0L) {
                if (notOnlyRead) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        long enabledDirty = dirtyFlags & 0x15L;
        boolean showInput;
        if (enabledDirty != 0L) {
            // Trace: enabled and not onlyRead gives showInput true and showReadOnlyText false.
            // Enabled and onlyRead gives false and true. Disabled forces showInput false and
            // leaves showReadOnlyText at its initial true.
            if (!notEnabled) {
                showReadOnlyText = onlyRead;
            }
            if (enabled) {
                showInput = notOnlyRead;
            } else {
                showInput = false;
            }
        } else {
            showInput = false;
            showReadOnlyText = false;
        }
        // Refreshes isDoctor when notOnlyRead is true, so setOnlyRead(false) without a full pass
        // still uses the current session role.
        if ((dirtyFlags & 0x40L) != 0L) {
            isDoctor = UserSession.isDoctor();
        }
        long chooseDoctorDirty = dirtyFlags & 0x14L;
        boolean showChooseDoctor;
        if (chooseDoctorDirty != 0L) {
            // The choose-doctor view shows only for a doctor session in an editable item; onlyRead
            // true hides it whatever the role.
            showChooseDoctor = notOnlyRead ? isDoctor : false;
        } else {
            showChooseDoctor = false;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewBindingAdapters.visibility(this.llyDoctor, hasDoctor);
            // Along with the avatar string, this passes a drawable loaded through
            // AppCompatResources from a fixed resource id, using the image view's own context.
            ViewBindingAdapters.loadImage(this.mboundView3, doctorAvatar,
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231126));
            TextViewBindingAdapter.setText(this.mboundView5, doctorName);
            this.mboundView8.setVisibility(hospitalVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, hospitalOrSpecialty);
            this.mboundView9.setVisibility(departmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, departmentNameOrCertificate);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Both click targets get the VM's listeners through
            // DotOnclickListener.getDotOnclickListener, and a null VM passes null listeners.
            ViewBindingAdapters.background(this.mboundView1, checkDoctorBg);
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(patientClickListener));
            this.mboundView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(inputClickListener));
            // The same result fills both the editable field and the read-only scroll text; which
            // of them is visible is decided under enabledDirty below.
            TextViewBindingAdapter.setText(this.mboundView12, result);
            TextViewBindingAdapter.setText(this.mboundView13, result);
            TextViewBindingAdapter.setText(this.mboundView14, resultCount);
            ViewBindingAdapters.loadImage(this.mboundView4, authTag);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Role-dependent wiring runs only on a full pass. The title and the input frame show
            // for doctors, mboundView7 shows only for non-doctors, and text watchers are attached
            // once to push edits back into the VM.
            ViewBindingAdapters.visibility(this.mboundView10, isDoctor);
            ViewBindingAdapters.visibility(this.mboundView11, isDoctor);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            ViewBindingAdapters.visibility(this.mboundView4, UserSession.isDoctor());
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback519));
            ViewBindingAdapters.visibility(this.mboundView7, notDoctor);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, referralTitle);
        }
        if (chooseDoctorDirty != 0L) {
            // When onlyRead is true the input frame is disabled, though its visibility still
            // follows the session role.
            this.mboundView11.setEnabled(notOnlyRead);
            ViewBindingAdapters.visibility(this.mboundView6, showChooseDoctor);
        }
        if (enabledDirty != 0L) {
            ViewBindingAdapters.visibility(this.mboundView12, showInput);
            ViewBindingAdapters.visibility(this.mboundView13, showReadOnlyText);
            ViewBindingAdapters.visibility(this.mboundView14, showInput);
        }
    }

    /**
     * sourceId is not checked because mCallback519 is the only ClickCallback here. With no VM the
     * tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elrivia.sun.vm.FurtherConsultationVM data = mData;

        if (data != null) {
            data.chooseDoctor(getRoot().getContext(), 2);
        }
    }

    /**
     * This is the reverse direction for the editable field: each text change is written back
     * through setResult, and with no VM the edit is dropped. executeBindings attaches it under
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            java.lang.String dataResult = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.elrivia.sun.vm.FurtherConsultationVM data = mData;

            if (data != null) {
                data.setResult(dataResult);
            }
        }
    };
    /**
     * Does the same write-back for the scroll text view, so both views feed the single result
     * property.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            java.lang.String dataResult = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            com.elrivia.sun.vm.FurtherConsultationVM data = mData;

            if (data != null) {
                data.setResult(dataResult);
            }
        }
    };
}
