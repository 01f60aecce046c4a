/*
 * Concrete binding for the policy-confirmation row. It keeps a CheckBox in two-way sync with the
 * ClickMenu's enabled flag and shows the row's title and click handler on a TextView. Setters and
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock and refreshes only the views whose mask they hit. The checkbox's inverse listener
 * writes user toggles back through setEnabled and is installed only on the full-invalidation pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

public class ItemRegisterPolicyBindingImpl extends ItemRegisterPolicyBinding {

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
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbConfirmandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.enabled
            boolean dataEnabled = cbConfirm.isChecked();
            // data
            BaseItem data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setEnabled(((boolean) (dataEnabled)));
            }
        }
    };

    /**
     * Bit meanings: 0x1 means the data was replaced or changed as a whole, 0x8 data field 123
     * changed, and 0x10 a full invalidation. No code here sets 0x2 or 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemRegisterPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout, 1 the CheckBox and 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegisterPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.cbConfirm.setTag(null);
        this.llyPolicy.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which all three masks (0x10, 0x11, 0x19)
                // include, so the first pass also attaches the inverse listener.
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
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the field: it sets no dirty bit and requests no rebind, so no view reacts.
        this.mAdapter = Adapter;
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
        // fieldId 0 maps to the same bit as replacing the data. Field 123 sets 0x8, which only the
        // 0x19 mask covers, so only the title is re-read; for example, dirtyFlags 0x8 skips the
        // checkbox and click updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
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
        java.lang.String dataTitle = null;
        android.view.View.OnClickListener dataItemClick = null;
        // data
        com.elrivia.sun.vm.ClickMenu data = mData;
        boolean dataEnabled = false;

        // The title uses mask 0x19, while the enabled state and click handler use 0x11, so a
        // field-123 change leaves the latter two untouched.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.itemClick()
                    dataItemClick = data.itemClick();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setChecked only calls through when the state differs, which stops the inverse
            // listener from echoing an unchanged value back into setEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConfirm, dataEnabled);
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataItemClick));
            // The TextView's selected state mirrors the same enabled flag as the checkbox.
            this.mboundView2.setSelected(dataEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Sets a null plain listener plus the inverse listener. This runs only when 0x10 is
            // set, so the listener is attached once per invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbConfirm, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbConfirmandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
}
