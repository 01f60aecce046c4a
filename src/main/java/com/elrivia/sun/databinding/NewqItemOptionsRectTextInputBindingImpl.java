/*
 * Binds one option row, made of a label and a text field, to an Options object and writes the
 * user's edits back into it. Setters record dirty bits and request a rebind. executeBindings later
 * copies the matching Options values into the views, choosing which views to touch from those
 * bits. Typing flows back in two steps: the inverse listener stores the text through
 * setInputContent, and the after-text callback then marks the option selected when the stored
 * content is non-empty, passing the adapter along. Clicks on the inner row or on the field only
 * move focus to the field.
 */
package com.elrivia.sun.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.google.common.base.Strings;
import com.tendcloud.dot.DotOnclickListener;

public class NewqItemOptionsRectTextInputBindingImpl extends NewqItemOptionsRectTextInputBinding implements ClickCallback.ClickListener, AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Inverse binding for the field's text. Each edit is copied into data.setInputContent; with no
     * data bound, the typed text is not stored anywhere.
     */
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            String inputContent = TextViewBindingAdapter.getTextString(inputText);
            // data
            Options data = mData;

            if ((data) != (null)) {
                data.setInputContent(inputContent);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means data was replaced or reported a whole change, 0x2 means the adapter
     * was replaced, 0x4 means data field 46 changed, and 0x8 means a full rebind including
     * listeners. The field starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public NewqItemOptionsRectTextInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the four bound views of the layout, at indices 0 to 3, before the
        // private constructor wires them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsRectTextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the EditText and index 1 is the label, both handed to the base class; indices
        // 0 and 2 are the two LinearLayouts kept here. A local field count of 1 gives one observed
        // slot, slot 0, which setData fills with the Options.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                );
        // Clears the tags that mapBindings used to find each view.
        this.inputText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 1);
        // Source ids 1 (inner row) and 3 (field) are told apart in _internalCallbackOnClick; id 2
        // marks the text watcher.
        mCallback41 = new ClickCallback(this, 3);
        mCallback40 = new AfterTextChanged(this, 2);
        // Must come last, so that the first executeBindings pass sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone passes both the 0x9 and 0xd tests in
                // executeBindings, so every view is bound again.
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
        // Ids 3 and 24 are the same ids the two setters announce through notifyPropertyChanged;
        // any other id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // The adapter is only stored here. executeBindings never tests 0x2, so a new adapter
        // changes no view; it is read only when the after-text callback runs.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Options Data) {
        // Moves the slot 0 observation from the previous Options to this one, so onFieldChange
        // only hears from the current object.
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
        // Slot 0, which holds data, is the only observed slot; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Options data, int fieldId) {
        // Field id 0 means all properties changed, so it sets 0x1 and rebinds everything taken
        // from data. Id 46 sets 0x4, which only refreshes the field's text. Any other field id is
        // ignored.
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
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputContent = null;
        int dataSize = 0;
        boolean dataEnabled = false;
        java.lang.String dataPlacehandle = null;
        boolean dataSelected = false;
        int dataOnly_number = 0;
        java.lang.String dataFirst_option_content = null;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.Boolean dataSelected1 = null;

        // 0xd covers data (0x1), field 46 (0x4) and a full rebind (0x8). For example, flags 0x4
        // pass this test but fail the 0x9 test below, so only inputContent is read and only the
        // field's text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    dataSize = data.getSize();
                    dataOnly_number = data.getOnly_number();
                    dataSelected1 = data.getSelected();
                    dataEnabled = data.isEnabled();
                    dataPlacehandle = data.getPlacehandle();
                    dataFirst_option_content = data.getFirst_option_content();
                }
                // A null Boolean, including the case where data is null, unboxes to false.
                dataSelected = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected1);
            }
            if (data != null) {
                dataInputContent = data.getInputContent();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputText.setEnabled(dataEnabled);
            this.inputText.setHint(dataPlacehandle);
            // With no data, dataSize stays 0 and is passed to setMaxLength as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            this.inputText.setSelected(dataSelected);
            this.mboundView0.setSelected(dataSelected);
            this.mboundView2.setSelected(dataSelected);
            this.tvOption.setEnabled(dataEnabled);
            this.tvOption.setSelected(dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataFirst_option_content);
            // dataOnly_number is applied directly as the raw input type value.
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataOnly_number);
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inputText.setOnClickListener((android.view.View.OnClickListener)DotOnclickListener.getDotOnclickListener((android.view.View.OnClickListener)mCallback41));
            // A single watcher carries both the after-text callback and the inverse listener, so
            // writing the text back and updating the selection share one hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback40
            , inputTextandroidTextAttrChanged)
            ;
            this.mboundView2.setOnClickListener((android.view.View.OnClickListener)DotOnclickListener.getDotOnclickListener((android.view.View.OnClickListener)mCallback39));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when its contents already
            // match. This stops the write from firing the watcher again after the user's own edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable editable) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.Options data = mData;
        // data.getInputContent()
        java.lang.String dataInputContent = null;
        // data.getInputContent().isNullOrEmpty()
        boolean dataInputContentIsNullOrEmpty = false;
        // data.setSelectedWrap()
        boolean dataSetSelectedWrap = false;

        // Selection follows whether the stored input is non-empty: null or "" gives false, and
        // "12" gives true. The code reads data.getInputContent() rather than the Editable, and
        // relies on the inverse listener having stored the text during onTextChanged, which runs
        // before this after-text step.
        dataSetSelectedWrap = false;
        if ((data) != (null)) {
            dataInputContent = data.getInputContent();

            dataInputContentIsNullOrEmpty = Strings.isNullOrEmpty(dataInputContent);
            dataSetSelectedWrap = !dataInputContentIsNullOrEmpty;
            data.setSelectedWrap(dataSetSelectedWrap, adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 (inner row) and source 3 (field) do the same thing, which is to focus the
        // field; any other id does nothing.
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
}
