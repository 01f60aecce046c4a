/*
 * Binds one form row to an ItemTextInput2 model: a title, a "+code" area field with its own click
 * handler, and an EditText whose hint, input type, max length, text and text colour come from the
 * model. setData registers the model at observer slot 0 and sets bit 0x1. onFieldChange turns each
 * property notification into one bit, and executeBindings reads only the properties whose bits are
 * set and pushes them to the views. Text typed into etInput flows back through an inverse listener
 * to data.setResult, and a click on the row container moves focus to etInput. All pending-change
 * state lives in mDirtyFlags, guarded by synchronizing on this.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemTextInput7BindingImpl extends ItemTextInput7Binding  implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both are null, so mapBindings locates every view through its layout tag rather than through
     * an id table or included layouts.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the title, and mboundView3 takes the same visibility as tvAreaPhone; like
     * the root mboundView0, they are taken from the tag-indexed bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback526;

    /**
     * mapBindings fills an array of 5 views, indexed 0 to 4 by their tags, which the private
     * constructor then unpacks.
     */
    public ItemTextInput7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextInput7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used by the data model; bindings[4]
        // becomes etInput and bindings[2] becomes tvAreaPhone in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the lookup tags once the views are captured leaves the view tags free, and
        // setRootTag then marks the root as owned by this binding.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAreaPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback526 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass; the ClickCallback created just before routes row clicks back here with source id
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so one full pass refreshes every
                // view and also installs the text watcher and row click listener, which run only
                // under this bit; assigning instead of OR-ing loses nothing because 0x100 already
                // covers the other bits.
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
        boolean variableSet = true;
        // Id 3 stores the adapter and id 24 swaps the model; any other id returns false so the
        // caller knows this layout has no such variable.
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
        // Only stores the reference: no view reads mAdapter, so no dirty bit is set and no rebind
        // is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the slot-0 property observer from the previous model to the new one (none when
        // Data is null), so later notifications from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model refreshes every view except
            // the listener setup that needs 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Field id 0 means the whole model changed and reuses the setData bit; each later id maps
        // to one bit, e.g. title (123) sets 0x4, which executeBindings matches only through 0x105,
        // so only mboundView1 is re-set. Returning true asks for a rebind, and unmapped ids return
        // false and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nationCode
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hint
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // inputType
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // maxLength
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // result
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set adds fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null: null texts, 0 for
        // visibility, input type and max length, and false for enabled and valid.
        java.lang.String dataTitle = null;
        java.lang.String dataNationCode = null;
        android.view.View.OnClickListener dataOnClickListener = null;
        java.lang.String dataHint = null;
        int dataShowNation = 0;
        int androidIntegerDataResultValidBooleanInt2132100232Int2132099912 = 0;
        java.lang.String dataResult = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataValid = false;
        int dataMaxLength = 0;
        int dataInputType = 0;
        java.lang.Boolean dataEnabled = false;

        // 0x1fd is the union of all property masks below (0x100, 0x80, 0x40, 0x20, 0x10, 0x8, 0x4,
        // 0x1), so the model is read only when at least one of them is dirty.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (data != null) {
                        // read data.onClickListener
                        dataOnClickListener = data.getOnClickListener();
                        // read data.showNation
                        dataShowNation = data.getShowNation();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            // The code always gets a "+" prefix; with a null model or a null code, Java string
            // concatenation yields "+null".
            if ((dirtyFlags & 0x109L) != 0) {

                        // read "+" + data.nationCode
                        dataNationCode = ("+") + (((data) != null) ? data.getNationCode() : null);
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // The result and its validity are read together, and isValid is given the same freshly
            // read result that will be shown.
            if ((dirtyFlags & 0x181L) != 0) {

                        // read data.result
                        dataResult = ((data) != null) ? data.getResult() : null;
                        // read data.isValid(data.result)
                        dataValid = ((data) != null) ? data.isValid(dataResult) : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(dataValid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // The text colour is resolved from etInput's resources: colorPrimary when
                        // the result is valid, red_error otherwise, including when data is null.
                        androidIntegerDataResultValidBooleanInt2132100232Int2132099912 = androidx.databinding.ViewDataBinding.getColorFromResource(etInput, androidx.databinding.DynamicUtil.safeUnbox(dataValid) ? com.elrivia.sun.R.color.colorPrimary : com.elrivia.sun.R.color.red_error);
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
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            // enabled controls only focusability by touch, not setEnabled; a null Boolean unboxes
            // to false, leaving the field unfocusable by touch.
            this.etInput.setFocusableInTouchMode(androidx.databinding.DynamicUtil.safeUnbox(dataEnabled));
            // showNation is passed straight in as a visibility value, so the model must return
            // View.VISIBLE, INVISIBLE or GONE; the label and tvAreaPhone always share it.
            this.mboundView3.setVisibility(dataShowNation);
            // The model's listener is passed through getDotOnclickListener before it is attached
            // to the area field.
            this.tvAreaPhone.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            this.tvAreaPhone.setVisibility(dataShowNation);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // setInputType is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // With a null model the max length passed is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Text and colour are updated in the same block, so the colour always matches the
            // validity of the text just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(androidIntegerDataResultValidBooleanInt2132100232Int2132099912);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full refresh; the one non-null hook is the inverse listener,
            // which forwards every edit to onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            // A tap anywhere on the row goes through mCallback526 to _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback526));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaPhone, dataNationCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etInput
        android.widget.EditText etInput = this.etInput;
        // The field is read into a local before use, so the check and the requestFocus call see
        // the same view.
        if (etInput != null) {
            etInput.requestFocus();
        }
    }
    // Listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads etInput's current text and writes it to data.result; edits made while no model is
        // set are dropped. If the model then announces result (id 97), bit 0x80 sets the text
        // again, and TextViewBindingAdapter.setText leaves the view untouched when the text is
        // unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of data.result
            java.lang.String etInputAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(etInputAndroidTextAttrChanged);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
