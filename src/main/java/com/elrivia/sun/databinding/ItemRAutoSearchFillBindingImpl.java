/*
 * Binds one search-fill row to an ItemAutoInputSearchFill in both directions. executeBindings
 * writes the record's result into etOthers as text, uses it for the selected state and the
 * visibility adapter, and copies the enabled flag. A listener on etOthers writes user edits back
 * through setResult. setData, onChangeData, invalidateAll and executeBindings share dirty bits 0x1
 * (record replaced or changed as a whole), 0x8 (field id 97) and 0x10 (full refresh) under a lock.
 * The view holder and adapter variables are only stored.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;

public class ItemRAutoSearchFillBindingImpl extends ItemRAutoSearchFillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOthersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etOthers once the watcher is installed. It reads the current
        // text as a String and passes it to setResult only while a record is bound, so edits made
        // with no data are dropped.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            // data
            com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setResult(((java.lang.String) callbackArg_0));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRAutoSearchFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout at index 0 and etOthers at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRAutoSearchFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x10 is part of every mask below, so this one bit forces every view update,
                // including the text watcher install that happens only on a full refresh.
                mDirtyFlags = 0x10L;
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
            // Ids 133, 3 and 24 go to setVh, setAdapter and setData; any other id returns false.
            if (133 == variableId) {
                setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
            }
            else if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemAutoInputSearchFill) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Same as setVh: the adapter is stored and nothing is rebound.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputSearchFill Data) {
        // Moves the slot 0 listener from any previous record to this one.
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
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputSearchFill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputSearchFill Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 97 sets 0x8. That bit is in the 0x19 result tests but not in 0x11, so it
        // refreshes text, selected state and visibility without reading enabled again.
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        java.lang.String dataResult = null;
        boolean dataResultEqualsJavaLangStringEmpty = false;
        boolean dataResultJavaLangObjectNull = false;
        boolean dataIsEnabled = false;
        boolean dataResultJavaLangObjectNullAndDataResultEqualsJavaLangStringEmpty = false;
        // selected only when the result is set and not empty
        boolean dataResultIsSelected = false;

        // Result handling by example: null gives selected false and a visibility argument of true;
        // "" gives false and false; "abc" gives true and true.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }

                // read data.result == null
                dataResultJavaLangObjectNull = (dataResult) == (null);

            if ((dirtyFlags & 0x19L) != 0) {
                if (dataResultJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read data.result.equals("")
                dataResultEqualsJavaLangStringEmpty = ((dataResult) != (null)) ? (dataResult.equals("")) : (false);
                // read !(data.result.equals(""))
                dataResultJavaLangObjectNullAndDataResultEqualsJavaLangStringEmpty = !(dataResultEqualsJavaLangStringEmpty);

            // enabled is read only when the record was replaced or all views were invalidated; a
            // field 97 change alone does not touch it.
            if (((dirtyFlags & 0x11L) != 0) && (data != null)) {
                // read data.enabled
                dataIsEnabled = data.isEnabled();
            }
        }
        // dataResultIsSelected keeps its false default when the result is null, since the
        // not-empty flag alone would be true there.
        if (((dirtyFlags & 0x19L) != 0) && !dataResultJavaLangObjectNull) {
            dataResultIsSelected = dataResultJavaLangObjectNullAndDataResultEqualsJavaLangStringEmpty;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.etOthers.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.etOthers.setSelected(dataResultIsSelected);
            // The androidx setText adapter leaves the view alone when the new text matches what it
            // already shows, so writing back the value the listener just stored does not reset the
            // text being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResult);
            // The second argument is true for a null or non-empty result and false only for an
            // empty string; ViewUtils decides what that does to the view.
            ViewUtils.ViewBindingAdapters.visibility(this.etOthers, dataResultJavaLangObjectNullAndDataResultEqualsJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh, so later data changes do not add the watcher
            // again; the three null callbacks leave the inverse listener as the only active part.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOthersandroidTextAttrChanged);
        }
    }
}
