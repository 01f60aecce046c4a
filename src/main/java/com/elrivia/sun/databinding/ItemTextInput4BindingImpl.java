/*
 * Binds an ItemTextInput2 model to a form row with a title, a subtitle, a scrolling input box and
 * a length counter, two-way for the input text. Replacing the model and property notices set bits
 * in mDirtyFlags. executeBindings reads those bits once, calls the affected getters and updates
 * only the views whose masks match. The counter text joins the result length and the maximum
 * length. data.enabled drives the enabled state and is passed to ViewBindingAdapters.visibility
 * for the counter. Edits return to the model through the inverse listener, whose watcher is
 * attached on the 0x80 bit that invalidateAll sets.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemTextInput4BindingImpl extends ItemTextInput4Binding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // data
            ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((String) (callbackArg_0)));
            }
        }
    };

    public ItemTextInput4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views. Index 0 is the root, 1 the inner LinearLayout, 2 the
        // title, 3 the subtitle, 4 the input and 5 the counter, as assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextInput4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the model, registered in setData.
        super(bindingComponent, root, 1
            , (EditTextWithScrollView) bindings[4]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, the bit every mask includes, so the first
        // pass sets every view and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting any pending bits loses nothing, since every mask contains 0x80.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted; any other id returns false.
            if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemTextInput2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves observation to the new model, so a replaced model's notices stop arriving.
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
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    /**
     * Seven property ids map to bits 0x1 through 0x40, matching the flag mapping below. For
     * example, id 48 sets 0x10, which matches only 0x91, so only the input type is reapplied. No
     * id sets a bit for enabled or showred, so those refresh only with 0x1 or 0x80.
     */
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataInputType = 0;
        // Copies and clears the flags under the lock, so notices that arrive during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.isShowred()
        boolean dataIsShowred = false;
        // data.isShowred() ? VISIBLE : GONE
        int dataIsShowredViewVISIBLEViewGONE = 0;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.hint
        String dataHint = null;
        // data.enabled
        boolean dataEnabled = false;
        // data.title
        String dataTitle = null;
        // data.subTitle
        String dataSubTitle = null;
        // data.getResult().length() + '/' + data.getMaxLength() + unit suffix
        String dataGetResultLengthDataGetMaxLength = null;
        // data.getResult().length()
        int dataGetResultLength = 0;
        // data.getResult()
        String dataGetResult = null;
        // data
        ItemTextInput2 data = mData;
        // data.getResult() != null
        boolean dataResultJavaLangObjectNull = false;
        // data.getMaxLength()
        int dataMaxLength = 0;



        // 0xff covers all the notification bits plus 0x80; with none set, no getter runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is a property bit plus 0x1 and 0x80. With a null model the locals keep
            // their defaults: null strings, enabled false, input type 0 and max length 0.
            if ((dirtyFlags & 0x83L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataInputType = data.getInputType();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataIsShowred = data.isShowred();
                        dataEnabled = data.isEnabled();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataIsShowred) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.isShowred() ? VISIBLE : GONE
                    dataIsShowredViewVISIBLEViewGONE = dataIsShowred ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Result and max length are read together because the counter needs both, and 0xe1
            // covers a change to either one. Example: result "abc" with max length 20 gives "3/20"
            // followed by the suffix character. A null result counts as length 0, and a null model
            // gives "0/0" with the suffix.
            if ((dirtyFlags & 0xe1L) != 0) {



                        if (data != null) {
                            // read data.getResult()
                            dataGetResult = data.getResult();
                            // read data.getMaxLength()
                            dataMaxLength = data.getMaxLength();
                        }


                        dataResultJavaLangObjectNull = (dataGetResult) != (null);
                        if (dataResultJavaLangObjectNull) {
                            // read data.getResult().length()
                            dataGetResultLength = dataGetResult.length();
                        }


                        // read data.getResult().length() + '/' + data.getMaxLength() + unit suffix
                        dataGetResultLengthDataGetMaxLength = dataGetResultLength + "/" + dataMaxLength + "\u5b57";
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataSubTitle = data.getSubTitle();
                    }
            }
        }
        // In the 0x81 group, the enabled state goes to the input and the root, and the inner
        // LinearLayout becomes GONE when showred is false or the model is null.
        if ((dirtyFlags & 0x81L) != 0) {

            this.etInput.setEnabled(dataEnabled);
            this.mboundView0.setEnabled(dataEnabled);
            this.mboundView1.setVisibility(dataIsShowredViewVISIBLEViewGONE);
            ViewBindingAdapters.visibility(this.mboundView5, dataEnabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The input type read under 0x91 is applied only when the build SDK check passes; a
            // null model applies 0.
            if (getBuildSdkInt() >= 3) {

                this.etInput.setInputType(dataInputType);
            }
        }
        // Max length is applied when its 0x20 bit, 0x1 or 0x80 is set; the counter text below also
        // uses it.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The library setter skips unchanged text, so a result written back by the inverse
            // listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.etInput, dataGetResult);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Null callbacks leave only the inverse listener attached to edits.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
        // Rebuilt on 0xe1, so a model notice for the result (0x40) or max length (0x20) refreshes
        // the counter.
        if ((dirtyFlags & 0xe1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataGetResultLengthDataGetMaxLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: data.title
        0x4L: data.subTitle
        0x8L: data.hint
        0x10L: data.inputType
        0x20L: data.maxLength
        0x40L: data.result
        0x80L: null
        0x100L: data.showred false
        0x200L: data.showred true
    flag mapping end*/
}
