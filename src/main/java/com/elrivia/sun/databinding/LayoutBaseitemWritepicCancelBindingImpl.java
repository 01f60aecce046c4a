/*
 * Implements the cancel-variant WritePic binding over four views. setData stores the object, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then pushes visible, picPath, the negated
 * empty-makeTime check and makeTime into the views. Unlike the plain writepic binding, it has no
 * isDoctor row and no view driven by whether picPath is empty, so bit 0x2 triggers the same work
 * as 0x1. Setters, observer callbacks and the binding pass all share the dirty mask under the
 * instance lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseitemWritepicCancelBindingImpl extends LayoutBaseitemWritepicCancelBinding  {

    /**
     * No included layouts and no id-only views, so both lookup tables are null.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutBaseitemWritepicCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns exactly 4 views, indexed to match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemWritepicCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, for the observed WritePic that setData registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first pass, so all four
        // views are bound even without data.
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
        // Accepts only variable id 24, the same id setData announces; other ids return false.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.WritePic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.WritePic Data) {
        // Moves the slot-0 listener to Data before the field is stored, so property changes on the
        // new object arrive at onFieldChange.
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
                return onChangeData((com.selnotor.medicalRecord.baseItem.WritePic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.WritePic Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change (fieldId 0) marks the data dirty and returns true to
            // request a rebind; single-property changes return false and are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps any bits set by a concurrent
            // setData for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPicPath = null;
        boolean dataVisible = false;
        java.lang.String dataMakeTime = null;
        boolean dataIsEmptyMakeTime = false;
        com.selnotor.medicalRecord.baseItem.WritePic data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all locals keep their defaults, and the empty-check is then
                // negated to true, so the time row gets true while the root gets false.
                if (data != null) {
                    // read data.picPath
                    dataPicPath = data.getPicPath();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.isEmptyMakeTime()
                    dataIsEmptyMakeTime = data.isEmptyMakeTime();
                    // read data.makeTime
                    dataMakeTime = data.getMakeTime();
                }


                // read !dataIsEmptyMakeTime
                dataIsEmptyMakeTime = !dataIsEmptyMakeTime;
        }

        // Example: visible true, picPath null, isEmptyMakeTime() false and makeTime "abc" give the
        // root true, the image a null path, the time row true and the text abc.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView1, dataPicPath, null, 0, 0, 0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataIsEmptyMakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMakeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
