/*
 * Binds one row of a material-group list, a root LinearLayout and two TextViews, to a
 * MaterialGroupDetail and a MaterialOrderFragment. setData and setVm store their value, set a
 * dirty bit, notify listeners and request a rebind. Later, executeBindings takes and clears the
 * bits under the lock and refreshes only the views those bits affect. The detail's selected
 * ObservableBoolean is registered as local field 0, so a change to it sets bit 0x1 through
 * onFieldChange. invalidateAll sets bit 0x8, which every mask below includes, so it forces a full
 * pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoctorGroupQrcodeListBindingImpl extends ItemDoctorGroupQrcodeListBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorGroupQrcodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout and slots 1 and 2 are
        // the two TextViews, cast in that way by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDoctorGroupQrcodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings
        // fills with data.selected through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are already located, so their tags are cleared; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvGroupNo.setTag(null);
        this.tvGroupTitle.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings run every block, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing: 0x8 & 0xd, 0x8 & 0xe and 0x8
                // & 0xc are all non-zero, so every block runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 134 or 24 returns false, which tells the caller this layout has no
        // such variable.
        if (134 == variableId) {
            setVm((com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.material.MaterialGroupDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 passes only the 0xe mask (0x2 & 0xd = 0 and 0x2 & 0xc = 0), so a new vm rebuilds
     * only the click listener.
     */
    public void setVm(@Nullable com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes all three masks (0xd, 0xe, 0xc), so a new data refreshes the selected state,
     * the click listener and both texts.
     */
    public void setData(@Nullable com.elrivia.sun.entity.material.MaterialGroupDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (data.selected) is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false, and no refresh
        // is marked for it.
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
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        java.lang.String dataGroupCode = null;
        com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment vm = mVm;
        androidx.databinding.ObservableBoolean dataSelected = null;
        com.elrivia.sun.entity.material.MaterialGroupDetail data = mData;
        java.lang.String dataName = null;
        android.view.View.OnClickListener vmItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers data.selected, data and invalidateAll; a vm change alone skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                }
                // Registration runs even when dataSelected is null, so swapping to a null data, or
                // to a data without a selected flag, drops the listener from the old observable.
                updateRegistration(0, dataSelected);


                // boolean0 stays false when data or its selected flag is null.
                if (dataSelected != null) {
                    // read data.selected.get()
                    boolean0 = dataSelected.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.itemClick(data)
                    vmItemClick = vm.itemClick(data);
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null data both strings stay null and are handed to setText that way.
                if (data != null) {
                    // read data.groupCode
                    dataGroupCode = data.getGroup_code();
                    // read data.name
                    dataName = data.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selected state is applied to the root row, not to the TextViews.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView0, boolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.onClick(this.mboundView0, vmItemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNo, dataGroupCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTitle, dataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
