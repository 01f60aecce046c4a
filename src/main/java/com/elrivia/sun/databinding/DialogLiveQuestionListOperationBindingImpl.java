/*
 * Concrete binding for the question-list operation dialog. It copies two observable strings of a
 * LiveQuestionLiveOperationDialogViewModel into the detail and right text views. It also attaches
 * the view model's left and right callbacks as click handlers. Each source has its own dirty bit,
 * so executeBindings reads and rewrites only what changed. For example, a new detail text leaves
 * the right button alone. Field changes arrive through onFieldChange, while setVm and
 * invalidateAll set flags directly; all of these paths end in a rebind request.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveQuestionListOperationBindingImpl extends DialogLiveQuestionListOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only background needs an id lookup; it fills slot 4 of the five-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1;
    public DialogLiveQuestionListOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionListOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: detail_text as field 0 and right_text as field 1. Slots 1, 2 and 3
        // hold the detail, left and right views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.detail.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks used in executeBindings (0xd, 0xe and 0xc), so a
                // full invalidation refreshes both texts and both click handlers.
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
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm dirties every section, because 0x4 appears in 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match the updateRegistration calls for detail_text and right_text,
                // which makes these casts hold.
                return onChangeVmDetailText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmRightText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailText(androidx.databinding.ObservableField<String> VmDetailText, int fieldId) {
        // A whole-value change marks only the detail section dirty; true tells ViewDataBinding a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightText(androidx.databinding.ObservableField<String> VmRightText, int fieldId) {
        // Same rule for the right text, on its own bit, so the detail text is not rebound.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so flags raised during binding carry over to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetailTextGet = null;
        java.lang.String vmRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDetailText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightText = null;
        com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmRightCallUnit = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmLeftCallUnit = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after set() on detail_text only 0x1 is dirty. 0x1 & 0xd is nonzero, while
            // 0x1 & 0xe and 0x1 & 0xc are zero, so only the detail text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.detail_text
                        vmDetailText = vm.getDetail_text();
                    }
                    // Registers the current field, or unregisters when it is null, so a later
                    // set() on it reaches onFieldChange as field 0.
                    updateRegistration(0, vmDetailText);
                if (vmDetailText != null) {
                    // read vm.detail_text.get()
                    vmDetailTextGet = vmDetailText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.right_text
                        vmRightText = vm.getRight_text();
                    }
                    // Same registration for right_text as field 1.
                    updateRegistration(1, vmRightText);
                if (vmRightText != null) {
                    // read vm.right_text.get()
                    vmRightTextGet = vmRightText.get();
                }
            }
            // The callbacks are plain values, not observables, so they are read again only when vm
            // changes or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm::right
                        vmRightCallUnit = vm.getRight();
                        // read vm::left
                        vmLeftCallUnit = vm.getLeft();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null vm or a null field, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, vmDetailTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.left, vmLeftCallUnit, 0);
            // A null vm passes null callbacks to setClick for both views.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.right, vmRightCallUnit, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, vmRightTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.detail_text
        flag 1 (0x2L): vm.right_text
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
