/*
 * Binds the live-share dialog layout to a LiveShareDialogViewModel held in mVm, with one dirty
 * mask in mDirtyFlags as the only state shared between the change callbacks and the rebind pass.
 * setVm and invalidateAll set the high bits (0x2000 and 0x4000). Each of the 13 observables of the
 * view model, once registered by updateRegistration, reports back through onFieldChange and sets
 * its own low bit, from 0x1 up to 0x1000. requestRebind later runs executeBindings, which
 * snapshots and clears the mask, re-reads only the observables whose own bit or a high bit is set,
 * and pushes the values into the views through binding adapters.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

/**
 * The view fields used here (anchorDetail, qrCodeIcon and the rest) come from
 * DialogLiveShareBinding; this class fills them from the bindings array and keeps the views the
 * superclass has no field for.
 */
public class DialogLiveShareBindingImpl extends DialogLiveShareBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of five views to slots 22 to 26 of the bindings array, so mapBindings can place
     * them for the superclass constructor even though no binding expression targets them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.posterLayout, 22);
        sViewsWithIds.put(R.id.liveTitleLine, 23);
        sViewsWithIds.put(R.id.qrCodeLayout, 24);
        sViewsWithIds.put(R.id.controllerLayout, 25);
        sViewsWithIds.put(R.id.cancelLine, 26);
    }

    /**
     * These are bound views the superclass exposes no field for: the root at index 0, the two
     * texts at 13 and 14, and the loading pair at 20 and 21.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;

    /**
     * The cached close listener is created on the first rebind with a non-null vm and reused after
     * that, with setValue swapping the view model it calls.
     */
    private CloseAction mVmCloseKotlinJvmFunctionsFunction0;
    /**
     * Bits 0x1 to 0x1000 stand for observable local fields 0 to 12, 0x2000 for a new vm and 0x4000
     * for a full refresh. It starts at -1 and the constructor's invalidateAll resets it to 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 27-slot array, whose indices must match the casts in the
     * private constructor.
     */
    public DialogLiveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DialogLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable local fields, which must match cases 0 to 12 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[24]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[16]
        );
        // Clearing the tag frees the view's tag slot once mapBindings has used it to find the
        // view.
        this.anchorDetail.setTag(null);
        this.anchorDetailText.setTag(null);
        this.anchorHospital.setTag(null);
        this.anchorIcon.setTag(null);
        this.anchorName.setTag(null);
        this.anchorNameText.setTag(null);
        this.background.setTag(null);
        this.cancelText.setTag(null);
        this.friendsIcon.setTag(null);
        this.friendsText.setTag(null);
        this.hospitalIcon.setTag(null);
        this.liveAnchorTitle.setTag(null);
        this.liveTime.setTag(null);
        this.liveTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.qrCodeIcon.setTag(null);
        this.wechatIcon.setTag(null);
        this.wechatText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last, so the
        // first executeBindings sees 0x4000 and fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned here rather than ORed. Every mask checked in executeBindings
            // includes 0x4000, so any bits already pending would add nothing.
            mDirtyFlags = 0x4000L;
        }
        // This schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true while any dirty bit awaits executeBindings, which zeroes the mask
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 134 is the same id that setVm reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, telling the caller the variable is not declared
        // here.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel Vm) {
        // The field is written before the dirty bit is set, so the executeBindings pass that the
        // bit triggers reads the new model from mVm.
        this.mVm = Vm;
        synchronized (this) {
            // 0x2000 is part of every mask in executeBindings. A new model therefore re-reads all
            // 13 observables, re-registers them against the new instances and refreshes the click
            // listeners.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so case N must handle the same
        // observable that executeBindings registers with index N.
        switch (localFieldId) {
            case 0:
                return onChangeVmLiveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmLiveAnchorHospital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmLiveAnchorTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmLiveNeedMoney((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmLivePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmShowPersonal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmLiveAnchorIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmLiveAnchorDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmQrCodeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmLiveAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown local field id reports no change and triggers no rebind.
        return false;
    }

    private boolean onChangeVmLiveTitle(androidx.databinding.ObservableField<java.lang.String> VmLiveTitle, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1; any other field id returns false and nothing is rebound. Every onChange method
        // below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveAnchorHospital(androidx.databinding.ObservableField<java.lang.String> VmLiveAnchorHospital, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveAnchorTitle(androidx.databinding.ObservableField<java.lang.String> VmLiveAnchorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveNeedMoney(androidx.databinding.ObservableField<java.lang.Boolean> VmLiveNeedMoney, int fieldId) {
        // Bit 0x8 drives two outputs, the prompt text and the visibility flag for mboundView14.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBackground(androidx.databinding.ObservableField<java.lang.String> VmBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLivePrice(androidx.databinding.ObservableField<java.lang.String> VmLivePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowPersonal(androidx.databinding.ObservableBoolean VmShowPersonal, int fieldId) {
        // Bit 0x40 toggles the visibility of ten anchor-related views at once.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveAnchorIcon(androidx.databinding.ObservableField<java.lang.String> VmLiveAnchorIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveAnchorDetail(androidx.databinding.ObservableField<java.lang.String> VmLiveAnchorDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmQrCodeIcon(androidx.databinding.ObservableField<java.lang.String> VmQrCodeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveAnchorName(androidx.databinding.ObservableField<java.lang.String> VmLiveAnchorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveTime(androidx.databinding.ObservableField<java.lang.String> VmLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Bit 0x1000 pairs with the 0x7000 mask, because 0x6000 | 0x1000 = 0x7000.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A change that arrives while this
        // pass runs sets a fresh bit and is bound on the next pass, instead of being wiped by a
        // clear at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when its read block is skipped. The
        // setters below use the same mask as the block that computes their value, so a default
        // never overwrites a view whose input did not change.
        java.lang.String vmLiveTitleGet = null;
        java.lang.Boolean vmLiveNeedMoneyGet = null;
        java.lang.String vmLiveAnchorHospitalGet = null;
        com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel vm = mVm;
        java.lang.String vmLiveAnchorNameGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmFriend = null;
        java.lang.String vmLiveNeedMoneyBooleanMoneyVmLiveNeedMoneyText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmWechat = null;
        int vmLoadingGif = 0;
        boolean vmShowPersonalGet = false;
        java.lang.String vmBackgroundGet = null;
        java.lang.String vmLiveAnchorDetailGet = null;
        java.lang.String vmLiveAnchorTitleGet = null;
        java.lang.String vmLivePriceGet = null;
        java.lang.String vmLiveTimeGet = null;
        java.lang.String vmQrCodeIconGet = null;
        java.lang.String vmLiveAnchorIconGet = null;
        CloseAction vmCloseCloseActionVm = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveAnchorHospital = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveAnchorTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLiveNeedMoney = null;
        boolean vmLiveNeedMoneyBooleanMoney = false;
        androidx.databinding.ObservableField<java.lang.String> vmBackground = null;
        androidx.databinding.ObservableField<java.lang.String> vmLivePrice = null;
        androidx.databinding.ObservableBoolean vmShowPersonal = null;
        boolean vmShowPersonalInverseVmShowPersonal = false;
        androidx.databinding.ObservableField<java.lang.String> vmLiveAnchorIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveAnchorDetail = null;
        androidx.databinding.ObservableField<java.lang.String> vmQrCodeIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveAnchorName = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveTime = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;

        // 0x7fff covers bits 0x1 through 0x4000. An empty mask skips all reads, and every setter
        // below is then skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The listeners and the loading image are read straight from vm, not from observables,
            // so they refresh only on a new vm or a full refresh. With vm null they stay null, and
            // the click bindings receive null.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (vm != null) {
                    // read vm.close
                    vmCloseCloseActionVm = ((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new CloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm);
                    // read vm.friend
                    vmFriend = vm.getFriend();
                    // read vm.loading_gif
                    vmLoadingGif = vm.getLoading_gif();
                    // read vm.wechat
                    vmWechat = vm.getWechat();
                }
            }
            // Suppose only live_title changed, so the snapshot is 0x1. Then 0x1 & 0x6001 is
            // nonzero and this block runs, while 0x1 & 0x6002 is 0 and the hospital block is
            // skipped.
            if ((dirtyFlags & 0x6001L) != 0) {


                    if (vm != null) {
                        // read vm.live_title
                        vmLiveTitle = vm.getLive_title();
                    }
                    // This registers index 0 against the current vm.live_title, so later set calls
                    // on it reach onFieldChange case 0. With vm null it passes null, which drops
                    // the earlier listener.
                    updateRegistration(0, vmLiveTitle);


                // A null observable leaves vmLiveTitleGet null, and the text view is then given
                // null.
                if (vmLiveTitle != null) {
                    // read vm.live_title.get()
                    vmLiveTitleGet = vmLiveTitle.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (vm != null) {
                        // read vm.live_anchor_hospital
                        vmLiveAnchorHospital = vm.getLive_anchor_hospital();
                    }
                    updateRegistration(1, vmLiveAnchorHospital);


                if (vmLiveAnchorHospital != null) {
                    // read vm.live_anchor_hospital.get()
                    vmLiveAnchorHospitalGet = vmLiveAnchorHospital.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (vm != null) {
                        // read vm.live_anchor_title
                        vmLiveAnchorTitle = vm.getLive_anchor_title();
                    }
                    updateRegistration(2, vmLiveAnchorTitle);


                if (vmLiveAnchorTitle != null) {
                    // read vm.live_anchor_title.get()
                    vmLiveAnchorTitleGet = vmLiveAnchorTitle.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (vm != null) {
                        // read vm.live_need_money
                        vmLiveNeedMoney = vm.getLive_need_money();
                    }
                    updateRegistration(3, vmLiveNeedMoney);


                // The safeUnbox below turns a null Boolean into false. A missing or unset
                // live_need_money therefore selects the second prompt string and passes false as
                // the visibility flag for mboundView14.
                if (vmLiveNeedMoney != null) {
                    // read vm.live_need_money.get()
                    vmLiveNeedMoneyGet = vmLiveNeedMoney.get();
                }


                // unbox vm.live_need_money.get()
                vmLiveNeedMoneyBooleanMoney = androidx.databinding.ViewDataBinding.safeUnbox(vmLiveNeedMoneyGet);
            if((dirtyFlags & 0x6008L) != 0) {
                if(vmLiveNeedMoneyBooleanMoney) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // paid or free prompt, depending on vm.live_need_money
                vmLiveNeedMoneyBooleanMoneyVmLiveNeedMoneyText = ((vmLiveNeedMoneyBooleanMoney) ? ("扫码付费看直播") : ("扫码免费看直播"));
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                    updateRegistration(4, vmBackground);


                if (vmBackground != null) {
                    // read vm.background.get()
                    vmBackgroundGet = vmBackground.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (vm != null) {
                        // read vm.live_price
                        vmLivePrice = vm.getLive_price();
                    }
                    updateRegistration(5, vmLivePrice);


                if (vmLivePrice != null) {
                    // read vm.live_price.get()
                    vmLivePriceGet = vmLivePrice.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (vm != null) {
                        // read vm.show_personal
                        vmShowPersonal = vm.getShow_personal();
                    }
                    updateRegistration(6, vmShowPersonal);


                // The value is inverted below, so the anchor detail views show when show_personal
                // is false. A null observable reads as false, so those views are shown.
                if (vmShowPersonal != null) {
                    // read vm.show_personal.get()
                    vmShowPersonalGet = vmShowPersonal.get();
                }


                // read !vm.show_personal.get()
                vmShowPersonalInverseVmShowPersonal = !vmShowPersonalGet;
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (vm != null) {
                        // read vm.live_anchor_icon
                        vmLiveAnchorIcon = vm.getLive_anchor_icon();
                    }
                    updateRegistration(7, vmLiveAnchorIcon);


                if (vmLiveAnchorIcon != null) {
                    // read vm.live_anchor_icon.get()
                    vmLiveAnchorIconGet = vmLiveAnchorIcon.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (vm != null) {
                        // read vm.live_anchor_detail
                        vmLiveAnchorDetail = vm.getLive_anchor_detail();
                    }
                    updateRegistration(8, vmLiveAnchorDetail);


                if (vmLiveAnchorDetail != null) {
                    // read vm.live_anchor_detail.get()
                    vmLiveAnchorDetailGet = vmLiveAnchorDetail.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (vm != null) {
                        // read vm.qr_code_icon
                        vmQrCodeIcon = vm.getQr_code_icon();
                    }
                    updateRegistration(9, vmQrCodeIcon);


                if (vmQrCodeIcon != null) {
                    // read vm.qr_code_icon.get()
                    vmQrCodeIconGet = vmQrCodeIcon.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (vm != null) {
                        // read vm.live_anchor_name
                        vmLiveAnchorName = vm.getLive_anchor_name();
                    }
                    updateRegistration(10, vmLiveAnchorName);


                if (vmLiveAnchorName != null) {
                    // read vm.live_anchor_name.get()
                    vmLiveAnchorNameGet = vmLiveAnchorName.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (vm != null) {
                        // read vm.live_time
                        vmLiveTime = vm.getLive_time();
                    }
                    updateRegistration(11, vmLiveTime);


                if (vmLiveTime != null) {
                    // read vm.live_time.get()
                    vmLiveTimeGet = vmLiveTime.get();
                }
            }
            // This is the same pattern as every other block: new vm, full refresh, or the block's
            // own bit.
            if ((dirtyFlags & 0x7000L) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(12, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // In the setter phase, each guard repeats the mask of the read block that produced its
        // value.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorDetail, vmLiveAnchorDetailGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // One computed flag drives all ten views, so they show or hide together.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorDetail, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorDetailText, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorHospital, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorIcon, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorName, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.anchorNameText, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.hospitalIcon, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveAnchorTitle, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveTime, vmShowPersonalInverseVmShowPersonal);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveTitle, vmShowPersonalInverseVmShowPersonal);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The hospital text is set after its visibility. Each adapter call touches one
            // property, so the order between these two guards does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorHospital, vmLiveAnchorHospitalGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.anchorIcon, vmLiveAnchorIconGet, null, 1, 0, 0);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, vmLiveAnchorNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.background, vmBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The click targets come in pairs. friendsIcon and friendsText share vm.friend, and
            // wechatIcon and wechatText share vm.wechat, so both views of a pair run the same
            // action.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancelText, vmCloseCloseActionVm, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.friendsIcon, vmFriend, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.friendsText, vmFriend, 0L);
            // mboundView21 takes its image from the int vm.loading_gif under 0x6000, while its
            // visibility follows vm.loading under 0x7000 further down.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView21, vmLoadingGif, null, 0, 0, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.wechatIcon, vmWechat, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.wechatText, vmWechat, 0L);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveAnchorTitle, vmLiveAnchorTitleGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, vmLiveTimeGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, vmLiveTitleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // mboundView14 has two guards. Bit 0x8 sets its visibility from live_need_money and
            // bit 0x20 sets its text from live_price, so a change to one leaves the other as it
            // was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmLiveNeedMoneyBooleanMoneyVmLiveNeedMoneyText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, vmLiveNeedMoneyBooleanMoney);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmLivePriceGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Both loading views follow vm.loading, and a null observable reads as false.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView20, vmLoadingGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView21, vmLoadingGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.qrCodeIcon, vmQrCodeIconGet, null, 0, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * This is the model that close() is called on; setValue replaces it on each rebind with a
         * non-null vm.
         */
        private com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel value;
        public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveShareDialogViewModel value) {
            this.value = value;
            // It returns this for a non-null model and null otherwise, so a null vm leaves the
            // cancel view with no click action.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs close() on whichever model setValue stored last, so the reused instance follows
            // vm replacements.
            value.close();
            return null;
        }
    }
}
