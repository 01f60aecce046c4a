/*
 * Binds one ItemButton to a pay-method row: setData registers the button in local slot 0, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then sets the row's click listener and its
 * text from getContent(). One ItemButtonClickListener is created on first use and reused on later
 * passes, with its target replaced by setValue, so rebinding a recycled row allocates no new
 * listener. A property-change event with field id 0 from the registered button sets the same dirty
 * bit as setData.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemPayMethodBindingImpl extends ItemPayMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created lazily in executeBindings and kept for the binding's lifetime; it forwards to the
     * most recently bound non-null ItemButton.
     */
    private com.elrivia.sun.databinding.ItemPayMethodBindingImpl.ItemButtonClickListener mDataOnClickAndroidViewViewOnClickListener;
    int _talking_data_codeless_plugin_modified;

    public ItemPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two bound views: the LinearLayout root at index 0 and the text view at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPayMethodBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) _bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, read together with the data bit by mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted, routed to setData; any other id returns false.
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
        // Switches the change subscription from the previous button to this one; null just drops
        // it.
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
        // Field id 0 reports that all properties may have changed, so the row is redrawn; other
        // field ids are ignored.
        switch (fieldId) {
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
        java.lang.String dataContent = null;
        com.elrivia.sun.databinding.ItemPayMethodBindingImpl.ItemButtonClickListener dataOnClickAndroidViewViewOnClickListener = null;
        com.elrivia.sun.vm.ItemButton data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null button skips this block, so the row's click listener is set to null and
                // its text to null.
                if (data != null) {
                    // read data::onClick
                    dataOnClickAndroidViewViewOnClickListener = ((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new com.elrivia.sun.databinding.ItemPayMethodBindingImpl.ItemButtonClickListener()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data);
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickAndroidViewViewOnClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
    }
    public static class ItemButtonClickListener implements android.view.View.OnClickListener{
        private com.elrivia.sun.vm.ItemButton value;
        public ItemButtonClickListener setValue(com.elrivia.sun.vm.ItemButton value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener; for a non-null
            // value the same instance is returned for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null button, which is the only case in
            // which the listener is handed out.
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
