/*
 * Binds an UploadImageSampleItem to a layout with a LinearLayout root and one RecyclerView, giving
 * the list the item's adapter and item decoration. setData stores the item, registers it for
 * change callbacks in slot 0 and sets bit 0. onFieldChange routes the item's field-0 notifications
 * to the same bit. requestRebind then leads to executeBindings, which copies and clears the flags
 * under the lock and applies the item's values to the RecyclerView. The dirty flags are shared by
 * all these paths and guarded by synchronizing on the binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.selnotor.common.base.recyclerview.LinearItemDecoration;
import com.selnotor.questionnaire.item.UploadImageSampleItem;

public class ItemQuestionUploadImgSampleBindingImpl extends ItemQuestionUploadImgSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemQuestionUploadImgSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's view tree: slot 0 is the LinearLayout
        // root and slot 1 the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUploadImgSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, which is the single slot
        // 0 used by setData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers from the views, and invalidateAll
        // then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.sampleRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0 (0x1L): data changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 24 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not handled.
        if (24 == variableId) {
            setData((UploadImageSampleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UploadImageSampleItem Data) {
        // Registering before the assignment makes change callbacks come from the new item, not the
        // old one, and reach onFieldChange in slot 0.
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
                return onChangeData((UploadImageSampleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(UploadImageSampleItem Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty; other property ids from the item are ignored
            // and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        UploadImageSampleItem data = mData;
        LinearItemDecoration dataItemDecoration = null;
        UploadImageSampleItem.UploadImageSampleListAdapter dataAdapter = null;

        // Mask 0x3 covers both the data-changed and full-rebind bits, so either one refreshes the
        // list. With a null item the adapter and decoration stay null and are still applied, so
        // setAdapter(null) detaches the previous item's adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.adapter()
                    dataAdapter = data.adapter();
                    // read data.itemDecoration()
                    dataItemDecoration = data.itemDecoration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sampleRecyclerView.setAdapter(dataAdapter);
            RecyclerViewBindings.setItemDecoration(this.sampleRecyclerView, dataItemDecoration);
        }
    }
}
