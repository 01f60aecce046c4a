/*
 * Sets the selected state of a single ImageView from whether the adapter reports the bound view
 * holder as selected. The adapter and view-holder setters mark dirty bits and schedule a rebind.
 * executeBindings recomputes the selected state whenever either one changes or a full refresh is
 * requested. The data variable is stored but read by no binding, and no object is observed, so
 * only explicit setter calls or invalidateAll refresh the view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVpIndicatorBindingImpl extends ItemVpIndicatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 for the adapter, 0x4 for the view holder and 0x8 for a full refresh; 0x2
     * belongs to data but is never set, because setData marks nothing.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemVpIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root container at index 0 and the indicator image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVpIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no bound object is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask, so a full refresh recomputes the selected state.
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
        // Ids 3, 24 and 133 map to the adapter, the data and the view holder; any other id returns
        // false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.VpIndicatorAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.DefaultLayoutProvider) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.VpIndicatorAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.DefaultLayoutProvider Data) {
        // No binding expression reads the data, so storing it neither notifies nor schedules a
        // rebind.
        this.mData = Data;
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, the switch has no cases and every change is ignored.
        switch (localFieldId) {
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
        com.elrivia.sun.ui.adapter.VpIndicatorAdapter adapter = mAdapter;
        boolean adapterIsSelectedVh = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xd is 0x1|0x4|0x8. For example, setVh sets 0x4, and 0x4 & 0xd is nonzero, so isSelected
        // is asked again for the new holder.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no adapter the flag stays false, and the image is shown unselected.
            if(adapter!= null) {
                // read adapter.isSelected(vh)
                adapterIsSelectedVh = adapter.isSelected(vh);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written under the same mask as the computation, so the image always receives the
            // freshly computed value.
            this.mboundView1.setSelected(adapterIsSelectedVh);
        }
    }
}
