/*
 * Binds one item_pills row from a Prescription by writing its label into a TextView and passing
 * its visible flag to CustomBinding.visible for the root layout. setData stores the item, marks
 * bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings handles either bit
 * identically, because the single mask 0x3 covers both. The item is observed through registration
 * slot 0, so a notification with fieldId 0 triggers a fresh pass. Instances come from the static
 * inflate and bind methods, which accept only a root view tagged for this layout.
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

public class ItemPillsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView etOthers;
    @NonNull
    private final LinearLayout mboundView0;
    private Prescription mData;

    /**
     * Every bit is set initially, but the constructor's invalidateAll immediately replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPillsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the label
        // TextView.
        @NonNull final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.etOthers = (TextView) bindings[1];
        this.etOthers.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so a full invalidation redraws both the label and the
            // visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, and set again by setData or a data
            // notification.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 4 is accepted; every other id returns false, and a non-Prescription
        // value for id 4 fails the cast.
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
        // Detaches the observer from the previous Prescription and attaches it to the new one, so
        // stale items cannot trigger rebinds.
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
        // Only fieldId 0 sets the data bit and reports a change; every other id returns false.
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
        // Taking and clearing the bits under one lock keeps a concurrent setData from being lost
        // between passes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        com.elrivia.sun.entity.Prescription data = mData;
        boolean dataVisible = false;

        // Example: with dirtyFlags 0x1 from setData, 0x1 & 0x3 is nonzero, so the label and the
        // visible flag are read and both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // Registers the current mData in slot 0 on each pass through this branch.
                updateRegistration(0, data);

                if (data != null) {
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etOthers.setText(dataLabel);
            // With a null item the label becomes null text and false is passed as the visible
            // flag.
            CustomBinding.visible(this.mboundView0, dataVisible);
        }
    }

    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPillsBinding>inflate(inflater, R.layout.item_pills, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPillsBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root's tag is still verified.
        return bind(inflater.inflate(R.layout.item_pills, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPillsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A root view from a different layout causes a RuntimeException that reports the tag it
        // carried.
        if (!"layout/item_pills_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPillsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
