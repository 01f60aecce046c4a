/*
 * Keeps the tvOption text view of the item_text_option_display_cancel layout showing the input
 * string of an ItemTextInput. setData swaps the observed object, sets dirty bit 0x1 and requests a
 * rebind; a change notice from that object sets the same bit, and invalidateAll sets 0x8.
 * executeBindings copies and clears the flags under the instance lock and, when the 0x9 mask
 * matches, reads getInput() and passes it to the text view. setVariable maps ids 3, 24 and 133 to
 * the adapter, data and view-holder setters, and the adapter and view-holder setters only store
 * their values.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextOptionDisplayCancelBindingImpl extends ItemTextOptionDisplayCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextOptionDisplayCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: index 0 is the root LinearLayout and index 1 the option TextView,
        // which the superclass constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextOptionDisplayCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a single listener slot, used as slot 0 by setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags from both views and then ties the root to this binding.
        this.tvOption.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x8, so the first executeBindings pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8; the 0x9 mask in executeBindings still
                // matches because of that bit.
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

    /**
     * Returns true only when the id matches one of the three setters; for any other id it returns
     * false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is asked for.
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput Data) {
        // Unregisters the previous object from slot 0 and registers the new one, so only the
        // current object's notices are heard.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 24 changed before the rebind request.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is in use, so notices from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput Data, int fieldId) {
        // A field id other than 0 is not treated as a change.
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
        // Snapshotting and zeroing in one locked step keeps bits set by a concurrent change for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInput = null;
        com.elrivia.sun.vm.ItemTextInput data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.input
                    dataInput = data.getInput();
                }
        }
        // Example: right after construction the flags are 0x8, and 0x8 & 0x9 = 0x8, so the text is
        // set even with no data.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null data object leaves dataInput null, which is written to the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
