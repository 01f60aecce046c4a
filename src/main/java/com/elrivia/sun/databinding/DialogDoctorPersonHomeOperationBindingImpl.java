/*
 * Binds a DoctorPersonHomeOperationDialogViewModel to the operation dialog, combining click
 * actions with four observables the view model exposes. topText supplies the top label's text, and
 * showTop, showEdit and showDelete drive setShow on topText, editText and deleteText. Each
 * observable is registered in its own local slot, 0 to 3, so a change reaches onFieldChange and
 * sets only that slot's bit in mDirtyFlags; 0x10 marks a new view model and 0x20 a full
 * invalidation. executeBindings takes and clears the bits, re-reads only the values whose masks
 * match, and updates only the matching views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeOperationBindingImpl extends DialogDoctorPersonHomeOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // background and cancel_line are found by id and placed in slots 6 and 7; slots 0 to 5
        // hold tagged views.
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.cancel_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Reused close handler; setValue re-points it at each new view model.
     */
    private com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl.CloseAction mCloseAction;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogDoctorPersonHomeOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields reserve registration slots 0 to 3, which updateRegistration uses and
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelText.setTag(null);
        this.deleteText.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it
                // through 0x30.
                mDirtyFlags = 0x20L;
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
            if (com.elrivia.sun.BR.vm == variableId) {
                setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override


    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 alone dirties every value, since each mask in executeBindings includes it: a
            // new view model must be re-read for text, visibility and clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShowDelete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTopText(androidx.databinding.ObservableField<java.lang.String> VmTopText, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, marks bit 0x1; other field ids return false and
            // leave the binding unchanged.
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onChangeVmShowTop(androidx.databinding.ObservableBoolean VmShowTop, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;

    }
    /**
     * Same pattern as the other handlers: bit 0x4 makes the next pass re-read showEdit and re-run
     * setShow on editText only.
     */
    private boolean onChangeVmShowEdit(androidx.databinding.ObservableBoolean VmShowEdit, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;

    }
    private boolean onChangeVmShowDelete(androidx.databinding.ObservableBoolean VmShowDelete, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an observable change that arrives
            // during binding sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel vm = mVm;
        boolean vmShowTop = false;
        com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl.CloseAction androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmDelete = null;
        boolean vmShowDelete = false;
        java.lang.String vmTopTextGet = null;
        boolean vmShowEdit = false;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmTopping = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmEdit = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a topText change sets 0x1, and 0x1 & 0x31 is non-zero, so the text is
            // re-read; a showEdit change sets only 0x4, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.topText
                        androidx.databinding.ObservableField<java.lang.String> vmTopText = (vm != null) ? vm.getTopText() : null;
                        // Registers slot 0 with the current observable so its later changes reach
                        // onFieldChange; passing null when there is no view model stops watching
                        // the previous one.
                        updateRegistration(0, vmTopText);
                        vmTopTextGet = (vmTopText != null) ? vmTopText.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.showTop
                        androidx.databinding.ObservableBoolean vmShowTopField = (vm != null) ? vm.getShowTop() : null;
                        updateRegistration(1, vmShowTopField);
                        // A missing view model or field defaults the flag to false, and that value
                        // goes to setShow.
                        vmShowTop = (vmShowTopField != null) ? vmShowTopField.get() : false;
            }
            // Click actions depend only on the view model itself, so they are read only for bits
            // 0x10 or 0x20 and only when vm is non-null; otherwise they stay null.
            if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                    // read vm
                        // read vm.getTopping()
                        vmTopping = vm.getTopping();
                        // read vm.getDelete()
                        vmDelete = vm.getDelete();
                        // read vm.getEdit()
                        vmEdit = vm.getEdit();
                        // read androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction
                        androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = ((mCloseAction == null) ? (mCloseAction = new com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl.CloseAction()) : mCloseAction).setValue(vm);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.showEdit
                        androidx.databinding.ObservableBoolean vmShowEditField = (vm != null) ? vm.getShowEdit() : null;
                        updateRegistration(2, vmShowEditField);
                        vmShowEdit = (vmShowEditField != null) ? vmShowEditField.get() : false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.showDelete
                        androidx.databinding.ObservableBoolean vmShowDeleteField = (vm != null) ? vm.getShowDelete() : null;
                        updateRegistration(3, vmShowDeleteField);
                        vmShowDelete = (vmShowDeleteField != null) ? vmShowDeleteField.get() : false;
            }
        }
        // Uses 0x30 rather than 0x3f, so a change in a single observable does not reinstall the
        // click handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancelText, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.deleteText, vmDelete, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.editText, vmEdit, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.topText, vmTopping, 0);
        }
        // Each view update uses the same mask as the read that fed it, so only views whose values
        // were refreshed are touched.
        if ((dirtyFlags & 0x38L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.deleteText, vmShowDelete);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.editText, vmShowEdit);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null text, from a missing view model or field, is passed straight to the text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText, vmTopTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.topText, vmShowTop);
        }
    }
    /**
     * Wraps the view model's close() as a Kotlin no-argument function for use as a click action.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl.CloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel value) {
            this.value = value;
            // A null view model yields null rather than a handler whose invoke would call close()
            // on null.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.topText
        flag 1 (0x2L): vm.showTop
        flag 2 (0x4L): vm.showEdit
        flag 3 (0x8L): vm.showDelete
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
