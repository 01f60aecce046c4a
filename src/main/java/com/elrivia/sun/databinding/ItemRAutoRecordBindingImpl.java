/*
 * Keeps one record row's views in step with an ItemAutoInputRecord. setData stores the record,
 * registers for its change events and marks a dirty bit; executeBindings later copies the title
 * into tagTv and the text and enabled state into etInput. The setters, the change callbacks and
 * executeBindings share the dirty bits under a lock on this object. Bit 0x1 means the record was
 * replaced or changed as a whole, 0x2 marks a field id 123 change, and 0x4 marks a full refresh.
 * executeBindings reads and clears the bits in one locked step, so a change that arrives during a
 * pass is kept for the next one.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRAutoRecordBindingImpl extends ItemRAutoRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRAutoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the three tagged views in an array: the
        // root LinearLayout at index 0, tagTv at 1 and etInput at 2. The private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRAutoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; updateRegistration later uses slot 0 for
        // the data object.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.etInput.setTag(null);
        this.llyRoot.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // Schedules a first bind so every view is written even before any data is set; with mData
        // still null, both texts become null and etInput is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here because 0x4 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only variable id 24 is accepted, and it goes to setData; any other id leaves the binding
        // untouched and returns false so the caller can tell it was ignored.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAutoInputRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputRecord Data) {
        // Moves the slot 0 listener from the old record to the new one, so changes on a record
        // that was replaced no longer reach onFieldChange.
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
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputRecord Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 123 sets bit 0x2, which only the 0x7 tests include, so it refreshes the tagTv
        // title and leaves etInput's text and enabled state as they were.
        if (fieldId == 123) {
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
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemAutoInputRecord data = mData;
        java.lang.CharSequence dataTitle = null;
        java.lang.CharSequence dataItemRAotuRecordText = null;
        boolean dataIsEnabled = false;

        // The title is read under 0x7 and the input values under the narrower 0x5. For example, a
        // pass with only 0x2 set reads just the title; the input values keep their defaults but
        // are not written either, because the 0x5 block below is skipped as well.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }

                if (((dirtyFlags & 0x5L) != 0) && (data != null)) {
                    // read data.itemRAotuRecordText
                    dataItemRAotuRecordText = data.getItemRAotuRecordText();
                    // read data.enabled
                    dataIsEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.etInput.setEnabled(dataIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataItemRAotuRecordText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, dataTitle);
        }
    }
}
