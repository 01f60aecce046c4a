/*
 * Binds an ItemTextInput2 to a LinearLayout that wraps one TextView, setting the TextView's hint,
 * input type, max length and text. Each of those four properties has its own dirty bit, so a
 * change to one property re-reads and reapplies only that property. setData and onChangeData set
 * bits and request a rebind; executeBindings takes and clears them under the object lock. 0x20 is
 * a bit for everything and 0x1 for a new item, and both are included in every property mask.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemROrangeTextBindingImpl extends ItemROrangeTextBinding  {

    /**
     * Null tables: mapBindings has no included layouts and no table of views found by id to
     * resolve.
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
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings finds 2 views under root: index 0 the LinearLayout and index 1 the TextView.
     */
    public ItemROrangeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemROrangeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which setData registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x20, which all four property masks contain, so every property
     * is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
                setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the item in slot 0 before storing it, so its property callbacks reach
     * onChangeData. A null item leaves the next pass applying null hint and title, input type 0
     * and max length 0.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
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
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps callback ids to bits: 0 gives 0x1, 41 gives 0x2, 48 gives 0x4, 74 gives 0x8, and 123
     * gives 0x10. Any other id returns false and causes no rebind.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // localize variables for thread safety
        // data.maxLength
        int dataMaxLength = 0;
        // data.title
        java.lang.String dataTitle = null;
        // data.hint
        java.lang.String dataHint = null;
        // data.inputType
        int dataInputType = 0;
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        // Each inner mask is 0x21 plus one property bit. Example: fieldId 74 sets 0x8, which
        // matches only 0x29, so only the max length is read and applied.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                        if (data != null) {
                            // read data.hint
                            dataHint = data.getHint();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (data != null) {
                            // read data.maxLength
                            dataMaxLength = data.getMaxLength();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (data != null) {
                            // read data.inputType
                            dataInputType = data.getInputType();
                        }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setHint(dataHint);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // setInputType needs API level 3
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, dataMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the TextView text adapter with the item's title; that text is null when no item
            // is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.hint
        flag 2 (0x4L): data.inputType
        flag 3 (0x8L): data.maxLength
        flag 4 (0x10L): data.title
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
