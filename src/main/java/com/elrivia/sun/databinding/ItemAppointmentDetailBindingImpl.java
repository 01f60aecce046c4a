/*
 * Fills an appointment detail row from an AppointmentWrapper. It shows the display type, the
 * appointment's fee and image-text flag, the record handler's record info and the doctor's name.
 * Three objects are observed: the record in slot 0, the wrapper in slot 1 and the doctor in slot
 * 2. Each raises its own dirty bit on a whole-object notification. executeBindings walks from data
 * to data.data and then to its record and doctor, moving those two observers to the objects it
 * reaches, and writes only the TextViews whose mask matches the raised bits.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.AppointmentWrapper;

public class ItemAppointmentDetailBindingImpl extends ItemAppointmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 is the root, 1 tvMedcialRecord, 2 the unnamed doctor TextView, 3
        // tvType, 4 tvTime and 5 money. With no id table, every slot is found from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects. The base arguments are ordered money, record,
        // time, type, hence slots 5, 1, 4 and 3.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.money.setTag(null);
        this.tvMedcialRecord.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and is present in every mask below, so the first pass writes
                // all five TextViews.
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
        // Unknown ids return false; adapter and vh are only stored, since executeBindings reads
        // neither.
        if (24 == variableId) {
            setData((AppointmentWrapper) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((BaseListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AppointmentWrapper Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22, 0x23 and 0x26, so a new wrapper refreshes every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to BR._all; any narrower property id returns false, so no
        // rebind follows from it.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDataRecord((AppointmentRecord) object, fieldId);
            case 1 :
                return onChangeData((AppointmentWrapper) object, fieldId);
            case 2 :
                return onChangeDataDataDoctor((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDataRecord(AppointmentRecord DataRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(AppointmentWrapper Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDataDoctor(PItemDoctor DataDoctor, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock lets a change that arrives during
            // binding set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ItemAppointmentDetail.data
        com.elrivia.sun.vm.AppointmentWrapper data = mData;
        // Values
        java.lang.String dataAppointmentNeed_pay = null;
        boolean dataAppointmentImageText = false;
        boolean timeVisible = false;
        java.lang.String dataDisplayType = null;
        AppointmentOrderDetail dataAppointment = null;
        AppointmentOrderDetail dataData = null;
        AppointmentRecord dataDataRecord = null;
        AppointmentRecordHandler dataDataRecordHandler = null;
        java.lang.String dataDataRecordHandlerRecordInfo = null;
        java.lang.String typeText = null;
        java.lang.String timeText = null;
        java.lang.String moneyText = null;
        PItemDoctor dataDoctor = null;
        java.lang.String doctorText = null;

        // 0x27 covers the all, data, record and doctor bits; the nested masks decide which chains
        // are re-read.
        if ((dirtyFlags & 0x27L) != 0) {


                // The display type, appointment, fee and time texts depend only on the wrapper, so
                // they are re-read only for the data or all bit. Java string concatenation renders
                // null as "null", so with data null, typeText is the fixed prefix followed by
                // "null".
                if ((dirtyFlags & 0x22L) != 0) {
                        if (data != null) {
                                // read data.displayType
                                dataDisplayType = data.getDisplayType();
                                // read data.appointment
                                dataAppointment = data.appointment;
                        }
                        // read "咨询类型:" + data.displayType
                        typeText = ("咨询类型:" + (dataDisplayType));
                        // With appointment null, imageText stays false. The time row is then shown
                        // with the fixed time label, and the fee reads its prefix followed by
                        // "null".
                        if (dataAppointment != null) {
                                // read data.appointment.imageText
                                dataAppointmentImageText = dataAppointment.isImageText();
                                // read data.appointment.need_pay
                                dataAppointmentNeed_pay = dataAppointment.getNeed_pay();
                        }
                        if((dirtyFlags & 0x22L) != 0) {
                            if(dataAppointmentImageText) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read !data.appointment.imageText
                        timeVisible = !dataAppointmentImageText;
                        // read data.appointment.imageText ? "" : "咨询时间:等待医生提供"
                        timeText = dataAppointmentImageText ? "" : "咨询时间:等待医生提供";
                        // read "费用:￥" + data.appointment.need_pay
                        moneyText = ("费用:￥" + (dataAppointmentNeed_pay));
                }
                // read data.data
                dataData = ((data) != null) ? data.getData() : null;
        // data.data is re-read for any matching bit, so a change to the record or doctor alone
        // still starts from the current wrapper.
        if ((dirtyFlags & 0x23L) != 0) {

                if (dataData != null) {
                        // read data.data.record
                        dataDataRecord = dataData.getRecord();
                }
                // Moves the record observer to the record reached now; if data, data.data or the
                // record is null, the slot holds null and no record is watched.
                updateRegistration(0, dataDataRecord);


                        // read data.data.record.handler
                        dataDataRecordHandler = (dataDataRecord != null) ? dataDataRecord.handler : null;

                // A null at any link leaves the record info null, so tvMedcialRecord shows no
                // text.
                if (dataDataRecordHandler != null) {
                        // read data.data.record.handler.recordInfo
                        dataDataRecordHandlerRecordInfo = dataDataRecordHandler.getRecordInfo();
                }
        }
        // Example: a doctor notifying _all raises 0x4. Mask 0x27 matches but 0x22 and 0x23 do not,
        // so data.data is fetched again and only the doctor's name is re-read and written to
        // mboundView2.
        if ((dirtyFlags & 0x26L) != 0) {

                    // read data.data.doctor
                    dataDoctor = ((dataData) != null) ? dataData.getDoctor() : null;
                    // As with the record, the doctor observer in slot 2 follows whichever doctor
                    // object is reached, or none.
                    updateRegistration(2, dataDoctor);
                    // read "预约医生:" + data.data.doctor.name
                    doctorText = ("预约医生:" + ((dataDoctor) != null ? dataDoctor.getName() : null));
        }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeText);
            // timeVisible is the negation of imageText and is passed to the project's visibility
            // adapter for tvTime.
            ViewUtils.ViewBindingAdapters.visibility(this.tvTime, timeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs for the record bit as well as the data and all bits, because the record info is
            // the only text that depends on the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedcialRecord, dataDataRecordHandlerRecordInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data.record
        flag 1 (0x2L): data
        flag 2 (0x4L): data.data.doctor
        flag 5 (0x20L): all
        flag 6 (0x40L): !data.appointment.imageText
        flag 7 (0x80L): data.appointment.imageText
    flag mapping end*/
}
