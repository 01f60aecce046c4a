/*
 * Binds the total price info row to a TotalPriceDescription: totalPrice fills the text view, and
 * doctorFill sets the visibility of the two plain views next to it. setData and onChangeData
 * record what changed as bits in mDirtyFlags, and executeBindings reads and clears them to update
 * only what they cover. A change of totalPrice alone updates the text and leaves both visibilities
 * as they were.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.prescription.TotalPriceDescription;

public class ItemTotalPriceInfoBindingImpl extends ItemTotalPriceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and no included layouts, the four views fill the bindings array by
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemTotalPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTotalPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot that setData uses in updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x4, which both masks in executeBindings
        // include, so the first pass sets the text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the data variable; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.prescription.TotalPriceDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TotalPriceDescription Data) {
        // The listener at slot 0 moves to the new object before the object is stored, so the old
        // object's changes stop marking this row dirty.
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
                return onChangeData((TotalPriceDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(TotalPriceDescription Data, int fieldId) {
        // fieldId 0 means the whole object changed and counts like setData; only totalPrice has
        // its own bit, and other fields return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) { // totalPrice
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during binding
            // schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDoctorFill = false;
        java.lang.String dataTotalPrice = null;
        com.elrivia.sun.entity.prescription.TotalPriceDescription data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // totalPrice is re-read whenever any bit is set; with no data it stays null.
                if (data != null) {
                    // read data.totalPrice
                    dataTotalPrice = data.getTotalPrice();
                }
                // doctorFill has no bit of its own, so mask 0x5 means a new object or a full
                // invalidation, and with no data it stays false. For example, a totalPrice event
                // leaves flags at 0x2, and 0x2 & 0x5 is 0, so only the text is set below.
                if((dirtyFlags & 0x5L) != 0) {
                        if (data != null) {
                            // read data.doctorFill
                            dataDoctorFill = data.isDoctorFill();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views take the same doctorFill value through
            // ViewUtils.ViewBindingAdapters.visibility.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataDoctorFill);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataDoctorFill);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.totalPrice
        flag 2 (0x4L): null
    flag mapping end*/
}
