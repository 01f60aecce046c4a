/*
 * Binds a LoadingDialogViewModel to the dialog_loading views: loadingIcon gets an image resource
 * from the loading_gif field, and an unnamed TextView in slot 2 gets the string in the
 * loading_text ObservableField. setVm and the observable's listener set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the lock. loading_gif is a
 * plain field, so it is reread only when the view model changes or on a full rebind, while the
 * text also follows loading_text.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so all three slots come from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1: vm.loading_text changed, 0x2: vm changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 to 2: the root, loadingIcon and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        this.loadingIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view has no public field; it is held here only so executeBindings can set its
        // text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 134 is the vm variable id; other ids return false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.util.LoadingDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.util.LoadingDialogViewModel Vm) {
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
                return onChangeVmLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoadingText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // A BR._all change marks only the text bit 0x1 and asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock, so a change during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmLoadingTextGet = null;
        com.elrivia.sun.util.LoadingDialogViewModel vm = mVm;
        int vmLoadingGif = 0;
        androidx.databinding.ObservableField<java.lang.String> vmLoadingText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.loading_text
                    vmLoadingText = vm.loading_text;
                }
                // Runs even for null, so the listener follows the current loading_text field.
                updateRegistration(0, vmLoadingText);


                if (vmLoadingText != null) {
                    // read vm.loading_text.get()
                    vmLoadingTextGet = vmLoadingText.get();
                }
        }
        // loading_gif is not observable, so only 0x2 or 0x4 cause a reread; a new value written to
        // it shows only after setVm or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.loading_gif
                    vmLoadingGif = vm.loading_gif;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the resource id passed is 0.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.loadingIcon, vmLoadingGif, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Updates for any of the three bits; a null view model or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLoadingTextGet);
        }
    }
}
