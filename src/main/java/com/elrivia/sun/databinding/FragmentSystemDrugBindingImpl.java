/*
 * Implements the drug-list binding. It maps the inflated tree into the superclass fields, observes
 * both the ItemSearch model and the included search binding, and forwards the model into that
 * binding. setItemSearch and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then applies only the updates
 * whose bits are set. Bit 0x1 tracks the model, 0x2 the included binding, and 0x4 a full refresh
 * from invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.R;

public class FragmentSystemDrugBindingImpl extends FragmentSystemDrugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is emptyIndicator (which has no id entry and is reached
        // through its tag), 2 is the item_search include, and 3 to 6 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_search"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.item_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemark, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.recycler_view_class, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSystemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is the ItemSearch model registered in setItemSearch and field 1 is layoutSearch,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.elrivia.sun.databinding.ItemSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tag on emptyIndicator, the one child view located by tag rather than
        // by id.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which executeBindings treats as a full
                // refresh that includes the drawable step.
                mDirtyFlags = 0x4L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 61 goes to setItemSearch and returns true; any other id returns false and leaves
            // the model unchanged.
            if (61 == variableId) {
                setItemSearch((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearch(@Nullable com.elrivia.sun.vm.ItemSearch ItemSearch) {
        // Registers the new model as local field 0, replacing the previous registration, so
        // changes reported by the new object reach onChangeItemSearch.
        updateRegistration(0, ItemSearch);
        this.mItemSearch = ItemSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners about property 61, the same id setVariable routes
        // here, and then schedules the rebind.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearch((com.elrivia.sun.vm.ItemSearch) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((com.elrivia.sun.databinding.ItemSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearch(com.elrivia.sun.vm.ItemSearch ItemSearch, int fieldId) {
        // Only a BR._all notification counts: it marks 0x1 so the next executeBindings passes the
        // model on again, while any specific field id returns false.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.elrivia.sun.databinding.ItemSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot under the lock, so changes that arrive while binding runs set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemSearch itemSearch = mItemSearch;

        // Runs only after invalidateAll; a plain model change (0x1) or child change (0x2) skips
        // this step.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
        // Mask 0x5 covers a model change or a full refresh. After setItemSearch the flags are 0x1,
        // and 0x1 & 0x5 is nonzero, so setData runs; flags of 0x2 alone skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutSearch.setData(itemSearch);
        }
        // Runs the included binding's own pending work after the model has been handed to it
        // above.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
