/*
 * Writes an ItemPickTime's read date-time into the row's text view and marks that view selected.
 * Two dirty bits drive executeBindings. Bit 0x1 is set by setData or a whole-model change
 * notification and refreshes the text. Bit 0x2 is set only by invalidateAll and also reapplies the
 * constant selected state. Flags are read and cleared under the object lock, and requestRebind
 * schedules the pass after each change.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRPickTimeBindingImpl extends ItemRPickTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRPickTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRPickTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the 0x3 text check still passes, so a full invalidation
                // rewrites both the text and the selected state.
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
        // Only id 24, the data variable, is accepted; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickTime Data) {
        // Moving the observed slot to the new model detaches the listener from the old one, so the
        // old model's later changes no longer mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickTime Data, int fieldId) {
        // Only property id 0, the all-properties id, counts; a change to one named property
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemPickTime data = mData;
        java.lang.String androidDataDataReadDateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, which clears the view.
                if (data != null) {
                    // read data.readDateTime
                    androidDataDataReadDateTime = data.getReadDateTime();
                }
        }
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x2 is 0, so the selected
        // state stays as set on the first pass and only the text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.etOthers.setSelected(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, androidDataDataReadDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
