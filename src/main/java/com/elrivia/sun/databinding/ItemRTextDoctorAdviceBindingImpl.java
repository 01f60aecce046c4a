/*
 * Binds an ItemTextInput2 to a single text view inside a LinearLayout row: the view shows the
 * item's result, takes its enabled state and maximum length from the item, and hides only when the
 * result is empty. setData and field-change callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings then reads only the getters those bits cover. Edits flow back
 * through a text watcher, attached on a full refresh, that copies the text into setResult. Bit 0x1
 * is a new or wholly changed item, 0x8 field id 74, 0x10 field id 97 and 0x20 a full refresh.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemRTextDoctorAdviceBindingImpl extends ItemRTextDoctorAdviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds both views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etOthersandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the view's current text into the bound item on every change; nothing is written
        // while no item is bound.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemRTextDoctorAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRTextDoctorAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x39, 0x31, 0x21, 0x29 and 0x20),
                // so on its own it re-reads all three getters and re-attaches the watcher.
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
        // An unknown id returns false; ids 133 and 3 are accepted, but their setters never cause a
        // rebind.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Unlike setData, neither setVh nor setAdapter marks a dirty bit or requests a rebind, and
        // executeBindings reads neither value.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 data) {
        // Moves the change listener to the new item before storing it, so callbacks from the old
        // item stop reaching onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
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
        // Id 0 re-reads all three getters through bit 0x1. Id 74 sets 0x8, which only the
        // maxLength mask 0x29 contains; id 97 sets 0x10, which only the result mask 0x31 contains.
        // Example: a change under id 97 leaves 0x10, so the result and its visibility are
        // refreshed, while 0x10 & 0x21 and 0x10 & 0x29 are zero and enabled and maxLength keep
        // their old values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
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
        // Swapping the bits out under the lock lets setters running during this pass queue a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataResult = null;
        boolean dataEnabled = false;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        int dataMaxLength = 0;
        boolean resultVisible = false;

        // The outer mask is the union of the three inner ones, so all reads are skipped when none
        // applies.
        if ((dirtyFlags & 0x39L) != 0) {

            // With no item bound, dataResult stays null and resultVisible comes out true, so the
            // view shows with no text; it is also disabled and setMaxLength receives 0. With
            // "abc", equals is false and the view is visible as well.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }
                // visible unless data.result equals ""
                resultVisible = !(dataResult != null ? dataResult.equals("") : false);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etOthers, dataMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResult);
            // Text and visibility are updated together because both derive from the same result
            // value.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.etOthers, resultVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, so once after construction and again after each
            // invalidateAll; the three null callbacks leave only the inverse listener, which feeds
            // the text to setResult.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOthersandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
