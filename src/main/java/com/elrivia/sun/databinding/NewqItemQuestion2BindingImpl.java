/*
 * Binds a question block that shows its options in a RecyclerView, taking the adapter, the layout
 * manager and visibility from a QuestionOptionList. Whenever data is replaced, reports a whole
 * change, or a full rebind runs, executeBindings asks the data for a new layout manager and a new
 * adapter built from the root's context and the data's isScale flag. It then installs both and
 * shows or hides the root and the list together. The block has no user callbacks.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.QuestionOptionList;

public class NewqItemQuestion2BindingImpl extends NewqItemQuestion2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
     // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 means data changed and 0x2 means a full rebind; the constructor's invalidateAll
     * replaces the all-ones starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewqItemQuestion2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemQuestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the first pass installs the
                // adapter and layout manager.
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
        if (24 == variableId) {
            setData((QuestionOptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable QuestionOptionList Data) {
        // Moves the slot 0 observation to the new list, so only its changes reach onChangeData.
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
                return onChangeData((QuestionOptionList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(QuestionOptionList data, int fieldId) {
        // Only field id 0 (all properties) triggers a rebind; any other field id is ignored.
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
        // Takes the flags and clears them under the lock, so a change during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridLayoutManager dataCreateLayoutManagerGetRootContextRecyclerview = null;
        boolean dataIsScale = false;
        boolean dataVisible = false;
        SortedListAdapter dataAdapterGetRootContextDataIsScale = null;
        android.content.Context dataCreateLayoutManagerGetRootContextRecyclerviewGetContext = null;
        android.content.Context dataAdapterGetRootContextDataIsScaleGetContext = null;
        com.elrivia.sun.vm.QuestionOptionList data = mData;

        // 0x3 is data (0x1) or a full rebind (0x2). Each pass that gets here calls
        // createLayoutManager and adapter again, so new objects are built every time.
        if ((dirtyFlags & 0x3L) != 0) {



                // The layout manager request receives the root's context and the list itself.
                if (data != null) {
                    // create data.createLayoutManager(getRoot().getContext(), recyclerview)
                    dataCreateLayoutManagerGetRootContextRecyclerviewGetContext = getRoot().getContext();
                    dataCreateLayoutManagerGetRootContextRecyclerview = data.createLayoutManager(dataCreateLayoutManagerGetRootContextRecyclerviewGetContext, recyclerview);
                    // read data.isScale
                    dataIsScale = data.isScale;
                    // read data.isVisible()
                    dataVisible = data.isVisible();
                }

                if (data != null) {
                    // read getRoot().getContext()
                    dataAdapterGetRootContextDataIsScaleGetContext = getRoot().getContext();
                }
                // isScale, read above, is passed to adapter along with the root's context.
                if (data != null) {
                    // create data.adapter(getRoot().getContext(), data.isScale)
                    dataAdapterGetRootContextDataIsScale = data.adapter(dataAdapterGetRootContextDataIsScaleGetContext, dataIsScale);
                }
        }
        // With null data, the list gets a null adapter and a null layout manager, and both views
        // receive visibility false.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            this.recyclerview.setAdapter(dataAdapterGetRootContextDataIsScale);
            ViewUtils.ViewBindingAdapters.visibility(this.recyclerview, dataVisible);
            // The adapter is set before the layout manager; both replace whatever the list held
            // before.
            this.recyclerview.setLayoutManager(dataCreateLayoutManagerGetRootContextRecyclerview);
        }
    }
}
