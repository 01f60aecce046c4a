/*
 * Shows the view model's content string either as text or as an image, chosen by its is_image
 * flag, and routes taps on either view to the model's close(). The three views are found by tag,
 * because no id table is given. setVm, invalidateAll and the two observable fields each raise one
 * of four dirty bits. executeBindings reads those bits, re-registers the observables in slots 0
 * and 1, and updates only the views whose inputs changed. Changes to the registered observables
 * come back through onFieldChange, which sets bits 0x1 or 0x2 for the next pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLiveScreenBindingImpl extends DialogLiveScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table makes mapBindings locate the three views purely by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables
    private CloseAction mVmCloseAction;

    public DialogLiveScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the root, 1 the TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLiveScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two updateRegistration slots used for content and is_image.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up.
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The masks 0xd, 0xe and 0xc each include it, so every
                // group of views is rebound.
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
            setVm((com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every mask, so a new model rereads both observables and rebuilds
            // the close action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for content and 1 for
        // is_image.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        // Only fieldId 0 marks content dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsImage(androidx.databinding.ObservableBoolean VmIsImage, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so changes arriving mid-bind are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel vm = mVm;
        java.lang.String vmContent = null;
        boolean vmIsImageGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmContent1 = null;
        boolean notVmIsImageGet = false;
        androidx.databinding.ObservableBoolean vmIsImage = null;
        CloseAction vmCloseAction = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers content, vm and full rebind. For example, if only content changed (0x1),
            // this block and the setText block run, and the is_image and click blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent1 = vm.getContent();
                    }
                    // Called even with null, which drops any earlier registration, so an old
                    // model's field no longer triggers updates.
                    updateRegistration(0, vmContent1);


                    if (vmContent1 != null) {
                        // read vm.content.get()
                        vmContent = vmContent1.get();
                    }
            }
            // 0xc covers vm and full rebind only, because the close action depends on nothing but
            // the model.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new CloseAction();
                    }
                    mVmCloseAction.setValue(vm);
                    vmCloseAction = mVmCloseAction;
                }
                else {
                    vmCloseAction = null;
                }
            }
            // 0xe covers is_image, vm and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.is_image
                    vmIsImage = vm.is_image();
                }
                updateRegistration(1, vmIsImage);


                // With no model or no is_image field, vmIsImageGet stays false, so the TextView
                // receives true and the ImageView false below.
                if (vmIsImage != null) {
                    // read vm.is_image.get()
                    vmIsImageGet = vmIsImage.get();
                }


                // read !(vm.is_image.get())
                notVmIsImageGet = !vmIsImageGet;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same string goes to both views; the is_image block below decides which of them
            // is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmContent);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.imageView, vmContent, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two views always receive opposite values, because one is the negation of the
            // other within the same block.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.textView, notVmIsImageGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.imageView, vmIsImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same handler, or null when there is no model.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.textView, vmCloseAction, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.imageView, vmCloseAction, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.is_image
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel value;

        public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel value) {
            this.value = value;
            // Returns null when the model is null; the caller reads mVmCloseAction directly and
            // ignores this.
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Calls the stored model's close() and returns null as the Unit result.
            value.close();
            return null;
        }
    }
}
