/*
 * Binds one list item to a MgPerUnitInput model: a title, a text field whose edits are written
 * back into the model's result, a dialog whose selected text is shown and checked, and a pair of
 * radio buttons. Setters and observed model changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, reads only the model values the set bits
 * cover, and writes them into the views. Two observable slots are watched: slot 1 for the model
 * and slot 0 for the dialog the model returns. Clicks on the root frame and on btnTitle come back
 * through _internalCallbackOnClick with ids 1 and 2.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class ItemMgPerUnitBindingImpl extends ItemMgPerUnitBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    int _talking_data_codeless_plugin_modified;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.rate needs an id lookup; it is stored at index 9 of the bindings array and
        // becomes the third view handed to the superclass constructor.
        sViewsWithIds.put(R.id.rate, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etInput once the watcher is installed on the 0x80 pass. It
        // copies the current text into the model's result and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (text)));
            }
        }
    };
    // state variables
    private long mDirtyFlags = -1L;

    public ItemMgPerUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from root into an array, and each index must match the
        // cast applied to it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMgPerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the dialog and slot 1 the model,
        // matching the cases in onFieldChange. The three views must follow the order of the
        // superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.btnTitle.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        // Ties the root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback114 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 focuses the
        // text field and 2 opens the dialog's options.
        mCallback113 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 falls inside every mask tested in executeBindings, so the next pass rereads
            // every model value and also installs the click listeners and text watcher that only
            // this bit triggers. It also replaces the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet written to the views; executeBindings clears the
            // flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 96, 24 and 3, which tells the caller that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setRemoved((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.MgPerUnitInput) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so this call does not
     * refresh any view; setAdapter does the same.
     */
    public void setRemoved(boolean Removed) {
        this.mRemoved = Removed;
    }
    public void setData(@Nullable com.elrivia.sun.vm.MgPerUnitInput Data) {
        // Moves slot 1's observation to the new model before storing it, so that the new object's
        // property changes reach onChangeData. The 0x2 bit is part of every model-reading mask, so
        // every model-dependent block runs again.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot, with slot 0 for the dialog and slot 1 for the model. Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDialog((com.elrivia.sun.vm.ItemRadioDialog) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.vm.MgPerUnitInput) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDialog(com.elrivia.sun.vm.ItemRadioDialog DataDialog, int fieldId) {
        // Field id 0 stands for a change of the whole dialog. It sets 0x1, which only the 0x83
        // blocks test, so only the selected text and its validity are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.MgPerUnitInput Data, int fieldId) {
        // Each known field id maps to one bit: 0 sets 0x2 and refreshes everything that depends on
        // the model, 123 sets 0x10 for the title, 97 sets 0x20 for the result, and 74 sets 0x40
        // for the maximum length. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the same lock, so a change reported while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = false;
        boolean Data_isChoose1s = false;
        boolean dataNotChoose1s = false;
        java.lang.String dialogSelectedItemText = null;
        boolean dialogTextValid = false;
        boolean resultValid = false;
        java.lang.String title = null;
        android.view.View.OnClickListener dataRadioButton2 = null;
        com.elrivia.sun.vm.ItemRadioDialog dialog = null;
        android.view.View.OnClickListener dataRadioButton1 = null;
        boolean dataIsEnabled = false;
        boolean dialogTextInvalid = false;
        boolean resultInvalid = false;
        com.elrivia.sun.vm.MgPerUnitInput data = mData;
        // Each local keeps its default (false, null or 0) when there is no model. For example,
        // with no model dataNotChoose1s becomes true, so the first radio button is checked, and
        // dialogTextValid stays false, so btnTitle is marked selected.
        int dataIs1Sshow = 0;
        java.lang.String dataResult = null;
        int dataMaxLength = 0;

        // 0xf3 is the union of every mask below, so the model is read only when some bit that
        // needs it is set. Example: with only 0x20 set, just the 0xa2 block runs, and later only
        // etInput and mboundView2 are updated.
        if ((dirtyFlags & 0xf3L) != 0) {

                if ((dirtyFlags & 0x92L) != 0) {
                        if (data != null) {
                            // read data.title
                            title = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x82L) != 0) {
                        if (data != null) {
                            // read data.RadioButton1()
                            dataRadioButton1 = data.RadioButton1();
                            // read data.visible
                            isVisible = data.isVisible();
                            // read data.RadioButton2()
                            dataRadioButton2 = data.RadioButton2();
                            // read data.isChoose1s
                            Data_isChoose1s = data.isChoose1s();
                            // read data.isEnabled()
                            dataIsEnabled = data.isEnabled();
                            // read data.is1Sshow()
                            dataIs1Sshow = data.is1Sshow();
                        }
                    // read !(data.isChoose1s)
                    dataNotChoose1s = !Data_isChoose1s;
                }
                // Runs when the model or its dialog changed. The dialog is read again first, so
                // that a model which now returns a different dialog is the one watched.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (data != null) {
                            // read data.getDialog()
                            dialog = data.getDialog();
                        }
                    // Points slot 0 at the dialog just read, so that the dialog's own changes (bit
                    // 0x1) keep arriving after the model swaps it.
                    updateRegistration(0, dialog);


                        if (dialog != null) {
                            // read data.getDialog().getSelectedItemText()
                            dialogSelectedItemText = dialog.getSelectedItemText();
                        }
                        // The model, not the dialog, decides whether the selected text is valid,
                        // so without a model the text counts as invalid.
                        if (data != null) {
                            // read data.isValid(data.getDialog().getSelectedItemText())
                            dialogTextValid = data.isValid(dialogSelectedItemText);
                        }
                    // read !(data.isValid(data.getDialog().getSelectedItemText()))
                    dialogTextInvalid = !(dialogTextValid);
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (data != null) {
                            // read data.result
                            dataResult = data.getResult();
                        }
                        // As with the dialog text, without a model the result counts as invalid,
                        // so resultInvalid is true.
                        if (data != null) {
                            // read data.isValid(data.result)
                            resultValid = data.isValid(dataResult);
                        }
                    // read !(data.isValid(data.result))
                    resultInvalid = !(resultValid);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (data != null) {
                            // read data.getMaxLength()
                            dataMaxLength = data.getMaxLength();
                        }
                }
        }

        // Only the full-invalidation bit reaches this block, so the listeners and the text watcher
        // are installed on invalidateAll passes and not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnTitle.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback114));
            // The last argument makes every edit of etInput call etInputandroidTextAttrChanged,
            // which writes the text into the model's result.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback113));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.btnTitle.setSelected(dialogTextInvalid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dialogSelectedItemText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The same resultInvalid value marks etInput selected and sets mboundView2's
            // visibility through ViewUtils.
            this.etInput.setSelected(resultInvalid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, resultInvalid);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Enabled state and touch focusability follow the same model flag, so both switch
            // together.
            this.etInput.setEnabled(dataIsEnabled);
            this.etInput.setFocusableInTouchMode(dataIsEnabled);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, isVisible);
            // The two radio buttons get opposite values of isChoose1s, so after each pass exactly
            // one of them is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataNotChoose1s);
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataRadioButton1));
            // is1Sshow's int goes straight to setVisibility, so it must be one of View's
            // visibility constants; the default of 0 used without a model is View.VISIBLE.
            this.mboundView7.setVisibility(dataIs1Sshow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, Data_isChoose1s);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataRadioButton2));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each ClickCallback was built with: 1 for the root frame and 2 for
        // btnTitle.
        switch(sourceId) {
            case 1: {
                // etInput != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (this.etInput) != (null);
                if (dataJavaLangObjectNull) {

                    // A tap anywhere on the root frame moves focus to the text field.
                    this.etInput.requestFocus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.vm.MgPerUnitInput data = mData;
                if (data != null) {
                    // data.getDialog()
                    com.elrivia.sun.vm.ItemRadioDialog dataDialog = data.getDialog();
                    if (dataDialog != null) {

                        // Nothing happens when there is no model or the model has no dialog.
                        // Otherwise the dialog receives the clicked view and the root's context to
                        // show its options.
                        dataDialog.showOptions(view, getRoot().getContext());
                    }
                }
                break;
            }
        }
    }
}
