/*
 * Binds a Description into the item_record layout: a background on the root, a title text with its
 * colour and visibility, and a sub-content text with its own visibility. Three dirty bits drive
 * the work. Bit 0x1 is set when a description is set or reports field id 0, bit 0x2 when it
 * reports property 118, and bit 0x4 by invalidateAll. executeBindings takes and clears the bits
 * under the object lock. Bits 0x1 or 0x4 refresh every view, while 0x2 alone refreshes only the
 * sub-content text.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, the root and two text views, with no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field: slot 0, which holds the description registered in
        // setData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x7 tests in executeBindings, so every view is
            // rebound even with no description.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Description) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
        // Registering on slot 0 routes the description's change notifications to onFieldChange and
        // then to onChangeData.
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
                return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
        // Field id 0 is handled like a new description and sets bit 0x1, while id 118 sets bit
        // 0x2. Any other property change returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 118) {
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
        // The flags are copied and cleared under the lock, which keeps bits set by a concurrent
        // notification for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        boolean dataVisible = false;
        int dataTitleColorGetRootContext = 0;
        java.lang.String dataContent = null;
        boolean dataIsEnabled = false;
        boolean dataContentIsNull = false;
        java.lang.String dataSubContent = null;
        com.elrivia.sun.entity.Description data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: property 118 alone gives dirty flags of 0x2. Since 0x2 & 0x5 is 0, this
            // block and every update guarded by 0x5 are skipped. The root keeps its earlier
            // background, and the title keeps its earlier text, colour and visibility.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getTitleColor(getRoot().getContext())
                    dataTitleColorGetRootContext = data.getTitleColor(getRoot().getContext());
                    // read data.isEnabled
                    dataIsEnabled = data.isEnabled();
                }

                // read data.content == null
                dataContentIsNull = dataContent == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContentIsNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }


            // read data != null ? data.subContent : null
            dataSubContent = data == null ? null : data.getSubContent();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing content is shown as a single space
            if (dataContentIsNull) {
                dataContent = java.lang.String.valueOf(' ');
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
            // With a null description, these calls receive their defaults: 0 for the background
            // and the colour, and false for both visibility flags.
            this.mboundView1.setTextColor(dataTitleColorGetRootContext);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.mboundView1, dataIsEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the only update outside the 0x5 block, and it runs for any of bits 0x1, 0x2
            // or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data field 118
        flag 2 (0x4L): null
        flag 3 (0x8L): data.content == null is false
        flag 4 (0x10L): data.content == null is true
      flag mapping end*/
}
