/*
 * Shows an ItemButton's content in tvText and makes the whole LinearLayout root clickable,
 * forwarding clicks to that ItemButton through a cached ItemButtonClickListener. setData or a
 * field-0 notification from the registered ItemButton sets bit 0x1, invalidateAll sets 0x2, and
 * each calls requestRebind. executeBindings takes and clears the bits under the object lock, then
 * sets the listener and text whenever either bit was set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBlueTextBindingImpl extends ItemBlueTextBinding  {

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
    /**
     * Built on the first bind with non-null data and reused, so rebinds only swap the target
     * ItemButton.
     */
    private com.elrivia.sun.databinding.ItemBlueTextBindingImpl.ItemButtonClickListener mDataOnClickAndroidViewViewOnClickListener;

    public ItemBlueTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root LinearLayout and index 1 is tvText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBlueTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so that the first pass sets the text and listener
        // before any data arrives.
        invalidateAll();
    }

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
        // 24 is the only accepted variable id; other ids return false.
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
        // Observes Data in slot 0 so its notifications reach onFieldChange with localFieldId 0.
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
            // Only field id 0 causes a rebind; any other field id returns false.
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
            // Clearing inside the lock lets a change made during binding set a new bit and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetContent = null;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;
        com.elrivia.sun.vm.ItemButton data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the text stays null and the listener stays null, so the root ends
                // up with no click handler from this binding.
                if (data != null) {
                    // read data.content
                    dataGetContent = data.getContent();


                    if (mDataOnClickAndroidViewViewOnClickListener == null) {
                        mDataOnClickAndroidViewViewOnClickListener = new com.elrivia.sun.databinding.ItemBlueTextBindingImpl.ItemButtonClickListener();
                    }
                    dataOnClickAndroidViewViewOnClickListener = mDataOnClickAndroidViewViewOnClickListener.setValue(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click target is the root itself, so a tap anywhere on the row reaches
            // ItemButton.onClick.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataOnClickAndroidViewViewOnClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataGetContent);
        }
    }
    // Listener Stub Implementations
    public static class ItemButtonClickListener implements android.view.View.OnClickListener{
        private com.elrivia.sun.vm.ItemButton value;
        public ItemButtonClickListener setValue(com.elrivia.sun.vm.ItemButton value) {
            this.value = value;
            // Null in, null out, so a null ItemButton is never called from onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
