/*
 * Connects a LiveCloseDialogViewModel to the close dialog. vm.text fills title and vm.buttonText
 * fills close. The close view runs vm.closeLive, and cancel calls vm.close() through
 * CloseDialogAction. Pending changes are bits in mDirtyFlags: 0x1 and 0x2 for the two texts in
 * slots 0 and 1, 0x4 for a new vm and 0x8 for a full refresh. executeBindings takes and clears
 * these bits under the object lock. The tip view is located but never bound.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveCloseBindingImpl extends DialogLiveCloseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tip is placed by id at index 4, and indices 0 to 3 come from the layout's bound views.
        sViewsWithIds.put(R.id.tip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One reused CloseDialogAction, pointed at the current vm by setValue whenever bit 0x4 or 0x8
     * is processed.
     */
    private CloseDialogAction mVmCloseKotlinJvmFunctionsFunction0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogLiveCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLiveCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cancel.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The initial mDirtyFlags of -1 already reads as pending. invalidateAll sets it to 0x8,
        // which every mask includes, so the first pass binds all handlers and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x8 on its own triggers every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 134 is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel Vm) {
        // Bit 0x4 makes the next pass reread text, buttonText and closeLive and re-register both
        // text slots.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is text (bit 0x1) and slot 1 is buttonText (bit 0x2). Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        com.elrivia.sun.databinding.DialogLiveCloseBindingImpl.CloseDialogAction vmCloseActionPValue = null;
        java.lang.String vmTextGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCloseLive = null;
        com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means text, vm or full refresh. updateRegistration runs even when vmText is
            // null, so slot 0 always follows the current model's field. A null field or a null vm
            // leaves the title text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm::text
                        vmText = vm.getText();
                    }
                    updateRegistration(0, vmText);


                    if (vmText != null) {
                        // read vm::text.get()
                        vmTextGet = vmText.get();
                    }
            }
            // 0xe means buttonText, vm or full refresh, handled the same way in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm::buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    updateRegistration(1, vmButtonText);


                    if (vmButtonText != null) {
                        // read vm::buttonText.get()
                        vmButtonTextGet = vmButtonText.get();
                    }
            }
            // The handlers depend only on which vm is bound (0xc). With a null vm both stay null,
            // and both click adapters receive null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm::closeLive
                        vmCloseLive = vm.getCloseLive();
                        // the close action is created once and reused
                        vmCloseActionPValue = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new com.elrivia.sun.databinding.DialogLiveCloseBindingImpl.CloseDialogAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // cancel calls vm.close() through the shared action, while close runs the model's own
            // closeLive function.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancel, vmCloseActionPValue, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.close, vmCloseLive, 0L);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // close also shows buttonText, so this view carries both the close-live action and its
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.close, vmButtonTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTextGet);
        }
    }
    // Calls close() on the bound view model; setValue returns null when there is none.
    public static class CloseDialogAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel value;
        /**
         * Holds the model from the latest setValue call, and invoke calls close() on it.
         */
        public CloseDialogAction setValue(com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null rather than Unit.INSTANCE after calling close().
            value.close();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.buttonText
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
