/*
 * Shows the model's title text and title color in one TextView. setData and change callbacks from
 * the observed model set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then reads and applies only what they call for. Bit 0x1 means a new model,
 * 0x2 a title change and 0x4 a full refresh.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextH2BindingImpl extends ItemTextH2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTextH2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is the only bound view, so mapBindings returns a single element, the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextH2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so a full refresh sets both the text
                // and the color.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the change listener to the new model in slot 0 so its property changes arrive
        // through onFieldChange.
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
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Field id 0 stands for any property and counts as a new model. Id 123 marks only the
        // title, and other ids are ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataTitleColor = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        if ((dirtyFlags & 0x7L) != 0) {




                // The title is read for any dirty bit, since all three refresh the text. A null
                // model leaves it null, which empties the view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            // The color has no bit of its own, so a title-only change (0x2) keeps the old color;
            // it is recomputed only for a new model or a full refresh. A null model gives color 0,
            // which is fully transparent.
            if (((dirtyFlags & 0x5L) != 0)) {



                    if (data != null) {
                        // read data.getTitleColor(getRoot().getContext())
                        dataTitleColor = data.getTitleColor(getRoot().getContext());
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setTextColor(dataTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): null
    flag mapping end*/
}
