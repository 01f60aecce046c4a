/*
 * Binds one Description to a row made of a frame, a text view and a divider. A caller passes the
 * Description to setData or setVariable, which registers it for change callbacks, sets dirty bit
 * 0x1 and asks for a rebind; a change reported later by the Description sets the same bit through
 * onFieldChange. executeBindings then copies and clears mDirtyFlags under the object lock, reads
 * each value from the Description once, and pushes the values to the three views. invalidateAll
 * sets bit 0x2 so the views refresh even when the data has not changed.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDescriptionChooseSpecBindingImpl extends ItemDescriptionChooseSpecBinding  {

    /**
     * Both tables are null, so mapBindings collects only the three bound views and no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.view.View divider;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    public ItemDescriptionChooseSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots in the order the private constructor reads them: frame,
        // text, divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionChooseSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the Description that setData
        // registers.
        super(bindingComponent, root, 1
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 is dropped; 2 & 0x3 is still
                // non-zero, so the next pass rebinds every view.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only id accepted; any other id returns false and leaves the binding unchanged,
        // and a value that is not a Description fails in the cast.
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
        // Moves the change listener from the previous Description to this one; passing null only
        // drops the old listener.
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
        // Only field id 0 marks the data dirty; a change to any other field returns false and
        // triggers no rebind.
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
        // Taking and zeroing the flags under the lock means a setData that arrives during the view
        // updates sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        java.lang.String dataContent = null;
        boolean dataContentNull = false;
        int dataTitleColor = 0;
        com.elrivia.sun.entity.Description data = mData;
        boolean dataVisible = false;
        boolean dataEnabled = false;
        java.lang.String textViewAndroidStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: both colors 0, visible and enabled
                // false, and content null.
                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.visible
                    dataVisible = data.isVisible();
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
                textViewAndroidStringEmpty = ((dataContentNull) ? (java.lang.String.valueOf(' ')) : (dataContent));
        }
        // Runs when either bit is set; for example, flags of 0x2 from invalidateAll give 0x2 & 0x3
        // = 2, so the views refresh even though the Description did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.frameLayout, dataBackgroundColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.frameLayout, dataVisible);
            // A null content was turned into a one-space string above, so the text view never
            // receives null from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringEmpty);
            // Color 0 is fully transparent, and the text gets that color whenever data is null.
            this.textView.setTextColor(dataTitleColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visible(this.textView, dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.textView, dataVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.divider, dataVisible);
        }
    }
}
