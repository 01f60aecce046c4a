/*
 * Binds one remarks row to an ItemTextInput2. The row is a LinearLayout holding an EditText whose
 * enabled state, hint and text follow the data, and edits to the field flow back through
 * setResult. Replacing the data, or a property change on it, ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views each bit covers. Clicks on the row or on the field both focus the EditText.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewqItemRemarksBindingImpl extends NewqItemRemarksBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click callback with source id 2; executeBindings attaches it to inputText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Click callback with source id 1; executeBindings attaches it to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public NewqItemRemarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root LinearLayout and slot 1 is the EditText. No
        // included layouts or id map are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemRemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed object, data, which is registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on.
        mCallback20 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Ends with invalidateAll, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the lone bit 0x10. Every apply mask
                // below (0x11, 0x15, 0x19) and the listener check contain it, so a full pass
                // follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match neither variable fall through and return false, so the caller can tell
        // the variable is not part of this layout.
        if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the adapter. No dirty bit exists for it here and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the property-change registration for local field 0 to Data, so later notifications
        // from Data reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new object refreshes enabled, hint and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (data) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // _all means any property may have changed, so it sets the same 0x1 bit as a new object.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elrivia.sun.BR.hint) {
            // Bit 0x4 is only in mask 0x15, so just the hint is re-read and applied.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.elrivia.sun.BR.result) {
            // Bit 0x8 is only in mask 0x19, so just the text is reset. Any other property id
            // returns false, so a change to enabled alone is not reapplied until bit 0x1 is set.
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
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are not lost; they start another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        java.lang.String dataHint = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        java.lang.String dataResult = null;
        // 0x1d is the union of the bits that need a read from data. Example: after a hint change
        // the flags are 0x4. 0x4 & 0x19 is 0 and 0x4 & 0x15 is 4, so only getHint is called.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // With null data the locals keep their defaults: null text, null hint, enabled
                    // false.
                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // With null data dataEnabled stays false, so the field is disabled.
            this.inputText.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.inputText.setHint(dataHint);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 0x10 is set only by invalidateAll. The click listeners and text watcher are
            // therefore installed on a full pass, not on each data change.
            this.inputText.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback21));
            // Registers inputTextandroidTextAttrChanged as the watcher's change listener, so edits
            // are pushed back into data through setResult.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback20));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass the flags are 0x10, and 0x10 & 0x19 is non-zero, so the text is
            // set even with no data bit set; with null data it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataResult);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the root layout's click; it moves focus to the EditText.
            case 1: {
                // android.widget.EditText = this.inputText
                android.widget.EditText inputText = this.inputText;
                // inputText != null
                boolean inputTextJavaLangObjectNull = false;



                inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {



                    inputText.requestFocus();
                }
                break;
            }
            // Source 2 is the click on the EditText itself, and it does the same thing as source
            // 1.
            case 2: {
                // android.widget.EditText = this.inputText
                android.widget.EditText inputText = this.inputText;
                // inputText != null
                boolean inputTextJavaLangObjectNull = false;



                inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {



                    inputText.requestFocus();
                }
                break;
            }
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher. It reads the field's current text as a
        // String.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // mData is read at edit time, so edits go to whatever object is bound now. With no
            // data the typed text is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.hint
        flag 3 (0x8L): data.result
        flag 4 (0x10L): null
    flag mapping end*/
}
