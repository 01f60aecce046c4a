/*
 * Binds a two-choice payment picker to an ItemRadioGroup whose selectedItem holds the choice:
 * value 1 checks rbAlipay and value 0 checks rbWechat. Clicking a button writes the matching value
 * back through setSelectedItem. A change notification from the data with field id 0 marks it
 * dirty, so the checked states are redrawn on the next pass. mDirtyFlags has two bits: 0x1 for
 * data and 0x2 for a full invalidate, which also attaches the click listeners.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickPayMethodBindingImpl extends ItemPickPayMethodBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three come from binding tags.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;

    public ItemPickPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the radio group at the root, 1 is rbWechat and 2 is rbAlipay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPickPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            );
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rgPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback495 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback494 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, so the first pass both sets the checked states
                // and attaches the listeners.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemRadioGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemRadioGroup Data) {
        // Moves the observer at local field 0 to the new object before storing it.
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
                return onChangeData((com.elrivia.sun.vm.ItemRadioGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemRadioGroup Data, int fieldId) {
        // Notifications for any field id other than 0 are ignored and cause no redraw.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int dataSelectedItem = 0;
        boolean dataPrivatePickTypeAlipay = false;
        boolean dataPickTypeWechat = false;
        com.elrivia.sun.vm.ItemRadioGroup data = mData;

        // With null data selectedItem defaults to 0, so rbWechat is checked and rbAlipay is not. A
        // value such as 2 matches neither, leaving both unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.selectedItem
                    dataSelectedItem = data.getSelectedItem();
                }


                // read data.selectedItem == 1
                dataPrivatePickTypeAlipay = (dataSelectedItem) == (1);
                // read data.selectedItem == 0
                dataPickTypeWechat = (dataSelectedItem) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAlipay, dataPrivatePickTypeAlipay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWechat, dataPickTypeWechat);
        }
        // Listeners are attached only on invalidate passes, not on every data change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rbAlipay.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback495));
            this.rbWechat.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback494));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        com.elrivia.sun.vm.ItemRadioGroup data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Any other source id does nothing, and with null data neither case writes anything.
        switch(sourceId) {
            case 2: {
                // data.setSelectedItem(1)

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A redraw of the checked states after this write depends on ItemRadioGroup
                    // sending a change with field id 0.
                    data.setSelectedItem(1);
                }
                break;
            }
            case 1: {
                // data.setSelectedItem(0)

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setSelectedItem(0);
                }
                break;
            }
        }
    }

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback495;
    @Nullable
    private final android.view.View.OnClickListener mCallback494;
    // dirty flag
    private  long mDirtyFlags = -1L;

/* flag mapping
flag 0 (0x1L): data
flag 1 (0x2L): null
  flag mapping end*/
}
