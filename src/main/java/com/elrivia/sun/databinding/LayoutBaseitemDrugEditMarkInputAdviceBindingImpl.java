/*
 * Binds an ItemTextInput2 to a text-input row. The row holds a title, a subtitle, an
 * EditTextWithScrollView for the result, a counter showing the current length and "/" plus the
 * maximum, and views whose enabled state or visibility follow the item's enabled and
 * drugEditCustommedicine values. Data flows both ways. setData and the item's property
 * notifications set dirty bits, and executeBindings uses them to refresh only the views tied to
 * the changed properties. Edits in etInput go back to the item through an inverse listener that
 * calls setResult, and through an after-text callback that calls drugMarkEditViewInfoInputChanged.
 * The paths share mDirtyFlags, which is guarded by the object lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseitemDrugEditMarkInputAdviceBindingImpl extends LayoutBaseitemDrugEditMarkInputAdviceBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback426;

    public LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views are mapped. Index 3 is the input field handed to the superclass as
        // etInput, and the others fill the private view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.EditTextWithScrollView) bindings[3]);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback426 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit
                // refreshes every view. It is also the only bit that reinstalls the text watcher.
                mDirtyFlags = 0x40L;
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
        // Id 24 goes to setData; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observation to the new item as local field 0, so its property notifications reach
        // onChangeData.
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
        // Each recognised property id sets its own bit, so a notification refreshes only the views
        // that read that property, and unlisted ids return false. Example: a title change sets
        // 0x2, which among the view updates matches only the 0x43 test, so only mboundView1 gets
        // new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // subTitle
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hint
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // result
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // maxLength
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Taking and clearing the flags together lets a change that arrives mid-pass set fresh
            // bits for another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataHint = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        int stringLengthDataResultAndroidColorColorAccent = 0;
        int dataMaxLength = 0;
        java.lang.String dataTitle = null;
        boolean dataEnabled = false;
        java.lang.String stringLengthData = null;
        java.lang.String dataSubTitle = null;
        boolean dataDrugEditCustommedicine = false;
        java.lang.String dataResult = null;
        int dataResultLength = 0;
        boolean dataResultNotEmpty = false;
        java.lang.String dataMaxLengthString = null;
        boolean booleanTrue = false;

        // 0x7f covers bits 0x1 through 0x40: the data object, any observed property, or
        // invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Every mask includes 0x1 and 0x40. A new data object or invalidateAll therefore reads
            // all properties, while a single property bit reads only its own value.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // enabled and drugEditCustommedicine have no property bit of their own, so they are
            // reread only on a new data object or invalidateAll.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (data != null) {
                        // read data.drugEditCustommedicine
                        dataDrugEditCustommedicine = data.isDrugEditCustommedicine();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }


                    // read !data.drugEditCustommedicine
                    booleanTrue = !dataDrugEditCustommedicine;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }


                    // read data.result != null ? data.result.length() : 0
                    dataResultLength = (dataResult != null) ? dataResult.length() : 0;
                    // read (data.result != null ? data.result.length() : 0) > 0
                    dataResultNotEmpty = dataResultLength > 0;
                    stringLengthData = "" + dataResultLength;
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataResultNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }


                    // read "/" + data.maxLength
                    dataMaxLengthString = "/" + dataMaxLength;
            }
        if((dirtyFlags & 0x51L) != 0) {
            // The counter color is one of two color resources, chosen by whether the result has
            // any characters. It sits under the same 0x51 test as the count, so the counter's text
            // and color change together.
            if(dataResultNotEmpty) {
                    stringLengthDataResultAndroidColorColorAccent = getColorFromResource(mboundView5, 2131099766);
            }
            else {
                    stringLengthDataResultAndroidColorColorAccent = getColorFromResource(mboundView5, 2131099993);
            }
        }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // etInput and the root layout take the enabled value directly, while mboundView4
            // receives it through the visibility adapter.
            this.etInput.setEnabled(dataEnabled);
            this.mboundView0.setEnabled(dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, booleanTrue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs for a new data object, invalidateAll or a result change, so the field always
            // reflects data.result after any of these.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringLengthData);
            this.mboundView5.setTextColor(stringLengthDataResultAndroidColorColorAccent);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a pass that includes 0x40, that is after invalidateAll and not after
            // setData. The after-text callback and the inverse listener for data.result are
            // attached together in this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback426, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMaxLengthString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;



        // sourceId is not consulted; the only callback created here uses id 1. When no data object
        // is bound, the edit is not reported anywhere.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.drugMarkEditViewInfoInputChanged(this.etInput, callbackArg_0);
        }
    }
    /**
     * Inverse side of the two-way binding on data.result. The text watcher installed in
     * executeBindings calls onChange when the text changes, and the current text is then copied
     * into the item with setResult. Nothing is written while no data object is set.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // etInput
            android.widget.TextView etInput = LayoutBaseitemDrugEditMarkInputAdviceBindingImpl.this.etInput;
            // read etInput text
            java.lang.String etInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);

            if (data != null) {
                data.setResult(etInputGetText);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.subTitle
        flag 3 (0x8L): data.hint
        flag 4 (0x10L): data.result
        flag 5 (0x20L): data.maxLength
        flag 6 (0x40L): null
        flag 7 (0x80L): data.result length is 0
        flag 8 (0x100L): data.result length is greater than 0
    flag mapping end*/
}
