/*
 * Binds a titration row: it shows the data item's content text in a TextView and turns clicks on a
 * FrameLayout into a call to the item's addTitration with the current adapter. Setters and
 * observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * reach _internalCallbackOnClick through a ClickCallback created with source id 1.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAddTitrationBindingImpl extends ItemAddTitrationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 data changed, 0x2 adapter changed, 0x8 full refresh. Starting at -1 makes
     * hasPendingBindings report true even before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAddTitrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the three views at indexes 0 to 2; no
        // included layouts or id-only views are used, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddTitrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used by the data item at local field id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs last, so the first binding pass sees the 0x8 bit and installs the click listener
        // and the initial text.
        invalidateAll();
    }

    int _talking_data_codeless_plugin_modified;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits; 0x8 alone suffices because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered by updateRegistration in setData; any other
                // id is ignored.
                return onChangeData((com.elrivia.sun.vm.ItemAddTitration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAddTitration Data, int fieldId) {
        // Only a whole-object notification marks data dirty; notifications for a single property
        // return false and cause no rebind.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 3 and 133 select data, adapter and view holder; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAddTitration) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAddTitration Data) {
        // Moves the change listener from the previous item to this one, so changes on a replaced
        // item no longer trigger rebinding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the holder only, with no dirty bit and no rebind; executeBindings never reads it.
     */
    @Override
    public void setVh(@Nullable BaseViewHolder vh) {
        this.mVh = vh;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by another thread during
            // binding for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.elrivia.sun.vm.ItemAddTitration Data = mData;

        // 0x9 means data changed or a full refresh. With a null item dataContent stays null, which
        // clears the text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Data != null) {
                    // read data.content
                    dataContent = Data.getContent();
                }
        }
        // Attached only on a full refresh because mCallback never changes; it is wrapped through
        // DotOnclickListener.getDotOnclickListener before being set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the adapter and item current when tapped are used. A
        // click with no item does nothing, and a null adapter is still passed on. sourceId is not
        // checked because only the callback with id 1 exists.
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemAddTitration Data = mData;
        // data != null
        dataJavaLangObjectNull = (Data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {
            // data.addTitration
            Data.addTitration(adapter);
        }
    }
}
