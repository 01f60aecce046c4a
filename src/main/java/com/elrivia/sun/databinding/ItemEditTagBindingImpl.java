/*
 * Binds an ItemAutoInputHospital to a one-field input row, a PercentFrameLayout root that wraps a
 * LastInputEditText. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the matching
 * properties into the EditText. Text flows the other way through a two-way text watcher that
 * writes data.setResult and calls data.afterInputChanged. Touch and click callbacks reach
 * showDropDown2 and input focus through the numbered callback objects. data is observed through
 * local slot 0, so its property changes arrive in onFieldChange.
 */
package com.elrivia.sun.databinding;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.vm.ItemAutoInputHospital;

public class ItemEditTagBindingImpl extends ItemEditTagBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.TouchCallback.TouchListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final android.view.View.OnTouchListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the text back into data as its result;
        // with no data bound the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            ItemAutoInputHospital data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End of Inverse Binding Event Handlers

    public ItemEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the number of views collected: bindings[0] is the root
        // and bindings[1] the input, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds data through updateRegistration in
        // setData.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[1]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 2);
        mCallback15 = new com.elrivia.sun.generated.callback.TouchCallback(this, 3);
        mCallback13 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x40 so the first executeBindings also installs the listeners, which no other
        // bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings includes 0x40, so
                // one pass re-reads and re-applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed field or invalidateAll, counts as a
            // pending binding.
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
            setData((com.elrivia.sun.vm.ItemAutoInputHospital) variable);
        }
        else {
            // Ids other than 3 and 24 are left untouched and reported as not handled by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemAutoInputHospital Data) {
        // Moves the observer in slot 0 onto the new Data, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is included in every read mask of executeBindings, so a new data object
            // re-reads all of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemAutoInputHospital) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemAutoInputHospital Data, int fieldId) {
        // Each observed field id sets one bit that executeBindings tests: 41 sets 0x4 for the
        // hint, 48 sets 0x8 for inputType, 74 sets 0x10 for maxLength, 97 sets 0x20 for result,
        // and _all sets 0x1 to refresh all of them. No field id refreshes enabled alone, so it
        // changes only with a new data object, _all or invalidateAll.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        // Unknown field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHint = null;
        java.lang.String dataResult = null;
        boolean dataEnabled = false;
        int dataMaxLength = 0;
        int dataInputType = 0;
        // Values are read from this local copy of mData; when data is null the defaults above
        // (null hint and text, false, 0) are what reach the view.
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;

        // 0x7d is the union of all the read masks, so this block is skipped when no data-derived
        // bit is set.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Example: a field 48 change leaves dirtyFlags = 0x8; 0x8 & 0x49 is nonzero, so
                // only inputType is read and applied below, while hint, result, maxLength and
                // enabled keep their current view values.
                if ((dirtyFlags & 0x49L) != 0 && data != null) {
                    // read data.inputType
                    dataInputType = data.getInputType();
                }
                if ((dirtyFlags & 0x61L) != 0 && data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }
                if ((dirtyFlags & 0x45L) != 0 && data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
                if ((dirtyFlags & 0x51L) != 0 && data != null) {
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
                if ((dirtyFlags & 0x41L) != 0 && data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Enabled and focusable-in-touch-mode follow the same value, so a disabled input is
            // also not focusable in touch mode.
            this.etInput.setEnabled(dataEnabled);
            this.etInput.setFocusableInTouchMode(dataEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // setInputType is called only when getBuildSdkInt reports API level 3 or above.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        // Listeners and the root's selected state are set only on a full invalidation, because no
        // setter or field change sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.etInput.setOnTouchListener(mCallback15);
            // Installs one watcher that carries both the after-text callback (source 2) and the
            // inverse listener that copies text into data.result; the before-change and on-change
            // hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, etInputandroidTextAttrChanged);
            // Root clicks reach _internalCallbackOnClick through mCallback13, wrapped by
            // DotOnclickListener.getDotOnclickListener.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback13));
            this.mboundView0.setSelected(true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Forwards the edited text and the EditText itself to data.afterInputChanged; nothing
        // happens while no data is bound.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.afterInputChanged(callbackArg_0, etInput);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // etInput
        android.widget.EditText etInput = this.etInput;





        // A click anywhere on the root moves focus into etInput.
        if (etInput != null) {
            etInput.requestFocus();
        }
    }
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View view, android.view.MotionEvent event) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemAutoInputHospital data = mData;
        // view
        android.widget.EditText view1 = etInput;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // event
        android.view.MotionEvent event2 = null;
        // event.getAction() == MotionEvent.ACTION_UP
        boolean eventGetActionMotionEventACTION_UP = false;
        // MotionEvent.ACTION_UP
        int eventGetActionMotionEventACTION_UP2 = 0;
        // event.getAction() == MotionEvent.ACTION_UP
        boolean eventGetAction = false;
        // event.getAction() == MotionEvent.ACTION_UP && (data != null)
        boolean eventGetActionMotionEventACTION_UPDataJavaLangObjectNull = false;
        // data.showDropDown2(view)
        boolean dataShowDropDown2View = false;
        boolean dataShowDropDown2ViewDataEtInputBoolean = false;


        // The touch is consumed only when the event is ACTION_UP, data is bound and
        // showDropDown2(etInput) returns true. Any other case, such as ACTION_DOWN or a null
        // event, returns false, so the EditText handles the touch itself. The dropdown receives
        // etInput, not the view argument.
        if (event != null) {
            event2 = event;
            dataJavaLangObjectNull = (data) != (null);
            eventGetActionMotionEventACTION_UP2 = MotionEvent.ACTION_UP;
            eventGetAction = (event2.getAction()) == (eventGetActionMotionEventACTION_UP2);
            eventGetActionMotionEventACTION_UP = (true) && (eventGetAction);
            eventGetActionMotionEventACTION_UPDataJavaLangObjectNull = (eventGetActionMotionEventACTION_UP) && (dataJavaLangObjectNull);
            if (eventGetActionMotionEventACTION_UPDataJavaLangObjectNull) {




                dataShowDropDown2View = data.showDropDown2(view1);
            }
        }


        // When data is null or the event is null, dataJavaLangObjectNull stays false, so the
        // result is false and the never-computed dropdown value is not used.
        dataShowDropDown2ViewDataEtInputBoolean = dataJavaLangObjectNull ? dataShowDropDown2View : false;
        return dataShowDropDown2ViewDataEtInputBoolean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
