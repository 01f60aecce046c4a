/*
 * Binds one Options entry to a row made of a flow layout, a check box, a text field for typed
 * input and a second text view, and writes typed text back into the entry. setData registers the
 * entry for change notifications, sets a dirty bit and asks for a rebind. onFieldChange and
 * onChangeData turn the entry's notifications into dirty bits. executeBindings later reads those
 * bits, pulls fresh values from the entry and pushes them into the views. mDirtyFlags is the state
 * these paths share, and it is read and changed under the binding's own lock; typed text returns
 * to the entry through inputTextandroidTextAttrChanged, which is attached during a full rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemROptionsBindingImpl extends ItemROptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final org.apmem.tools.layouts.FlowLayout mboundView0;
    // copies the typed text back into data.inputContent
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputTextText = TextViewBindingAdapter.getTextString(inputText);
            com.elrivia.sun.entity.Options data = mData;
            if (data != null) {
                data.setInputContent(inputTextText);
            }
        }
    };

    public ItemROptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the layout into an array with indexes 0 to 3, which the private
        // constructor unpacks; both static tables passed here are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemROptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes inputText, 3 becomes remaining and 1 becomes tvOption. The leading 1 is
        // the count of observed local fields, matching the single registration slot 0 used by
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            );
        // Tags on the bound views are cleared after mapping; setRootTag then links the root to
        // this binding, and invalidateAll queues the first full bind.
        this.inputText.setTag(null);
        this.mboundView0 = (org.apmem.tools.layouts.FlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remaining.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: every earlier bit is replaced by 0x8, which
                // passes each test in executeBindings (masks 0x9, 0xd and 0x8), so all views
                // refresh and the text watcher is attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings sets the field back to
            // zero when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 3 and 24 change nothing and return false.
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
        // Only stores the adapter: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Registration slot 0 moves observation to the new entry (null included), so its later
        // notifications reach onFieldChange with localFieldId 0. The 0x1 bit then makes
        // executeBindings reread every entry value.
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
        // Field id 0 sets 0x1 as setData does, so every value is reread. Id 46 sets 0x4, which
        // passes only the 0xd mask and so refreshes just the input field's text. Any other id sets
        // no bit and returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBooleanSelectedJavaLangBoolean = false;
        com.elrivia.sun.entity.Options data = mData;
        int dataVisibility = 0;
        int dataSize = 0;
        int dataEditTextVisibility = 0;
        java.lang.String dataOptionCode = null;
        java.lang.String dataOptionCodeData8Data = null;
        java.lang.Boolean dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull = null;
        java.lang.String dataSecondOptionContentSecodeOptionContent = null;
        boolean dataEnabled = false;
        java.lang.String dataFirstOptionContent = null;
        java.lang.String dataInputContent = null;

        // 0x9 is 0x1 or 0x8: a new entry or a full rebind rereads every value except inputContent,
        // which has its own 0xd block. Without an entry, the locals keep their defaults: 0 for the
        // visibilities and size, false for enabled, and null for the strings.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.selectVisibility
                    dataVisibility = data.isSelectVisibility();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.editTextVisibility
                    dataEditTextVisibility = data.getEditTextVisibility();
                    // read data.optionCode
                    dataOptionCode = data.getOption_code();
                    // read data.selected
                    dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull = data.getSelected();
                    // read data.secondOptionContent
                    dataSecondOptionContentSecodeOptionContent = data.getSecond_option_content();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.firstOptionContent
                    dataFirstOptionContent = data.getFirst_option_content();
                }

                // option label as "code.content"
                dataOptionCodeData8Data = dataOptionCode + ".";
                // unbox data.selected, false when null
                dataBooleanSelectedJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataBooleanSelectedForNullLangBooleanDataBooleanSelectedJavaLangBooleanForNull);
                // Example: optionCode "A" and firstOptionContent "Red" give "A.Red". With no entry
                // both parts are null, and string concatenation yields "null.null".
                dataOptionCodeData8Data = dataOptionCodeData8Data + dataFirstOptionContent;
        }
        // 0xd is 0x1, 0x4 or 0x8, so the field text is reread on a new entry, on a full rebind, or
        // on the inputContent notification alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.inputContent
                    dataInputContent = data.getInputContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One unboxed selected value drives the selection of inputText and remaining and the
            // checked state of the check box, and dataEnabled enables all three views, so the row
            // changes state as a unit.
            this.inputText.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            this.inputText.setSelected(dataBooleanSelectedJavaLangBoolean);
            this.inputText.setVisibility(dataEditTextVisibility);
            this.mboundView0.setVisibility(dataVisibility);
            this.remaining.setEnabled(dataEnabled);
            this.remaining.setSelected(dataBooleanSelectedJavaLangBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remaining, dataSecondOptionContentSecodeOptionContent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvOption, dataBooleanSelectedJavaLangBoolean);
            this.tvOption.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataOptionCodeData8Data);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // On the first pass this text is set before the watcher below is attached, so loading
            // the stored value does not immediately run the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (bit 0x8). The three null callbacks leave just the
            // inverse listener, which writes edits back into the entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1 data, 0x4 data.inputContent, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
