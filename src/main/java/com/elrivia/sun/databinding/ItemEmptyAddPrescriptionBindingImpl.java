/*
 * Shows or hides the single TextView of the empty add-prescription item, depending on whether the
 * data object reports more than one item in between for the adapter. setAdapter and setData set
 * dirty bits and request a rebind. setData also registers the data object as observable field 0,
 * so its change notices come back through onFieldChange and onChangeData. executeBindings takes
 * and clears the dirty bits under the lock, calls data.inBetweenItemCount(adapter) and passes the
 * greater-than-one result to the visibility binding adapter.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyAddPrescriptionBindingImpl extends ItemEmptyAddPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemEmptyAddPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmptyAddPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observable registration made in
        // setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. No code here sets bit 0x4.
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
        // Ids 3, 24 and 133 route to the adapter, data and view-holder setters; any other id
        // returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddPrescription2) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddPrescription2 Data) {
        // Registering before storing moves the observer from the previous data object to the new
        // one, and a null Data only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mVh.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAddPrescription2) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with fieldId 0 marks data dirty and returns true, so that the base class
     * schedules a rebind. Other field ids return false and leave the view as it is.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddPrescription2 Data, int fieldId) {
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
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.vm.ItemAddPrescription2 data = mData;
        int dataInBetweenItemCount = 0;
        boolean ifDataInBetweenItemCountGt1 = false;

        // Mask 0xb combines data 0x1, adapter 0x2 and full refresh 0x8. With null data the count
        // stays 0 and the flag is false. A count of 2 gives true, while a count of 0 or 1 gives
        // false.
        if ((dirtyFlags & 0xbL) != 0) {
            if(data != null) {
                // read data.inBetweenItemCount(adapter)
                dataInBetweenItemCount = data.inBetweenItemCount(adapter);
            }


                // read (data.inBetweenItemCount(adapter)) > (1)
                ifDataInBetweenItemCountGt1 = (dataInBetweenItemCount) > (1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The boolean is handed to ViewUtils.ViewBindingAdapters.visibility, which decides how
            // the TextView is shown.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, ifDataInBetweenItemCountGt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
