/*
 * Binds a LiveClinicViewModel to the horizontal live-clinic dialog layout, pushing its observable
 * title, detail content, progress, sign state and status text into the views. Setting the model,
 * or a change in one of its eight watched observables, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views that
 * depend on them. Each observable it reads is registered again under the same slot that
 * onFieldChange dispatches on, so later changes come back here. Click handlers come from the
 * model, and close is routed through a reusable CloseAction.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveClinicHorizontalBindingImpl extends DialogLiveClinicHorizontalBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 12 to 15 of the bindings
     * array, so mapBindings can find them for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root and the text view at slot 4 have no public field, so they are kept here; the text
     * view's visibility follows isEnd.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cached close handler: it is created on the first bind that has a model, and later binds only
     * point it at the current model instead of allocating a new one.
     */
    private com.elrivia.sun.databinding.DialogLiveClinicHorizontalBindingImpl.CloseAction mVmCloseAction;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 12);
        sViewsWithIds.put(R.id.contentBackground, 13);
        sViewsWithIds.put(R.id.progressInfo, 14);
        sViewsWithIds.put(R.id.detailLayout, 15);
    }

    public DialogLiveClinicHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-slot array: slots 0 to 11 come from the
        // layout's binding tags and slots 12 to 15 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveClinicHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can watch, matching cases 0 to 7 in
        // onFieldChange; the views are passed in the order the base class constructor takes them.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.webkit.WebView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.elrivia.sun.live.views.LiveClinicProgressView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags the layout put on the views, now that they have been mapped to
        // slots.
        this.background.setTag(null);
        this.canSign.setTag(null);
        this.closeIcon.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.signText.setTag(null);
        this.signTextBackground.setTag(null);
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags: 0x200 alone is enough, because every view-writing
        // block in executeBindings tests a mask that includes 0x200, and it is the only bit that
        // applies the progress radius.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x200 set during construction, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 134 belongs to this layout and goes to setVm; any other id returns
        // false, so the caller can tell the variable was not applied.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 marks the model reference itself as changed; every mask from 0x300 upward
            // includes it, so all dependent views are refreshed for the new model.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isSign, 1
        // canSign, 2 progress, 3 isEnd, 4 detailContent, 5 titleText, 6 signTextBackground, 7
        // statusTextDialog. An unknown slot returns false and causes no rebind.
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
    private boolean onChangeVmIsSign(androidx.databinding.ObservableBoolean VmIsSign, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, which reaches the sign-visibility
        // block through mask 0x303; returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSign(androidx.databinding.ObservableBoolean VmCanSign, int fieldId) {
        // Bit 0x2 reruns the canSign branch and the visibility of the sign views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        // Bit 0x4 refreshes only the progress value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnd(androidx.databinding.ObservableBoolean VmIsEnd, int fieldId) {
        // Bit 0x8 refreshes the visibilities that follow isEnd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailContent(androidx.databinding.ObservableField<java.lang.String> VmDetailContent, int fieldId) {
        // Bit 0x10 pushes new content into the web view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        // Bit 0x20 resets the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignTextBackground(androidx.databinding.ObservableInt VmSignTextBackground, int fieldId) {
        // Bit 0x40 resets the sign background image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusTextDialog(androidx.databinding.ObservableField<java.lang.String> VmStatusTextDialog, int fieldId) {
        // Bit 0x80 resets the text of both signText and statusText.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanSign = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnd = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSign = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDetailContent = null;
        com.elrivia.sun.binding.UriHandler vmHandlerUri = null;
        androidx.databinding.ObservableInt vmProgress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmStatusTextDialog = null;
        boolean vmCanSignBooleanTrueVmIsSign = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmSign = null;
        com.elrivia.sun.live.pull.vm.LiveClinicViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsSign = null;
        boolean vmCanSignBooleanTrueVmIsSign1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgress = 0;
        androidx.databinding.ObservableBoolean vmIsEnd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnd1 = false;
        androidx.databinding.ObservableInt vmSignTextBackground = null;
        androidx.databinding.ObservableBoolean vmCanSign = null;
        androidx.databinding.ObservableField<java.lang.String> vmDetailContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackground = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatusTextDialog1 = null;
        com.elrivia.sun.databinding.DialogLiveClinicHorizontalBindingImpl.CloseAction vmCloseVmCloseAction = null;

        // 0x3ff covers every bit that setters, listeners and invalidateAll can set; the higher
        // bits are only added locally below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The handlers depend only on the model reference, so they are recomputed for a new
            // model or a full invalidate, not when an observable changes.
            if ((dirtyFlags & 0x300L) != 0) {
                        // With a null model the handlers stay null, and null is what the click and
                        // web view adapters receive.
                        if (vm != null) {
                            // read vm::sign
                            vmSign = vm.getSign();
                            // read vm.handlerUri
                            vmHandlerUri = vm.getHandlerUri();
                            // read vm::close
                            vmCloseVmCloseAction = (((mVmCloseAction == null) ? (mVmCloseAction = new CloseAction()) : mVmCloseAction).setValue(vm));
                        }
            }
            // Mask 0x303 also includes the isSign bit, because the sign visibility below depends
            // on both canSign and isSign.
            if ((dirtyFlags & 0x303L) != 0) {
                        if (vm != null) {
                            // read vm.canSign
                            vmCanSign = vm.getCanSign();
                        }
                        // Registering under slot 1 routes later canSign changes to
                        // onChangeVmCanSign; with no model, null is registered.
                        updateRegistration(1, vmCanSign);


                        // A missing model or observable leaves canSign at its default of false.
                        if (vmCanSign != null) {
                            // read vm.canSign.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmCanSign = vmCanSign.get();
                        }

                // Bit 0x1000 records that canSign is false, the only case in which isSign has to
                // be read and watched.
                if((dirtyFlags & 0x303L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanSign) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.getProgress();
                        }
                        // Slot 2 watches progress; with no model the value stays 0.
                        updateRegistration(2, vmProgress);


                        if (vmProgress != null) {
                            // read vm.progress.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmProgress = vmProgress.get();
                        }
            }
            // isEnd drives two opposite visibilities, so both the value and its negation are kept.
            // With isEnd false or no model, the text at slot 4 is hidden while the progress bar
            // and status layout are shown.
            if ((dirtyFlags & 0x308L) != 0) {
                        if (vm != null) {
                            // read vm.isEnd
                            vmIsEnd = vm.isEnd();
                        }
                        updateRegistration(3, vmIsEnd);


                        if (vmIsEnd != null) {
                            // read vm.isEnd.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmIsEnd = vmIsEnd.get();
                        }


                        // read !vm.isEnd.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsEnd1 = !androidxDatabindingViewDataBindingSafeUnboxVmIsEnd;
            }
            // Slot 4 watches the detail content; a null string is passed on unchanged.
            if ((dirtyFlags & 0x310L) != 0) {
                        if (vm != null) {
                            // read vm.detailContent
                            vmDetailContent = vm.getDetailContent();
                        }
                        updateRegistration(4, vmDetailContent);


                        if (vmDetailContent != null) {
                            // read vm.detailContent.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmDetailContent = vmDetailContent.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        if (vm != null) {
                            // read vm.titleText
                            vmTitleText1 = vm.getTitleText();
                        }
                        // Slot 5 watches the title text.
                        updateRegistration(5, vmTitleText1);


                        if (vmTitleText1 != null) {
                            // read vm.titleText.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmTitleText = vmTitleText1.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                        if (vm != null) {
                            // read vm.signTextBackground
                            vmSignTextBackground = vm.getSignTextBackground();
                        }
                        // Slot 6 watches the sign background resource; it defaults to 0.
                        updateRegistration(6, vmSignTextBackground);


                        if (vmSignTextBackground != null) {
                            // read vm.signTextBackground.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackground = vmSignTextBackground.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        if (vm != null) {
                            // read vm.statusTextDialog
                            vmStatusTextDialog1 = vm.getStatusTextDialog();
                        }
                        // Slot 7 watches the status text shared by two views.
                        updateRegistration(7, vmStatusTextDialog1);


                        if (vmStatusTextDialog1 != null) {
                            // read vm.statusTextDialog.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmStatusTextDialog = vmStatusTextDialog1.get();
                        }
            }
        }
        // vm.isSign is only read while vm.canSign.get() is false
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only when canSign is false. When canSign is true, the ternary below
                // never needs isSign, so it is neither read nor registered again.
                if (vm != null) {
                    // read vm.isSign
                    vmIsSign = vm.isSign();
                }
                updateRegistration(0, vmIsSign);


                if (vmIsSign != null) {
                    // read vm.isSign.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSign = vmIsSign.get();
                }
        }
        // Worked cases: canSign true gives true; canSign false with isSign true gives true; both
        // false give false. True shows canSign, signText and signTextBackground and hides
        // statusText, and false does the reverse.
        if ((dirtyFlags & 0x303L) != 0) {

                // read vm.canSign.get() ? true : vm.isSign.get()
                vmCanSignBooleanTrueVmIsSign = ((androidxDatabindingViewDataBindingSafeUnboxVmCanSign) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmIsSign));
            if((dirtyFlags & 0x303L) != 0) {
                if(vmCanSignBooleanTrueVmIsSign) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !(vm.canSign.get() ? true : vm.isSign.get())
                vmCanSignBooleanTrueVmIsSign1 = !vmCanSignBooleanTrueVmIsSign;
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The background and the close icon share one CloseAction, so tapping either calls
                // the model's close.
                com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.background, vmCloseVmCloseAction, 0L);
                com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.closeIcon, vmCloseVmCloseAction, 0L);
                // The web view handler is configured in this block, which runs before the 0x310
                // block sets the content in the same pass.
                com.elrivia.sun.binding.WebViewBindings.setWebViewConfigure(this.detail, vmHandlerUri);
                // signText takes the model's sign function as its click handler, and its label
                // comes from the status text further down.
                com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.signText, vmSign, 0L);
        }
        if ((dirtyFlags & 0x303L) != 0) {

                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.canSign, vmCanSignBooleanTrueVmIsSign);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.signText, vmCanSignBooleanTrueVmIsSign);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.signTextBackground, vmCanSignBooleanTrueVmIsSign);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.statusText, vmCanSignBooleanTrueVmIsSign1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The detail content string goes to the web view through setWebViewUrl.
                com.elrivia.sun.binding.WebViewBindings.setWebViewUrl(this.detail, androidxDatabindingViewDataBindingSafeUnboxVmDetailContent);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmIsEnd);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.progress, androidxDatabindingViewDataBindingSafeUnboxVmIsEnd1);
                com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.statusLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsEnd1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // The progress value is 0 when there is no model.
                com.elrivia.sun.live.views.LiveClinicProgressView.setProgress(this.progress, androidxDatabindingViewDataBindingSafeUnboxVmProgress);
        }
        // Only the full-invalidate bit applies the fixed 3.5f radius, so the radius is set on the
        // first bind and after invalidateAll, not on model changes.
        if ((dirtyFlags & 0x200L) != 0) {

                com.elrivia.sun.live.views.LiveClinicProgressView.setRadius(this.progress, 3.5f);
        }
        // The same status string goes to signText and statusText; which of the two is visible
        // depends on the canSign/isSign result above.
        if ((dirtyFlags & 0x380L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, androidxDatabindingViewDataBindingSafeUnboxVmStatusTextDialog);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxVmStatusTextDialog);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // The model's int is passed to setImageResource for signTextBackground; it is 0
                // when there is no model.
                com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.signTextBackground, androidxDatabindingViewDataBindingSafeUnboxVmSignTextBackground, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxVmTitleText);
        }
    }

    /**
     * Click handler that forwards to the current model's close. setValue returns null for a null
     * model, so no handler is installed in that case, and invoke returns null as its Unit result.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.live.pull.vm.LiveClinicViewModel value;
        public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveClinicViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

            @Override
            public kotlin.Unit invoke() {
                // This relies on setValue having been given a non-null model, since this instance
                // is only handed out as a handler in that case.
                value.close();
                return null;
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
