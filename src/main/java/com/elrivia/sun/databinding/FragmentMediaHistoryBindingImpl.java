/*
 * Binds the media history layout, which has no variables. Its only work is setting a fixed top
 * drawable on emptyIndicator on a binding pass that follows invalidateAll. mDirtyFlags uses the
 * single bit 0x1, which invalidateAll sets and executeBindings clears.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivia.sun.R;


public class FragmentMediaHistoryBindingImpl extends FragmentMediaHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id, in slot 2. Slot 0, the root FrameLayout, and slot 1,
        // emptyIndicator, come from the layout's binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public FragmentMediaHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // -1L marks everything dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id, even one this layout does not declare, and stores nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll, since nothing else sets 0x1, so the drawable is applied
        // once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
    }
}
