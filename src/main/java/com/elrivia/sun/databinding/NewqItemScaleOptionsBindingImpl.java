/*
 * Binds one scale-option row to an Options object. It shows the option label, the second-option
 * text, colors and background chosen by selection, a text field with hint, length limit and input
 * type, and a counter of typed length against data.size. setData, setAdapter and property changes
 * from data OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock, reads only what they need, then applies view updates by mask. Clicks
 * and text changes are forwarded to data with the current adapter, and edits are written back
 * through setInputContent.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewqItemScaleOptionsBindingImpl extends NewqItemScaleOptionsBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner container of the field. Its visibility follows data.editTextVisibility, and a click on
     * it focuses inputText.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Length counter; its text and visibility come from data.inputContent and data.size.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Source ids for the callbacks: 1 is a root click, 2 is a click on mboundView2, 3 is a text
     * change, and 4 is a click on inputText. The callback methods branch on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;

    public NewqItemScaleOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 is tvOption, 2 is the inner FrameLayout, 3 is
        // inputText, 4 is the counter and 5 is remaining.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewqItemScaleOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.remaining.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback398 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback396 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback397 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 3);
        mCallback395 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in masks 0x9 and 0xd, so the next pass re-applies every view. It also
                // installs the listeners guarded by 0x8 alone.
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
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.Options) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false, so the caller knows the variable is not part of this
            // layout.
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks (0x8, 0x9, 0xd), so the rebind
            // requested here updates no view. The adapter matters only when a callback reads
            // mAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Moves property-change registration for local field 0 to Data, so its notifications reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in both 0x9 and 0xd, so a new object refreshes every data-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (data) is observed.
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        // _all marks 0x1, the same as a new object.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Property id 46 sets 0x4, which is only in mask 0xd. Just size, inputContent, the
            // field text and the counter are redone; selection, hint and max length are left as
            // they were.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass start
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelectedBoolean = false;
        int dataEditTextVisibility = 0;
        boolean inputContentOverLimit = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.Boolean dataSelected = null;
        int dataOnly_number = 0;
        int dataSizeInteger = 0;
        boolean dataEnabled = false;
        int inputTextGetTextLength = 0;
        java.lang.String stringsomething = null;
        java.lang.String dataFirst_option_content = null;
        java.lang.String dataSecond_option_content = null;
        java.lang.String inputTextGetText = null;
        java.lang.String dataPlacehandle = null;
        java.lang.String dataOption_code = null;
        int dataSelectedTextColor = 0;
        int dataSelectedBackground = 0;
        java.lang.String inputTextLengthText = null;

        // Example: after a field-46 change the flags are 0x4. 0x4 & 0x9 is 0, so the first read
        // block is skipped. 0x4 & 0xd is non-zero, so size and inputContent are read.
        if ((dirtyFlags & 0xdL) != 0) {
            // This block needs bit 0x1 or 0x8. safeUnbox turns a null data.selected into false, so
            // an unset selection is drawn as unselected. The label is built by string
            // concatenation, so null data gives the text "null.null".
            if ((dirtyFlags & 0x9L) != 0) {

                    // With null data every local keeps its default: null strings, 0 for ints and
                    // false for booleans.
                    if (data != null) {
                        // read data.editTextVisibility
                        dataEditTextVisibility = data.getEditTextVisibility();
                        // read data.selected
                        dataSelected = data.getSelected();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                        // read data.placehandle
                        dataPlacehandle = data.getPlacehandle();
                        // read data.first_option_content
                        dataFirst_option_content = data.getFirst_option_content();
                        // read data.option_code
                        dataOption_code = data.getOption_code();
                        // read data.only_number
                        dataOnly_number = data.getOnly_number();
                        // read data.second_option_content
                        dataSecond_option_content = data.getSecond_option_content();
                    }


                    // read data.selected
                    dataSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(dataSelectedBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read data.selected ? white : dark gray
                    dataSelectedTextColor = ((dataSelectedBoolean) ? (-1) : (-13421773));
                    // read data.selected ? selected background : normal background
                    dataSelectedBackground = ((dataSelectedBoolean) ? (2131232944) : (2131233075));


                    // read (data.option_code) + (".") + (data.first_option_content)
                    stringsomething = ((dataOption_code) + (".")) + (dataFirst_option_content);
            }
            // Runs on any bit of 0xd, including 0x4 alone. Example: size 200 with 198 typed
            // characters gives 198 > 197, so the over-limit flag is true and the counter reads
            // "198/200" plus a fixed suffix. A null inputContent counts as length 0. With null
            // data the size is 0, and 0 > -3 is true.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.size
                        dataSizeInteger = data.getSize();
                        // read data.inputContent
                        inputTextGetText = data.getInputContent();
                    }


                    // read data.inputContent.length()
                    inputTextGetTextLength = (inputTextGetText != null ? inputTextGetText.length() : 0);


                    // read data.inputContent.length() > data.size - 3
                    inputContentOverLimit = (inputTextGetTextLength) > ((dataSizeInteger) - (3));


                    // read length + "/" + data.size + unit suffix
                    inputTextLengthText = ((inputTextGetTextLength) + ("/")) + (dataSizeInteger) + ("\u5b57");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied only on 0x1 or 0x8. Any 0x9 bit also satisfies 0xd, so dataSizeInteger
            // already holds the size read in the second block when setMaxLength uses it.
            this.inputText.setEnabled(dataEnabled);
            this.inputText.setHint(dataPlacehandle);
            // With null data the size stays 0, so the maximum length is set to 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSizeInteger);
            this.inputText.setSelected(dataSelectedBoolean);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataSelectedBackground);
            this.mboundView2.setVisibility(dataEditTextVisibility);
            this.mboundView4.setEnabled(dataEnabled);
            this.mboundView4.setSelected(dataSelectedBoolean);
            this.remaining.setEnabled(dataEnabled);
            this.remaining.setSelected(dataSelectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remaining, dataSecond_option_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, stringsomething);
            this.tvOption.setTextColor(dataSelectedTextColor);
            // data.only_number is passed directly as the field's input type, only when the build
            // SDK check passes.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataOnly_number);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // 0x8 comes only from invalidateAll, so these listeners are installed on a full pass
            // and not on each data change.
            this.inputText.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback398));
            // mCallback397 receives each afterTextChanged event. inputTextandroidTextAttrChanged
            // carries edits back to data.setInputContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback397, inputTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback395));
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback396));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on any 0xd bit, so after a field-46 change only these three calls touch views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, inputTextGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inputTextLengthText);
            // The over-limit boolean computed from length > size - 3 is handed to the visibility
            // adapter for the counter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, inputContentOverLimit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable s) {
        // localize variables for thread safety
        // com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter = this.mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.Options data = mData;



        // Only source 3 reaches this method, so sourceId is not checked. mData and mAdapter are
        // read at call time; with null data the text change is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.afterInputChanged(s, mAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Sources 4 (inputText) and 2 (mboundView2) both just move focus to inputText.
            case 4: {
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
            // Source 1 is the root's click. data.scaleOptionClick receives the current adapter,
            // which is null if setAdapter was never called.
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.Options data = mData;
                // com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter
                com.elrivia.sun.ui.adapter.core.SortedListAdapter mAdapter = this.mAdapter;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.scaleOptionClick(mAdapter);
                }
                break;
            }
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher. It reads the field's text as a String.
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



            // mData is read at edit time, so the text goes to the object bound now. With no data
            // it is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInputContent(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data field 46
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): data.selected branches
    flag mapping end*/
}
