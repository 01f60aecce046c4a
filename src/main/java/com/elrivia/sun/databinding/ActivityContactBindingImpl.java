/*
 * Builds the contact screen binding by locating its six views in one pass over the inflated tree
 * and wiring in the included header binding. Pending work is tracked in mDirtyFlags, which starts
 * with every bit set, is set to 1 by invalidateAll and is cleared by executeBindings. This layout
 * binds no values of its own, so a rebind only forwards to the header. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the header so the two stay in step.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;

    static {
        // Six slots are reserved: slot 0 is the root LinearLayout and slot 1 receives the
        // include_header binding nested in it.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {1}, new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, so etSearch lands at index 2,
        // refresh_layout at 3, recyclerView at 4 and emptyIndicator at 5. The casts in the private
        // constructor depend on these exact numbers.
        sViewsWithIds.put(com.elrivia.sun.R.id.etSearch, 2);
        sViewsWithIds.put(com.elrivia.sun.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.emptyIndicator, 5);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled six-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registering the header as contained lets the library run and track its bindings as part
        // of this binding.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind pass, which also covers the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so its next pass rebinds everything instead of only
        // what changed.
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
        // Pending header work counts as pending here, so anyone waiting on this binding also waits
        // for the header.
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
        // The header gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression in this layout
            // depends on them; the only remaining work is the header's.
            mDirtyFlags = 0;
        }
            executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
