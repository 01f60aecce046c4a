/*
 * Binds the space_30dp layout, a single root View with no expressions, so binding keeps only the
 * flag bookkeeping that the base class polls.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

public class Space30dpBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;
    /**
     * Bit 0x1 would be data and 0x2 a full refresh, but executeBindings never reads either bit.
     */
    private long mDirtyFlags = -1;

    public Space30dpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One bound view, the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // the data variable is accepted but nothing in the layout binds it
        boolean variableSet = true;
        // Id 4 returns true without storing anything, so the data id set on a list row is accepted
        // rather than rejected.
        if (4 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Discards the ItemDivider and raises no flag, so no rebind is requested.
     */
    public void setData(com.elrivia.sun.vo.ItemDivider data) {}

    /**
     * Always null, whatever was passed to setData or setVariable.
     */
    public com.elrivia.sun.vo.ItemDivider getData() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no views to update, so a rebind leaves the layout
        // unchanged.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Space30dpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Space30dpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (Space30dpBinding) DataBindingUtil.inflate(inflater, R.layout.space_30dp, root, attachToRoot,
                bindingComponent);
    }

    public static Space30dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Space30dpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.space_30dp, null, false), bindingComponent);
    }

    public static Space30dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Space30dpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from the space_30dp marker, including a null tag, throws
        // RuntimeException.
        if (!"layout/space_30dp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Space30dpBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
