/*
 * Concrete binding for fragment_questions_inventory: it fills the base class's view fields from a
 * ten-slot array built by mapBindings and forwards the search item to the included search layout's
 * binding. Dirty bits record what changed: 0x1 for a change notice from layoutSearch, 0x2 for a
 * new or changed search item, and 0x8 for invalidateAll. executeBindings clears the word under the
 * lock, calls setData on layoutSearch only when bit 0x2 or 0x8 is set, then runs the included
 * binding's pending work. The lifecycle owner, invalidation and pending-binding checks are passed
 * on to layoutSearch.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuestionsInventoryBindingImpl extends FragmentQuestionsInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the FrameLayout that hosts the include, 2 its binding, and 3 to 9
        // the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_search_question"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.item_search_question});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.ll_btn, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_edit, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.confirm, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.ll_btn_add, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.tv_delete, 8);
        sViewsWithIds.put(com.elrivia.sun.R.id.add_custom_question, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentQuestionsInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots: 0 is dispatched to layoutSearch's handler, 1 to the
        // search item registered in setSearchItem.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrivia.sun.databinding.ItemSearchQuestionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tag that mapBindings used on the include's host, as is done for the
        // root below.
        this.flSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the 0xa mask, so the next executeBindings passes the item to
                // layoutSearch whatever else was pending.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding so its own views are rebound in full.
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
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (101 == variableId) {
            setSearchItem((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the handler: 0 for layoutSearch, 1 for the search item; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.elrivia.sun.databinding.ItemSearchQuestionBinding) object, fieldId);
            case 1 :
                return onChangeSearchItem((com.elrivia.sun.vm.ItemSearch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.elrivia.sun.databinding.ItemSearchQuestionBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the notice and triggers a rebind, but 0x1 lies outside the 0xa mask,
                    // so that pass calls setData only if 0x2 or 0x8 is also set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItem(com.elrivia.sun.vm.ItemSearch SearchItem, int fieldId) {
        // Only fieldId 0, the whole-object notice, counts; notices about single properties are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Kept only for getAdapter; no dirty bit or rebind follows.
        this.mAdapter = Adapter;
    }
    @Override
    public void setSearchItem(@Nullable com.elrivia.sun.vm.ItemSearch SearchItem) {
        // Uses slot 1 because slot 0 is taken by layoutSearch; registering again moves the
        // listener from the old item to the new one.
        updateRegistration(1, SearchItem);
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 101, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemSearch searchItem = mSearchItem;
        // 0xa is 0x2 | 0x8. A word of 0x1 alone, from a layoutSearch notice, gives 0x1 & 0xa = 0
        // and skips setData, while 0x3 gives 0x2 and calls it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutSearch.setData(searchItem);
        }
        // Runs layoutSearch's pending bindings in this pass, including the data just set.
        executeBindingsOn(layoutSearch);
    }
}
