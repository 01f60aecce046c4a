/*
 * Binds a LiveExitDialogViewModel to the exit dialog: a text view for the content, two text views
 * used as left and right buttons, and an image view used as a close button that can be shown or
 * hidden. Setting the model, or a change in one of its four observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the parts whose bits are set, re-registers listeners on the observables and
 * pushes the values to the views. Click handlers are refreshed only when the model itself changes
 * or everything is invalidated.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.ViewBindingAdapters;

public class DialogLiveExitBindingImpl extends DialogLiveExitBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, and they take slots 5 and 6 after the
        // bound views at 0 to 4 in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.backgroundImage, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.fullScreen, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click handler for vm.close, reused across bindings
    private CloseAction mVmCloseAction;

    public DialogLiveExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: indices 0 to 4 for views with bindings, and 5 and 6 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLiveExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the registration indices 0 to 3
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.content.setTag(null);
        this.leftText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. It has to come after every view field is assigned,
        // because executeBindings writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x20 rather than ORing it in. Every mask in executeBindings includes
                // 0x20, so this one bit already covers any narrower bits that were pending and
                // forces every section to re-read and re-apply.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not taken.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.push.vm.LiveExitDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.push.vm.LiveExitDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every vm-dependent mask (0x31, 0x32, 0x34, 0x38 and 0x30). For
            // example, a new model re-reads showClose, all three texts and the click handlers on
            // the next bind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showClose, 1 content, 2
        // leftText and 3 rightText. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowClose(androidx.databinding.ObservableBoolean vmShowClose, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks this field dirty. Any other id is
        // ignored and returns false; the three handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> vmContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmLeftText(androidx.databinding.ObservableField<java.lang.String> vmLeftText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmRightText(androidx.databinding.ObservableField<java.lang.String> vmRightText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightTextGet = null;
        androidx.databinding.ObservableBoolean vmShowClose = null;
        boolean vmShowCloseGet = false;
        com.elrivia.sun.live.push.vm.LiveExitDialogViewModel vm = mVm;
        java.lang.String vmLeftTextGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmRight = null;
        java.lang.String vmContent = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmLeft = null;
        com.elrivia.sun.databinding.DialogLiveExitBindingImpl.CloseAction vmCloseActionSetValueVm = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightText = null;
        androidx.databinding.ObservableField<java.lang.String> vmContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLeftText = null;

        // 0x3f covers all six bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {



            // Mask 0x31 matches when showClose changed, the model changed or everything was
            // invalidated. For example, dirtyFlags 0x1 matches here but not 0x32, 0x34 or 0x38, so
            // only the close button's visibility is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.showClose
                        vmShowClose = vm.getShow_close();
                    }
                    // Registration runs even when the observable is null, so slot 0 no longer
                    // keeps the old model's field. Changes to the new field reach onFieldChange
                    // with localFieldId 0.
                    updateRegistration(0, vmShowClose);


                    // With no model or no field, vmShowCloseGet stays false, and false is what
                    // gets passed to setShow.
                    if (vmShowClose != null) {
                        // read vm.showClose.get()
                        vmShowCloseGet = vmShowClose.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContentGet = vm.getContent();
                    }
                    updateRegistration(1, vmContentGet);


                    // A null model or field leaves the text null, and setText applies it as it is.
                    if (vmContentGet != null) {
                        // read vm.content.get()
                        vmContent = vmContentGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.leftText
                        vmLeftText = vm.getLeft_text();
                    }
                    updateRegistration(2, vmLeftText);


                    if (vmLeftText != null) {
                        // read vm.leftText.get()
                        vmLeftTextGet = vmLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.rightText
                        vmRightText = vm.getRight_text();
                    }
                    updateRegistration(3, vmRightText);


                    if (vmRightText != null) {
                        // read vm.rightText.get()
                        vmRightTextGet = vmRightText.get();
                    }
            }
            // The handlers come from the model itself rather than from observables, so only bits
            // 0x10 and 0x20 (mask 0x30) refresh them.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (vm != null) {
                            // read vm::right
                            vmRight = vm.getRight();
                            // read vm::left
                            vmLeft = vm.getLeft();


                            // A single CloseAction is kept and pointed at each new model, rather
                            // than allocating a new one on every bind.
                            if (mVmCloseAction == null) {
                                mVmCloseAction = new CloseAction();
                            }
                            // read vm::close
                            vmCloseActionSetValueVm = mVmCloseAction.setValue(vm);
                        }
            }
        }
        // With a null model, all three handlers passed here are null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.setClick(this.leftText, vmLeft, 0L);
            ViewBindingAdapters.setClick(this.mboundView1, vmCloseActionSetValueVm, 0L);
            ViewBindingAdapters.setClick(this.rightText, vmRight, 0L);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, vmLeftTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, vmRightTextGet);
        }
        // Applied under the same 0x31 mask as the read of vmShowCloseGet, so the value is always
        // fresh when it is used.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.setShow(this.mboundView1, vmShowCloseGet);
        }
    }
    /**
     * A Function0 that forwards a click to close() on the model it was last given. executeBindings
     * hands it out only after setValue received a non-null model.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.live.push.vm.LiveExitDialogViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.close();
            return null;
        }
        public com.elrivia.sun.databinding.DialogLiveExitBindingImpl.CloseAction setValue(com.elrivia.sun.live.push.vm.LiveExitDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result serve directly as "no handler".
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmShowClose
        flag 1 (0x2L): vmContent
        flag 2 (0x4L): vmLeftText
        flag 3 (0x8L): vmRightText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
