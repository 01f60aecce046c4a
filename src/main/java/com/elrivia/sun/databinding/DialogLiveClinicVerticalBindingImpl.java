/*
 * Connects a LiveClinicViewModel to the views of a dialog layout. Its observable fields drive
 * texts, visibility, a progress view, an image and a WebView, and its actions become click
 * handlers. Each change is recorded as a bit in mDirtyFlags by setVm, invalidateAll or a per-field
 * change callback. executeBindings later takes and clears those bits under the object lock, reads
 * only what the set bits require and pushes the values into the views. Observable fields are
 * watched through registration slots 0 to 7, whose numbers match the low eight bits. Bit 0x100
 * marks a new view model and bit 0x200 a full refresh.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveClinicVerticalBindingImpl extends DialogLiveClinicVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are placed by resource id at binding-array indices 12 to 15; mapBindings
        // fills the remaining indices of the 16 from the layout itself. sIncludes is null because
        // no included layout bindings are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBackground, 12);
        sViewsWithIds.put(R.id.contentBackground, 13);
        sViewsWithIds.put(R.id.progressInfo, 14);
        sViewsWithIds.put(R.id.detailLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A single close handler, created lazily in executeBindings and re-pointed at the current view
     * model whenever bit 0x100 or 0x200 is processed.
     */
    private CloseClinicAction mVmCloseKotlinJvmFunctionsFunction0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogLiveClinicVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 16 views (indices 0 to 15) into an array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveClinicVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.webkit.WebView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.elrivia.sun.live.views.LiveClinicProgressView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        // mapBindings has already located these views, so their tags are cleared before setRootTag
        // marks the root.
        this.background.setTag(null);
        this.canSign.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.signText.setTag(null);
        this.signTextBackground.setTag(null);
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set, so work already reads as pending before
        // this call. invalidateAll narrows it to 0x200, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are dropped; 0x200 on
                // its own satisfies every branch in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a change still waiting for executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 134 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveClinicViewModel Vm) {
        // The model is stored first, then bit 0x100 is set. The next executeBindings then rereads
        // every getter and re-registers each observable in its slot. A null model is allowed, and
        // the views then receive default values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n sets
        // bit 1 << n. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCanSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmDetailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSignTextBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmStatusTextDialog((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSign(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true, which
        // reports that a rebind is needed; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSign(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining callbacks follow the same pattern, each on its own bit: progress 0x4, isEnd
     * 0x8, detailContent 0x10, titleText 0x20, signTextBackground 0x40, statusTextDialog 0x80.
     */
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnd(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailContent(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignTextBackground(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusTextDialog(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A change arriving during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusTextDialogGet = null;
        com.elrivia.sun.databinding.DialogLiveClinicVerticalBindingImpl.CloseClinicAction vmCloseActionPValue = null;
        androidx.databinding.ObservableBoolean vmIsEnd = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmSign = null;
        java.lang.String vmDetailContentGet = null;
        androidx.databinding.ObservableInt vmProgress = null;
        androidx.databinding.ObservableBoolean vmCanSign = null;
        java.lang.String vmTitleTextGet = null;
        com.elrivia.sun.live.pull.vm.LiveClinicViewModel vm = mVm;
        int vmProgressGet = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxVmCanSignGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackgroundGet = 0;
        com.elrivia.sun.binding.UriHandler vmHandlerUri = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsEndGet = false;
        boolean notVmIsEndGet = false;

        // 0x3ff covers bits 0 to 9: any field, the vm itself or a full refresh. Locals left at
        // their defaults (null, false, 0) are what the views receive when vm is null.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The sign action, the URI handler and the close action depend only on which vm is
            // bound, so they are reread only on bit 0x100 or 0x200. With a null vm they stay null,
            // and the adapters receive null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm::sign
                        vmSign = vm.getSign();
                        // read vm::handlerUri
                        vmHandlerUri = vm.getHandlerUri();
                        // the close action is created once and reused
                        vmCloseActionPValue = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new com.elrivia.sun.databinding.DialogLiveClinicVerticalBindingImpl.CloseClinicAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm));
                    }
            }


            // canSign is reread when it, isSign or the vm changes, because the combined sign state
            // depends on both. updateRegistration runs even for a null field, so slot 1 always
            // points at the current object.
            if ((dirtyFlags & 0x303L) != 0) {



                    vmCanSign = vm != null ? vm.getCanSign() : null;

                    updateRegistration(1, vmCanSign);


                    androidDatabindingViewDataBindingSafeUnboxVmCanSignGet = vmCanSign != null ? vmCanSign.get() : false;
                // The local-only bits 0x2000 and 0x1000 record the canSign outcome for the second
                // phase, and only 0x1000 leads to reading isSign. For example, when canSign is
                // true, 0x2000 is set, isSign is skipped and the combined value is true whatever
                // isSign holds.
                if ((dirtyFlags & 0x303L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmCanSignGet) {
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                                dirtyFlags |= 0x1000L;
                    }
                }
            }


            // Progress falls back to 0 when the vm or its observable is missing.
            if ((dirtyFlags & 0x304L) != 0) {



                    vmProgress = vm != null ? vm.getProgress() : null;

                    updateRegistration(2, vmProgress);


                    vmProgressGet = vmProgress != null ? vmProgress.get() : 0;
            }


            // isEnd and its negation are computed together. When isEnd is true, mboundView4 is
            // shown and the progress view and status layout are hidden; when it is false, the
            // reverse happens.
            if ((dirtyFlags & 0x308L) != 0) {



                    vmIsEnd = vm != null ? vm.isEnd() : null;

                    updateRegistration(3, vmIsEnd);


                    androidDatabindingViewDataBindingSafeUnboxVmIsEndGet = vmIsEnd != null ? vmIsEnd.get() : false;
                    notVmIsEndGet = !androidDatabindingViewDataBindingSafeUnboxVmIsEndGet;
            }


            // detailContent, titleText, signTextBackground and statusTextDialog each use the same
            // read, register and get steps under their own bit plus 0x300.
            if ((dirtyFlags & 0x310L) != 0) {



                    vmDetailContentGet = null;

                    androidx.databinding.ObservableField<java.lang.String> vmDetailContent = vm != null ? vm.getDetailContent() : null;

                    updateRegistration(4, vmDetailContent);


                    vmDetailContentGet = vmDetailContent != null ? vmDetailContent.get() : null;
            }


            if ((dirtyFlags & 0x320L) != 0) {



                    vmTitleTextGet = null;

                    androidx.databinding.ObservableField<java.lang.String> vmTitleText = vm != null ? vm.getTitleText() : null;

                    updateRegistration(5, vmTitleText);


                    vmTitleTextGet = vmTitleText != null ? vmTitleText.get() : null;
            }


            if ((dirtyFlags & 0x340L) != 0) {



                    androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackgroundGet = 0;

                    androidx.databinding.ObservableInt vmSignTextBackground = vm != null ? vm.getSignTextBackground() : null;

                    updateRegistration(6, vmSignTextBackground);


                    // A missing sign background observable resolves to 0, and that is the value
                    // ImageBindingAdapters receives.
                    androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackgroundGet = vmSignTextBackground != null ? vmSignTextBackground.get() : 0;
            }


            if ((dirtyFlags & 0x380L) != 0) {



                    vmStatusTextDialogGet = null;

                    androidx.databinding.ObservableField<java.lang.String> vmStatusTextDialog = vm != null ? vm.getStatusTextDialog() : null;

                    updateRegistration(7, vmStatusTextDialog);


                    vmStatusTextDialogGet = vmStatusTextDialog != null ? vmStatusTextDialog.get() : null;
            }
        }
        // batch finished

        androidx.databinding.ObservableBoolean vmIsSign1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsSignGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet = false;
        int vmCanSignOrIsSignFlag = 0;
        boolean notVmCanSignOrIsSign = false;

        // vm.isSign is only read when vm.canSign is false
        if ((dirtyFlags & 0x1000L) != 0) {



                // Slot 0 is updated only on this path. When canSign is true, the isSign
                // registration is left as it was.
                vmIsSign1 = vm != null ? vm.isSign() : null;

                updateRegistration(0, vmIsSign1);


                androidDatabindingViewDataBindingSafeUnboxVmIsSignGet = vmIsSign1 != null ? vmIsSign1.get() : false;
        }

        if ((dirtyFlags & 0x303L) != 0) {

                // The combined sign state is canSign || isSign. For example, canSign false and
                // isSign true gives true: canSign gets 1, signText and its background are shown
                // and statusText is hidden. If both are false, canSign gets 0, the sign views are
                // hidden and statusText is shown.
                androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet = androidDatabindingViewDataBindingSafeUnboxVmCanSignGet ? androidDatabindingViewDataBindingSafeUnboxVmCanSignGet : androidDatabindingViewDataBindingSafeUnboxVmIsSignGet;
            if((dirtyFlags & 0x303L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet) {
                                dirtyFlags |= 0x800L;
                }
                else {
                                dirtyFlags |= 0x400L;
                }
            }
                // The same result as 1 or 0, for the setShow call on canSign, which takes an int,
                // while the other three views take booleans.
                vmCanSignOrIsSignFlag = androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet ? 1 : 0;
                notVmCanSignOrIsSign = !androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet;
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The background and mboundView3 both run the close action, and signText runs vm.sign.
            // The URI handler is configured before the 0x310 block sets the URL, so a pass that
            // does both applies the handler first.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.background, vmCloseActionPValue, 0L);
            com.elrivia.sun.binding.WebViewBindings.setWebViewConfigure(this.detail, vmHandlerUri);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView3, vmCloseActionPValue, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.signText, vmSign, 0L);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.canSign, vmCanSignOrIsSignFlag);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.signText, androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.signTextBackground, androidXDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmCanSignGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.statusText, notVmCanSignOrIsSign);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.elrivia.sun.binding.WebViewBindings.setWebViewUrl(this.detail, vmDetailContentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView4, androidDatabindingViewDataBindingSafeUnboxVmIsEndGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.progress, notVmIsEndGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.statusLayout, notVmIsEndGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Progress is pushed whenever its value or the vm changes, including when isEnd has
            // hidden the progress view.
            com.elrivia.sun.live.views.LiveClinicProgressView.setProgress(this.progress, vmProgressGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The 3.5f radius is applied only on a full refresh (bit 0x200) and never in response
            // to model changes.
            com.elrivia.sun.live.views.LiveClinicProgressView.setRadius(this.progress, 3.5f);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // signText and statusText show the same statusTextDialog string; the combined sign
            // state above decides which of them is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, vmStatusTextDialogGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vmStatusTextDialogGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.signTextBackground, androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null titleText field, or a null vm, leaves the title with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleTextGet);
        }
    }
    // Calls close() on the bound view model; setValue returns null when there is none.
    public static class CloseClinicAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Holds the model from the most recent setValue call; this one instance serves both the
         * background and mboundView3.
         */
        private com.elrivia.sun.live.pull.vm.LiveClinicViewModel value;
        public CloseClinicAction setValue(com.elrivia.sun.live.pull.vm.LiveClinicViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.close();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isSign
        flag 1 (0x2L): vm.canSign
        flag 2 (0x4L): vm.progress
        flag 3 (0x8L): vm.isEnd
        flag 4 (0x10L): vm.detailContent
        flag 5 (0x20L): vm.titleText
        flag 6 (0x40L): vm.signTextBackground
        flag 7 (0x80L): vm.statusTextDialog
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.canSign || vm.isSign is false
        flag 11 (0x800L): vm.canSign || vm.isSign is true
        flag 12 (0x1000L): vm.canSign is false
        flag 13 (0x2000L): vm.canSign is true
     flag mapping end*/
}
