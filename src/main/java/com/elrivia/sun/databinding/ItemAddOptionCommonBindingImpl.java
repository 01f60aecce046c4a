/*
 * Binds the item_add_option_common row to an ItemTextInput2 model: a title TextView, the etOthers
 * EditText and a remove ImageView inside a LinearLayout root. Text flows both ways.
 * executeBindings pushes the model's hint, result and option title into the views, and
 * etOthersTextAttrChanged writes edited text back through data.setResult. Clicks go through three
 * ClickCallback objects with ids 1 (root), 2 (edit) and 3 (remove), which are dispatched in
 * _internalCallbackOnClick. mDirtyFlags records which inputs changed, and each view is updated
 * only when a bit it depends on is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemAddOptionCommonBindingImpl extends ItemAddOptionCommonBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {
    int _talking_data_codeless_plugin_modified;
    ;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is bound by id alone. All four views carry binding tags, so mapBindings needs only
     * slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView removeView;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackRemove;
    @Nullable
    private final View.OnClickListener mCallbackFocusRoot;
    @Nullable
    private final View.OnClickListener mCallbackFocusEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOthersTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;



            dataJavaLangObjectNull = (data) != (null);
            // When no model is set, the edited text is dropped rather than stored.
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddOptionCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddOptionCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable local field, slot 0, holds the ItemTextInput2.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                );
        this.etOthers.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.removeView = (android.widget.ImageView) bindings[3];
        this.removeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRemove = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallbackFocusRoot = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallbackFocusEdit = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the first-pass bit. Every mask in executeBindings includes it, so the
                // first pass sets the hint, text, title, listeners and text watcher.
                mDirtyFlags = 0x20l;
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
        // The adapter gets its own bit, 0x4, because the title is computed from
        // data.getOptionTitle(adapter).
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Re-registers local field 0 on the new model, so that model's property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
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
        // A whole-object change sets the data bit 0x1, which refreshes the title, result and hint.
        // Field 41 sets only 0x8 (the hint), and field 97 sets only 0x10 (the result). For
        // example, fieldId 97 gives flags 0x10. Then 0x10 & 0x31 is nonzero, but 0x10 & 0x29 and
        // 0x10 & 0x25 are zero, so only the EditText text is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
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
        java.lang.String dataOptionTitleString = null;
        java.lang.String dataHint = null;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        java.lang.String dataResultString = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;


        // 0x3d is all five bits together (0x1, 0x4, 0x8, 0x10, 0x20), so the model is read
        // whenever anything is dirty.
        if (((dirtyFlags & 0x3dl) != 0)) {


            // 0x25 is data, adapter or first pass: the inputs the title depends on.
            if (((dirtyFlags & 0x25l) != 0)) {
                if (data != null) {
                    // read data.getOptionTitle(adapter)
                    dataOptionTitleString = data.getOptionTitle(adapter);
                }
            }
            // 0x31 is data, result or first pass.
            if (((dirtyFlags & 0x31l) != 0)) {
                if (data != null) {
                    // read data.getResult()
                    dataResultString = data.getResult();
                }
            }
            // 0x29 is data, hint or first pass.
            if (((dirtyFlags & 0x29l) != 0)) {
                if (data != null) {
                    // read data.getHint()
                    dataHint = data.getHint();
                }
            }
        }
        if (((dirtyFlags & 0x29l) != 0)) {

            this.etOthers.setHint(dataHint);
        }
        // Only invalidateAll sets 0x20, so the listeners and the text watcher are attached once
        // and reused on later passes.
        if (((dirtyFlags & 0x20l) != 0)) {

            this.etOthers.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallbackFocusEdit));
            // Installs etOthersTextAttrChanged as the only text callback, so every edit runs its
            // onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOthersTextAttrChanged);
            this.root.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallbackFocusRoot));
            this.removeView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallbackRemove));
        }
        if (((dirtyFlags & 0x31l) != 0)) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps a value that has just been written back through setResult from resetting the
            // EditText and its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResultString);
        }
        if (((dirtyFlags & 0x25l) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataOptionTitleString);
        }
    }
    @Override
            public final void _internalCallbackOnClick(int sourceId, View view) {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // adapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.vm.ItemTextInput2 data = mData;
                // Dispatches on the id given to each ClickCallback in the constructor.
                switch(sourceId) {
                    case 3: {
                        // A remove click does nothing while data is null. The adapter is passed as
                        // it is and may be null.
                        dataJavaLangObjectNull = (data) != (null);
                        if (dataJavaLangObjectNull) {
                            data.removeThis(adapter);
                        }
                        break;
                    }
                    case 1: {
                        if ((etOthers) != (null)) {
                            etOthers.requestFocus();
                        }
                        break;
                    }
                    case 2: {
                        if ((etOthers) != (null)) {
                            etOthers.requestFocus();
                        }
                        break;
                    }
                }
            }
    /* flag mapping
        flag 0 (0x1l): data
        flag 2 (0x4l): adapter
        flag 3 (0x8l): data.hint
        flag 4 (0x10l): data.result
        flag 5 (0x20l): null
    flag mapping end*/
}
