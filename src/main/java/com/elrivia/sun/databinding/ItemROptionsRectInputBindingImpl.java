/*
 * Binds one Options item to a row made of a LinearLayout and a TextView: the item's size,
 * selection, visibility and input text go into the views, and text edited in the TextView is
 * written back into the item. setData and the property callbacks routed through onFieldChange and
 * onChangeData only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits in one locked step and updates only the views whose masks match. Every write
 * to mDirtyFlags happens inside synchronized(this), so a change that arrives during a pass stays
 * pending for the next one.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemROptionsRectInputBindingImpl extends ItemROptionsRectInputBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of views found by
     * id.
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed in executeBindings reports a text change. It reads the
        // TextView's text as a String and stores it through setInputContent. mData is read once
        // into a local, so a concurrent setData cannot swap the item between the null check and
        // the call. With no item bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            //         is data.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.Options data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings collects 2 views under root into the array that the private constructor unpacks
     * by index.
     */
    public ItemROptionsRectInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 becomes the base class's inputText and index 0 the root LinearLayout. The 1 passed
     * to super reserves one observed slot, slot 0, which setData registers.
     */
    private ItemROptionsRectInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the bind it schedules touches all
        // of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 rather than ORing. Because 0x8 is part of every mask in
     * executeBindings (0x8, 0x9, 0xd), this one bit refreshes every view, including the one-time
     * disable and watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 3 goes to setAdapter and id 24 to setData. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
                setData((com.elrivia.sun.entity.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Registers the new item in slot 0 first, replacing any earlier registration, so its property
     * changes reach onFieldChange. Then it marks 0x1, notifies listeners of id 24, and schedules a
     * rebind. A null item is allowed; the next pass then applies size 0, unselected, visibility 0
     * and null text.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, the same bit as setData. fieldId 46 sets 0x4, which only the 0xd mask
     * includes, so just inputText's text is re-read and applied. Other ids return false and cause
     * no rebind.
     */
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets any later change set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.size
        int dataSize = 0;
        // data.selected
        java.lang.Boolean dataSelected = null;
        // data.selected != null
        boolean dataSelectedJavaLangObjectNull = false;
        // data.selected.booleanValue()
        boolean dataSelectedBooleanValue = false;
        // data.selectVisibility
        int dataSelectVisibility = 0;
        // data
        com.elrivia.sun.entity.Options data = mData;
        // data.inputContent
        java.lang.String dataInputContent = null;

        // 0xd is 0x1|0x4|0x8. Example: flags 0x4 skip the inner 0x9 block and only fetch
        // inputContent.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.selectVisibility
                    dataSelectVisibility = data.isSelectVisibility();
                }

                // read data.selected != null
                dataSelectedJavaLangObjectNull = (dataSelected) != (null);
                // A null selected value leaves the flag false, so the row shows unselected.
                if(dataSelectedJavaLangObjectNull) {
                    dataSelectedBooleanValue = dataSelected.booleanValue();
                }
            }
            if (data != null) {
                // read data.inputContent
                dataInputContent = data.getInputContent();
            }
        }
        // Runs only after invalidateAll. It disables inputText and installs a watcher whose only
        // job is to call the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inputText.setEnabled(false
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no item bound, dataSize stays 0 and that is passed as the max length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputText.setSelected(dataSelectedBooleanValue);
            // The item's int is used directly as the View visibility value.
            this.mboundView0.setVisibility(dataSelectVisibility);
            this.mboundView0.setSelected(dataSelectedBooleanValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.inputContent
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
