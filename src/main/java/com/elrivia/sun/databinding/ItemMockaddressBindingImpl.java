/*
 * Binds the item_mockaddress layout to a ClickMenu model. It shows a title on a clickable view
 * whose selected state follows the enabled flag, keeps a checkbox in two-way sync with the model's
 * check value, and shows one of two rows depending on whether the model is enabled. setData and
 * the observed model, through onChangeData, OR bits into mDirtyFlags. executeBindings then
 * snapshots the bits, reads the model values they cover and writes them to the views. One
 * observable slot, slot 0, watches the model.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ItemMockaddressBindingImpl extends ItemMockaddressBinding  {

    int _talking_data_codeless_plugin_modified;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings finds all five through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbConfirmandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on the 0x10 pass. Each change of the checked state copies the checkbox value
        // into the model's check, and nothing happens while no model is set.
        @Override
        public void onChange() {
            // Inverse of data.check
            //         is data.setCheck((boolean) checked)
            boolean checked = cbConfirm.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.vm.ClickMenu data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCheck(checked);
            }
        }
    };
    // state variables
    private long mDirtyFlags = -1L;

    public ItemMockaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMockaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the model. bindings[4] becomes cbConfirm and
        // bindings[2] llyPolicy, while indexes 0, 1 and 3 stay in this class.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.cbConfirm.setTag(null);
        this.llyPolicy.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls in the 0x19, 0x11 and 0x10 masks, so every view is refreshed and the
            // checkbox listeners are installed. It also replaces the all-ones starting value of
            // mDirtyFlags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 133, 3 and 24 returns false, meaning this layout has no such variable.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ClickMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVh and setAdapter only store their values; they set no dirty bit, so no view refresh
     * follows.
     */
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable com.elrivia.sun.vm.ClickMenu Data) {
        // Moves slot 0's observation to the new model and sets 0x1, which every model-reading
        // block tests.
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
                return onChangeData((com.elrivia.sun.vm.ClickMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ClickMenu Data, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1; id 123 sets 0x8, which only the
        // title masks contain. Example: a title change leaves the flags at 0x8, so only
        // mboundView3's text is rebound and the checkbox and rows are left as they are.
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
        final long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a change reported during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ClickMenu data = mData;
        java.lang.String dataTitle = null;
        boolean dataIsCheck = false;
        android.view.View.OnClickListener dataItemClick = null;
        boolean dataIsEnabled = false;
        // Without a model, dataIsEnabled stays false, so dataIsDisabled is true and the two rows
        // get those opposite flags.
        boolean dataIsDisabled = false;

        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.isCheck()
                    dataIsCheck = data.isCheck();
                    // read data.itemClick()
                    dataItemClick = data.itemClick();
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
            // read !(data.isEnabled)
            dataIsDisabled = !dataIsEnabled;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConfirm, dataIsCheck);
            ViewUtils.ViewBindingAdapters.visibility(this.llyPolicy, dataIsDisabled);
            // llyPolicy and mboundView1 always get opposite flags, so the two rows switch
            // together.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataIsEnabled);
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataItemClick));
            this.mboundView3.setSelected(dataIsEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidation installs this listener pair: no plain change listener, plus the
            // inverse listener that writes the checked state back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbConfirm, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbConfirmandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
    }
}
