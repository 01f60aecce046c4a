/*
 * Binds the item_add_option_own row, a LinearLayout with a title TextView and a remove ImageView,
 * to an ItemTextInput2 model and its SortedListAdapter. executeBindings sets the title from
 * data.getOptionTitle(adapter) whenever the data, adapter or first-pass bit is set, and it
 * attaches the remove listener only on the first pass. The single ClickCallback, with id 1, leads
 * to _internalCallbackOnClick, which calls data.removeThis(adapter) when data is present. setData
 * and setAdapter each mark a dirty bit and request a rebind, while setVh only stores its value.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemAddOptionOwnBindingImpl extends ItemAddOptionOwnBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {
    int _talking_data_codeless_plugin_modified;
    ;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views carry binding tags, so no id map is needed and mapBindings fills slots 0 to
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView removeView;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackRemove;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddOptionOwnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddOptionOwnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds the ItemTextInput2. No views are handed to the
        // superclass.
        super(bindingComponent, root, 1
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.removeView = (android.widget.ImageView) bindings[2];
        this.removeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRemove = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit. It is part of the 0xb mask, so the title is set and
                // the remove listener is attached on the first pass.
                mDirtyFlags = 0x8l;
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
        // The ids are checked in a different order than in the sibling bindings but map to the
        // same setters. An unknown id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter gets bit 0x2 because the title is computed from both data and adapter.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Only a whole-object change refreshes the title. Changes to single properties of the
        // model return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        java.lang.String dataOptionTitleString = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;


        // 0xb is data 0x1, adapter 0x2 and first pass 0x8. After setAdapter alone, 0x2 & 0xb is
        // nonzero, so the title is recomputed with the new adapter. With null data, the title is
        // set to null.
        if (((dirtyFlags & 0xbl) != 0)) {



                if (data != null) {
                    // read data.getOptionTitle(adapter)
                    dataOptionTitleString = data.getOptionTitle(adapter);
                }
        }
        if (((dirtyFlags & 0xbl) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataOptionTitleString);
        }
        // Only invalidateAll sets 0x8, so the listener is attached once.
        if (((dirtyFlags & 0x8l) != 0)) {

            this.removeView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallbackRemove));
        }
    }
    @Override
            public final void _internalCallbackOnClick(int sourceId, View view) {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                // A click while data is null is ignored. The adapter is passed through even when
                // it is null.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.removeThis(adapter);
                }
            }
    /* flag mapping
        flag 0 (0x1l): data
        flag 1 (0x2l): adapter
        flag 3 (0x8l): null
    flag mapping end*/
}
