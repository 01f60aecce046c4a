/*
 * Binds an ItemTextInput2 model to a LinearLayout holding the etOthers TextView. The model's
 * enabled flag, max length and result text flow into the view, and typed text flows back into
 * result. The view is also marked selected when the result has content. setData and model change
 * events set bits in mDirtyFlags, and invalidateAll sets the full-rebind bit 0x20. executeBindings
 * reads only the model values whose bits are set and writes them to the view. vh and adapter are
 * stored but never read by this class.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemRTextInput6BindingImpl extends ItemRTextInput6Binding {

    /**
     * There are no included layouts or id-only views, so mapBindings receives null for both of
     * these.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private InverseBindingListener etOthersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // When mData is null, the typed text stays only in the view.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRTextInput6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two bound views: index 0 is the root LinearLayout, and index 1 becomes
        // etOthers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRTextInput6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which matches the single registration slot 0
        // that setData uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a full rebind, so the first pass writes every property and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 instead of OR-ing it in. Every mask includes 0x20, so all
                // properties are refreshed, and only this bit attaches the watcher.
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
        // Id 133 maps to vh, 3 to adapter and 24 to data. A wrong type throws ClassCastException,
        // and unknown ids return false.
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
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observation slot 0 to the new model, so its change events arrive in onFieldChange
        // with localFieldId 0.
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
        // fieldId 0 marks the whole model as 0x1. 74 sets 0x8, tested only by the max-length mask
        // 0x29. 97 sets 0x10, tested only by the text mask 0x31. Enabled has no bit of its own, so
        // it refreshes only on 0x1 or 0x20. Other ids return false.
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
        // Taking and clearing the flags under the lock lets changes made during this pass schedule
        // their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMaxLength = 0;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataEnabled = false;
        boolean etOthersSelected = false;
        boolean dataResultEmpty = false;
        java.lang.String dataResult = null;
        boolean dataResultEmptyViewVISIBLEViewGONE = false;
        boolean dataResultNotNull = false;

        if ((dirtyFlags & 0x39L) != 0) {


            // Example: "abc" makes the view visible and selected. "" hides it and clears
            // selection. null leaves dataResultEmpty false, so the view stays visible but is not
            // selected.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }


                    // read data.result != null
                    dataResultNotNull = (dataResult) != (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataResultNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.result.empty()
                    dataResultEmpty = (dataResult)!=null?(dataResult).isEmpty():false;


                    // read !data.result.empty()
                    dataResultEmptyViewVISIBLEViewGONE = !dataResultEmpty;
                    // selected only when data.result is set and not empty
                    etOthersSelected = ((dataResultNotNull) ? (dataResultEmptyViewVISIBLEViewGONE) : (false));
            }
            // When data is null, enabled stays false and max length stays 0, and both are still
            // written below.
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
        // Each write uses the same mask as its read, so no property is set from a value that was
        // not read in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.etOthers.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etOthers, dataMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Selection, text and visibility share the 0x31 mask, so all three change together
            // whenever result or the model changes.
            this.etOthers.setSelected(etOthersSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResult);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.etOthers, dataResultEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the 0x20 pass attaches the watcher; the three null hooks leave only the inverse
            // listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOthersandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
