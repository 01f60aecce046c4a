/*
 * Builds the country phone screen binding from a four-slot view map, wires in the included header
 * and sets the side selector's text size on a full bind. mDirtyFlags starts with every bit set and
 * invalidateAll resets it to 1. executeBindings copies and clears it under the lock, then applies
 * the text size only when bit 1 was set. Header invalidation, pending checks and lifecycle owner
 * are all forwarded so that header and screen rebind together.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class ActivityCountryPhoneBindingImpl extends ActivityCountryPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the side selector, slot 2 the include_header
        // binding and slot 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {2}, new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recyclerView is found by id; fastScroller is not listed here, yet it still arrives
        // in slot 1 through the tag-based lookup mapBindings performs.
        sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 3);
    }
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    public ActivityCountryPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCountryPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.SideSelector) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Resets the tag mapBindings used to find fastScroller in the tree.
        this.fastScroller.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[2];
        // Makes the header part of this binding's rebind and pending-work tracking.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Queues the first pass; because mDirtyFlags becomes 1, that pass sets the text size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is fully invalidated too, so a full rebind here also redoes every header
        // binding.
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
        // Reports pending work when the header has any, even if this binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header's observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change requested during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees all bits set, so (flags & 1) is 1 and the size is applied;
        // a later pass not preceded by invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension converts R.dimen.dp_10 to pixels for this device before it
                    // reaches setTextSize.
                    this.fastScroller.setTextSize(this.fastScroller.getResources().getDimension(R.dimen.dp_10));
        }
            executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
