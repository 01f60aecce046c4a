/*
 * Concrete binding for fragment_questions_defined: it maps the inflated views into a ten-slot
 * array, passes the search item to an included item_search_question binding, and batches updates
 * in a dirty-flag word. setSearchItem, or a change notice from the registered search item, sets
 * bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x4. executeBindings later clears the
 * word under the lock and hands the item to the included binding when either bit was set. The
 * included binding shares the lifecycle owner, and it is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuestionsDefinedBindingImpl extends FragmentQuestionsDefinedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings: index 0 is the root, 1 the layout
        // holding the include, 2 the included binding, and 3 to 9 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Places the item_search_question include inside the view at index 1 and stores its
        // binding at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_search_question"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.item_search_question});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.checkbox_title, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.delete_add, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.delete, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.add, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.question_delete, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.goback, 8);
        sViewsWithIds.put(com.elrivia.sun.R.id.confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.ItemSearchQuestionBinding mboundView11;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentQuestionsDefinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the tags and ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsDefinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, which setSearchItem uses for the search item's
        // change listener.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.ItemSearchQuestionBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Stores this binding in the root's tag so it can be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, since 0x4 alone already falls inside
                // the 0x5 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((com.elrivia.sun.vm.ItemSearch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(com.elrivia.sun.vm.ItemSearch SearchItem, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the item dirty; notices about single
        // properties are ignored, and executeBindings passes only the whole object on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // executeBindings never uses it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setSearchItem(@Nullable com.elrivia.sun.vm.ItemSearch SearchItem) {
        // Moves the property-change listener in slot 0 from the previous item to this one, so
        // later notices from it reach onFieldChange.
        updateRegistration(0, SearchItem);
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setter for id 101, the id setVariable routes here; observers of this binding hear of the
        // new item.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so flags set while binding runs stay
            // for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemSearch searchItem = mSearchItem;
        // 0x5 combines the search-item bit 0x1 and the full-invalidate bit 0x4. After
        // setSearchItem the word is 0x1, so 0x1 & 0x5 is nonzero and setData runs; a word of 0
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setData(searchItem);
        }
        // Runs the included binding's pending work in this same pass, including the data just set.
        executeBindingsOn(mboundView11);
    }
}
