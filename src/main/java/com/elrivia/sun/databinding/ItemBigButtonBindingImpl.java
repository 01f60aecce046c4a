/*
 * Binds an ItemButton to a layout made of a LinearLayout root, a FrameLayout and two TextViews,
 * one for the normal size and one for the min size. setData, or a change notification from the
 * registered ItemButton, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock, reads the ItemButton's getters and pushes the values into
 * the views. A cached ItemButtonClickListener forwards clicks on the FrameLayout to whichever
 * ItemButton is current.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBigButtonBindingImpl extends ItemBigButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Created on the first bind that has non-null data and kept after that, so later rebinds only
     * change the ItemButton it points at.
     */
    private com.elrivia.sun.databinding.ItemBigButtonBindingImpl.ItemButtonClickListener mDataOnClickAndroidViewViewOnClickListener;

    public ItemBigButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array; the private constructor reads index 0 as the
        // root, 1 as the FrameLayout, and 2 and 3 as tvConfirm and tvConfirmMin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBigButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks, matching registration
        // slot 0 used by setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvConfirmMin.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pushes every value, even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just the invalidate-all
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, because notifications and setData may
        // arrive from other threads.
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
        // 24 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemButton Data) {
        // Observes Data in slot 0, replacing whatever was observed there before, so its change
        // events reach onFieldChange with localFieldId 0.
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
                return onChangeData((com.elrivia.sun.vm.ItemButton) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemButton Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data bit; any other field id returns false and triggers no
            // rebind.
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
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetContent = null;
        boolean condition2 = false;
        boolean dataMin = false;
        boolean condition1 = false;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;
        int dataGetTitleColor = 0;
        int dataGetBackgroundColor = 0;
        com.elrivia.sun.vm.ItemButton data = mData;

        // Mask 0x3 covers both the data bit and the invalidate-all bit, so either one rereads all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data each local keeps its default: null text, color 0, false for
                // enabled and min, and a null listener.
                if (data != null) {
                    // read data.content
                    dataGetContent = data.getContent();
                    // read data.getTitleColor(context)
                    dataGetTitleColor = data.getTitleColor(getRoot().getContext());
                    // read data.min
                    dataMin = data.isMin();
                    // read data.enabled
                    condition1 = data.isEnabled();
                    // read data.backgroundColor
                    dataGetBackgroundColor = data.getBackgroundColor();


                    if (mDataOnClickAndroidViewViewOnClickListener == null) {
                        mDataOnClickAndroidViewViewOnClickListener = new com.elrivia.sun.databinding.ItemBigButtonBindingImpl.ItemButtonClickListener();
                    }
                    dataOnClickAndroidViewViewOnClickListener = mDataOnClickAndroidViewViewOnClickListener.setValue(data);
                }
            // read !(data.min)
            condition2 = !dataMin;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's visible state follows the ItemButton's enabled flag, and is false when
            // data is null.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.mboundView0, condition1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, dataGetBackgroundColor);
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataOnClickAndroidViewViewOnClickListener));
            // Both text views get the same content and color; only their visibility flags differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, dataGetContent);
            this.tvConfirm.setTextColor(dataGetTitleColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvConfirm, condition2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmMin, dataGetContent);
            this.tvConfirmMin.setTextColor(dataGetTitleColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvConfirmMin, dataMin);
        }
    }
    // Listener Stub Implementations
    public static class ItemButtonClickListener implements android.view.View.OnClickListener{
        private com.elrivia.sun.vm.ItemButton value;
        /**
         * Returning null for a null value gives the view no listener, rather than one that would
         * call onClick on null.
         */
        public ItemButtonClickListener setValue(com.elrivia.sun.vm.ItemButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the ItemButton set by the latest bind.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    int _talking_data_codeless_plugin_modified;

}
