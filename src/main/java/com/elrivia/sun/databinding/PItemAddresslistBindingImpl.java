/*
 * Concrete binding for the address list item. The static map places six id views into slots 1 to 6
 * of a seven-slot array, with the root LinearLayout in slot 0. The constructor passes them to the
 * base class in its parameter order. setVariable routes numeric ids to the three setters, which
 * only store their values, so setting data never schedules a rebind. The dirty flags start with
 * all bits set, invalidateAll resets them to 0x8 and executeBindings clears them without writing
 * any view, so the flags only affect hasPendingBindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.entity.Address;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;

public class PItemAddresslistBindingImpl extends PItemAddresslistBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor: slot 1 becomes tvName, 2
        // tvPhone, 3 tvAddress, 4 itemAddressMock, 5 tvEdit and 6 tvDelete.
        sViewsWithIds.put(R.id.fragment_invitation_patient_v22, 1);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v15, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.item_address_mock, 4);
        sViewsWithIds.put(R.id.p_item_addresslist_v5, 5);
        sViewsWithIds.put(R.id.p_item_addresslist_v6, 6);
    }

    public PItemAddresslistBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PItemAddresslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the data object, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // llAddress is slot 0, the root, and its layout tag is cleared before setRootTag runs.
        this.llAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings.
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
        // Ids 3, 24 and 133 select the adapter, the data and the view holder. Any other id returns
        // false so the caller can tell it was not handled, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((Address) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        // Stores the value only; no flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable Address Data) {
        this.mData = Data;
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data object; no other field id is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Address) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Address Data, int fieldId) {
        // Only property id 0 sets the data bit; every other id returns false and marks nothing.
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
        synchronized(this) {
            // Clears every pending bit without writing any view, so the stored variables have no
            // visible effect through this pass.
            mDirtyFlags = 0;
        }
    }
}
