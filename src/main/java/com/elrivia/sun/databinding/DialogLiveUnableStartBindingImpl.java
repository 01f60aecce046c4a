/*
 * Keeps a dialog layout in step with a LiveUnableStartDialogViewModel: the content text comes from
 * the view model's ObservableField<String>, the left click runs modify and the right click closes
 * the view model. setVm and the observable's listener set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * they affect. The content field is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveUnableStartBindingImpl extends DialogLiveUnableStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 (tipsText, line, centerLine) are views known only by id and get no
        // bindings.
        sViewsWithIds = new SparseIntArray();{
            sViewsWithIds.put(R.id.tipsText, 4);
            sViewsWithIds.put(com.elrivia.sun.R.id.line, 5);
            sViewsWithIds.put(R.id.centerLine, 6);
        }
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private UnableStartCloseAction mVmCloseKotlinJvmFunctionsFunction0;
    // 0x1: vm.content changed, 0x2: vm changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DialogLiveUnableStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for slots 0 to 6, the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogLiveUnableStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (centerLine, content, left, line, right,
        // tipsText), which is why the slot numbers appear out of order.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.content.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks in executeBindings, so a full rebind resets the text and
            // both click handlers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 134 is the vm variable id, also sent by notifyPropertyChanged in setVm; other ids return
        // false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // A BR._all change marks only the content bit 0x1; other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take-and-clear under the lock, so a change made during binding leaves a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGet = null;
        com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        UnableStartCloseAction vmKotlinJvmFunctionsFunction0Value = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> androidBindingsCloseKotlinJvmFunctionsFunction0Value1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // Runs even for null, so a new or null view model moves the listener off the old
                // ObservableField.
                updateRegistration(0, vmContent);


                // A null view model or field leaves the text null, and setText then shows no text.
                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
        }
        // Both click handlers depend only on the view model reference, so a content-only change
        // (0x1 & 0x6 = 0) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.modify
                    androidBindingsCloseKotlinJvmFunctionsFunction0Value1 = vm.getModify();
                    // read vm::close
                    (vmKotlinJvmFunctionsFunction0Value) = ((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new UnableStartCloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; for example, a new string sets 0x1, and 0x1 & 0x7 is
            // nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmContentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Left runs vm.modify while right closes through UnableStartCloseAction; a null view
            // model sets both handlers to null.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.left, androidBindingsCloseKotlinJvmFunctionsFunction0Value1, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.right, vmKotlinJvmFunctionsFunction0Value, 0L);
        }
    }

    /**
     * Adapts the view model's close method to Function0; created once in executeBindings and
     * reused with the last view model passed to setValue.
     */
    public static class UnableStartCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel value;

        public UnableStartCloseAction setValue(com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel value) {
            this.value = value;
            // Null for a null view model, so no handler is installed that would throw on invoke.
            return ((value == null) ? null : this);
        }

        @Override
        public kotlin.Unit invoke() {
            value.close();
            return null;
        }
    }
}
