/*
 * Binds one emoji category tab. The root FrameLayout takes the ClickMenu's itemClick listener. The
 * inner TextView shows the menu icon as its background and gets its click listener and selected
 * state from the SingleSelectAdapter for this row's view holder. Each of the three setters sets
 * its own bit in mDirtyFlags, and only data is observed (slot 0), so its observed field changes
 * arrive through onFieldChange. executeBindings then refreshes only the views whose inputs
 * changed.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEmojiCategoryBindingImpl extends ItemEmojiCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmojiCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setData for the ClickMenu; adapter and vh are stored
        // without observation.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the first pass sets every
                // view.
                mDirtyFlags = 0x10L;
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
            setAdapter((com.elrivia.sun.ui.adapter.SingleSelectAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ClickMenu) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SingleSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only feeds the 0x16 mask, so a new adapter recomputes the TextView's click
            // listener and selected state but not the icon or the root click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ClickMenu Data) {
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
            // Bit 0x4 also falls in 0x16: for example, setVh(holder) leaves dirtyFlags = 0x4, so
            // adapter.onItemClick and adapter.isSelected run again for that holder and no other
            // view changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ClickMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ClickMenu Data, int fieldId) {
        // _all sets 0x1 to refresh all data-driven views. Field 42 sets 0x8, which only the icon
        // mask 0x19 contains, so the root click listener stays as it was.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Fields are copied into locals once, so each pass works from one snapshot; missing inputs
        // leave the defaults 0, null and false.
        com.elrivia.sun.ui.adapter.SingleSelectAdapter adapter = mAdapter;
        int dataIcon = 0;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        android.view.View.OnClickListener vhJavaLangObjectNullVhOnItemClickAdapterVh = null;
        com.elrivia.sun.vm.ClickMenu data = mData;
        android.view.View.OnClickListener dataItemClick = null;
        boolean vhJavaLangObjectNullAdapterIsSelectedVh = false;

        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.icon
                            dataIcon = data.getIcon();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {

                        if (data != null) {
                            // read data.itemClick()
                            dataItemClick = data.itemClick();
                        }
                }
        }
        // Without an adapter, the TextView gets a null click listener and is marked not selected;
        // vh may be null and is passed through as is.
        if ((dirtyFlags & 0x16L) != 0) {



                // read adapter != null
                vhJavaLangObjectNullVhOnItemClickAdapterVh = ((adapter) != (null)) ? (adapter.onItemClick(adapter, vh)) : (null);

                if ((adapter) != (null)) {
                    // read adapter.isSelected(vh)
                    vhJavaLangObjectNullAdapterIsSelectedVh = adapter.isSelected(vh);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The root listener is data.itemClick() wrapped by
            // DotOnclickListener.getDotOnclickListener; with data null the wrapped value is null.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataItemClick));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, dataIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(vhJavaLangObjectNullVhOnItemClickAdapterVh));
            // Selection shows only on the TextView and is recomputed only when adapter, vh or a
            // full invalidation changes, not when the adapter's own selection changes.
            this.mboundView1.setSelected(vhJavaLangObjectNullAdapterIsSelectedVh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
