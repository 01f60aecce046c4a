/*
 * Writes the input string of an ItemTextInput into the tvOption text view of the
 * item_text_option_mater layout. Dirty bit 0x1 is set by setData and by change notices from the
 * data object. Bit 0x8 is set by invalidateAll. Both paths request a rebind, and executeBindings
 * takes and clears the flags under the instance lock, then updates the text when either bit is
 * present. setVariable selects a setter by numeric id, and only setData leads to a view update.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextOptionMaterBindingImpl extends ItemTextOptionMaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextOptionMaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of the layout's two views: the root LinearLayout at index 0
        // and the option TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextOptionMaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved, which setData fills as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the view tags used for lookup, then marks the root as owned by this binding.
        this.tvOption.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 in place of the all-ones start value, so the first pass writes the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards other pending bits; 0x8 alone satisfies the 0x9 mask.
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
     * Unhandled ids return false with no state changed.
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
        // Stores only, with no dirty bit or rebind.
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput Data) {
        // Re-points listener slot 0 at the new object so that only its notices reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 24, the id setVariable routes to setData, to this binding's
        // observers.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput Data, int fieldId) {
        // Only field id 0 counts as a change here; other ids return false.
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
        // Taking and clearing the flags together under the lock keeps bits from a change made
        // during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInput = null;
        com.elrivia.sun.vm.ItemTextInput data = mData;

        // Example: flags of 0x1 after setData give 0x1 & 0x9 = 0x1, so getInput() is read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.input
                    dataInput = data.getInput();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With no data object, the view receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
