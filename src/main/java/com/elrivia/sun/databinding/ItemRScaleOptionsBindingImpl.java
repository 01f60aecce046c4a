/*
 * Binds an Options entity to a FlowLayout holding an editable inputText and two TextViews, and
 * writes user edits back into the entity. Dirty bits drive executeBindings: 0x1 marks a new or
 * wholly changed entity, 0x4 marks a property-46 notice from the entity, and 0x8 marks a full
 * invalidation. Bits 0x1 or 0x8 refresh every view property, while 0x4 on its own only reapplies
 * inputText's text. 0x8 also installs the text watcher, whose listener copies typed text into the
 * entity through setInputContent. The adapter setter only stores its value.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRScaleOptionsBindingImpl extends ItemRScaleOptionsBinding  {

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

    public ItemRScaleOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the FlowLayout, and the super call below maps index
        // 2 to inputText, 3 to remaining and 1 to tvOption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRScaleOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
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
                // Bit 0x8 alone falls inside all three masks used in executeBindings (0x9, 0xd and
                // 0x8), so a full pass touches every view and reinstalls the watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 route to the two setters; any other id reports false.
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

    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable com.elrivia.sun.entity.Options Data) {
        // Moves the property observer from the previous Options to this one under local field 0;
        // notifyPropertyChanged(24) then tells listeners on this binding that its data variable
        // changed.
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
    /**
     * fieldId 0 means the whole object changed and forces a full refresh through 0x1; 46 sets 0x4,
     * which refreshes only the input text; any other id is ignored.
     */
    private boolean onChangeData(com.elrivia.sun.entity.Options Data, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Options data = mData;
        int dataSize = 0;
        int dataSelectVisibility = 0;
        boolean dataSelectedSafeUnbox = false;
        java.lang.Boolean dataSelected = null;
        java.lang.String dataInputContent = null;
        java.lang.String dataOptionCode = null;
        java.lang.String dataFirstOptionContent = null;
        java.lang.String dataSecondOptionContent = null;
        java.lang.String optionText = null;
        boolean dataEnabled = false;
        int dataEditTextVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so this block runs for any bit that affects a view here.
        if ((dirtyFlags & 0xdL) != 0) {

                // These reads are skipped when only 0x4 is set, which leaves their locals at
                // defaults that are not written out in that case.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (data != null) {
                        // read data.selectVisibility
                        dataSelectVisibility = data.isSelectVisibility();
                        // read data.size
                        dataSize = data.getSize();
                        // read data.editTextVisibility
                        dataEditTextVisibility = data.getEditTextVisibility();
                        // read data.option_code
                        dataOptionCode = data.getOption_code();
                        // read data.selected
                        dataSelected = data.getSelected();
                        // read data.second_option_content
                        dataSecondOptionContent = data.getSecond_option_content();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                        // read data.first_option_content
                        dataFirstOptionContent = data.getFirst_option_content();
                    }
                    // read (data.option_code + ".") + data.first_option_content
                    optionText = (dataOptionCode + ".") + dataFirstOptionContent;
                    // Example: option_code "A" and first_option_content "Yes" give "A.Yes", and
                    // null Options gives "null.null". safeUnbox turns a null selected into false.
                    dataSelectedSafeUnbox = ViewDataBinding.safeUnbox(dataSelected);
                }

                // inputContent is read for 0x4 as well as for 0x1 and 0x8, which lets a
                // property-46 notice refresh the text on its own.
                if(data != null) {
                    // read data.inputContent
                    dataInputContent = data.getInputContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputText.setEnabled(dataEnabled);
            // With null data, the size default of 0 is passed as the maximum length.
            TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
            this.inputText.setSelected(dataSelectedSafeUnbox);
            this.inputText.setVisibility(dataEditTextVisibility);
            this.mboundView0.setVisibility(dataSelectVisibility);
            this.remaining.setEnabled(dataEnabled);
            this.remaining.setSelected(dataSelectedSafeUnbox);
            TextViewBindingAdapter.setText(this.remaining, dataSecondOptionContent);
            TextViewBindingAdapter.setText(this.tvOption, optionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // writing back text the watcher just stored leaves the field as it is.
            TextViewBindingAdapter.setText(this.inputText, dataInputContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full passes, since one attachment is enough; the null callbacks
            // leave the inverse listener as the only handler.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in inputText; when mData is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of data.inputContent
            //         is data.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            com.elrivia.sun.entity.Options data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputContent(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
