/*
 * Binds an ItemPickImages item to a frame that holds one image. The frame's visibility depends on
 * whether the item's span differs from 12, and a tap on the image passes the item, the adapter and
 * the view holder to the item's onClick. Setters and observable changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The 0x8 bit from invalidateAll refreshes everything
 * and is the only path that installs the click listener.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickListener so the ClickCallback built in the constructor can hand taps back to
 * _internalCallbackOnClick.
 */
public class ItemPickRecordImgBindingImpl extends ItemPickRecordImgBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Bit layout: 0x1 means the item was replaced or reported a whole-object change, 0x2 the
     * adapter, 0x4 the view holder and 0x8 a full refresh. The field is guarded by this object's
     * monitor because setters and rebinds can run on different threads.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Built once with source id 1 and never replaced. _internalCallbackOnClick does not inspect
     * the id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback524;

    public ItemPickRecordImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two views to bind, index 0 (the frame root) and index 1 (the image), with
        // no included layouts and no separately identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickRecordImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which setData uses to register the item.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback524 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Replaces the initial -1 flags with just 0x8. That value still matches every mask in
        // executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickImages) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // Registering in slot 0 routes the item's property notifications to onFieldChange with
        // localFieldId 0. Passing a different item moves the registration to the new one.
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickImages Data, int fieldId) {
        // Field id 0 means the whole object reported a change, so it sets the same 0x1 bit as a
        // replacement. Other field ids return false because no expression here reads a single
        // tracked property.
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
        int dataSpan = 0;
        boolean dataSpanNot12 = false;
        com.elrivia.sun.vm.ItemPickImages data = mData;

        // Mask 0x9 covers item (0x1) or full refresh (0x8). An adapter or view-holder change alone
        // skips this block, since those values are read only at click time.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null data the span stays 0, and 0 != 12 gives true, so the frame is treated
                // as visible. A span of exactly 12 gives false; any other value gives true.
                if (data != null) {
                    // read data.span
                    dataSpan = data.getSpan();
                }
                // read data.span != 12

                dataSpanNot12 = (dataSpan) != (12);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataSpanNot12);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a 0x8 pass, because the callback object is final and never needs
            // to be set again.
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback524));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataNotNull = false;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;



        // The item is read once into a local, so the null check and the call below see the same
        // reference even if setData runs in between.
        dataNotNull = (data) != (null);
        if (dataNotNull) {





            // Only the item is checked. The adapter and view holder may still be null when passed
            // on, and a tap does nothing when no item is bound.
            data.onClick(getRoot().getContext(), adapter, vh);
        }
    }
}
