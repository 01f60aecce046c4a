/*
 * Concrete binding for item_add_inland_cellphone that only locates views. It has no variables and
 * no observed fields, so invalidateAll sets its dirty flag and executeBindings simply clears it
 * without touching any view. The static sViewsWithIds table gives each view id a slot in an
 * eleven-slot bindings array. The constructor hands those slots to the superclass in its parameter
 * order.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class ItemAddInlandCellphoneBindingImpl extends ItemAddInlandCellphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is not listed here; it is left for the root, which the constructor passes up as
        // llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSavePhone, 1);
        sViewsWithIds.put(R.id.tvInlandCellphone, 2);
        sViewsWithIds.put(R.id.et_inland_cellphone, 3);
        sViewsWithIds.put(R.id.tvVerificationCode, 4);
        sViewsWithIds.put(R.id.et_verification_code, 5);
        sViewsWithIds.put(R.id.btnGetCode, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.llEditPhone, 8);
        // Slot 9 is passed to the superclass as tvPhone, so this id's view must be a TextView or
        // the constructor's cast fails.
        sViewsWithIds.put(R.id.fragment_invitation_patient_v15, 9);
        sViewsWithIds.put(R.id.btnEdit, 10);
    }

    private long mDirtyFlags = -1L;

    public ItemAddInlandCellphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: index 0 for the root plus the ten ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ItemAddInlandCellphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping example: bindings[10] becomes btnEdit, bindings[6] becomes btnGetCode and
        // bindings[1] becomes rlSavePhone, matching the indices put into sViewsWithIds. A local
        // field count of 0 means no observables are registered.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (EditText) bindings[3], (EditText) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[4]);
        llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists, and it serves only hasPendingBindings until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so a pass just resets the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
