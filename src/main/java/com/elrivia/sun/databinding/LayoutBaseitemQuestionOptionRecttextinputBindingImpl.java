/*
 * Keeps the option row's views in step with an Options item and sends user input back into it.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. Typed text flows back
 * through the inverse listener into data.setInputContent. The after-text-changed callback then
 * calls setSelectedWrap with whether that content is non-empty, passing the adapter along. Clicks
 * on the input or on the inner container move focus to the input.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;

public class LayoutBaseitemQuestionOptionRecttextinputBindingImpl extends LayoutBaseitemQuestionOptionRecttextinputBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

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
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings on every edit. With no item
        // bound, the typed text is dropped; otherwise it is stored in the item.
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            //         is data.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            com.elrivia.sun.entity.Options data = mData;
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The bits mean: 0x1 item replaced or wholly changed, 0x2 adapter replaced, 0x4 change
     * reported for field id 46, 0x8 full invalidation. Starting at -1 keeps the binding pending
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public LayoutBaseitemQuestionOptionRecttextinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 collects the tagged views by index: 0 root LinearLayout, 1 tvOption, 2 inner
        // LinearLayout, 3 inputText. The private constructor picks them from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemQuestionOptionRecttextinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback353 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        mCallback352 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both data masks (0x9 and 0xd) and is the only bit that installs
                // listeners, so a full pass rewrites every view value and every listener.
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
        // Id 3 goes to setAdapter and id 24 to setData; any other id changes nothing and returns
        // false.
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
        // Bit 0x2 is not in any mask tested by executeBindings. The adapter is read only when text
        // changes, so replacing it redraws nothing.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Moves the observer in slot 0 from the previous item to this one, so that item's later
        // notifications reach onFieldChange. A null item just drops the observer.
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
        // A whole-object change marks 0x1 and rebinds everything read from the item. A change for
        // field id 46 marks only 0x4, which refreshes just the input text. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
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
            // The bits are copied and reset under the lock, so a bit set by another thread during
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetPlacehandle = null;
        java.lang.String dataGetFirst_option_content = null;
        int dataSize = 0;
        int dataGetOnly_number = 0;
        java.lang.Boolean dataSelected = null;
        boolean dataSelectedUnboxed = false;
        java.lang.String dataInputContent = null;
        com.elrivia.sun.entity.Options data = mData;
        boolean dataEnabled = false;

        // 0xd is 0x1|0x4|0x8 and 0x9 is 0x1|0x8. For example, after only a field-46 change
        // dirtyFlags is 0x4: 0x4 & 0x9 is 0, so only getInputContent is read, and only inputText's
        // text is set.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, the locals keep their defaults (false, null, 0), and those
                // defaults are what get applied to the views.
                if (data != null) {
                    // read data.placehandle
                    dataGetPlacehandle = data.getPlacehandle();
                    // read data.first_option_content
                    dataGetFirst_option_content = data.getFirst_option_content();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.only_number
                    dataGetOnly_number = data.getOnly_number();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }

                // read safeUnbox(data.selected)
                dataSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);
            }

            if (data != null) {
                // read data.inputContent
                dataInputContent = data.getInputContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.inputText.setEnabled(dataEnabled);
            this.inputText.setHint(dataGetPlacehandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            // One unboxed flag drives the selected state of the input, both containers and the
            // label; a null selected counts as false.
            this.inputText.setSelected(dataSelectedUnboxed);
            this.mboundView0.setSelected(dataSelectedUnboxed);
            this.mboundView2.setSelected(dataSelectedUnboxed);
            this.tvOption.setEnabled(dataEnabled);
            this.tvOption.setSelected(dataSelectedUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, dataGetFirst_option_content);
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataGetOnly_number);
            }
        }
        // Listeners are installed only on full invalidation. setTextWatcher swaps out the watcher
        // it installed earlier on this view, so watchers do not stack when invalidateAll runs
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputText.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback354));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback353, inputTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback352));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter skips the write when the text already matches. Echoing typed text
            // back after an inputContent change therefore neither rewrites the field nor fires the
            // watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both clickable areas move the focus to the input field
        switch(sourceId) {
            case 3: {
                android.widget.EditText inputText = this.inputText;
                boolean inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {
                    inputText.requestFocus();
                }
                break;
            }
            case 1: {
                android.widget.EditText inputText = this.inputText;
                boolean inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {
                    inputText.requestFocus();
                }
                break;
            }
        }
    }
    /**
     * This runs after the inverse listener has already stored the edit during the text change, so
     * getInputContent returns the new text. For example, typing "7" into an empty field passes
     * true, and deleting the last character passes false. The adapter is passed as it is and is
     * null if it was never set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.Options data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.inputContent is not empty
        boolean dataInputContentNotEmpty = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataInputContentNotEmpty = !com.google.common.base.Strings.isNullOrEmpty(data.getInputContent());
            data.setSelectedWrap(dataInputContentNotEmpty, ((com.elrivia.sun.ui.adapter.core.SortedListAdapter) (adapter)));
        }
    }
}
