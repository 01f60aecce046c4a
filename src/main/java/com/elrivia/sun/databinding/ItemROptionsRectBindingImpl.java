/*
 * Provides a two-way binding between an Options entry and the check box of the item_r_options_rect
 * layout. setData registers the entry and sets bit 0x1, and onChangeData sets the same bit on
 * field id 0. executeBindings reads the selected flag, the select visibility and the first option
 * content into the root layout and tvOption. On a full rebind (bit 0x4) it also attaches
 * tvOptionandroidCheckedAttrChanged, so tapping the box writes the new state back into the entry.
 * mDirtyFlags holds the pending bits and is guarded by the binding's lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemROptionsRectBindingImpl extends ItemROptionsRectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemROptionsRectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the check box
        // passed to the parent as tvOption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemROptionsRectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All earlier bits are replaced by 0x4, which passes both the 0x5 mask and the
                // listener test at the end of executeBindings.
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
        // Id 3 goes to setAdapter and id 24 goes to setData; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Stores the adapter only: no dirty bit is set, and executeBindings does not read
        // mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Moves observation in slot 0 to the new entry, then sets 0x1 so the next pass rereads it.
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
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        // Only field id 0 sets the dirty bit. Any other id returns false, and the views keep their
        // values until something else triggers a rebind.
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
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstOptionContentDataSecondOption = null;
        int dataSelectVisibility = 0;
        com.elrivia.sun.entity.Options data = mData;
        boolean dataBooleanSelectedJavaLangBoolean = false;
        java.lang.Boolean dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull = null;

        // 0x5 is 0x1 or 0x4. Without an entry, the visibility stays 0, the text stays null, and
        // checked becomes false after safeUnbox.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull = data.getSelected();
                    // read data.selectVisibility
                    dataSelectVisibility = data.isSelectVisibility();
                    // read data.firstOptionContent
                    dataFirstOptionContentDataSecondOption = data.getFirst_option_content();
                }

                // unbox data.selected, false when null
                dataBooleanSelectedJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(dataSelectVisibility);
            // The checked state is set before the listener is attached in the block below, so on
            // the first pass the stored value is not written straight back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvOption, dataBooleanSelectedJavaLangBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataFirstOptionContentDataSecondOption);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on full rebinds. The null change listener means no callback runs besides
            // the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvOptionandroidCheckedAttrChanged);
        }
    }
    // copies the checked state back into data.selected
    private InverseBindingListener tvOptionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's state after the change and stores it on the entry bound at that
            // moment; with no entry bound, the tap is not recorded.
            boolean isChecked = tvOption.isChecked();
            com.elrivia.sun.entity.Options data = mData;
            if (data != null) {
                data.setSelected(isChecked);
            }
        }
    };
    // dirty flag: 0x1 data, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
