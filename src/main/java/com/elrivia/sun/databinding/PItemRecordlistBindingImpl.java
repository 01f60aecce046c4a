/*
 * Fills an appointment record row from an AppointmentRecord and sends taps on the whole row to the
 * record's handler. setData registers the record, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, and invalidateAll sets bit 0x8. executeBindings reads the record's verify state plus the
 * handler's record text, gender, age and self flag whenever 0x1 or 0x8 is set. setAdapter and
 * setVh only store their values and request nothing, so changing them alone leaves the views as
 * they are.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

import com.tendcloud.dot.DotOnclickListener;

public class PItemRecordlistBindingImpl extends PItemRecordlistBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by resource id instead of a binding tag, landing in slots 7 to 10;
        // none of them receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patientRecordIdCardTagIcon, 7);
        sViewsWithIds.put(R.id.patientRecordIdCardTagText, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(com.elrivia.sun.R.id.line, 10);
    }
    // Not read or written by this class
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;

    public PItemRecordlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 for tagged views, 7 to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PItemRecordlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, since only mData is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is a ConstraintLayout kept privately as mboundView5 rather than handed to the
        // superclass.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.patientRecordNoIdCardTagIcon.setTag(null);
        this.selfText.setTag(null);
        this.sexText.setTag(null);
        // Associates this binding with the root view so a later bind call on it returns this
        // instance.
        setRootTag(root);
        // Source id 1; _internalCallbackOnClick does not read it.
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is absorbed because the 0x9 mask
                // rereads the record for either bit.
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
        // Ids 133, 3 and 24 select vh, adapter and data; any other id returns false and changes
        // nothing.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Stores only: no dirty bit, no notifyPropertyChanged and no rebind request, and
        // executeBindings never reads mVh.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // Same as setVh: stored only, never read during binding.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // Observes the new record in local slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Defers the view work to executeBindings, so several changes cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AppointmentRecord Data, int fieldId) {
        // Only fieldId 0 marks the record dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by setters that run during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHandlerGetMyself = false;
        com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler dataHandler = null;
        java.lang.String dataHandlerGetRecord = null;
        java.lang.String dataHandlerGetGenderByChinese = null;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        java.lang.String dataHandlerSAge = null;
        boolean dataIsnotVerify = false;
        boolean dataIsVerify = false;

        // 0x9 covers a data change (0x1) and a full invalidation (0x8). Example: a null record
        // leaves dataIsVerify false, so dataIsnotVerify is true; with no handler the three texts
        // stay null and dataHandlerGetMyself stays false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.isVerify()
                    dataIsVerify = data.isVerify();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // read !data.isVerify()
                dataIsnotVerify = !dataIsVerify;

            // read data.handler != null
            boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            // The handler is read only when the record is non-null, so this check also covers a
            // null record.
            if (dataHandlerJavaLangObjectNull) {


                // read data.handler.getMyself()
                dataHandlerGetMyself = dataHandler.getMyself();
                // read data.handler.getRecord()
                dataHandlerGetRecord = dataHandler.getRecord();
                // read data.handler.getGenderByChinese()
                dataHandlerGetGenderByChinese = dataHandler.getGenderByChinese();
                // read data.handler.getSAge()
                dataHandlerSAge = dataHandler.getSAge();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation because mCallback1 is fixed; a later setData (0x1)
            // leaves the listener in place, since 0x1 & 0x8 is zero.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, dataHandlerSAge);
            // setShow receives plain booleans: a verified record gives true here and false for
            // patientRecordNoIdCardTagIcon.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView5, dataIsVerify);
            // name shows the handler's getRecord() value, not a field read directly from the
            // record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataHandlerGetRecord);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.patientRecordNoIdCardTagIcon, dataIsnotVerify);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.selfText, dataHandlerGetMyself);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, dataHandlerGetGenderByChinese);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler dataHandler = null;
        // data
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        // Reads mData at tap time, so a tap acts on the record bound then; a null record or
        // handler makes the tap do nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                // Passes the root view's context rather than that of callbackArg_0.
                dataHandler.recordDetailInfo(getRoot().getContext());
            }
        }
    }
}
