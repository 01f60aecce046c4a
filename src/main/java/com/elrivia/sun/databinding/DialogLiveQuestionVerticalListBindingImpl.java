/*
 * Concrete binding for the vertical question-list dialog. Its one binding attaches the hide
 * callback of the view model's operationViewModel to clicks on the background view. It observes
 * nothing inside the view model, so only setVm and invalidateAll mark it dirty. After either call,
 * executeBindings reads vm.operationViewModel.hide again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class DialogLiveQuestionVerticalListBindingImpl extends DialogLiveQuestionVerticalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // question_list has an id but no expression, so it is looked up into slot 2. The root
        // (slot 0) and background (slot 1) take part in bindings.
        sViewsWithIds.put(R.id.question_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1;
    public DialogLiveQuestionVerticalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionVerticalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the view model never trigger a rebind on their own.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.elrivia.sun.live.views.LiveQuestionView) bindings[2]
            );
        this.background.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is inside the single 0x3 mask, so the click binding runs
                // again.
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
        // Only the id that setVm announces is accepted; any other id returns false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a setVm during binding is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.pull.vm.LiveOperationViewModel vmOperationViewModel = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOperationViewModelHideCallUnit = null;

        // Both flags lead to the same work. The hide callback is read from the current
        // operationViewModel each time, so a replaced operationViewModel shows up only after setVm
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.operationViewModel
                    vmOperationViewModel = vm.getOperationViewModel();
                }


                // A null vm or null operationViewModel leaves the callback null, and setClick
                // receives null.
                if (vmOperationViewModel != null) {
                    // read vm.operationViewModel.hide
                    vmOperationViewModelHideCallUnit = vmOperationViewModel.getHide();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.background, vmOperationViewModelHideCallUnit, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
