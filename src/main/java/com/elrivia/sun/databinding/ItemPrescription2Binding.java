/*
 * Binds one item_prescription2 row from a Prescription by passing its name, its interval label and
 * its amount, each to CustomBinding.fromHtml with one of three TextViews. setData records the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings treats
 * both bits the same way through the mask 0x3, so every pass rewrites all three texts together.
 * The item is observed in registration slot 0, so its fieldId 0 notifications also lead to a new
 * pass. The static inflate and bind methods are the way in, and they refuse any root view without
 * this layout's tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Prescription;
import com.elrivia.sun.ui.binding.CustomBinding;

public class ItemPrescription2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private Prescription mData;

    /**
     * Every bit is set at construction, and invalidateAll then replaces it with 0x2 so the first
     * pass binds all three texts.
     */
    private long mDirtyFlags = -1L;

    public ItemPrescription2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views are mapped: index 0 is the root, 1 the name text, 2 the interval text and 3
        // the amount text.
        @NonNull final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough because it passes the only mask used, 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings resets the flags, and again after setData
            // or a change notification.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only id 4 is handled; other ids return false, and a value of another type under id 4
        // throws a ClassCastException.
        switch (variableId) {
            case 4:
                setData((Prescription) variable);
            break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setData(@Nullable Prescription data) {
        // Moves the slot 0 observer to the new item, or removes it for null, before the field
        // changes, so the old item no longer dirties this binding.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Prescription getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Prescription) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(Prescription data, int fieldId) {
        // Only fieldId 0 marks the data bit and returns true so that a rebind follows; other ids
        // leave the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and reset in one locked step, a setData that arrives during
        // this pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIntervalWithLabel = null;
        java.lang.String dataName = null;
        com.elrivia.sun.entity.Prescription data = mData;
        java.lang.String dataAmount = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all
        // three strings are read, or left null when mData is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Registers whatever item is current in slot 0 each time this branch runs.
                updateRegistration(0, data);

                if (data != null) {
                    // read data.intervalWithLabel
                    dataIntervalWithLabel = data.getIntervalWithLabel();
                    // read data.name
                    dataName = data.getName();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three views are always written together, so one changed field on the item
                // still rewrites every text; with a null item each view receives null.
                CustomBinding.fromHtml(this.mboundView1, dataName);
                CustomBinding.fromHtml(this.mboundView2, dataIntervalWithLabel);
                CustomBinding.fromHtml(this.mboundView3, dataAmount);
        }
    }

    @NonNull
    public static ItemPrescription2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrescription2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPrescription2Binding>inflate(inflater, R.layout.item_prescription2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPrescription2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrescription2Binding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the result through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_prescription2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPrescription2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrescription2Binding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found when the root does not belong to
        // this layout.
        if (!"layout/item_prescription2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrescription2Binding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
