/*
 * Binds the delete dialog layout to its view model with two handlers. The model's close action
 * goes to the left button and the root layout, and its delete function goes to the right button.
 * The public constructor maps the tree into five slots. The private constructor hands them to the
 * base class and schedules a first pass. setVm and setVariable store the model, set bit 0x1 and
 * request a rebind. executeBindings takes and clears the flags under the instance lock and
 * reattaches the handlers.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeDeleteBindingImpl extends DialogDoctorPersonHomeDeleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 3 is content and 4 the
        // divider. The content id comes from com.elrivia.sun.R.
        sViewsWithIds.put(com.elrivia.sun.R.id.content, 3);
        sViewsWithIds.put(R.id.horizontal_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private DoctorPersonHomeDeleteCloseAction mVmCloseAction;

    public DialogDoctorPersonHomeDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the left button, 2 the right button, and 3 and 4 the
        // content and divider named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Replaces the all-ones starting flags with 0x2 and requests a pass, so the handlers are
        // bound even before any model is set.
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
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new model before the rebind is requested.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so only setVm or invalidateAll trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmClose = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmDelete = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::delete
                    vmDelete = vm.getDelete();
                    // read vm::close
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new DoctorPersonHomeDeleteCloseAction();
                    }
                    vmClose = mVmCloseAction.setValue(vm);
                }
        }
        // Example: after setVm on a fresh binding the flags are 0x2 | 0x1 = 0x3, so this block
        // runs once and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftButton, vmClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rootLayout, vmClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rightButton, vmDelete, 0L);
        }
    }
    // Listener Stub Implementations
    public static class DoctorPersonHomeDeleteCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel value;
        public DoctorPersonHomeDeleteCloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel value) {
            this.value = value;
            // A null model yields null rather than an action that would have no model to call
            // close on.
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
