/*
 * Connects a dialog layout's views to a DoctorPersonHomeEditDialogViewModel through click actions.
 * Clicks on the left button and on the root layout go through CloseAction to the view model's
 * close(). Clicks on the right button go to the function returned by getEdit(). setVm and
 * invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object's lock and reapplies all three click actions whenever either
 * bit is set. No observable fields are watched, so only a new view model or a full invalidation
 * changes the handlers.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeEditBindingImpl extends DialogDoctorPersonHomeEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, with their slots in the bindings array:
        // content goes to 3 and divider_line to 4, while slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single reusable close handler, created on the first bind and re-pointed at each new view
     * model.
     */
    private com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl.CloseAction mCloseAction;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogDoctorPersonHomeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indices 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views once they are stored in
        // fields.
        this.leftButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings installs the click actions.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
            if (com.elrivia.sun.BR.vm == variableId) {
                setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override


    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setVm that races with the
            // rebind sets its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel vm = mVm;
        // 0x3 covers both the vm bit and the invalidate-all bit. With a null vm both handlers stay
        // null, and null is passed to setClick for all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm != null
            boolean vmJavaLangObjectNull = false;
            // read vm
            com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel vm_1 = null;
            com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl.CloseAction androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = null;
            // read vm.edit
            kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmEdit = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm_1 = vm;

                // vm is non-null here, so setValue returns the shared CloseAction itself.
                androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = ((mCloseAction == null) ? (mCloseAction = new com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl.CloseAction()) : mCloseAction).setValue(vm_1);
                vmEdit = vm.getEdit();
            }
        if((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftButton, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView0, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rightButton, vmEdit, 0);
        }
        }
    }
    /**
     * Adapts the view model's close() to a Kotlin no-argument function so it can be handed to
     * setClick as a click action.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl.CloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel value) {
            this.value = value;
            // A null view model yields no handler object at all, rather than one whose invoke
            // would call close() on null.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
