/*
 * Binds an ItemAddGene to the item_add_gene views. The RecyclerView gets the item's adapter, and
 * the record TextView gets its click listener plus a visibility value computed by the item.
 * setData or a notification from the registered ItemAddGene sets bit 0x1 in mDirtyFlags, and
 * invalidateAll sets 0x2. executeBindings reads and clears the bits under the lock, then applies
 * all three values together. The views come from a three-slot bindings array filled by
 * mapBindings, with slots 1 and 2 passed up to the superclass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.ItemAddGene;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAddGeneBindingImpl extends ItemAddGeneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAddGeneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the record TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemAddGeneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerview.setTag(null);
        tvGeneRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask in executeBindings, so a full invalidation rebinds
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 maps to setData; other ids are reported with false.
        if (24 == variableId) {
            setData((ItemAddGene) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ItemAddGene Data) {
        // Registers the item as local field 0 so its property notifications come back through
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.ItemAddGene) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.ItemAddGene Data, int fieldId) {
        // Only field id 0, meaning all properties, is handled. A notification for any single
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock lets a change made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.SimpleAdapter dataVmAdapter = null;
        int dataVmGeneRecordTipAndroidxDatabindingViewDataBindingSafeUnboxTvGeneRecord = 0;
        android.view.View.OnClickListener dataVmGeneHistory = null;
        com.elrivia.sun.vm.ItemAddGene dataVm = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                if (dataVm != null) {
                    // The adapter is requested with the root view's context on every rebind,
                    // whether 0x1 or 0x2 triggered it.
                    dataVmAdapter = dataVm.adapter(getRoot().getContext());
                    // geneRecordTip receives the TextView itself and returns an int that is
                    // applied directly as its visibility. With a null item the value stays 0,
                    // which is View.VISIBLE.
                    dataVmGeneRecordTipAndroidxDatabindingViewDataBindingSafeUnboxTvGeneRecord = dataVm.geneRecordTip(tvGeneRecord);
                    dataVmGeneHistory = dataVm.geneHistory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerview.setAdapter(dataVmAdapter);
            // With a null item the RecyclerView's adapter is set to null, and a null listener is
            // passed to getDotOnclickListener.
            this.tvGeneRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataVmGeneHistory));
            this.tvGeneRecord.setVisibility(dataVmGeneRecordTipAndroidxDatabindingViewDataBindingSafeUnboxTvGeneRecord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data._all
    flag mapping end*/
}
