/*
 * Keeps an EditText inside a LinearLayout row in step with an Options item: enabled state, hint,
 * maximum length, selected state, input type and text come from the item, and typed text goes back
 * into it. Setters and the observable change hook set bits in mDirtyFlags, with 0x1 for the item,
 * 0x2 the adapter, 0x4 an inputContent notification and 0x8 a full invalidate, then request a
 * rebind. executeBindings takes and clears the bits and updates only the views they cover. One
 * text watcher carries both the inverse listener, which stores the text, and the after-text
 * callback, which selects the item when that stored text is non-empty. A click on the row or on
 * the field focuses the field.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Options;
import com.google.common.base.Strings;
import com.tendcloud.dot.DotOnclickListener;

public class NewqItemOptionsRectInputBindingImpl extends NewqItemOptionsRectInputBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mInputTextClickCallback;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mAfterTextChangedCallback;
    @Nullable
    private final View.OnClickListener mRootClickCallback;
    /**
     * Inverse binding: copies the field's current text into the item's inputContent, skipped when
     * no item is bound.
     */
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataInput = TextViewBindingAdapter.getTextString(inputText);
            Options data = mData;
            if ((data != null)) {
                data.setInputContent(dataInput);
            }
        }
    };

    public NewqItemOptionsRectInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root LinearLayout at index 0 and the EditText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewqItemOptionsRectInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mInputTextClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mRootClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mAfterTextChangedCallback = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone sets off every block in executeBindings, since it is part of masks
                // 0x9, 0x8 and 0xd.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the after-text callback reads mAdapter when
            // it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Options Data) {
        // Observes the new item in slot 0 so its notifications come to onFieldChange.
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
                return onChangeData((Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Options Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes during this pass set new bits and
            // request another pass.
            mDirtyFlags = 0;
        }
        int dataSize = 0;
        java.lang.Boolean dataSelected = null;
        int dataOnly_number = 0;
        boolean dataIsEnabled = false;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.String dataPlacehandle = null;
        java.lang.String dataInputContent = null;

        // With no item, the defaults stand: disabled, no hint, size 0, unselected and input type
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.getSize()
                    dataSize = data.getSize();
                    // read data.getOnly_number()
                    dataOnly_number = data.getOnly_number();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                    // read data.placehandle
                    dataPlacehandle = data.getPlacehandle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.inputContent
                    dataInputContent = data.getInputContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.inputText.setEnabled(dataIsEnabled);
            this.inputText.setHint(dataPlacehandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            // Field and row take the same selected state; a null Boolean unboxes to false.
            this.inputText.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataSelected));
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(dataSelected));
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataOnly_number);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners go on only at full invalidate; they read mData, mAdapter and inputText
            // when they fire, so a new item needs no reinstall.
            this.inputText.setOnClickListener(DotOnclickListener.getDotOnclickListener(mInputTextClickCallback));
                // The after-text callback and the inverse listener share one text watcher on the
                // field.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mAfterTextChangedCallback, (androidx.databinding.InverseBindingListener)inputTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mRootClickCallback));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter's setText leaves the field untouched when the text already matches, so
            // writing back the same inputContent after typing does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // inputText != null
        boolean inputTextNotNull = false;
        // inputText != null
        boolean inputTextNotNull_1 = false;



        // Both ids focus the EditText, so tapping anywhere on the row or on the field itself moves
        // input focus there.
        switch(sourceId) {
            case 1: {
                inputTextNotNull_1 = (inputText) != (null);
                if (inputTextNotNull_1) {


                    inputText.requestFocus();
                }
                break;
            }
            case 3: {
                inputTextNotNull = (inputText) != (null);
                if (inputTextNotNull) {


                    inputText.requestFocus();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // localize variables for thread safety
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.Options data = mData;
        // data != null
        boolean dataNotNull = (data) != (null);
        // Selection follows the stored inputContent, not the editable, so it relies on the inverse
        // listener having already written the text: non-empty text selects the item, empty or null
        // deselects it, passing the current adapter along.
        if (dataNotNull) {
                // Strings.isNullOrEmpty(data.getInputContent())
                boolean dataGetInputContentIsNullOrEmpty = Strings.isNullOrEmpty(data.getInputContent());
                data.setSelectedWrap(!(dataGetInputContentIsNullOrEmpty), adapter);
        }
    }
}
