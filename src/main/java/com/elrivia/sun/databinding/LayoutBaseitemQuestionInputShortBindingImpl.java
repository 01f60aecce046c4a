/*
 * Binds an ItemTextInput2 item to a short input layout made of a clickable root, the EditText
 * etOthers and a counter text. setData registers the item as observed field 0, and onFieldChange
 * sets bits for maxLength, hint, inputType and result. executeBindings reads and clears those bits
 * and updates only the affected views. Edits in etOthers flow back into data.result through an
 * inverse listener, and taps on the root or on the input both move focus to etOthers. The adapter
 * and view-holder variables are stored but never schedule a rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class LayoutBaseitemQuestionInputShortBindingImpl extends LayoutBaseitemQuestionInputShortBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views are taken by index: 0 is the root and 2 the counter text, while etOthers is
     * index 1 in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * mCallback84 carries source id 2 for etOthers, and mCallback83 carries source id 1 for the
     * root. Both end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Reverse half of the text binding: each change in etOthers copies its current string into
     * data.result, and the edit is dropped when no item is set.
     */
    private androidx.databinding.InverseBindingListener etOthersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOthers);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public LayoutBaseitemQuestionInputShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root, etOthers and the counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBaseitemQuestionInputShortBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // One observed field, the data item at index 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
        );
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback83 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit here. Every value mask in executeBindings includes it,
            // and it alone attaches the click and text listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are 24 for data, 133 for vh and 3 for adapter. Any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        } else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is only stored. No dirty bit or rebind follows, so setting it never changes
        // the views.
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the change observer to the new item, so its property changes reach onFieldChange
        // as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // The view holder is only stored, with no rebind.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Property ids become bits per the mapping below: 0 means the whole object, 74 maxLength,
        // 41 hint, 48 inputType and 97 result. Enabled has no bit, so it is read only when 0x1 or
        // 0x80 is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so changes made during the pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResult = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataResultJavaLangObjectNullFalseDataResultNotEquals = false;
        int dataMaxLength = 0;
        boolean dataResultJavaLangObjectNull = false;
        int dataInputType = 0;
        java.lang.String dataHint = null;
        int dataResultInt = 0;
        boolean dataEnabled = false;

        java.lang.String integerValueOfDataResultInt = null;
        boolean dataResultJavaLangObjectNullFalseDataResultEquals = false;
        java.lang.String stringValueOfDataResultIntDataMaxLength = null;

        java.lang.String integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength = null;

        // 0xf9 combines data, maxLength, hint, inputType, result and full refresh.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0xc9 means data, maxLength, result or full refresh. Result and maxLength are read
            // together because both feed the counter.
            if ((dirtyFlags & 0xc9L) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
            }


            // read data.result.length()
            dataResultInt = dataResult != null ? dataResult.length() : 0;
            // 0xc1 means data, result or full refresh. The null check records bit 0x200 for a
            // non-null result or 0x100 for null, and that choice steers the selected-state step
            // after the batch.
            if ((dirtyFlags & 0xc1L) != 0) {


                // read data.result != null
                dataResultJavaLangObjectNull = (dataResult) != (null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (dataResultJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }


            // read (data.result.length() + "/")
            integerValueOfDataResultInt = (java.lang.String.valueOf(dataResultInt)) + ("/");


            // read ((data.result.length() + "/") + data.maxLength)
            stringValueOfDataResultIntDataMaxLength = (integerValueOfDataResultInt) + (dataMaxLength);


            // read (((data.result.length() + "/") + data.maxLength) + "\u5b57")
            integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength = (stringValueOfDataResultIntDataMaxLength) + ("\u5b57");
            // 0x91 means hint, data or full refresh.
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            // 0x81 means only data or full refresh, since enabled has no bit of its own.
            if ((dirtyFlags & 0x81L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            // 0xa1 means inputType, data or full refresh.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.inputType
                    dataInputType = data.getInputType();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {


            // read data.result.equals("")
            dataResultJavaLangObjectNullFalseDataResultEquals = dataResult != null ? (dataResult).equals("") : false;


            // read !data.result.equals("")
            dataResultJavaLangObjectNullFalseDataResultNotEquals = !dataResultJavaLangObjectNullFalseDataResultEquals;
        }
        // Selected ends up true only for a non-null, non-empty result. A null result gives false
        // here, "" gives false from the equals test, and "ab" gives true.
        if ((dirtyFlags & 0xc1L) != 0) {


            // read data.result != null ? !data.result.equals("") : false
            dataResultJavaLangObjectNullFalseDataResultNotEquals = dataResultJavaLangObjectNull ? dataResultJavaLangObjectNullFalseDataResultNotEquals : false;
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // api target 1

            this.etOthers.setEnabled(dataEnabled);
        }
        // 0x89 means maxLength, data or full refresh. On a full pass the length limit is applied
        // before the text is set further down.
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etOthers, dataMaxLength);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            this.etOthers.setHint(dataHint);
        }
        if ((dirtyFlags & 0xa1L) != 0) {


            // setInputType runs only when the SDK level reported by getBuildSdkInt is at least 3.
            if (getBuildSdkInt() >= 3) {

                // api target 3

                this.etOthers.setInputType(dataInputType);
            }
        }
        // Focus click handlers and the text watcher are attached once, on the full refresh. They
        // read mData and etOthers when they fire, so a new item needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.etOthers.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback84));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etOthersandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback83));
        }
        // Selected state is updated before the text, and both follow the data and result bits.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.etOthers.setSelected(dataResultJavaLangObjectNullFalseDataResultNotEquals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataResult);
        }
        // The counter string is also built when only hint or inputType changed, but then
        // dataResult and dataMaxLength keep their defaults and this mask stops it from reaching
        // the view. For example, result "abc" with maxLength 50 shows "3/50" followed by the fixed
        // suffix character.
        if ((dirtyFlags & 0xc9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integerValueOfDataResultIntIntStringValueOfDataResultIntDataMaxLengthStringValueOfDataResultIntDataMaxLength);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): unused
        flag 2 (0x4L): unused
        flag 3 (0x8L): data.maxLength
        flag 4 (0x10L): data.hint
        flag 5 (0x20L): data.inputType
        flag 6 (0x40L): data.result
        flag 7 (0x80L): null
        flag 8 (0x100L): !(data.result != null)
        flag 9 (0x200L): data.result != null
       flag mapping end*/

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 2 comes from etOthers and source 1 from the root. Both request focus on etOthers,
        // so a tap anywhere on the row moves focus into the input.
        switch (sourceId) {
            case 2: {
                EditText etOthers = this.etOthers;
                if (etOthers != null) {
                    etOthers.requestFocus();
                }
                break;
            }
            case 1: {
                EditText etOthers = this.etOthers;
                if (etOthers != null) {
                    etOthers.requestFocus();
                }
            }
            break;
        }
    }
}
