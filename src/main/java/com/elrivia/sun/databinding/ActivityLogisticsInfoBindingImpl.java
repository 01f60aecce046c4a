/*
 * Binds the logistics-info layout, which includes a header layout and declares no variables of its
 * own. The constructor maps six slots, passes the four id-only views to the superclass, registers
 * the header binding as a child and invalidates. After that, each pass only clears the dirty bits
 * and rebinds the header.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class ActivityLogisticsInfoBindingImpl extends ActivityLogisticsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes include_header, whose binding goes to slot 1. Ids 2 to 5
        // fill the remaining slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"include_header"},
                new int[] {1},
                new int[] {R.layout.include_header});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pagerTabsContainer, 2);
        sViewsWithIds.put(R.id.pagerTabs, 3);
        sViewsWithIds.put(R.id.showcase, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    /**
     * mboundView0 holds the included header's binding, not a view. mboundView01 is the root
     * LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Starts with all bits set. invalidateAll replaces this with 0x1, the only bit ever assigned.
     */
    private long mDirtyFlags = -1L;
    public ActivityLogisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        // Registers the header as a contained binding of this one, before invalidateAll runs.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated along with this binding, so the next pass rebinds it fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding shares this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read because no view of this binding depends on them.
        // Only the header rebinds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

}
