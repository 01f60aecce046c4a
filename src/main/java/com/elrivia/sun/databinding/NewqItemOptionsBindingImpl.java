/*
 * Binds one Options entry and a SortedListAdapter to an option row and routes the row's user
 * events back to that entry. The row holds a check box, two option texts, an edit field inside a
 * frame, and a length counter. Setters and observed field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and pushes only the
 * affected values into the views. Typed text flows back through the inverse listener into
 * setInputContent and through the after-text callback into afterInputChanged; checking goes to
 * setSelectedWrap, and both clicks focus the edit field.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

/**
 * The class is the listener for all four callback objects, and each reports through one
 * _internalCallback method with the source id it was built with. Ids 1 to 4 must therefore stay in
 * step with the handlers and the switch below.
 */
public class NewqItemOptionsBindingImpl extends NewqItemOptionsBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.CheckedChangeCallback.CheckedChangeListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Source id 3: after-text events from inputText, installed together with the text watcher in
     * executeBindings.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback122;
    /**
     * Source id 1: check changes on tvOption, passed on to setSelectedWrap.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback120;
    /**
     * Source id 4: clicks on inputText itself.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Source id 2: clicks on the frame mboundView3 around the edit field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edit field's current text back into data whenever the text changes. With data
        // null the text is dropped, and the field is refilled from inputContent on the next pass
        // with bit 0x1, 0x4 or 0x8 set.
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
     * Bit 0x1 marks data replaced or wholly changed, 0x2 the adapter replaced, 0x4 data field 46
     * changed, and 0x8 a full refresh including listener setup. Bits 0x10 and 0x20 are set only on
     * the local copy in executeBindings to pick a branch. Starting at -1 marks everything pending
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public NewqItemOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the root into an array indexed 0 to 6,
        // which the private constructor hands out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for observing data. Indices 2, 4, 6 and 1 become
        // first, inputText, remaining and tvOption in the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            );
        this.first.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.remaining.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 3);
        mCallback120 = new com.elrivia.sun.generated.callback.CheckedChangeCallback(this, 1);
        mCallback123 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback121 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // The callbacks are created before invalidateAll so that the pass it schedules, with bit
        // 0x8 set, can install them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask tested in
                // executeBindings (0xd, 0x9 and 0x8), so every view value and every listener gets
                // set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the adapter bit 0x2, which no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id setData notifies for data and 3 the id setAdapter notifies for adapter. Any
        // other id leaves the binding unchanged and returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Options) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Registering before storing the field moves observation from the previous entry to this
        // one, so changes on an old entry no longer mark this row dirty. Passing null simply stops
        // observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // No view reads the adapter during binding, so bit 0x2 alone leads to no view update. The
        // stored value is only passed to data from the check and text callbacks.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data entry, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
        // Field id 0 means the whole entry changed and marks bit 0x1, a full data refresh. Field
        // id 46 marks only 0x4, which refreshes the edit text, the counter text and the counter's
        // visibility without touching the other views. Returning true tells the base class a
        // rebind is needed.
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
            // Taking and clearing the bits under the lock means changes made while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSelected = false;
        java.lang.String optionCodeJavaLangStringDot = null;
        java.lang.Boolean dataSelected = null;
        java.lang.String optionCode = null;
        boolean dataOptionCodeNull = false;
        int dataOnlyNumber = 0;
        boolean dataEnabled = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.String firstOptionContent = null;
        int dataSize = 0;
        java.lang.String secondOptionContent = null;
        int dataInputContentLength = 0;
        java.lang.String inputContent = null;
        int dataEditTextVisibility = 0;
        java.lang.String placehandle = null;
        boolean dataInputContentLengthDataSize = false;
        java.lang.String remainingText = null;
        java.lang.String optionCodeText = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. With 48 characters and size 50 the counter reads
        // "48/50字" and 48 > 47 is true; with 5 characters it reads "5/50字" and 5 > 47 is false. A
        // null entry counts as length 0 and size 0, giving "0/0字" with 0 > -3 true.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.size
                dataSize = data.getSize();
                // read data.inputContent
                inputContent = data.getInputContent();
            }
            // read data.inputContent == null ? 0 : data.inputContent.length()
            dataInputContentLength = (inputContent) != (null) ? (inputContent.length()) : (0);
            // read data.inputContent length > data.size - 3
            dataInputContentLengthDataSize = (dataInputContentLength) > ((dataSize) - (3));
            // read data.inputContent length + "/" + data.size + "字"
            remainingText = dataInputContentLength + "/" + dataSize + "字";

            // Mask 0x9 leaves out 0x4, so a field-46 change alone does not read the remaining
            // properties.
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.editTextVisibility
                    dataEditTextVisibility = data.getEditTextVisibility();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.isEnabled()
                    dataEnabled = data.isEnabled();
                    // read data.placehandle
                    placehandle = data.getPlacehandle();
                    // read data.first_option_content
                    firstOptionContent = data.getFirst_option_content();
                    // read data.option_code
                    optionCode = data.getOption_code();
                    // read data.only_number
                    dataOnlyNumber = data.getOnly_number();
                    // read data.second_option_content
                    secondOptionContent = data.getSecond_option_content();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.selected)
                androidxDatabindingViewDataBindingSafeUnboxDataSelected = ViewDataBinding.safeUnbox(dataSelected);
                // read data.option_code == null
                dataOptionCodeNull = (optionCode) == (null);
                // The branch bit records which arm of the option-code ternary is needed, so the
                // "." join below runs only for a non-null code. For code "A" the label becomes
                // "A.", and for null it is empty.
                if (dataOptionCodeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read data.option_code + "."
                optionCodeJavaLangStringDot = (optionCode) + (".");
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read data.option_code == null ? "" : data.option_code + "."
                optionCodeText = (dataOptionCodeNull) ? ("") : (optionCodeJavaLangStringDot);
        }

        // With data null every view here gets the defaults: enabled and selected false, check box
        // unchecked, null texts and hint, max length 0, visibility 0 (View.VISIBLE) and input type
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {
            this.first.setEnabled(dataEnabled);
            this.first.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            TextViewBindingAdapter.setText(this.first, firstOptionContent);
            this.inputText.setEnabled(dataEnabled);
            this.inputText.setHint(placehandle);
            // size both caps the edit text's length here and serves as the counter's denominator
            // above.
            TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            this.inputText.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            this.mboundView3.setVisibility(dataEditTextVisibility);
            this.mboundView5.setEnabled(dataEnabled);
            this.mboundView5.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            this.remaining.setEnabled(dataEnabled);
            this.remaining.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            TextViewBindingAdapter.setText(this.remaining, secondOptionContent);
            CompoundButtonBindingAdapter.setChecked(this.tvOption, androidxDatabindingViewDataBindingSafeUnboxDataSelected);
            this.tvOption.setEnabled(dataEnabled);
            TextViewBindingAdapter.setText(this.tvOption, optionCodeText);
            // only_number is passed directly as the InputType value and is applied only when the
            // build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataOnlyNumber);
            }
        }
        // Listeners are installed only on the full-refresh bit 0x8, since the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            // Both click listeners pass through DotOnclickListener.getDotOnclickListener before
            // being set.
            this.inputText.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback123));
            // The watcher carries both the after-text callback (source id 3) and the inverse
            // listener. Each edit therefore updates data's inputContent and also calls
            // afterInputChanged with the adapter.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback122, inputTextandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback121));
            // Passing null as the inverse listener means checks are not written back directly;
            // they reach data only through setSelectedWrap in the check callback.
            CompoundButtonBindingAdapter.setListeners(this.tvOption, mCallback120, (androidx.databinding.InverseBindingListener) null);
        }
        // A field-46 change reaches only this block, which refreshes the edit text, the counter
        // and the counter's visibility. The visibility flag comes from the length test computed
        // above.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, inputContent);
            TextViewBindingAdapter.setText(this.mboundView5, remainingText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataInputContentLengthDataSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Options data = mData;
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // afterInputChanged gets the edited text and the adapter as it was when the callback
            // fired, which is null if setAdapter was never called.
            data.afterInputChanged(callbackArg_0, adapter);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Options data = mData;
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // The new checked state goes to setSelectedWrap rather than straight to selected.
            // tvOption is re-checked from data.selected when the entry is rebound.
            data.setSelectedWrap(callbackArg_1, adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the frame around the edit field and 4 the edit field itself; both only
        // move focus to inputText, and other ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // inputText
                android.widget.EditText inputText = NewqItemOptionsBindingImpl.this.inputText;
                // inputText != null
                boolean inputTextJavaLangObjectNull = false;



                inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {


                    inputText.requestFocus();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // inputText
                android.widget.EditText inputText = NewqItemOptionsBindingImpl.this.inputText;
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
}
