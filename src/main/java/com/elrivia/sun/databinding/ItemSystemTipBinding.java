/*
 * Binds a SystemTip to a row that shows its created-at text and title, with an image view
 * reachable by id but never set by the binding. It reserves no observable slot and never registers
 * on the SystemTip, so only setData and invalidateAll lead to a rebind, and changes inside the tip
 * are not picked up. Dirty bits work as in the other rows: 0x1 for new data, 0x2 for a full
 * refresh, and executeBindings handles either in full.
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
import com.elrivia.sun.entity.SystemTip;

public class ItemSystemTipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view has an id but no bound value, so it is found through its R.id, mapped here to
     * slot 3, rather than through a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_count, 3);
    }
    public final android.widget.ImageView ivCount;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private SystemTip mData;

    public ItemSystemTipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching the lack of any updateRegistration call in this class.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Its tag is left alone, since the image view was located by id and not by a binding tag.
        this.ivCount = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Only variable id 4 is accepted and passed to setData; any other id returns false.
        switch(variableId) {
            case 4 :
                setData((SystemTip) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(SystemTip Data) {
            // Only stores the tip and flags it; nothing observes the object, so it must be set
            // again for later changes to show.
            this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public SystemTip getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so updates during binding
            // raise a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreatedAt = null;
        java.lang.String dataTitle = null;
        SystemTip Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null SystemTip leaves both strings null, which clears both text views.
                if (Data != null) {
                    // read Data.createdAt
                    dataCreatedAt = Data.getCreatedAt();
                    // read Data.title
                    dataTitle = Data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getCreatedAt is already a String and goes into the view at index 1 as it is; the
            // title goes into index 2.
            this.mboundView1.setText(dataCreatedAt);
            this.mboundView2.setText(dataTitle);
        }
    }

    public static ItemSystemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_system_tip under the given parent and returns its binding.
        return (ItemSystemTipBinding) DataBindingUtil.inflate(inflater, R.layout.item_system_tip, root, attachToRoot,
                bindingComponent);
    }

    public static ItemSystemTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_system_tip, null, false), bindingComponent);
    }

    public static ItemSystemTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws instead of being bound.
        if (!"layout/item_system_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemTipBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
