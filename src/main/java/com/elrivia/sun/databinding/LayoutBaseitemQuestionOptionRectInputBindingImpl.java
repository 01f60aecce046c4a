/*
 * Binds an Options item to an editable text field inside a clickable row and keeps the two in step
 * both ways. executeBindings pushes the item's enabled state, hint, maximum length, selection,
 * input type and text into the views. Typed text goes back through an inverse listener to
 * setInputContent, and the after-text callback then selects the item when the text is non-empty.
 * Clicks on the row or on the field give the field focus. setData, change events and invalidateAll
 * only set dirty bits and request a rebind; the views are written only in executeBindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;

public class LayoutBaseitemQuestionOptionRectInputBindingImpl extends LayoutBaseitemQuestionOptionRectInputBinding implements AfterTextChanged.AfterTextChangedListener, ClickCallback.ClickListener {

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
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            //         is data.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.Options data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInputContent(((java.lang.String) callbackArg_0));
            }
        }
    };

    public LayoutBaseitemQuestionOptionRectInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemQuestionOptionRectInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each callback reports its source id: 2 reaches _internalCallbackAfterTextChanged, while
        // 1 (the row) and 3 (the field) reach _internalCallbackOnClick.
        mCallback52 = new AfterTextChanged(this, 2);
        mCallback53 = new ClickCallback(this, 3);
        mCallback51 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 selects every block in executeBindings, including the listener setup,
                // which only a full refresh runs.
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

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Bit 0x2 is in no mask of executeBindings, so a new adapter redraws nothing; it only
        // changes which adapter the next after-text callback passes to setSelectedWrap.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        // Field id 0 marks the whole item (0x1); field id 46 sets bit 0x4, which only re-applies
        // the text; other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Options data = mData;
        int dataSize = 0;
        int dataOnlyNumber = 0;
        java.lang.Boolean dataSelected = null;
        boolean dataEnabled = false;
        java.lang.String dataPlacehandle = null;
        java.lang.String dataInputContent = null;
        boolean dataSelected_1 = false;

        // 0xd is 0x1 | 0x4 | 0x8 and guards the text; 0x9 is 0x1 | 0x8 and guards the other
        // attributes. For example, after field 46 alone the flags are 0x4, so 0x4 & 0x9 is 0 and
        // only the text block runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item these reads are skipped: the ints stay 0, the strings null
                    // and enabled false, and safeUnbox below turns the null selected value into
                    // false.
                    if (data != null) {
                        // read data.size
                        dataSize = data.getSize();
                        // read data.onlyNumber
                        dataOnlyNumber = data.getOnly_number();
                        // read data.selected
                        dataSelected = data.getSelected();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                        // read data.placehandle
                        dataPlacehandle = data.getPlacehandle();
                    }


                    // read ViewDataBinding.safeUnbox(data.selected)
                    dataSelected_1 = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.inputContent
                        dataInputContent = data.getInputContent();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.inputText.setEnabled(dataEnabled);
            this.inputText.setHint(dataPlacehandle);
            // The item's size is applied to the field as a length limit.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            this.inputText.setSelected(dataSelected_1);
            this.mboundView0.setSelected(dataSelected_1);
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataOnlyNumber);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both click listeners are wrapped by a static helper before they are set, and they
            // are installed only on full refresh passes (bit 0x8).
            this.inputText.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener((View.OnClickListener) mCallback53));
            // The inverse listener runs while the text changes, before the after-text callback, so
            // that callback reads content that has already been passed to setInputContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback52, inputTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener((android.view.View.OnClickListener) mCallback51));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The binding adapter's setText leaves the field alone when the text already matches,
            // so writing back the content that was just typed does not restart the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // Both fields are read once into locals; with no item, typing does not change selection.
        com.elrivia.sun.entity.Options data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.inputContent
        java.lang.String dataInputContent = null;
        // Strings.isNullOrEmpty(data.inputContent)
        boolean dataInputContentJavaLangStringIsNullOrEmptyDataInputContentBoolean = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // read data.inputContent
            dataInputContent = data.getInputContent();

            dataInputContentJavaLangStringIsNullOrEmptyDataInputContentBoolean = com.google.common.base.Strings.isNullOrEmpty(dataInputContent);


            // Example: after typing a character the content is non-empty, so setSelectedWrap(true,
            // adapter) runs; clearing the field passes false.
            data.setSelectedWrap(!(dataInputContentJavaLangStringIsNullOrEmptyDataInputContentBoolean), adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids 1 (root row) and 3 (field) do the same thing, focusing the EditText; any other id
    // falls through with no action.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // inputText
            android.widget.EditText inputText = this.inputText;
            // inputText != null
            boolean inputTextJavaLangObjectNull = false;



            inputTextJavaLangObjectNull = (inputText) != (null);
            if (inputTextJavaLangObjectNull) {




                this.inputText.requestFocus();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // inputText
            android.widget.EditText inputText = this.inputText;
            // inputText != null
            boolean inputTextJavaLangObjectNull = false;



            inputTextJavaLangObjectNull = (inputText) != (null);
            if (inputTextJavaLangObjectNull) {




                this.inputText.requestFocus();
            }
            break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    int _talking_data_codeless_plugin_modified;
}
