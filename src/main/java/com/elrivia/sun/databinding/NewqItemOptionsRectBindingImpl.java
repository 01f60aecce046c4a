/*
 * Keeps a CheckBox inside a LinearLayout row in step with an Options item: its checked state,
 * enabled state and text come from the item, and user toggles go back to it. Setters and the
 * observable change hook only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views they cover. Bit 0x1 marks the item, 0x2
 * the adapter and 0x4 a full invalidate, which also installs the checked-change listener. A toggle
 * reaches _internalCallbackOnCheckedChanged, which hands the new state and the current adapter to
 * the item's setSelectedWrap.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewqItemOptionsRectBindingImpl extends NewqItemOptionsRectBinding implements com.elrivia.sun.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedCallback;

    public NewqItemOptionsRectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two views read back from the array: the root LinearLayout at
        // index 0 and the CheckBox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsRectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which setData uses to observe the Options item.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedCallback = new com.elrivia.sun.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests 0x5
                // for the item's views, and 0x4 & 0x5 is nonzero, so a full invalidate also
                // refreshes them.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new adapter redraws nothing; the
            // toggle callback reads mAdapter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Moves observation of slot 0 to the new item, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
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
        // Only field id 0, the whole-object change, marks the row dirty; notifications for single
        // properties are ignored here.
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
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataSelected = null;
        boolean dataIsEnabled = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.String dataFirst_option_content = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                    // read data.first_option_content
                    dataFirst_option_content = data.getFirst_option_content();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvOption, androidx.databinding.ViewDataBinding.safeUnbox(dataSelected));
            this.tvOption.setEnabled(dataIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataFirst_option_content);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvOption, mCheckedCallback, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.Options data = mData;
        // data != null
        boolean dataNotNull = (data) != (null);
        // With no item bound the toggle is dropped, though the CheckBox itself still shows the new
        // state.
        if (dataNotNull) {
                data.setSelectedWrap(isChecked, adapter);
        }
    }
}
