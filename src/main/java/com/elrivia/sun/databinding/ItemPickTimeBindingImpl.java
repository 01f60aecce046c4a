/*
 * Binds an ItemPickTime item to a row with a title text, a time text and a tappable container. A
 * tap on the container calls the item's pickTime with the root view's context. Replacing the item,
 * or a whole-object change reported by it, sets a dirty bit and requests a rebind; executeBindings
 * then takes and clears the bits under the lock and writes both texts. The 0x8 bit from
 * invalidateAll refreshes everything and is the only path that installs the click listener. The
 * adapter and view holder are stored, but neither the binding pass nor the click handler reads
 * them.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickTimeBindingImpl extends ItemPickTimeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Bits: 0x1 means the item was replaced or changed, and 0x8 a full refresh. Bits 0x2 and 0x4
     * are never set here, because setAdapter and setVh leave the flags alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Built once with source id 1; its single source means the click handler does not inspect the
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public ItemPickTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are bound: index 0 is the root row, 1 the title text, 2 the clickable
        // container and 3 etOthers, which goes to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPickTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that inflation stored on the view.
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Because 0x8 matches every mask
                // below, no pending update is skipped.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A variable of the wrong type throws ClassCastException. An unknown id returns false
            // so the caller knows this binding has no such variable.
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickTime) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // Only stores the reference; no dirty bit, property notification or rebind follows.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickTime Data) {
        // Moves the observable registration in slot 0 to the new item, so its later change
        // notifications arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickTime Data, int fieldId) {
        // Only field id 0 (whole object) is handled. A change reported for a single property
        // returns false and leaves the texts as they are until the next full change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataTitle = null;
        com.elrivia.sun.vm.ItemPickTime data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null data both strings stay null, and setText then clears both texts.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The time goes into etOthers and the title into the first text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a 0x8 pass, since the callback object is final.
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback110));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data != null
        boolean dataNotNull = false;
        // data
        com.elrivia.sun.vm.ItemPickTime data = mData;
        // data != null
        dataNotNull = (data) != (null);
        // With no item bound, a tap does nothing.
        if (dataNotNull) {


            data.pickTime(getRoot().getContext());
        }
    }
}
