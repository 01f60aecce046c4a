/*
 * Binds the auth-error dialog layout to its view model by attaching click handlers to the left
 * button, the root layout and the right button. The public constructor maps the inflated tree into
 * a five-slot array. The private constructor hands those slots to the base class and calls
 * invalidateAll to schedule a first pass. setVm and setVariable store the model, raise a dirty bit
 * and request a rebind. executeBindings then takes the bits under the instance lock and sends the
 * model's close action to the left button and root, and its auth function to the right button.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeAuthErrorBindingImpl extends DialogDoctorPersonHomeAuthErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array, and the private constructor casts slot 3 to the
        // content TextView and slot 4 to the divider, so the two must stay in step.
        sViewsWithIds.put(com.elrivia.sun.R.id.content, 3);
        sViewsWithIds.put(R.id.horizontal_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private DoctorPersonHomeAuthErrorCloseAction mVmCloseAction;

    public DialogDoctorPersonHomeAuthErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count for mapBindings: slot 0 holds the root layout, 1 and 2 the left
        // and right buttons, and 3 and 4 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeAuthErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and requests the first pass, so the click
        // handlers are attached even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the model is watched; only setVm or
        // invalidateAll schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setVm that lands during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmClose = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmAuth = null;

        // Example: a fresh binding after setVm holds 0x2 | 0x1 = 0x3, so this passes. A null model
        // leaves both handlers null, and all three views are rebound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::close
                    if (mVmCloseAction == null) {
                        // One close action is created lazily and re-pointed at the current model
                        // on each pass.
                        mVmCloseAction = new DoctorPersonHomeAuthErrorCloseAction();
                    }
                    vmClose = mVmCloseAction.setValue(vm);
                    // read vm::auth
                    vmAuth = vm.getAuth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftButton, vmClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rootLayout, vmClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rightButton, vmAuth, 0L);
        }
    }
    // Listener Stub Implementations
    public static class DoctorPersonHomeAuthErrorCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * This is the model that invoke forwards close to; executeBindings only hands the action
         * out after storing a non-null model here.
         */
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel value;
        public DoctorPersonHomeAuthErrorCloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
