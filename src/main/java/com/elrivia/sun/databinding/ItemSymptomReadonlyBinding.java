/*
 * Binds a Symptom to a read-only row, writing its title and label into two text views inside a
 * relative layout. It attaches no click listener and no text watcher. setData registers the
 * Symptom for change notices and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * rereads both strings whenever either bit is set. The flags in mDirtyFlags are read and written
 * under the binding's lock.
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
import com.elrivia.sun.entity.Symptom;

public class ItemSymptomReadonlyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private Symptom mData;

    public ItemSymptomReadonlyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot for the Symptom as slot 0.
        super(bindingComponent, root, 1);
        // Three views by binding tag: the root layout at 0, the title at 1 and the label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the refresh bit; because both bits are handled alike, any pending 0x1 is
            // covered.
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
        // Only variable id 4 is handled and routed to setData; any other id returns false without
        // changes.
        switch(variableId) {
            case 4 :
                setData((Symptom) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(Symptom Data) {
        // The observer moves to the new Symptom, or is removed for null, so that its change
        // notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Symptom getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Symptom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Symptom Data, int fieldId) {
        // A notice with field id 0 marks the row dirty and asks for a rebind; any other field id
        // is ignored.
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
        // Copy-then-clear under the lock keeps a change made during binding from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        java.lang.String dataTitle = null;
        Symptom Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                updateRegistration(0, Data);

                // With null Data, both strings stay null and both text views are cleared.
                if (Data != null) {
                    // read Data.label
                    dataLabel = Data.getLabel();
                    // read Data.title
                    dataTitle = Data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes into the view at index 1 and the label into the one at index 2.
            this.mboundView1.setText(dataTitle);
            this.mboundView2.setText(dataLabel);
        }
    }

    public static ItemSymptomReadonlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomReadonlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_symptom_readonly under the given parent and returns its
        // binding.
        return (ItemSymptomReadonlyBinding) DataBindingUtil.inflate(inflater, R.layout.item_symptom_readonly, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSymptomReadonlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomReadonlyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_symptom_readonly, null, false), bindingComponent);
    }

    public static ItemSymptomReadonlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomReadonlyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view lacking this layout's binding tag throws instead of being bound.
        if (!"layout/item_symptom_readonly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSymptomReadonlyBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
