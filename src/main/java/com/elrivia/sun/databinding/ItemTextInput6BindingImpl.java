/*
 * Binds an ItemTextInput2 model to a row holding a root LinearLayout, an EditText (etOthers) and a
 * counter TextView, and writes typed text back to the model. setData observes the model as field
 * 0, onFieldChange turns property notifications into dirty bits, and executeBindings uses the bits
 * to refresh only the affected views. Besides copying properties, the pass builds a "count/max字"
 * counter, sets a selected state that is true only for non-empty text, and shows the counter only
 * when the field is enabled and the maximum length is positive. Both click callbacks move focus to
 * the EditText.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ItemTextInput6BindingImpl extends ItemTextInput6Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback251;
    @Nullable
    private final View.OnClickListener mCallback252;
    /**
     * Bit layout: 0x1 is the whole model, 0x8, 0x10, 0x20 and 0x40 are single properties, and 0x80
     * is full invalidation; bits from 0x100 up exist only in executeBindings' local copy, where
     * they record derived branches.
     */
    private long mDirtyFlags = -1L;

    public ItemTextInput6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: bindings[0] is the root, [1] the EditText and [2] the counter TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextInput6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback251 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Id 1 goes on the root and id 2 on the EditText; _internalCallbackOnClick tells them
        // apart by this id.
        mCallback252 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone forces a full
                // refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the model, 133 the view holder and 3 the adapter; any other id returns
        // false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Like the adapter, the holder is only stored; executeBindings never reads it, so no
        // rebind is requested.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 ObjData, int fieldId) {
        // Field id 0 (all properties) maps to the whole-model bit; ids 74, 41, 48 and 97 map to
        // 0x8 through 0x40, and any other id returns false. Example: id 41 sets 0x10, which only
        // the 0x91 mask matches, so just the hint is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatDataResultMaxLength = null;
        java.lang.String stringFormatDataResultMaxLength0 = null;
        java.lang.String counterText = null;
        java.lang.String data0Result = null;
        int data0MaxLength = 0;
        boolean data0ResultNotNull = false;
        java.lang.String dataHint = null;
        boolean data0InputEnabled = false;
        int data0InputType = 0;
        boolean data0Enabled = false;
        boolean maxLengthPositive = true;
        com.elrivia.sun.vm.ItemTextInput2 data0 = mData;

        // 0xf9 covers every bit the pass acts on, so the read phase is skipped when none is set.
        if ((dirtyFlags & 0xf9L) != 0) {
            // Result and maximum length are read together because the counter needs both, so a
            // change to either one (0x40 or 0x8) rebuilds it.
            if ((dirtyFlags & 0xc9L) != 0) {
                if (data0 != null) {
                    // read data.result
                    data0Result = data0.getResult();
                    // read data.maxLength
                    data0MaxLength = data0.getMaxLength();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read data.result != null
                    data0ResultNotNull = (data0Result) != (null);
                    // Local-only flags: 0x200 records a non-null result and 0x100 a null one; only
                    // 0x200 is checked later.
                    if (data0ResultNotNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // character counter: data.result.length() + "/" + data.maxLength + "字"
                stringFormatDataResultMaxLength = (data0Result != null ? data0Result.length() : 0) + "/";
                // Example: result "abc" and maxLength 20 give "3/", then "3/20", then "3/20字"; a
                // null result counts as 0, so with no model the text is "0/0字".
                stringFormatDataResultMaxLength0 = stringFormatDataResultMaxLength + data0MaxLength;
                counterText = stringFormatDataResultMaxLength0 + "字";
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (data0 != null) {
                    // read data.hint
                    dataHint = data0.getHint();
                }
            }
            // The value passed to setEnabled is re-read only when the whole model changed or on
            // full invalidation.
            if ((dirtyFlags & 0x81L) != 0) {
                if (data0 != null) {
                    // read data.isEnabled()
                    data0InputEnabled = data0.isEnabled();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data0 != null) {
                    // read data.inputType
                    data0InputType = data0.getInputType();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data0 != null) {
                    // read data.enabled
                    data0Enabled = data0.isEnabled();
                }
                // 0x800 records that the field is enabled, which the counter-visibility rule below
                // needs; 0x400 is not read afterwards.
                if (data0Enabled) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // read data.result != null ? !data.result.equals("") : false
        boolean data0ResultNotEmpty = (dirtyFlags & 0x200L) != 0 ? !(data0Result != null ? data0Result.equals("") : false) : false;
        // read safeUnbox(data.maxLength) > 0
        if ((dirtyFlags & 0x800L) == 0 || data0MaxLength <= 0) {
            // maxLengthPositive stays true only when the enabled branch ran in this pass and the
            // maximum length is above zero; for example, enabled with maxLength 0 clears it.
            maxLengthPositive = false;
        }
        // Forces selected to false whenever the result was not refreshed in this pass or is null,
        // so it ends up true only for a non-null result that is not equal to "".
        if ((dirtyFlags & 0xc1L) == 0 || !data0ResultNotNull) {
            data0ResultNotEmpty = false;
        }
        // The counter shows only when 0x89 is dirty, the field is enabled and maxLength is above
        // zero: enabled with maxLength 50 shows it, and a disabled field hides it whatever the
        // length.
        boolean counterVisible = (dirtyFlags & 0x89L) != 0 ? (!data0Enabled ? false : maxLengthPositive) : false;

        if ((dirtyFlags & 0x81L) != 0) {
            this.etOthers.setEnabled(data0InputEnabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Under 0x89, a maxLength notification (0x8) both reapplies the limit and re-checks
            // the counter's visibility.
            TextViewBindingAdapter.setMaxLength(this.etOthers, data0MaxLength);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, counterVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.etOthers.setHint(dataHint);
        }
        // setInputType is applied only behind a minimum-SDK check on the build version.
        if ((dirtyFlags & 0xa1L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.etOthers.setInputType(data0InputType);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners never change, so they are set only on full invalidation: the EditText
            // gets callback 2 and the root gets callback 1, each passed through
            // DotOnclickListener.getDotOnclickListener.
            this.etOthers.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback252));
            TextViewBindingAdapter.setTextWatcher(this.etOthers, null, null, null, etOthersandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback251));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Selected state and text both come from the result read in this pass.
            this.etOthers.setSelected(data0ResultNotEmpty);
            TextViewBindingAdapter.setText(this.etOthers, data0Result);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // The counter is rewritten whenever the result, the maximum length or the whole model
            // changed, or on full invalidation.
            TextViewBindingAdapter.setText(this.mboundView2, counterText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases request focus on the same EditText; any other sourceId does nothing.
        switch(sourceId) {
            case 1 : {
                // callback: onClick
                // localize variables for thread safety
                EditText etOthers = this.etOthers;
                if (etOthers != null) {
                    etOthers.requestFocus();
                }
                break;
            }
            case 2 : {
                // callback: onClick
                // localize variables for thread safety
                EditText etOthers1 = this.etOthers;
                if (etOthers1 != null) {
                    etOthers1.requestFocus();
                }
                break;
            }
        }
    }
    /**
     * Inverse binding: each text change in etOthers is copied into data.setResult, and is ignored
     * while no model is set. If the model then notifies id 97, the 0xc1 and 0xc9 blocks rewrite
     * the text, which setText leaves alone when equal, and recount the counter.
     */
    private androidx.databinding.InverseBindingListener etOthersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.result = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOthers);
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
}
