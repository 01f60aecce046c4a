/*
 * Binds an ItemTitrationTextInput to a form made of two clickable labels, two text inputs, a
 * subtitle in parentheses, an error label and two layouts whose visibility follows the user
 * selection. Data flows both ways. setData and property notifications set dirty bits, and
 * executeBindings uses those bits to refresh only the affected views. Two text watchers push user
 * edits in etInput and etInputNum back into the data as its result and title. After construction,
 * every change to the dirty bits in onChangeData, invalidateAll, setData and executeBindings
 * happens under the binding's lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemFrequencyNecessaryBindingImpl extends ItemFrequencyNecessaryBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the tagged
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.setResult((String) (etInput == null ? null : etInput.getText().toString()))
            //         is data.setResult((String) (etInput.getText().toString()))
            java.lang.String etInputGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);

            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setResult(etInputGetTextToString);
            }
        }
    };
    /**
     * Works like the watcher above but for etInputNum, sending the text to setTitle, the same
     * property that executeBindings writes back into etInputNum.
     */
    private androidx.databinding.InverseBindingListener etInputNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.setTitle((String) (etInputNum == null ? null : etInputNum.getText().toString()))
            //         is data.setTitle((String) (etInputNum.getText().toString()))
            java.lang.String etInputNumGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNum);

            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.BaseItem data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setTitle(etInputNumGetTextToString);
            }
        }
    };

    public ItemFrequencyNecessaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: bindings 4, 8 and 6 become etInput, etInputNum and tvError in the base
        // class, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFrequencyNecessaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each captured view's lookup tag, including the three views stored by the base
        // class.
        this.etInput.setTag(null);
        this.etInputNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Forces a first full pass that reads every property and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit: every mask tested in executeBindings includes it,
                // and only this bit installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit, whether a property bit or the full-rebind bit, is
        // still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 24 is the variable id of data
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTitrationTextInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTitrationTextInput Data) {
        // Observes the new object in local field slot 0 so that its property notifications arrive
        // in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings except the watcher block, so a new
            // data object refreshes all views but keeps the existing watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTitrationTextInput) object, fieldId);
        }
        return false;
    }
    // fieldId is the id of the changed bindable property of data; 0 means all of them
    private boolean onChangeData(com.elrivia.sun.vm.ItemTitrationTextInput Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // Property id 130 sets 0x2, the bit that the 0x43 mask uses for error visibility, user
            // selection and the labels' selected states.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // Id 74 sets 0x4, which the 0x45 mask tests to reapply the max length to both inputs.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // Id 97 sets 0x8, which only re-reads result into etInput through mask 0x49.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // Id 119 sets 0x10, which rebuilds the parenthesised subtitle through mask 0x51.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // Id 123 sets 0x20, which re-reads title into etInputNum through mask 0x61.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so a change that arrives mid-pass
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemTitrationTextInput data = mData;
        java.lang.String dataResult = null;
        boolean dataErrorVisible = false;
        java.lang.String dataGetTitleAndroidDatabindingInflateInternalJavaLangString = null;
        java.lang.String dataErrorString = null;
        int dataMaxLength = 0;
        boolean dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible = false;
        java.lang.String dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString = null;
        boolean value = false;
        android.view.View.OnClickListener dataGetListener1 = null;
        android.view.View.OnClickListener dataGetOnClickListener = null;
        boolean value5 = false;
        int dataSetEditTextGONEVISIBLE = 0;

        // With no data bound, each guarded read is skipped and the views receive the defaults
        // declared above: null text, false flags and 0.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a property change with id 123 sets 0x20, which passes only this 0x61 mask
            // and the 0x7f gate, so only etInputNum's text is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.getTitle()
                        dataGetTitleAndroidDatabindingInflateInternalJavaLangString = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {



                    // Listeners, the error text and etInput's visibility are read only for a new
                    // data object or a full pass, never for a single property change. setEditText
                    // receives etInput itself, and its int result becomes that view's visibility.
                    if (data != null) {
                        // read data.getListener1()
                        dataGetListener1 = data.getListener1();
                        // read data.getOnClickListener()
                        dataGetOnClickListener = data.getOnClickListener();
                        // read data.setEditText(etInput)
                        dataSetEditTextGONEVISIBLE = data.setEditText(etInput);
                        // read data.getErrorString()
                        dataErrorString = data.getErrorString();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {



                    if (data != null) {
                        // read data.getResult()
                        dataResult = data.getResult();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {



                    if (data != null) {
                        // read data.getError_visible()
                        dataErrorVisible = data.getError_visible();
                        // read data.isUserSelected()
                        dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible = data.isUserSelected();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(dataErrorVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(data.isUserSelected())
                    value = !dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible;
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (data != null) {
                        // read data.getMaxLength()
                        dataMaxLength = data.getMaxLength();
                    }
            }
            // Java concatenation writes a null subtitle, or the null left when no data is bound,
            // as the word null between the parentheses.
            if ((dirtyFlags & 0x51L) != 0) {



                    if (data != null) {
                        // read data.getSubTitle()
                        dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString = data.getSubTitle();
                    }


                // read ("(") + (data.getSubTitle())
                dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString = ("(") + (dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString);


                // read (("(") + (data.getSubTitle())) + (")")
                dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString = (dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString) + (")");
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {

            // value5 equals errorVisible && userSelected, so the error label's visibility adapter
            // gets true only when an error is flagged and the item is selected.
            value5 = androidx.databinding.ViewDataBinding.safeUnbox(dataErrorVisible) ? androidx.databinding.ViewDataBinding.safeUnbox(dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible) : false;
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // One max length from data limits both inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInputNum, dataMaxLength);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // When no data is bound the visibility stays 0, which is View.VISIBLE.
            this.etInput.setVisibility(dataSetEditTextGONEVISIBLE);
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetOnClickListener));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetListener1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataErrorString);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only in the 0x40 pass, meaning the first pass and any later
            // invalidateAll, and not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // On the first pass the etInputNum watcher is already installed when this text is
            // written, whereas etInput's text was written before its watcher was attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNum, dataGetTitleAndroidDatabindingInflateInternalJavaLangString);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // mboundView1 is selected when the item is not user-selected and mboundView2 when it
            // is, so exactly one of the two labels is selected.
            this.mboundView1.setSelected(value);
            this.mboundView2.setSelected(dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible);
            // Both layouts receive isUserSelected, so they follow the selection together.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataUserSelectedAndroidDatabindingInflateInternalDataErrorVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, value5);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the 0x10 property bit, a new data object or a full pass reaches this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetSubTitleAndroidDatabindingInflateInternalJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
