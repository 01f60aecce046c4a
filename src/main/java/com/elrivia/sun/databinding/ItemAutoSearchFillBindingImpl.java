/*
 * Keeps the search-fill input row in step with an observable ItemAutoInputSearchFill, and sends
 * the edit text's touch and text events and the root's click back to it. setData registers the
 * object in observer slot 0 and marks it dirty. A field notification reaches onChangeData, which
 * turns the field id into a dirty bit. executeBindings then copies and clears the bits and
 * reapplies only the parts whose bits are set. The listeners are attached under the full-rebind
 * bit, and the inverse text listener writes typed text back through setResult, so view and data
 * share the result value in both directions.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAutoInputSearchFill;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemAutoSearchFillBindingImpl extends ItemAutoSearchFillBinding  implements com.elrivia.sun.generated.callback.TouchCallback.TouchListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnTouchListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback198;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the view's current text into the bound object's result; while no data is bound,
        // the typed text is not stored anywhere. The local is typed ItemTextInput2, which compiles
        // only because ItemAutoInputSearchFill is assignable to it.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            ItemTextInput2 data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setResult(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x20
     * before any use.
     */
    private long mDirtyFlags = -1L;

    public ItemAutoSearchFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAutoSearchFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields, matching the single registration slot that
        // setData uses.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[1]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.elrivia.sun.generated.callback.TouchCallback(this, 3);
        mCallback197 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback198 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything: every branch mask in executeBindings includes it, and
                // it is the only bit that attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // 3: adapter, 24: data
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemAutoInputSearchFill) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable ItemAutoInputSearchFill Data) {
        // Moves the slot 0 observer to the new object, so field changes on the previous object no
        // longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed, then schedules the rebind that acts
        // on bit 0x1.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputSearchFill) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field id of the bound object to a dirty bit: 0 (the whole object) sets 0x1, maxLength
     * sets 0x4, hint sets 0x8 and result sets 0x10. Any other id returns false and leaves the view
     * unchanged, so visible and enabled are re-read only under 0x1 or 0x20.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputSearchFill Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // maxLength
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hint
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // result
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while the views
        // update set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsVisible = false;
        java.lang.String dataResult = null;
        boolean dataIsEnabled = false;
        int dataIsValidResultTextColor = 0;
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        java.lang.String dataHint = null;
        int dataMaxLength = 0;
        boolean dataIsValidResult = false;

        // 0x3d combines bits 0x1, 0x4, 0x8, 0x10 and 0x20; this class never sets bit 0x2. For
        // example, a hint change alone sets 0x8, so only the 0x29 checks pass and only setHint
        // runs.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With null data the defaults declared above are applied: false for visible and
                // enabled, a null hint and null text, and a max length of 0.
                if (data != null) {
                    // read data.visible
                    dataIsVisible = data.isVisible();
                    // read data.enabled
                    dataIsEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                    // read data.isValid(data.result)
                    dataIsValidResult = data.isValid(dataResult);
                }
                dirtyFlags |= dataIsValidResult ? 0x80L : 0x40L;
                // text color depends on whether the current input is valid
                dataIsValidResultTextColor = getColorFromResource(etInput, dataIsValidResult ? 2131099912 : 2131100232);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.visibility(mboundView0, dataIsVisible);
            // read etInput.setFocusableInTouchMode(dataIsEnabled)
            etInput.setFocusableInTouchMode(dataIsEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // read etInput.setMaxLength(data.getMaxLength())
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // read etInput.setHint(data.hint)
                this.etInput.setHint(dataHint);
        }
        // The listeners are bound under the full-rebind bit alone. The after-text callback and the
        // inverse listener share one text watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            // read etInput.setOnTouchListener(callback199)
            this.etInput.setOnTouchListener(mCallback199);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etInput, null, null, callback198, etInputandroidTextAttr)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback198
                , (androidx.databinding.InverseBindingListener)etInputandroidTextAttrChanged);
            // read mboundView0.setOnClickListener(callback197)
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback197));
        }
        // Colour and text are refreshed together whenever result or the whole object changes,
        // using the values read in the 0x31 branch above.
        if ((dirtyFlags & 0x31L) != 0) {
                etInput.setTextColor(dataIsValidResultTextColor);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(etInput, data.result)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View view, android.view.MotionEvent event) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // event.getAction()
        int eventAction = 0;
        // event.getAction() == android.view.MotionEvent.ACTION_UP
        boolean eventActionUp = false;
        // data.showDropDown2(etInput)
        boolean dataShowDropDown2EtInput = false;

        if (event != null) {
            eventAction = event.getAction();

            eventActionUp = (eventAction) == (android.view.MotionEvent.ACTION_UP);
            if (eventActionUp) {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    dataShowDropDown2EtInput = data.showDropDown2(etInput);
                }
            }
        }
        return dataShowDropDown2EtInput;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // etInput
        android.widget.EditText etInput = this.etInput;
        // etInput != null
        boolean etInputJavaLangObjectNull = false;

        etInputJavaLangObjectNull = (etInput) != (null);
        if (etInputJavaLangObjectNull) {
            etInput.requestFocus();
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemAutoInputSearchFill data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.afterInputChanged(editable, etInput);
        }
    }
}
