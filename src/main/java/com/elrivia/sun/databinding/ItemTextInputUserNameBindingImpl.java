/*
 * Binds one ItemTextInput2 item to a text input row in a LinearLayout, with the same flow as the
 * other input row: setData observes the item as local field 0, onChangeData turns property ids
 * into dirty bits, and executeBindings takes and clears the bits and refreshes only the matching
 * views. This row uses its own bit layout, and its masks are built around that layout. Edits in
 * etInput flow back through the inverse listener into data.setResult, and a click on the root
 * focuses etInput.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemTextInputUserNameBindingImpl extends ItemTextInputUserNameBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot, so mapBindings fills only the tagged views.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // pushes the edited text back into data.result
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; with mData null the text is dropped and no model changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.ItemTextInput2 data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // Pushes the typed text into the model; a later field 97 report sets 0x80, and the
                // resulting setText with unchanged text leaves the view alone.
                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x100, so the binding
     * reports pending work from creation on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTextInputUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two unnamed TextViews at 1 and 2, tvError at 3 and etInput at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextInputUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each layout tag that mapBindings used to find the views.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new ClickCallback(this, 1);
        // The first pass runs with 0x100, which matches every mask and also attaches the text
        // watcher and the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags because 0x100 alone already selects every view update.
                mDirtyFlags = 0x100L;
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
        // Variable 3 goes to setAdapter and 24 to setData; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the adapter; it starts no rebind, since no view here reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Re-points the observation of local field 0 to the new item, so the old item's changes
        // are no longer heard.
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
        // Changes on any local field other than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Bit layout for this row: 0 to 0x1, 123 to 0x4 (title), 35 to 0x8 (error), 41 to 0x10
        // (hint), 48 to 0x20 (inputType), 74 to 0x40 (maxLength), 97 to 0x80 (result). clickable,
        // isVisible and isEnabled have no bit of their own and update only on 0x1 or 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a change during this pass lands in the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsVisible = false;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataGetClickable = false;
        java.lang.String dataTitle = null;
        java.lang.String dataResult = null;
        int dataInputType = 0;
        java.lang.String dataHint = null;
        java.lang.String dataError = null;
        int dataInDataResultColorResDataClickableViewVISIBLEViewGONE = 0;
        boolean dataIsValid = false;
        int dataMaxLength = 0;
        boolean dataIsEnabled = false;
        boolean dataErrorVisible = false;

        // Skips all model reads unless a bit inside 0x1fd, the union of the read masks, is set.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (data != null) {
                        // read data.clickable
                        dataGetClickable = data.getClickable();
                        // read data.isVisible
                        dataIsVisible = data.isVisible();
                        // read data.isEnabled()
                        dataIsEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // Worked example: field 35 sets 0x8; only the 0x109 mask contains it, so only the
            // error text and its visibility change, while title, text, hint and limits stay as
            // they are.
            if ((dirtyFlags & 0x181L) != 0) {


                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                    // A null item leaves dataIsValid false, so the text gets the second colour
                    // resource.
                    if (data != null) {
                        // read data.isValid(data.result)
                        dataIsValid = data.isValid(dataResult);
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(dataIsValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // text color depends on whether the result is valid
                    dataInDataResultColorResDataClickableViewVISIBLEViewGONE = ((dataIsValid) ? (getColorFromResource(etInput, 2131099912)) : (getColorFromResource(etInput, 2131100232)));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                if (data != null) {
                    // read data.getError()
                    dataError = data.getError();
                }


                    if (data != null) {
                        // read data.errorVisible(data.getError())
                        dataErrorVisible = data.errorVisible(dataError);
                    }
            }
        }
        // A null item yields false for touch focus and for both visibility calls.
        if ((dirtyFlags & 0x101L) != 0) {

            this.etInput.setFocusableInTouchMode(dataIsEnabled);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataIsVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataGetClickable);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // setInputType runs only on platform level 3 or above.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(dataInDataResultColorResDataClickableViewVISIBLEViewGONE);
        }
        // The watcher carries only the inverse listener; the root listener wraps mCallback171.
        // Both are set only on a pass that has 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback171));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }
    // callback: 171
    @Nullable
    private final View.OnClickListener mCallback171;
    /**
     * The single click callback uses id 1, so sourceId needs no check; the click requests focus
     * for etInput.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        android.widget.EditText mDataEtInput = this.etInput;

        if (mDataEtInput != null) {


            mDataEtInput.requestFocus();
        }
    }
}
