/*
 * Implements the red-text item binding as a single TextView root. The view shows an
 * ItemTextInput2's title as its text, along with its hint, gravity and input type. setData and the
 * VM's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits, then applies only the attributes whose masks overlap them; bit 0x20 marks a
 * full rebind and is in every mask.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.vm.ItemTextInput2;

public class ItemRRedTextBindingImpl extends ItemRRedTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 VM replaced or fully changed, 0x2/0x4/0x8/0x10 VM properties 124/41/48/123, 0x20
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView0;

    public ItemRRedTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRRedTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot exists: the VM itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit.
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Moves the slot-0 listener to the new VM so its property changes reach onChangeData.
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
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Each property id maps to one bit. For example, 41 sets 0x4, which only the hint mask
        // 0x25 contains, so only setHint runs on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
        // Copying and clearing under the lock keeps any change made during binding for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when data is null: null text and hint, gravity 0 and input
        // type 0.
        String dataTitle = null;
        String dataHint = null;
        int dataTitleGravity = 0;
        int dataInputType = 0;
        ItemTextInput2 data = mData;

        // 0x3f covers every bit; each inner mask is one property bit plus 0x1 and 0x20. For
        // example, gravity uses 0x23 = 0x20 | 0x2 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (data != null) {
                        // read data.titleGravity
                        dataTitleGravity = data.getTitleGravity();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setGravity(dataTitleGravity);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView0.setHint(dataHint);
        }
        // setInputType is applied only when the build SDK is at least 3.
        if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 3) {
            // api target 3

            this.mboundView0.setInputType(dataInputType);
        }
        // The title is written as the view's text, not as its hint.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, dataTitle);
        }
    }
}
