/*
 * Fills a single TextView, the layout root, with the content text and title color of a
 * Description. setData registers the item at observable slot 0, sets dirty bit 0x1 and requests a
 * rebind. A whole-object change notification from that item sets the same bit. executeBindings
 * then takes and clears the bits under the lock, and it writes both the text and the color
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoctorDescriptionBindingImpl extends ItemDoctorDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDoctorDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDoctorDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass, so the view is written even if no data is ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 24, the id setData announces, is accepted; any other id returns false.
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
        // Field id 0 marks a change of the whole object; a change to one property returns false
        // and leaves the view as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock: a setData arriving mid-pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Description data = mData;
        java.lang.String dataContent = null;
        int dataContentTitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Null data leaves the text null and the color 0.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.getTitleColor(context)
                    dataContentTitleColor = data.getTitleColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataContent);
            // The color comes from getTitleColor with the root view's context, so it is recomputed
            // on every pass; with null data the int 0 is written.
            this.mboundView0.setTextColor(dataContentTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
