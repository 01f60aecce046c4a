/*
 * Binds one editable visit-fee row: a DoctorVisitFee supplies the amount and duration shown in two
 * edit fields, and the adapter supplies the row's position for a label. Setters record which input
 * changed as a bit in mDirtyFlags and schedule a rebind. executeBindings then snapshots and clears
 * those bits and refreshes only the views whose inputs changed. Text typed into the amount field
 * flows back into the bound DoctorVisitFee through an inverse-binding listener, and clicking that
 * field requests focus for it. The bound object is also observed, so its own change notification
 * can trigger a refresh.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tendcloud.dot.DotOnclickListener;

public class ItemVisitModifyBindingImpl extends ItemVisitModifyBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    /**
     * Dirty bits are 0x1 for the data object, 0x2 for the adapter and 0x4 for a full refresh;
     * starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback375;

    public ItemVisitModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout holds four bound views, which are mapped into the bindings array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVisitModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setData uses it to observe the DoctorVisitFee;
        // array slots 3, 2 and 0 become the amount field, the minute field and the container.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view has been resolved from the bindings array.
        this.etMoney.setTag(null);
        this.etNetMinute.setTag(null);
        this.llMoney.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback375 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty and schedules the first bind, which installs the listeners and
        // fills all of the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x4 alone passes every mask
                // in executeBindings (0x7, 0x5 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or change notification until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 are the adapter and data variables; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.ArrayListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.DoctorVisitFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.ArrayListAdapter Adapter) {
        // A new adapter only affects the position label, so it sets bit 0x2; that bit is covered
        // by the label's 0x7 mask but not by the 0x5 mask of the edit fields.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.DoctorVisitFee Data) {
        // Registering under local field 0 makes change notifications from this object arrive in
        // onFieldChange with localFieldId 0.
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
                // Slot 0 is the only registered object, so every other slot returns false and
                // requests no rebind.
                return onChangeData((com.elrivia.sun.entity.DoctorVisitFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.DoctorVisitFee Data, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the data dirty; a change reported under
            // any other property id returns false and leaves the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while views are being updated
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMoney = null;
        com.elrivia.sun.ui.adapter.core.ArrayListAdapter adapter = mAdapter;
        int adapterIndexOfImplDataCount0 = 0;
        com.elrivia.sun.entity.DoctorVisitFee data = mData;
        java.lang.String javaLangStringTime = null;
        long dataDuration = 0;
        java.lang.String tmp1AdapterIndexOfImplDataCount02 = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the label; only 0x1 or 0x4 rereads the data
        // fields.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With no data the amount stays null and the duration stays 0, so the minute field
                // shows "0".
                if (data != null) {
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read String.valueOf(data.duration)
                javaLangStringTime = java.lang.String.valueOf(dataDuration);
            }
            // Without an adapter the index stays 0, and the label shows position 1. For example,
            // an adapter that returns index 2 for this data gives label number 3.
            if(adapter!= null) {
                // read adapter.indexOfImpl(data)
                adapterIndexOfImplDataCount0 = adapter.indexOfImpl(data);
            }
            // shown position is one-based
            adapterIndexOfImplDataCount0++;
            tmp1AdapterIndexOfImplDataCount02 = "时间" + adapterIndexOfImplDataCount0 + "：";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh, so they are installed once and not
            // replaced on every data change.
            this.etMoney.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback375));
            // Only the after-change hook is supplied, and it writes the typed amount back into the
            // data.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataMoney);
            // The duration is shown as its decimal string from String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNetMinute, javaLangStringTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tmp1AdapterIndexOfImplDataCount02);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clicking the amount field gives it focus
        android.widget.EditText etMoney = this.etMoney;
        // sourceId is not checked because this binding creates only one callback, with id 1.
        if (etMoney != null) {
            etMoney.requestFocus();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mData at call time, so an edit goes to whichever DoctorVisitFee is bound when the
        // text changes, not to the one bound when the listener was installed.
        @Override
        public void onChange() {
            // data.money = text of etMoney
            java.lang.String etaAndroidxDatabindingAdaptersTextViewBindingAdaptergetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            com.elrivia.sun.entity.DoctorVisitFee data = mData;

            // The loop body runs at most once: it returns after storing the text, or it breaks
            // when no data is bound and the edit is dropped.
            while(true) {
                if (data != null) {


                    data.setMoney(etaAndroidxDatabindingAdaptersTextViewBindingAdaptergetTextString);
                    return;

                }

                break;

            }
        }
    };
}
