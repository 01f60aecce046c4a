/*
 * Binds one FunctionLink to a row: the root LinearLayout gets the item's click listener, the
 * ImageView loads its icon and tvFunctionLink shows its name. The constructor captures the three
 * views and calls invalidateAll, so the first binding pass writes everything. setData stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock, reads name, listener and icon from the item, and pushes them to the views. When
 * the item is null, all three values reach the views as null.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.FunctionLink;
import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ItemFunctionLinkBindingImpl extends ItemFunctionLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemFunctionLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the views at indices 0 (root), 1 (image) and 2 (text); the
        // constructor below reads them by these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFunctionLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The view has been captured, so the tag that mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFunctionLink.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them, replacing the initial -1. Bit 0x2
                // falls inside the 0x3 mask in executeBindings, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 24 (data) is accepted; any other id returns false and nothing is
        // stored.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.FunctionLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable  com.elrivia.sun.entity.FunctionLink Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 24, as setVariable, so observers of the data variable are told it
        // changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.FunctionLink Data = mData;

        java.lang.String dataName = null;
        android.view.View.OnClickListener dataOnClickListener = null;
        java.lang.String dataIcon = null;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is
        // read; with no bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    dataName = Data.getName();
                    dataOnClickListener = Data.onClickListener();
                    dataIcon = Data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null the listener is null, and it is still passed through
            // getDotOnclickListener before being set.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionLink, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
