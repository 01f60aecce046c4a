/*
 * Connects a PatientUploadIdCardViewModel to the identity-card upload layout, pushing its
 * observable texts, drawables, flags and click handlers into the bound views. setVm and change
 * callbacks from the view model's observables only set bits in mDirtyFlags under this object's
 * lock and ask for a rebind. executeBindings later takes and clears those bits, rereads just the
 * properties whose bits are set, re-registers listeners on them and writes the results to the
 * views. Bits 0x1 to 0x1000 stand for the thirteen observables, 0x2000 for a new view model and
 * 0x4000 for a full refresh. Bits from 0x8000 upward exist only inside one pass, derived from the
 * pass flag to pick which visibility and enabled expressions get recomputed.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.util.UserIDCardUtil;
import com.elrivia.sun.util.newupload.IdCardInfo;
import com.elrivia.sun.vm.PatientUploadIdCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Views that carry binding expressions but are not exposed by the base class are kept here as
 * private fields. The listener and dirty-flag state below are shared between the change callbacks
 * and executeBindings.
 */
public class ActivityPatientUploadIdentityBindingImpl extends ActivityPatientUploadIdentityBinding {

    /**
     * Null is passed to mapBindings as the include table, so no included sub-layout bindings are
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 21 to 31 of the bindings
        // array. Views with expressions are found by their tags and fill slots 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVerifyPolicy, 21);
        sViewsWithIds.put(R.id.vDivider_article, 22);
        sViewsWithIds.put(R.id.flContainer, 23);
        sViewsWithIds.put(R.id.identity_auth, 24);
        sViewsWithIds.put(R.id.master_header_help, 25);
        sViewsWithIds.put(R.id.identity_error_tip, 26);
        sViewsWithIds.put(R.id.textView33, 27);
        sViewsWithIds.put(R.id.vDivider_article_3, 28);
        sViewsWithIds.put(R.id.identity_info_layout_warn, 29);
        sViewsWithIds.put(R.id.tv_temp_info, 30);
        sViewsWithIds.put(R.id.iv_preview_temp, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    // variables
    private ViewModelBackAction mVmBackAction;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPatientUploadIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-entry array, one entry per
        // slot 0 to 31, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPatientUploadIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids, 0 to 12, used by updateRegistration and
        // onFieldChange. The casts are positional: they must follow the base constructor's
        // parameter order, and each index must match the slot the view's tag or sViewsWithIds
        // gives it.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            );
        // Each bound view's tag is reset to null once mapBindings has located the view through it.
        this.clIdentityTempLayout.setTag(null);
        this.errorTips.setTag(null);
        this.identityIcon.setTag(null);
        this.identityIconText.setTag(null);
        this.identityInfoLayout.setTag(null);
        this.identityWarm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.save.setTag(null);
        this.topTips.setTag(null);
        this.tvTempFail.setTag(null);
        this.tvTempSucc.setTag(null);
        this.userDate.setTag(null);
        this.userDate2.setTag(null);
        this.userName.setTag(null);
        this.userName2.setTag(null);
        this.userNumber.setTag(null);
        this.userNumber2.setTag(null);
        this.userSex.setTag(null);
        this.userSex2.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4000 rather than ORing it in. Every read-and-write group in
     * executeBindings either includes 0x4000 in its mask or depends on a derived bit set under it,
     * so the next pass rebuilds every view value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit means a pass is still owed. Derived bits never reach mDirtyFlags, because
        // executeBindings keeps them in a local copy.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elrivia.sun.vm.PatientUploadIdCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientUploadIdCardViewModel Vm) {
        // Setting bit 0x2000 makes the next pass reread every property from the new model. That
        // includes the plain getters, such as the lambdas and the card type, which have no
        // listener of their own.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells observers of this binding's vm property about the swap.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n must
        // handle the observable registered under n and set bit 1 << n. For example, id 6 is pass
        // and sets 0x40, and id 12 is idCardImage and sets 0x1000. Returning true makes the
        // framework request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdCardBGImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDemoIDCardSucc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmUploadTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIdCardPhoto((androidx.databinding.ObservableField<com.elrivia.sun.util.newupload.IdCardInfo>) object, fieldId);
            case 5 :
                return onChangeVmDemoIDCardFail((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmPass((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmUploadHasScanInfoNotPass((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmSaveButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmWarmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmUpload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmMismatch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIdCardImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdCardBGImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmIdCardBGImage, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField and ObservableBoolean
        // send when set) marks the field dirty. Any other field id is ignored and reported as no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorText(androidx.databinding.ObservableField<java.lang.String> VmErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDemoIDCardSucc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmDemoIDCardSucc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadTipText(androidx.databinding.ObservableField<java.lang.String> VmUploadTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCardPhoto(androidx.databinding.ObservableField<com.elrivia.sun.util.newupload.IdCardInfo> VmIdCardPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDemoIDCardFail(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmDemoIDCardFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers more than its own read. Through the derived bits it also feeds the error
     * tip, the save button's enabled state and both layout visibilities.
     */
    private boolean onChangeVmPass(androidx.databinding.ObservableBoolean VmPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the 0x64c0 mask, so a change here also rereads pass, because the
     * layouts' visibility depends on both values.
     */
    private boolean onChangeVmUploadHasScanInfoNotPass(androidx.databinding.ObservableBoolean VmUploadHasScanInfoNotPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveButtonText(androidx.databinding.ObservableField<java.lang.String> VmSaveButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarmText(androidx.databinding.ObservableField<java.lang.String> VmWarmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives identityIconText's visibility directly. It is also part of 0x64c0, so the
     * save and error-tip state is recomputed with the current pass value.
     */
    private boolean onChangeVmUpload(androidx.databinding.ObservableBoolean VmUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMismatch(androidx.databinding.ObservableBoolean VmMismatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCardImage(androidx.databinding.ObservableField<java.lang.String> VmIdCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change notified while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. With a null vm, every value below keeps its
        // default (null text, false flag), and null is passed to updateRegistration for each id
        // read.
        PatientUploadIdCardViewModel vm = mVm;
        Drawable idCardBGImageValue = null;
        String errorTextValue = null;
        Drawable demoIDCardSuccValue = null;
        String uploadTipTextValue = null;
        Drawable demoIDCardFailValue = null;
        String saveButtonTextValue = null;
        String warmTextValue = null;
        String idCardImageValue = null;
        ViewModelBackAction vmBackAction = null;
        Function0<Unit> vmSave = null;
        Function1<View, Unit> vmUploadIdCard = null;
        String vmCheckVerifyTips = null;
        Function1<View, Unit> vmAssistant = null;
        String idCardTitleText = null;
        String birthdayTitleText = null;
        String genderTitleText = null;
        String nameTitleText = null;
        String birthdayText = null;
        String idCardText = null;
        String genderText = null;
        String nameText = null;
        ObservableBoolean vmUpload = null;
        boolean passValue = false;
        boolean notPass = false;
        boolean uploadValue = false;
        boolean mismatchValue = false;

        // 0x7fff covers the fifteen stored bits; when none is set the whole read section is
        // skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Drawable> vmIdCardBGImage = null;
                if (vm != null) {
                    // read vm.idCardBGImage
                    vmIdCardBGImage = vm.getIdCardBGImage();
                }
                // Re-registering on each read moves id 0's listener to whatever field instance the
                // current view model returns. A field replaced together with the view model is
                // therefore still tracked.
                updateRegistration(0, vmIdCardBGImage);
                if (vmIdCardBGImage != null) {
                    idCardBGImageValue = vmIdCardBGImage.get();
                }
            }
            // Non-zero only for a new view model or a full refresh. The lambdas, checkVerifyTips
            // and the card type come from plain getters with no listener, so they are refreshed
            // only then.
            long vmFlags = dirtyFlags & 0x6000L;
            if (vmFlags != 0 && vm != null) {
                // One back-button listener is created lazily and retargeted on each view-model
                // change. With a null vm this block is skipped and vmBackAction stays null.
                if (mVmBackAction == null) {
                    mVmBackAction = new ViewModelBackAction();
                }
                vmBackAction = mVmBackAction.setValue(vm);
                // read vm.save
                vmSave = vm.getSave();
                // read vm.uploadIdCard
                vmUploadIdCard = vm.getUploadIdCard();
                // read vm.checkVerifyTips
                vmCheckVerifyTips = vm.getCheckVerifyTips();
                // read vm.assistant
                vmAssistant = vm.getAssistant();
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> vmErrorText = null;
                if (vm != null) {
                    // read vm.errorText
                    vmErrorText = vm.getErrorText();
                }
                updateRegistration(1, vmErrorText);
                if (vmErrorText != null) {
                    errorTextValue = vmErrorText.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Drawable> vmDemoIDCardSucc = null;
                if (vm != null) {
                    // read vm.demoIDCardSucc
                    vmDemoIDCardSucc = vm.getDemoIDCardSucc();
                }
                updateRegistration(2, vmDemoIDCardSucc);
                if (vmDemoIDCardSucc != null) {
                    demoIDCardSuccValue = vmDemoIDCardSucc.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                String vmIdCardType = null;
                ObservableField<IdCardInfo> vmIdCardPhoto = null;
                if (vm != null) {
                    // read vm.idCardType
                    vmIdCardType = vm.getIdCardType();
                    // read vm.idCardPhoto
                    vmIdCardPhoto = vm.getIdCardPhoto();
                }
                updateRegistration(4, vmIdCardPhoto);
                // The title texts depend only on the card type, so they are recomputed only under
                // vmFlags and written only in the 0x6000 group. A change of idCardPhoto alone
                // (0x10) refreshes just the four value texts.
                if (vmFlags != 0) {
                    idCardTitleText = UserIDCardUtil.getIdCardTitleText(vmIdCardType);
                    birthdayTitleText = UserIDCardUtil.getBirthdayTitleText(vmIdCardType);
                    genderTitleText = UserIDCardUtil.getGenderTitleText(vmIdCardType);
                    nameTitleText = UserIDCardUtil.getNameTitleText(vmIdCardType);
                }
                // When idCardPhoto or its value is null, null info is handed to UserIDCardUtil
                // together with the current card type.
                IdCardInfo idCardPhotoValue = null;
                if (vmIdCardPhoto != null) {
                    idCardPhotoValue = vmIdCardPhoto.get();
                }
                birthdayText = UserIDCardUtil.getBirthdayText(idCardPhotoValue, vmIdCardType);
                idCardText = UserIDCardUtil.getIdCardText(idCardPhotoValue, vmIdCardType);
                genderText = UserIDCardUtil.getGenderText(idCardPhotoValue, vmIdCardType);
                nameText = UserIDCardUtil.getNameText(idCardPhotoValue, vmIdCardType);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> vmUploadTipText = null;
                if (vm != null) {
                    // read vm.uploadTipText
                    vmUploadTipText = vm.getUploadTipText();
                }
                updateRegistration(3, vmUploadTipText);
                if (vmUploadTipText != null) {
                    uploadTipTextValue = vmUploadTipText.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Drawable> vmDemoIDCardFail = null;
                if (vm != null) {
                    // read vm.demoIDCardFail
                    vmDemoIDCardFail = vm.getDemoIDCardFail();
                }
                updateRegistration(5, vmDemoIDCardFail);
                if (vmDemoIDCardFail != null) {
                    demoIDCardFailValue = vmDemoIDCardFail.get();
                }
            }
            // Mask 0x64c0 includes upload (0x400) and uploadHasScanInfoNotPass (0x80) as well as
            // pass (0x40). Every expression built from those two also needs pass, so a change in
            // either one rereads pass first.
            if ((dirtyFlags & 0x64c0L) != 0) {
                ObservableBoolean vmPass = null;
                if (vm != null) {
                    // read vm.pass
                    vmPass = vm.getPass();
                }
                updateRegistration(6, vmPass);
                if (vmPass != null) {
                    passValue = vmPass.get();
                }
                // derived flags select which dependent expressions get recomputed below
                if((dirtyFlags & 0x60c0L) != 0) {
                    // For the layout-visibility inputs (0x60c0), pass true adds 0x100000 and false
                    // adds 0x80000.
                    if(passValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6440L) != 0) {
                    // For the error and save inputs (0x6440), pass true adds 0x400000 and false
                    // adds 0x200000.
                    if(passValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read !vm.pass.get()
                notPass = !passValue;
                // The notPass bits mirror those of pass. When pass is false, both 0x10000 and
                // 0x200000 are set for the error and save group, and both 0x40000 and 0x80000 for
                // the layout group.
                if((dirtyFlags & 0x6440L) != 0) {
                    if(notPass) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x60c0L) != 0) {
                    if(notPass) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> vmSaveButtonText = null;
                if (vm != null) {
                    // read vm.saveButtonText
                    vmSaveButtonText = vm.getSaveButtonText();
                }
                updateRegistration(8, vmSaveButtonText);
                if (vmSaveButtonText != null) {
                    saveButtonTextValue = vmSaveButtonText.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> vmWarmText = null;
                if (vm != null) {
                    // read vm.warmText
                    vmWarmText = vm.getWarmText();
                }
                updateRegistration(9, vmWarmText);
                if (vmWarmText != null) {
                    warmTextValue = vmWarmText.get();
                }
            }
            // vmUpload is declared outside this block so the later 0x210000 section can fall back
            // to the field fetched here.
            if ((dirtyFlags & 0x6400L) != 0) {
                if (vm != null) {
                    // read vm.upload
                    vmUpload = vm.getUpload();
                }
                updateRegistration(10, vmUpload);
                if (vmUpload != null) {
                    uploadValue = vmUpload.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean vmMismatch = null;
                if (vm != null) {
                    // read vm.mismatch
                    vmMismatch = vm.getMismatch();
                }
                updateRegistration(11, vmMismatch);
                if (vmMismatch != null) {
                    mismatchValue = vmMismatch.get();
                }
            }
            // Mask 0x7000 combines the card image's own bit 0x1000 with the two view-model bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> vmIdCardImage = null;
                if (vm != null) {
                    // read vm.idCardImage
                    vmIdCardImage = vm.getIdCardImage();
                }
                updateRegistration(12, vmIdCardImage);
                if (vmIdCardImage != null) {
                    idCardImageValue = vmIdCardImage.get();
                }
            }
        }

        boolean showTempLayout = false;
        boolean scanInfoNotPassValue = false;
        // 0xc0000 is 0x80000 | 0x40000, which is set only when pass is false under a layout input.
        // Only then is uploadHasScanInfoNotPass read and registered under id 7. With pass true,
        // scanInfoNotPassValue stays false, and the layout expressions then depend on pass alone.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ObservableBoolean vmUploadHasScanInfoNotPass = null;
            if (vm != null) {
                // read vm.uploadHasScanInfoNotPass
                vmUploadHasScanInfoNotPass = vm.getUploadHasScanInfoNotPass();
            }
            updateRegistration(7, vmUploadHasScanInfoNotPass);
            if (vmUploadHasScanInfoNotPass != null) {
                scanInfoNotPassValue = vmUploadHasScanInfoNotPass.get();
            }
            // The temp layout's visibility is computed as the negation of scanInfoNotPass, only on
            // the notPass branch.
            if ((dirtyFlags & 0x40000L) != 0) {
                showTempLayout = !scanInfoNotPassValue;
            }
        }
        boolean saveEnabled = false;
        // 0x210000 is 0x200000 | 0x10000, which is set only when pass is false under an error or
        // save input. upload is reread here, from the vm getter or else the field fetched above,
        // because both the save button's enabled state and the error tip need it in that case.
        if ((dirtyFlags & 0x210000L) != 0) {
            ObservableBoolean upload = vm != null ? vm.getUpload() : vmUpload;
            updateRegistration(10, upload);
            if (upload != null) {
                uploadValue = upload.get();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                saveEnabled = !uploadValue;
            }
        }
        // Worked cases. Pass false with upload true shows the error tip and disables save. Pass
        // false with upload false hides the tip and enables save. Pass true hides the tip and
        // enables save whatever upload is.
        long errorSaveFlags = dirtyFlags & 0x6440L;
        boolean showErrorTips = false;
        if (errorSaveFlags != 0) {
            showErrorTips = notPass ? uploadValue : false;
            if (passValue) {
                saveEnabled = true;
            }
        } else {
            saveEnabled = false;
        }
        // Worked cases. Pass true hides the temp layout and shows the info layout. Pass false with
        // scanInfoNotPass true does the same. Pass false with scanInfoNotPass false shows the temp
        // layout and hides the info layout.
        long infoFlags = dirtyFlags & 0x60c0L;
        boolean showInfoLayout = false;
        if (infoFlags != 0) {
            if (!notPass) {
                showTempLayout = false;
            }
            showInfoLayout = passValue ? true : scanInfoNotPassValue;
        } else {
            showTempLayout = false;
        }

        if (infoFlags != 0) {
            // Both visibilities are written together, only when pass, uploadHasScanInfoNotPass or
            // the view model changed.
            ViewBindingAdapters.setShow(this.clIdentityTempLayout, showTempLayout);
            ViewBindingAdapters.setShow(this.identityInfoLayout, showInfoLayout);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The error tip's text (0x2) and its visibility (the 0x6440 group) are written in
            // separate groups, so each refreshes only on its own inputs.
            TextViewBindingAdapter.setText(this.errorTips, errorTextValue);
        }
        if (errorSaveFlags != 0) {
            ViewBindingAdapters.setShow(this.errorTips, showErrorTips);
            // save.setEnabled runs in the same group as the error tip, using the value from the
            // pass and upload cases above.
            this.save.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // identityIcon's background (0x1) and its image (0x1000) are written independently;
            // each is written only when its own field or the view model changed.
            ViewBindingAdapter.setBackground(this.identityIcon, idCardBGImageValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            ImageBindingAdapters.setImageResource(this.identityIcon, idCardImageValue, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Click handlers, the top tips and the title texts change only with the view model, so
            // they are written only under 0x6000. With a null vm, each receives null.
            ViewBindingAdapters.setClick(this.identityIcon, vmUploadIdCard, 0L);
            ViewBindingAdapters.setClick(this.mboundView1, vmBackAction, 0L);
            ViewBindingAdapters.setClick(this.mboundView19, vmAssistant, 0L);
            ViewBindingAdapters.setClick(this.save, vmSave, 0L);
            // topTips receives checkVerifyTips through TextViewBindings.setHtmlText instead of the
            // plain setText adapter used for the other labels.
            TextViewBindings.setHtmlText(this.topTips, vmCheckVerifyTips);
            TextViewBindingAdapter.setText(this.userDate, birthdayTitleText);
            TextViewBindingAdapter.setText(this.userName, nameTitleText);
            TextViewBindingAdapter.setText(this.userNumber, idCardTitleText);
            TextViewBindingAdapter.setText(this.userSex, genderTitleText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.identityIconText, uploadTipTextValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // identityIconText's visibility follows upload (0x400), while its text follows
            // uploadTipText (0x8), so the two update separately.
            ViewBindingAdapters.setShow(this.identityIconText, uploadValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.identityWarm, warmTextValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // identityWarm is shown only while mismatch is true; its text comes from warmText
            // under 0x200.
            ViewBindingAdapters.setShow(this.identityWarm, mismatchValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.save, saveButtonTextValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The two demo images are written from separate fields, so changing one drawable
            // leaves the other view untouched.
            ImageViewBindingAdapter.setImageDrawable(this.tvTempFail, demoIDCardFailValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvTempSucc, demoIDCardSuccValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The value texts for birthday, name, number and gender are refreshed together
            // whenever idCardPhoto or the view model changes.
            TextViewBindingAdapter.setText(this.userDate2, birthdayText);
            TextViewBindingAdapter.setText(this.userName2, nameText);
            TextViewBindingAdapter.setText(this.userNumber2, idCardText);
            TextViewBindingAdapter.setText(this.userSex2, genderText);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelBackAction implements Function0<Unit> {
        /**
         * Holds the view model whose back() the listener calls; it is replaced on each view-model
         * change by setValue.
         */
        private com.elrivia.sun.vm.PatientUploadIdCardViewModel value;
        /**
         * Returns this for a non-null model, so the result can be bound as the click handler
         * directly, and null otherwise.
         */
        public ViewModelBackAction setValue(com.elrivia.sun.vm.PatientUploadIdCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.back();
            return null;
        }
    }
}
