/*
 * Shows a single string in a divider row. setData stores the text, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings copies the text into the view once either dirty bit is set. No
 * observable objects are tracked, so only setData or invalidateAll trigger an update. Instances
 * come from the inflate or bind factories, which check the root view's layout tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;

public class ItemDividerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mDividerText;
    // variables
    private String mData;
    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemDividerBinding(DataBindingComponent bindingComponent, View root) {
        // With zero observable slots, onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        // There are two slots: index 0 is the root layout and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDividerText = (TextView) bindings[1];
        this.mDividerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Called from the constructor, this replaces the initial -1 with 0x2 so the first
                // pass binds every view.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is accepted; a value that is not a String throws ClassCastException.
            case 4 :
                setData((String) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(String data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because nothing is registered for change notifications.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setData during binding
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null string clears the divider text.
            this.mDividerText.setText(data);
        }
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDividerBinding) DataBindingUtil.inflate(inflater, R.layout.item_divider, root, attachToRoot, bindingComponent);
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and false, so no parent layout params apply;
        // bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_divider, null, false), bindingComponent);
    }

    public static ItemDividerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDividerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match the one placed on item_divider's root exactly, so any other view
        // fails here.
        if (!"layout/item_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDividerBinding(bindingComponent, view);
    }
}
