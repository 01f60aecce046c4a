/*
 * Binds one answer row (a root LinearLayout holding an EditText) to an observable ItemTextInput2
 * in both directions. Setting data, or a change notification from it, raises bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and pushes only the
 * matching properties onto the EditText: hint, IME options, input type, max length and text. Text
 * also flows back: a listener attached on a full invalidate writes each edit into data.result.
 * Every read and write of the flags happens while synchronized on this binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

public class ItemAnswerInputBindingImpl extends ItemAnswerInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etInput once executeBindings has attached it; if no data
        // object is bound, the typed text is dropped instead of stored.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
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

    public ItemAnswerInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: slot 0 is the root LinearLayout and slot 1 the
        // EditText, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnswerInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only data is watched, in registration slot 0,
        // which is why setData and onFieldChange both use slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        // Drops the lookup tag that the layout put on each bound view.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the EditText gets its initial values and its text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit and is part of every mask in executeBindings, so the next
                // pass refreshes all five properties; it is also the only bit that attaches the
                // text listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; no bit is raised, so no rebind follows, and executeBindings never
     * reads it.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Moves the observer from the previous data object to this one, so later property
        // notifications arrive through onFieldChange slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new data object re-reads all five properties
            // but does not attach the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Queues a rebind rather than binding at once, so several setters called in a row can
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // A notification for all properties is treated like a new data object and raises 0x1; each
        // known property id below raises only its own bit, and any other id returns false so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // data.hint
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // data.imeOptions
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // data.inputType
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // data.maxLength
            synchronized(this) {
                    // Example: a change to data.maxLength raises 0x40, and of the masks in
                    // executeBindings only 0x141 contains it, so setMaxLength is the only setter
                    // that runs.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // data.result
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and is handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ItemAnswerInput.data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        // Values
        java.lang.String dataResult = null;
        java.lang.String dataHint = null;
        int androidInputType = 0;
        int dataInputType = 0;
        int dataImeOptions = 0;
        int dataMaxLength = 0;

        // 0x1f9 is the union of every bit used here; inside, each getter runs only when its own
        // mask matches, and a null data object yields null text or 0.
        if ((dirtyFlags & 0x1f9L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        // read data.result
                        dataResult = ((data) != null) ? data.getResult() : null;
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        // read data.hint
                        dataHint = ((data) != null) ? data.getHint() : null;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        // read data.imeOptions
                        dataImeOptions = ((data) != null) ? data.getImeOptions() : 0;
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        // read data.maxLength
                        dataMaxLength = ((data) != null) ? data.getMaxLength() : 0;
                }
                // With data null, inputType falls back to 0 and that 0 is still applied to the
                // EditText below.
                if ((dirtyFlags & 0x121L) != 0) {
                        // read data.inputType
                        dataInputType = ((data) != null) ? data.getInputType() : 0;
                        // read android:inputType="@{data.inputType}"
                        androidInputType = dataInputType;
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.etInput.setHint(dataHint);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // IME options and input type are applied only when the base class's SDK level check
            // passes.
            if (getBuildSdkInt() >= 3) this.etInput.setImeOptions(dataImeOptions);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            if (getBuildSdkInt() >= 3) this.etInput.setInputType(androidInputType);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The library's setText adapter returns early when the text is unchanged, so a value
            // that the listener just wrote back does not replace identical text in the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // Only the all bit attaches the listener, which happens after construction or
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): data.hint
        flag 4 (0x10L): data.imeOptions
        flag 5 (0x20L): data.inputType
        flag 6 (0x40L): data.maxLength
        flag 7 (0x80L): data.result
        flag 8 (0x100L): all
    flag mapping end*/
}
