/*
 * Binds one ItemSwitch to the item_switch_gray layout in both directions. Content and checked flow
 * into the TextView and the SwitchButton, and a user toggle flows back into data.checked through
 * an inverse listener. setData and field notifications from the observed ItemSwitch set bits in
 * mDirtyFlags under a lock, and executeBindings takes and clears them to refresh only the affected
 * views. The full-refresh bit 0x8, set by invalidateAll, also applies the tint and installs the
 * inverse listener.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class ItemSwitchGrayBindingImpl extends ItemSwitchGrayBinding {

    /**
     * Null because the layout has no included layouts and no views bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 data replaced, 0x2 content changed, 0x4 checked changed, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemSwitchGrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: root LinearLayout at index 0, TextView at 1, SwitchButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, data, in registration slot 0.
        super(bindingComponent, root, 1
                , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Instance initialisers finish before this body runs, so the inverse listener already
        // exists when the first full refresh installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which every mask in executeBindings contains.
            mDirtyFlags = 0x8L;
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
        // 24 is the id of the "data" variable
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemSwitch) variable);
        }
        else {
            // Only id 24 belongs to this layout, and any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemSwitch Data) {
        // Registers the new object before it is stored, so its field changes reach onFieldChange.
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
                return onChangeData((com.elrivia.sun.vm.ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemSwitch Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 is treated the same as a new data object.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content changed
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checked changed
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids do not affect this layout, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so changes made during the update set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        boolean dataChecked = false;
        com.elrivia.sun.vm.ItemSwitch data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1|0x2|0x8. A checked-only change gives 0x4 & 0xb = 0 and skips rereading
            // content.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
            }
            // 0xd = 0x1|0x4|0x8. A content-only change gives 0x2 & 0xd = 0 and skips rereading
            // checked.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library adapter sets the state only when it differs from the widget's, which
            // keeps the write-back listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, dataChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Tint is resolved from R.color.colorPrimaryDark through the switch's own resources
            // and is applied only on a full refresh.
            this.switchButton.setTintColor(getColorFromResource(this.switchButton, R.color.colorPrimaryDark));
            // No plain OnCheckedChangeListener is passed, only the inverse listener, so each
            // toggle reaches onChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchButtonandroidCheckedAttrChanged);
        }
    }
    // writes the switch state back into data.checked
    private InverseBindingListener switchButtonandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
        boolean switchButtonIsChecked = ItemSwitchGrayBindingImpl.this.switchButton.isChecked();
        com.elrivia.sun.vm.ItemSwitch data = mData;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.setChecked(((boolean) (switchButtonIsChecked)));
        }
        }
    };
}
