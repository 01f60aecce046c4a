/*
 * Binds the consulting fragment layout by finding its views, passing them to the base class, and
 * setting a top drawable on the empty-state indicator on each rebind pass. All state is one
 * dirty-flag word guarded by the instance lock. invalidateAll sets its single used bit and
 * requests a rebind, and executeBindings consumes that bit. There are no variables and no
 * observable fields, so only an invalidation causes work.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

public class FragmentConsultingBindingImpl extends FragmentConsultingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not in this table, so
        // mapBindings fills them from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.id_appbarlayout, 3);
        sViewsWithIds.put(R.id.collapsingToolBarTestCtl, 4);
        sViewsWithIds.put(R.id.tvSearchAll, 5);
        sViewsWithIds.put(R.id.tvSearchUnread, 6);
        sViewsWithIds.put(R.id.tvTipRedNum, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.llEmpty, 10);
        sViewsWithIds.put(R.id.emptyReload, 11);
    }

    public FragmentConsultingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11: the ten ids in the table plus the two tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConsultingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (CollapsingToolbarLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[0]
            , (AppBarLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (CoordinatorLayout) bindings[2]
            , (FreeSwipeRefreshLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The binding tags on the two tagged views are cleared once they have been found.
        // invalidateAll then marks the drawable as pending, so the first executeBindings applies
        // it.
        this.emptyIndicator.setTag(null);
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidation that arrives mid-pass
        // sets the flag again and gets its own pass. For example, after construction the snapshot
        // is 0x1, mDirtyFlags becomes 0, and hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // This runs only when bit 0x1 was set, so the drawable is applied once per
                // invalidation.
                ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
    }
    // all bits set: every binding is dirty until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
