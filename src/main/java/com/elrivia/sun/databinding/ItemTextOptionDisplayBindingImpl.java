/*
 * Shows the input string of an ItemTextInput in the tvOption text view of the
 * item_text_option_display layout, whose root is a LinearLayout. Dirty bits record what changed:
 * setData and change notices from the data object set 0x1, and invalidateAll sets 0x8; each path
 * requests a rebind. executeBindings then swaps the flags to zero under the instance lock and, if
 * either bit was set, reads getInput() and writes it to the view. setVariable dispatches by
 * numeric id to the adapter, data or view-holder setter, and only the data setter causes a rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextOptionDisplayBindingImpl extends ItemTextOptionDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextOptionDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's two views into an array, with the root at index 0 and the text view
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextOptionDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved; setData registers its object in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags used to find these views now that fields hold them, then tags the root
        // with this binding.
        this.tvOption.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first pass writes the text, which is null when no data
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; bit 0x8 alone is enough to pass the 0x9 mask
                // in executeBindings.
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
     * An unknown id leaves state untouched and returns false.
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
        // Only stores the reference; nothing is marked dirty, so no rebind follows.
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput Data) {
        // Registers the new object before storing it, so its notices arrive at onFieldChange with
        // local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 24, the id setVariable maps to setData,
        // has changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput Data, int fieldId) {
        // Notices for fields other than id 0 are ignored and report no change.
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
        // Reading and zeroing under one lock means a bit set by a concurrent setData is either
        // handled now or kept for the next pass.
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
        // For example, after setData alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
