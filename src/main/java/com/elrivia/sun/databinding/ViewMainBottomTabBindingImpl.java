/*
 * Fills the bottom-tab view fields from a layout that may have several root views. mapBindings
 * scans all roots into an 11-slot array, and the constructor casts each slot into the matching
 * parent field and clears the tags used for the lookup. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings stays true only until that first
 * pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMainBottomTabBindingImpl extends ViewMainBottomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewMainBottomTabBindingImpl(@Nullable DataBindingComponent unused, @NonNull View[] roots) {
        this(unused, roots, mapBindings(unused, roots, 11, sIncludes, sViewsWithIds));
    }

    private ViewMainBottomTabBindingImpl(DataBindingComponent unused, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. Slot indexes follow layout order while the
        // arguments follow field order; for example, tvOneTab is slot 1 and tvUnreadMsgCount is
        // slot 2. A layout change must keep each cast paired with the right argument.
        super(unused, roots[0], 0
                , (android.view.View) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );

        this.topDivider.setTag(null);
        this.tvFiveTab.setTag(null);
        this.tvFiveTabCount.setTag(null);
        this.tvFourTab.setTag(null);
        this.tvFourTabCount.setTag(null);
        this.tvOneTab.setTag(null);
        this.tvThreeTab.setTag(null);
        this.tvThreeTabCount.setTag(null);
        this.tvTwoTab.setTag(null);
        this.tvTwoTabCount.setTag(null);
        this.tvUnreadMsgCount.setTag(null);
        // Tags every root, not just the first, with this binding.
        setRootTag(roots);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing to bind, a single bit is enough to mark a pass as pending.
            mDirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or applied; resetting the flags under the lock is all that ends a
        // pending pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
