/*
 * Keeps one account-menu row in step with a BaseMenu. setData, or a property change from the
 * registered BaseMenu, sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits under the same lock, then pushes the title, click listener and visibility
 * into the views. Bit 0x1 stands for the whole BaseMenu, 0x2 for its title property and 0x4 for a
 * full invalidation, so a title-only change refreshes just the text. The views are looked up once
 * in the constructor from a five-slot bindings array, and slot 2 is handed to the superclass as
 * tvText.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.BaseMenu;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and returns five views by binding index. No include
        // layouts or id-only views are declared, so both static tables are null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setData is
        // never called.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 falls inside both the 0x7 and 0x5
            // masks, so every view is refreshed.
            mDirtyFlags = 0x4L;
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
        // Only variable id 24 is accepted; any other id is ignored and reported with false.
        if (24 == variableId) {
            setData((BaseMenu) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BaseMenu Data) {
        // Registers Data as observed local field 0, so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.BaseMenu) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.BaseMenu Data, int fieldId) {
        // Field id 0 means all properties changed and marks the whole item dirty. Field id 123
        // marks only the title bit, and any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVmTitle = null;
        boolean dataVmVisibility = false;
        boolean dataVmIsNoVisibility = false;
        android.view.View.OnClickListener dataVmItemClick = null;
        com.elrivia.sun.vm.BaseMenu dataVm = mData;

        // Example: a title-only change leaves dirtyFlags at 0x2. That passes this 0x7 test but
        // fails the 0x5 tests below, so only the text is rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dataVm != null) {
                    dataVmTitle = dataVm.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (dataVm != null) {
                    dataVmItemClick = dataVm.itemClick();
                    dataVmVisibility = dataVm.isVisible();
                }

            // With a null BaseMenu the listener stays null and visibility stays false, so
            // mboundView1 gets false and the two text views get true.
            dataVmIsNoVisibility = !dataVmVisibility;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataVmItemClick));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataVmVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataVmIsNoVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataVmIsNoVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvText, dataVmTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.title
    flag mapping end*/
}
