/*
 * Binds a Description to a row made of a layout that contains one text view. setData stores the
 * Description, registers for its change notices and marks the row dirty. The base class later runs
 * executeBindings, which writes the Description's content into the text view. Pending work sits in
 * mDirtyFlags under the binding's lock: 0x1 for a new or changed Description, 0x2 for a full
 * refresh.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;

public class ItemSymptomDividerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private Description mData;

    public ItemSymptomDividerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, used for the Description as slot 0.
        super(bindingComponent, root, 1);
        // Two views are found by their binding tags: the root layout at 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text is set to null content even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since both bits lead to the same full rebind.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setData; other ids return false, and a
        // value that isn't a Description fails the cast.
        switch(variableId) {
            case 4 :
                setData((Description) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(Description Data) {
        // Shifts the observer to the new Description, or drops it for null, before the dirty bit
        // is set.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Description getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Description Data, int fieldId) {
        // Only field id 0 marks the row dirty; other field ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The flags are taken and cleared under the lock, so a change raised mid-bind sets a new
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        Description Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // Registration is repeated on each pass so the observer follows the current mData.
                updateRegistration(0, Data);

                // A null Description leaves dataContent null, which clears the text.
                if (Data != null) {
                    // read Data.content
                    dataContent = Data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataContent);
        }
    }

    public static ItemSymptomDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_symptom_divider under the given parent and returns the
        // binding for that layout.
        return (ItemSymptomDividerBinding) DataBindingUtil.inflate(inflater, R.layout.item_symptom_divider, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSymptomDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomDividerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.item_symptom_divider, null, false), bindingComponent);
    }

    public static ItemSymptomDividerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomDividerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws, so a view from another layout can't be
        // bound here.
        if (!"layout/item_symptom_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSymptomDividerBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
