/*
 * Binds a speed option row to a LiveCustomControlItemViewModel: its single TextView shows the view
 * model's text in its color and runs its item click. The text and color fields are watched under
 * local ids 0 and 1; their changes and setVm set bits in mDirtyFlags and request a rebind.
 * executeBindings then rereads only the values those bits cover and updates the TextView.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;

@SuppressWarnings("unchecked")
public class ItemLiveSpeedBindingImpl extends ItemLiveSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLiveSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root ConstraintLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because show_text and textColor are the watched fields.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 so the first pass sets the text, color and
        // click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it refreshes all three
                // bindings.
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
        // Only variable id 134 is accepted; any other id returns false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveCustomControlItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveCustomControlItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new vm rereads text, color and click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowText(androidx.databinding.ObservableField<java.lang.String> VmShowText, int fieldId) {
        // Only whole-object notifications (BR._all) mark a field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.databinding.ObservableField<java.lang.Integer> VmTextColor, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmShowText = null;
        java.lang.String vmShowTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTextColor = null;
        int vmTextColorGet = 0;
        kotlin.jvm.functions.Function1 vmItemClick = null;
        com.elrivia.sun.live.pull.vm.LiveCustomControlItemViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is full invalidation (0x8), vm (0x4) or text (0x1); a color change alone
            // skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.show_text
                        vmShowText = vm.getShow_text();
                    }
                    // With a null vm this drops the registration, so the old vm's text no longer
                    // dirties the row.
                    updateRegistration(0, vmShowText);


                    if (vmShowText != null) {
                        // read vm.show_text.get()
                        vmShowTextGet = vmShowText.get();
                    }
            }
            // The click command is not observable, so it is reread only on a new vm or full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.itemClick
                        vmItemClick = vm.getItemClick();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    updateRegistration(1, vmTextColor);


                    // safeUnbox turns a null Integer into 0, and a null vm also leaves the value
                    // at 0, so setTextColor then receives 0.
                    if (vmTextColor != null) {
                        // read ViewDataBinding.safeUnbox(vm.textColor.get())
                        vmTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColor.get());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmShowTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setTextColor(vmTextColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the click command to the TextView, passing 0L as the third argument; a null
            // vm passes a null command.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, vmItemClick, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.show_text
        flag 1 (0x2L): vm.textColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
