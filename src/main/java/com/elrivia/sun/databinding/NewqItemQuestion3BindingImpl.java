/*
 * Binds a row whose LinearLayout root wraps a RecyclerView to a QuestionOptionList. setData stores
 * the list, registers it for change callbacks in slot 0 and sets a dirty bit. executeBindings
 * later asks the list for a layout manager, an adapter and a visibility flag, then pushes them to
 * both views. The bitmask mDirtyFlags is the state shared by the setter, the change callback and
 * executeBindings, and every access to it holds the instance lock: bit 0x1 means the data changed,
 * bit 0x2 means a full refresh was requested.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewqItemQuestion3BindingImpl extends NewqItemQuestion3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewqItemQuestion3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // RecyclerView. Neither is looked up by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemQuestion3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, used by setData, exists.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the defaults even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value is replaced by just the
                // refresh bit.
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
        // Only id 24, the same id setData announces, is accepted; any other id returns false, and
        // a value of the wrong type fails the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.QuestionOptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.QuestionOptionList Data) {
        // Registering in slot 0 sends later change events of the list to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.QuestionOptionList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.QuestionOptionList Data, int fieldId) {
        // Field id 0 dirties the whole list like a fresh setData; any other field id is ignored,
        // since no bound value is tied to a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass sets its bit again
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.QuestionOptionList data = mData;

        boolean dataIsVisible = false;
        androidx.recyclerview.widget.GridLayoutManager dataCreateLayoutManager = null;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter dataAdapter = null;

        // Mask 0x3 covers both bits. For example, after setData alone the flags are 0x1, 0x1 & 0x3
        // = 1, so all three values are re-read. With null data the defaults stay: visibility
        // false, adapter and layout manager null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.createLayoutManager(getRoot().getContext(), recyclerview)
                    dataCreateLayoutManager = data.createLayoutManager(getRoot().getContext(), recyclerview);
                    // read data.adapter(getRoot().getContext())
                    dataAdapter = data.adapter(getRoot().getContext());
                    // read data.isVisible()
                    dataIsVisible = data.isVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Root and list get the same flag from isVisible, and the adapter is set before the
            // layout manager.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            this.recyclerview.setAdapter(dataAdapter);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.recyclerview, dataIsVisible);
            this.recyclerview.setLayoutManager(dataCreateLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
