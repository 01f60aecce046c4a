/*
 * Concrete binding for the address chooser item. The static map sends five id views into slots 1
 * to 5 of a six-slot array, with the root LinearLayout in slot 0, and the constructor casts them
 * into the base class fields. setVariable dispatches ids 3, 24 and 133 to setters that only store
 * the value, so no change reaches the views. Dirty flags go from all set to 0x8 in the
 * constructor's invalidateAll and to zero in executeBindings, which writes no view.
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

public class PItemAddresslistChooseBindingImpl extends PItemAddresslistChooseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // No included layouts are declared.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the private constructor's casts: 1 is tvName, 2 tvPhone, 3
        // itemAddressMock, 4 tvAddress and 5 tvCheck.
        sViewsWithIds.put(R.id.fragment_invitation_patient_v22, 1);
        sViewsWithIds.put(R.id.fragment_invitation_patient_v15, 2);
        sViewsWithIds.put(R.id.item_address_mock, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.p_item_addresslist_choose_v5, 5);
    }

    public PItemAddresslistChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PItemAddresslistChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept for observing the data object.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root; its layout tag is cleared before setRootTag runs.
        this.llAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; the only test is whether the value
                // is nonzero.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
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
        // Stores the value only; nothing is invalidated.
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
        // Only field 0, the data object, is handled; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Address) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Address Data, int fieldId) {
        // Property id 0 alone sets bit 0x1; other property ids are ignored.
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
            // Clears all flags; this pass binds nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
