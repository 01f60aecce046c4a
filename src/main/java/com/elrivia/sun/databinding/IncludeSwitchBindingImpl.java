/*
 * Binds a label string and a checked state into a switch row, and tints the switch. setData and
 * setIsChecked store their value, set a dirty bit and request a rebind. executeBindings snapshots
 * and clears the bits under the lock, then updates only the views whose bits are set. A separate
 * bit that only invalidateAll sets controls the tint.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class IncludeSwitchBindingImpl extends IncludeSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label TextView and 2 the switch handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in all three masks in executeBindings, so a full invalidate sets the
                // text, the checked state and the tint together.
                mDirtyFlags = 0x4L;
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
        // Ids 52 and 24 route to the setters, and any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (52 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (24 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 mask, so a new label leaves the switch state alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 mask, so toggling the state does not rewrite the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String data = mData;
        boolean isCheckedSwitchComButtonAndroid = false;

        // safeUnbox turns a null isChecked into false, so a missing value shows the switch off.
        // The unboxing runs on every pass but is applied only when the 0x5 check passes.
        isCheckedSwitchComButtonAndroid = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, isCheckedSwitchComButtonAndroid);
        }
        // Only bit 0x4 matches here, and only invalidateAll sets it. The colorPrimaryDark tint is
        // therefore applied on the first pass and after any full invalidate, never after a plain
        // setter call.
        if ((dirtyFlags & 0x4L) != 0) {
                this.switchButton.setTintColor(getColorFromResource(this.switchButton, R.color.colorPrimaryDark));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
