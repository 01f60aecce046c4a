/*
 * Shows a VideoPlayer's price and pay click handler in the pay bar. setData registers the object
 * as observed field 0, stores it and sets dirty bit 0x1. onFieldChange routes later change
 * notifications from that object to onChangeData, which sets the same bit. executeBindings then
 * reads the price text and click listener from the current object and applies both to the
 * TextViews; bit 0x2 from invalidateAll forces the same work. Every method that touches
 * mDirtyFlags does so under synchronized(this).
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.VideoPlayer;
import com.tendcloud.dot.DotOnclickListener;

public class ViewResourcePayBottomBindingImpl extends ViewResourcePayBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    int _talking_data_codeless_plugin_modified;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ViewResourcePayBottomBindingImpl(@Nullable DataBindingComponent unused, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the price at 1 and the pay view at 2.
        this(unused, root, mapBindings(unused, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewResourcePayBottomBindingImpl(DataBindingComponent unused, View root, Object[] bindings) {
        // An observed-field count of 1 matches the single registration slot 0 used by setData and
        // onFieldChange.
        super(unused, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPayClick.setTag(null);
        this.tvResPrice.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // 24 is the only variable id accepted; the value must be a VideoPlayer or null, or the
        // cast throws.
        if (24 == variableId) {
            setData((VideoPlayer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable VideoPlayer data) {
        // Moves the change listener from the previous object to this one, or drops it when data is
        // null, before the new value is stored.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the VideoPlayer registered in setData; no other local id
                // exists.
                return onChangeData((VideoPlayer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VideoPlayer Data, int fieldId) {
        // Only fieldId 0 marks the binding dirty. A change to any other property returns false and
        // schedules no rebind.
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
            // Reading and clearing under the lock lets a change during the pass set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayer data = mData;
        java.lang.String dataPriceString = null;
        android.view.View.OnClickListener dataShowResourceBuyWeb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, both values stay null, so the price text is set to null and
                // the click helper is given a null listener.
                if (data != null) {
                    // read data.priceString
                    dataPriceString = data.getPriceString();
                    // read data.showResourceBuyWeb
                    dataShowResourceBuyWeb = data.showResourceBuyWeb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is wrapped by DotOnclickListener.getDotOnclickListener before it is set
            // on the pay view.
            this.tvPayClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataShowResourceBuyWeb));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResPrice, dataPriceString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
