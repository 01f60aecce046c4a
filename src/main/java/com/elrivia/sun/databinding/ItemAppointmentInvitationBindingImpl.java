package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds one appointment invitation row. An AppointmentOrderList and its handler drive the texts,
 * visibility and buttons. A BaseListAdapter is held only so the cancel click can pass it on.
 */
public class ItemAppointmentInvitationBindingImpl extends ItemAppointmentInvitationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. bottom goes into slot 17, just
        // after the seventeen bound views 0–16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 17);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Bits: 0x1 record property changed, 0x2 data set, 0x4 adapter set, 0x8 full invalidation.
     * Bits 0x10–0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback381;

    public ItemAppointmentInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the seventeen expression-bound views plus bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0 watches data.record.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could find the views. They are cleared once
        // each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback382 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback383 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback381 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value. 0x8 lies
                // inside both the 0xa and 0xb masks, so every view rebinds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // An adapter-only change (0x4) also counts as pending, though no view reads it.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderList) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderList Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 rebinds every data-driven view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No view reads the adapter. It is read only when the cancel button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the row dirty. Other property ids of the record return
            // false and cause no rebind. 0x1 alone updates just the record name.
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
            // Snapshot and clear under the lock. A setter that runs during binding sets fresh bits
            // and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataRecordRecordName = null;
        com.elrivia.sun.entity.AppointmentRecord dataRecord = null;
        java.lang.String dataCancelReason = null;
        java.lang.String dataCancelTime = null;
        boolean dataShowFeeBtn = false;
        boolean dataIsShowCancelReason = false;
        java.lang.String javaLangStringCancelReasonText = null;
        int dataCancelVisibility = 0;
        boolean dataCanShare = false;
        java.lang.String javaLangStringCancelTimeText = null;
        java.lang.String javaLangStringFeeText = null;
        com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
        java.lang.String dataHandlerGetInvitationType = null;
        java.lang.String dataHandlerGetReason = null;
        java.lang.String dataHandlerGetMoney = null;
        android.view.View.OnClickListener dataHandlerGetLogisticsInfo = null;
        boolean showBottomDivider = false;
        com.elrivia.sun.entity.AppointmentOrderList data = mData;
        java.lang.String dataFee = null;
        java.lang.String dataHandlerShareBtnText = null;
        boolean dataHandlerShowLogisticsBtn = false;
        boolean showFeeText = false;
        boolean flexBoxVisible = false;
        boolean cancelOrLogistics = false;
        boolean dataCancel = false;
        java.lang.String dataHandlerGetGenderAndAge = null;
        boolean dataHandlerShowShareBtn = false;

        // 0xb = 0x8 | 0x2 | 0x1. A record change alone needs only this outer block.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa = 0x8 | 0x2: a full invalidation or a new data object.
            if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.cancelReason
                    dataCancelReason = data.getCancel_reason();
                    // read data.cancelTime
                    dataCancelTime = data.getCancel_time();
                    // read data.fee
                    dataFee = data.getMedical_status_display();
                    // read data.isShowCancelReason
                    dataIsShowCancelReason = data.isShow_cancel_reason();
                    // read data.canShare
                    dataCanShare = data.isCan_share();
                    // read data.handler
                    dataHandler = data.handler;
                }

                // read ("取消原因: ") + (data.cancelReason)
                javaLangStringCancelReasonText = ("取消原因: ") + (dataCancelReason);
                // read ("取消时间: ") + (data.cancelTime)
                javaLangStringCancelTimeText = ("取消时间: ") + (dataCancelTime);
                // read ("寄药单：￥") + (fee)
                javaLangStringFeeText = ("寄药单：￥") + (dataFee);
                // read !TextUtils.isEmpty(fee)
                showFeeText = !TextUtils.isEmpty(dataFee);

                // Without a handler every handler flag stays false. dataCancelVisibility stays 0,
                // which setVisibility treats as View.VISIBLE.
                if (dataHandler != null) {
                    // read data.handler.getInvitationType()
                    dataHandlerGetInvitationType = dataHandler.getInvitationType();
                    // read data.handler.CancelVisibility
                    dataCancelVisibility = dataHandler.CancelVisibility();
                    // read data.handler.isCancel
                    dataCancel = dataHandler.isCancel();
                    // read data.handler.showFeeBtn()
                    dataShowFeeBtn = dataHandler.showFeeBtn();
                    // read data.handler.getReason()
                    dataHandlerGetReason = dataHandler.getReason();
                    // read data.handler.getMoney()
                    dataHandlerGetMoney = dataHandler.getMoney();
                    // read data.handler.logisticsInfo()
                    dataHandlerGetLogisticsInfo = dataHandler.logisticsInfo();
                    // read data.handler.getShareBtnText()
                    dataHandlerShareBtnText = dataHandler.getShareBtnText();
                    // read data.handler.showShareBtn()
                    dataHandlerShowShareBtn = dataHandler.showShareBtn();
                    // read data.handler.showLogisticsBtn()
                    dataHandlerShowLogisticsBtn = dataHandler.showLogisticsBtn();
                    // read data.handler.getGenderAndAge()
                    dataHandlerGetGenderAndAge = dataHandler.getGenderAndAge();
                }

                // These bits go only into the local copy. Nothing below tests 0x10–0x200, so they
                // do not change the output.
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataCancel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataHandlerShowLogisticsBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if (data != null) {
                // read data.record
                dataRecord = data.getRecord();
            }
            // Moves the slot-0 observer onto the current record, or drops it when the record is
            // null. Record changes after setData then reach onFieldChange.
            updateRegistration(0, dataRecord);

            if (dataRecord != null) {
                // read record.recordName
                dataRecordRecordName = dataRecord.getRecord_name();
            }
        }

        // flexBoxVisible = logistics || share; cancelOrLogistics = cancel || logistics.
        if ((dirtyFlags & 0xaL) != 0) {
            // read data.handler.showLogisticsBtn() ? true : data.handler.showShareBtn()
            flexBoxVisible = ((dataHandlerShowLogisticsBtn) ? (true) : (dataHandlerShowShareBtn));
            // read data.handler.isCancel ? true : data.handler.showLogisticsBtn()
            cancelOrLogistics = ((dataCancel) ? (true) : (dataHandlerShowLogisticsBtn));
            if((dirtyFlags & 0xaL) != 0) {
                if(cancelOrLogistics) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The divider shows when any of cancel, logistics or share is true. Example: false, false,
        // true gives divider and flexbox shown; all false hides both.
        if ((dirtyFlags & 0xaL) != 0) {
            // read (isCancel ? true : showLogisticsBtn) ? true : showShareBtn
            showBottomDivider = ((cancelOrLogistics) ? (true) : (dataHandlerShowShareBtn));
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // These callbacks read mData at click time, so setData does not need to reattach
                // them.
                this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback381));
                this.mboundView15.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback382));
                this.mboundView16.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback383));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataHandlerGetReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, javaLangStringCancelReasonText);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataIsShowCancelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringCancelTimeText);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, flexBoxVisible);
            // This listener comes from the handler and can change with the data, so it is rebound
            // under 0xa.
            this.mboundView14.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerGetLogisticsInfo));
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataHandlerShowLogisticsBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataHandlerShareBtnText);
            // Visibility follows showShareBtn but enabled state follows canShare, so the button
            // can be shown yet disabled.
            this.mboundView15.setEnabled(dataCanShare);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, dataHandlerShowShareBtn);
            // The handler supplies a raw visibility constant, not a boolean.
            this.mboundView16.setVisibility(dataCancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGetGenderAndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHandlerGetInvitationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHandlerGetMoney);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataShowFeeBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFeeText);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, showFeeText);
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, showBottomDivider);
            // Shown only when the handler reports isCancel.
            com.elrivia.sun.util.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataCancel);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Rebinds on data change, record property change or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRecordRecordName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 → mboundView1 opens the invite record, 2 → mboundView15 shares, 3 → mboundView16 opens
        // the cancel dialog.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
                // data != null
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    dataHandler = data.handler;
                    // data.handler != null
                    boolean dataHandlerNotNull = (dataHandler) != (null);
                    if (dataHandlerNotNull) {
                        dataHandler.shareOrder(getRoot().getContext());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
                // data != null
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    dataHandler = data.handler;
                    // data.handler != null
                    boolean dataHandlerNotNull = (dataHandler) != (null);
                    if (dataHandlerNotNull) {
                        dataHandler.cancelDialog(getRoot().getContext(), adapter);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data.handler
                com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
                // data != null
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    dataHandler = data.handler;
                    // data.handler != null
                    boolean dataHandlerNotNull = (dataHandler) != (null);
                    if (dataHandlerNotNull) {
                        dataHandler.getInvitePatientRecord(getRoot().getContext());
                    }
                }
                break;
            }
        }
    }
}
