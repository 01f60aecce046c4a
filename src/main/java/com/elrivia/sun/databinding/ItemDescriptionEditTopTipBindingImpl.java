/*
 * Fills the top-tip row from one Description: the content text, its color and the enabled flag go
 * to the single TextView, and the LinearLayout root receives no values. setData or setVariable
 * stores the value, registers it in observer slot 0, sets dirty bit 0x1 and requests a rebind; a
 * whole-object change reported by the Description sets the same bit through onFieldChange.
 * executeBindings copies and clears the flags under the lock, then applies the values only when
 * bit 0x1 or 0x2 is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDescriptionEditTopTipBindingImpl extends ItemDescriptionEditTopTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    public ItemDescriptionEditTopTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are index 0, the root LinearLayout, and index 1, the TextView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionEditTopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 local field makes slot 0 exist for the Description registered in setData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.parentBox.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Requests the first bind; nothing from the data is shown until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 instead of OR-ing, so a pending 0x1 is folded into the full refresh.
                mDirtyFlags = 2L;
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
        // Only id 24 is accepted; other ids return false, and a value with id 24 that is not a
        // Description throws in the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
        // Slot 0 switches its listener to the new object; passing null only removes the old
        // listener.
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
                return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
        // Field id 0 is the only change that marks the row dirty; other ids return false.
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
        // Clearing inside the lock keeps the bit set by a concurrent setData for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.elrivia.sun.entity.Description data = mData;
        boolean dataEnabled = false;
        boolean dataContentNull = false;
        java.lang.String tvContentAndroidStringEmpty = null;
        int dataTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null every read is skipped, leaving content null, color 0 and enabled
                // false.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getTitleColor(getRoot().getContext())
                    dataTitleColor = data.getTitleColor(getRoot().getContext());
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }


                // read data.content == null
                dataContentNull = (dataContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.content == null ? ' ' : data.content
                tvContentAndroidStringEmpty = ((dataContentNull) ? (java.lang.String.valueOf(' ')) : (dataContent));
        }
        // Example: after setData on a bound row the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // view updates run together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentAndroidStringEmpty);
            // With null data this sets color 0, which is fully transparent, and the text is the
            // one-space string built from the null content.
            this.tvContent.setTextColor(dataTitleColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.tvContent, dataEnabled);
        }
    }
}
