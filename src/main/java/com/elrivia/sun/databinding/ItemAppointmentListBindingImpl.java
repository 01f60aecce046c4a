/*
 * Binds one appointment order to a list row: it takes an AppointmentOrderList as data, plus a
 * BaseListAdapter and a view holder, and writes texts, visibilities, colors and click listeners
 * onto the mapped views. Setters and observed-field callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, then updates only the view
 * groups whose mask matches them. The data's handler supplies most derived values and receives
 * every click, routed by ClickCallback source ids 1 to 9 into _internalCallbackOnClick, while the
 * record and doctor sub-objects are observed as local fields 0 and 1.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickListener so each ClickCallback built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemAppointmentListBindingImpl extends ItemAppointmentListBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Stays null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each id maps to the slot where
        // mapBindings stores it, here slots 36 to 39, which the constructor hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cancel, 36);
        sViewsWithIds.put(R.id.fl_remind, 37);
        sViewsWithIds.put(R.id.expand, 38);
        sViewsWithIds.put(R.id.bottom, 39);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Pending work bits: 0x1 record changed, 0x2 doctor changed, 0x4 data set, 0x8 adapter set,
     * 0x20 full rebind. The initial -1 sets every bit until invalidateAll in the constructor
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    /**
     * The number in each listener field name differs from the source id its ClickCallback carries;
     * only the source id, 1 to 9, selects the action in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;
    @Nullable
    private final android.view.View.OnClickListener mCallback364;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    public ItemAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 40-slot array: tagged views land at their tag
        // index, and the id-only views land at slots 36 to 39 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching onFieldChange cases 0 (record)
        // and 1 (doctor); the cast views fill the superclass's named view fields such as
        // layoutFlexBox, llyBtn, expand and tvMoney.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find each view's slot, so the views no
        // longer carry them once mapping is done.
        this.layoutFlexBox.setTag(null);
        this.llyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback358 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Example of the id mapping: mCallback357 carries source 1 and mCallback365 carries 9;
        // executeBindings attaches them to mboundView0 and mboundView35.
        mCallback362 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback359 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback363 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback364 = new com.elrivia.sun.generated.callback.ClickCallback(this, 8);
        mCallback360 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback357 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback365 = new com.elrivia.sun.generated.callback.ClickCallback(this, 9);
        mCallback361 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        // Marks everything dirty and schedules the first bind, which is also the pass that
        // attaches the click listeners guarded by bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 lies inside every mask executeBindings
                // tests (0x24, 0x25, 0x26, 0x2c and the listener mask), so all views are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last executeBindings snapshot, means the
            // views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 routes to setData, 3 to setAdapter and 133 to setVh; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderList) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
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
            // Bit 0x4 is in the record, doctor, handler and adapter masks, because every derived
            // value depends on data.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 24 are told before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only stores the holder: no dirty bit is set and executeBindings does not read mVh, so no
        // views are rebound.
        this.mVh = Vh;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in the 0x2c mask, so setting just the adapter recomputes the flexbox
            // visibility but none of the texts guarded by 0x24.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings, 0 for the
        // record and 1 for the doctor; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
            case 1 :
                return onChangeDataDoctor((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        // Field id 0 signals that the whole observable changed; only then is 0x1 set and true
        // returned so a rebind is scheduled, and changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDoctor(com.elrivia.sun.entity.PItemDoctor DataDoctor, int fieldId) {
        // Same rule as for the record: a whole-object change sets 0x2, which refreshes only the
        // avatar and name through mask 0x26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is guarded by the mask of the bits that feed it, for example 0x26 for
     * the avatar and name, so groups whose inputs did not change are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by setters while this pass runs stay in
        // mDirtyFlags and trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one consistent pair of
        // values.
        AppointmentOrderList data = mData;
        BaseListAdapter mAdapter = this.mAdapter;
        // Every derived value starts at a default (null, false or 0) and keeps it when data or its
        // handler is null, so the views are still written, with those defaults.
        java.lang.String progressText = null;
        boolean isMedicineNot = false;
        java.lang.String dataRapidTextOfTips = null;
        boolean tipsNotEmpty = false;
        java.lang.String dataRealityPayText = null;
        boolean dataPointNot = false;
        java.lang.String dataDoctorAvatar = null;
        java.lang.String dataName = null;
        java.lang.String dataCommentText = null;
        java.lang.String dataType = null;
        int statusBackground = 0;
        boolean dataMedicine = false;
        java.lang.String dataTimeTitle = null;
        int dataStatusArrow = 0;
        boolean dataDrawback = false;
        java.lang.String dataOrderStatusStyledStatus = null;
        boolean showPayBtnDataHandler = false;
        boolean dataDrawbackNot = false;
        java.lang.String dataTime = null;
        java.lang.String dataCancelTimeText = null;
        java.lang.String dataReason = null;
        java.lang.String dataStrikerMoneyText = null;
        java.lang.String dataTimeButtonText = null;
        int dataVisitingTimeColor = 0;
        java.lang.String dataNeedPayText = null;
        java.lang.String dataClinicAddressText = null;
        boolean dataCouponUsed = false;
        java.lang.String dataCancelReasonText = null;
        boolean showCancelReason = false;
        boolean dataFace = false;
        boolean dataCouponUsedNot = false;
        AppointmentOrderListHandler dataHandler = null;
        java.lang.String dataRecord = null;
        boolean dataCancel = false;
        java.lang.String dataClinicAddressTimeText = null;
        boolean dataPoint = false;

        // 0x2f is the union of 0x1, 0x2, 0x4, 0x8 and 0x20; after setAdapter alone, dirtyFlags is
        // 0x8, so this block runs but only the 0x2c branch inside it matches.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                java.lang.String realityPay = null;
                java.lang.String cancelTime = null;
                java.lang.String cancelReason = null;
                java.lang.String needPay = null;
                java.lang.String progress = null;
                // With null data all these locals stay null and dataPoint stays false.
                if (data != null) {
                    realityPay = data.getReality_pay();
                    dataTime = data.getTime();
                    cancelTime = data.getCancel_time();
                    cancelReason = data.getCancel_reason();
                    showCancelReason = data.isShow_cancel_reason();
                    dataPoint = data.isPoint();
                    needPay = data.getNeed_pay();
                    progress = data.getProgress();
                }
                dirtyFlags |= dataPoint ? 0x200L : 0x100L;
                // Java concatenation renders a null amount as the text null after the prefix; a
                // realityPay of "12.00" gives "￥12.00".
                dataRealityPayText = ("￥") + (realityPay);
                dataCancelTimeText = ("取消时间: ") + (cancelTime);
                dataCancelReasonText = ("取消原因: ") + (cancelReason);
                dataPointNot = !dataPoint;
                // dataPoint picks between two fixed labels for the comment text and also drives
                // the selected state of mboundView32 and mboundView34 and hides mboundView33 when
                // true.
                dataCommentText = dataPoint ? ("已评价") : ("评  价");
                dataNeedPayText = ("￥") + (needPay);
                // Formats a string resource with progress as its only argument, using the
                // resources of mboundView9, the view that shows it.
                progressText = mboundView9.getResources().getString(2131887167, progress);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                AppointmentRecord record = null;
                if (data != null) {
                    record = data.getRecord();
                }
                // Moves slot 0 onto the current record so onChangeDataRecord fires for it; a null
                // record stops observing the previous one.
                updateRegistration(0, record);
                dataRecord = ("病历：") + (record != null ? record.getRecord_name() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                PItemDoctor dataDoctor = null;
                if (data != null) {
                    dataDoctor = data.getDoctor();
                }
                // Slot 1 follows the current doctor, so a whole-object change rebinds the avatar
                // and name through bit 0x2.
                updateRegistration(1, dataDoctor);
                if (dataDoctor != null) {
                    dataName = dataDoctor.getName();
                    dataDoctorAvatar = dataDoctor.getAvatar();
                }
            }
            // The handler is fetched for both the data bit and the adapter bit, because the
            // flexbox visibility below needs it even when only the adapter changed.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (data != null) {
                    dataHandler = data.handler;
                }
                // Handler display values are read only when data is set or a full rebind is
                // pending; with a null handler each keeps its default, so dataCouponUsedNot
                // becomes true and mboundView14 is shown.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (dataHandler != null) {
                        dataCancel = dataHandler.isCancel();
                        dataType = dataHandler.getType();
                        // tvMoney itself is handed to showStrikerMoney here, before the later
                        // setText writes the returned text into it.
                        dataStrikerMoneyText = dataHandler.showStrikerMoney(tvMoney);
                        dataReason = dataHandler.getReason();
                        statusBackground = dataHandler.getStatusBackground();
                        dataCouponUsed = dataHandler.isCouponUsed();
                        dataClinicAddressText = dataHandler.showClinicAddress();
                        dataMedicine = dataHandler.isMedicine();
                        dataStatusArrow = dataHandler.getStatusArrow();
                        dataTimeTitle = dataHandler.getTimeTitle();
                        dataDrawback = dataHandler.isDrawback();
                        dataVisitingTimeColor = dataHandler.getVisitingTimeColor(getRoot().getContext());
                        showPayBtnDataHandler = dataHandler.showPayBtn();
                        dataClinicAddressTimeText = dataHandler.showClinicAddressTime();
                        dataOrderStatusStyledStatus = dataHandler.styledOrderStatus();
                        dataRapidTextOfTips = dataHandler.getRapidTextOfTips();
                        dataTimeButtonText = dataHandler.getTimeButtonText();
                        dataFace = dataHandler.isFace();
                    }
                    // The negations feed views that show the opposite state: mboundView11 shows
                    // for a drawback while mboundView13 shows otherwise, and likewise mboundView16
                    // and mboundView14 for coupon use.
                    dataCouponUsedNot = !dataCouponUsed;
                    isMedicineNot = !dataMedicine;
                    dataDrawbackNot = !dataDrawback;
                    // 0x80 marks that the follow state has to be read below
                    dirtyFlags |= isMedicineNot ? 0x80L : 0x40L;
                    // Tips are shown unless they are exactly empty: null gives true, "" gives
                    // false and any other text gives true.
                    tipsNotEmpty = !((dataRapidTextOfTips != null) ? dataRapidTextOfTips.equals("") : false);
                }
            }
        }
        int flexBoxVisibility = 0;
        // flexBoxVisibility defaults to 0, View.VISIBLE, so with a null handler the flexbox stays
        // visible; otherwise the handler computes it from the flexbox, the expand view and the
        // adapter.
        if ((dirtyFlags & 0x2cL) != 0 && dataHandler != null) {
            flexBoxVisibility = dataHandler.FlexboxLayout(layoutFlexBox, expand, mAdapter);
        }
        // isFollow is consulted only when 0x80 was set above, that is when the item is not
        // medicine; isMedicine false with isFollow false gives notFollow true and showFollow true,
        // so mboundView10 shows, while isMedicine true hides it.
        boolean notFollow = (dirtyFlags & 0x80L) != 0 ? !(dataHandler != null ? dataHandler.isFollow() : false) : false;
        boolean showFollow = ((dirtyFlags & 0x24L) != 0 && isMedicineNot) ? notFollow : false;
        if ((dirtyFlags & 0x2cL) != 0) {
            this.layoutFlexBox.setVisibility(flexBoxVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Every view that depends on data is written in this block, so a data change refreshes
            // all of them in one pass, each visibility taken from a boolean computed above.
            ViewUtils.ViewBindingAdapters.visibility(this.llyBtn, showPayBtnDataHandler);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, showFollow);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataDrawback);
            TextViewBindingAdapter.setText(this.mboundView12, dataRealityPayText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, dataDrawbackNot);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataCouponUsedNot);
            TextViewBindingAdapter.setText(this.mboundView15, dataNeedPayText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataCouponUsed);
            TextViewBindingAdapter.setText(this.mboundView17, dataRealityPayText);
            TextViewBindingAdapter.setText(this.mboundView19, dataClinicAddressText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView19, dataFace);
            TextViewBindingAdapter.setText(this.mboundView20, dataClinicAddressTimeText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView20, dataFace);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView21, dataCancel);
            TextViewBindingAdapter.setText(this.mboundView22, dataReason);
            TextViewBindingAdapter.setText(this.mboundView23, dataCancelReasonText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView23, showCancelReason);
            TextViewBindingAdapter.setText(this.mboundView24, dataCancelTimeText);
            TextViewBindingAdapter.setText(this.mboundView29, dataTimeButtonText);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView32, dataPoint);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView33, dataPointNot);
            TextViewBindingAdapter.setText(this.mboundView34, dataCommentText);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView34, dataPoint);
            // mboundView4 shows the order status: its background and right drawable come from
            // handler resource values, and its text is parsed as HTML.
            ViewUtils.ViewBindingAdapters.background(this.mboundView4, statusBackground);
            ViewUtils.ViewBindingAdapters.drawableRightCompat(this.mboundView4, dataStatusArrow);
            ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView4, dataOrderStatusStyledStatus);
            TextViewBindingAdapter.setText(this.mboundView5, dataTimeTitle);
            TextViewBindingAdapter.setText(this.mboundView6, dataTime);
            // The visiting-time color is applied directly as a color int from the handler, and
            // stays 0 when the handler is null.
            this.mboundView6.setTextColor(dataVisitingTimeColor);
            TextViewBindingAdapter.setText(this.mboundView7, dataType);
            TextViewBindingAdapter.setText(this.mboundView8, dataRapidTextOfTips);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, tipsNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, progressText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataMedicine);
            TextViewBindingAdapter.setText(this.tvMoney, dataStrikerMoneyText);
        }
        // Listeners depend on no variable, so they are attached only on a full rebind (0x20),
        // normally once after construction, each wrapped by
        // DotOnclickListener.getDotOnclickListener.
        if ((dirtyFlags & 0x20L) != 0) {
            // Source ids per view: mboundView0 gets 1, mboundView4 gets 2, mboundView26 gets 3,
            // mboundView27 gets 4, mboundView29 gets 5, mboundView30 gets 6, mboundView31 gets 7,
            // mboundView34 gets 8 and mboundView35 gets 9.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback357));
            this.mboundView26.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback359));
            this.mboundView27.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback360));
            this.mboundView29.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback361));
            this.mboundView30.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback362));
            this.mboundView31.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback363));
            this.mboundView34.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback364));
            this.mboundView35.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback365));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback358));
        }
        // The avatar and name rebind when data, the doctor or everything is dirty; with no doctor
        // both values are null, and loadImage still receives the drawable loaded from the fixed
        // resource as its third argument.
        if ((dirtyFlags & 0x26L) != 0) {
            com.elrivia.sun.ui.widget.BezelImageView view10 = this.mboundView1;
            ViewUtils.ViewBindingAdapters.loadImage(view10, dataDoctorAvatar, AppCompatResources.getDrawable(view10.getContext(), 2131231126));
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        // The record label refreshes when data or the record object changes; a null record gives
        // the prefix followed by null.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataRecord);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData at click time rather than the value from the last bind, so a click after
        // setData acts on the newest item even before its rebind has run.
        com.elrivia.sun.entity.AppointmentOrderList data_ = mData;
        // data != null
        boolean data_JavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
        // data.handler != null
        boolean data_JavaLangObjectNull_1 = false;


        // Every case repeats the same guard: the click does nothing when data or its handler is
        // null; otherwise one handler method runs with the root view's context.
        switch(sourceId) {
            case 1: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.onClickOrder(getRoot().getContext());
                    }
                }
                break;
            }
            case 2: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.showStatusTimeline(getRoot().getContext());
                    }
                }
                break;
            }
            case 3: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.showPCancelDialog(getRoot().getContext());
                    }
                }
                break;
            }
            case 4: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.startPayActivity(getRoot().getContext());
                    }
                }
                break;
            }
            case 5: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        // Sources 5 and 6 share answerQuestion and differ only in the boolean
                        // argument, false here and true for source 6.
                        dataHandler.answerQuestion(getRoot().getContext(), false);
                    }
                }
                break;
            }
            case 6: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.answerQuestion(getRoot().getContext(), true);
                    }
                }
                break;
            }
            case 7: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.scaleList(getRoot().getContext());
                    }
                }
                break;
            }
            case 8: {
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.pComment(getRoot().getContext());
                    }
                }
                break;
            }
            case 9: {
                // Source 9 is the only one that passes the adapter, read from mAdapter at click
                // time and handed on even when null.
                com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter_ = mAdapter;
                // data != null
                data_JavaLangObjectNull = (data_) != (null);
                if (data_JavaLangObjectNull) {
                    // data.handler
                    dataHandler = data_.handler;
                    // data.handler != null
                    data_JavaLangObjectNull_1 = (dataHandler) != (null);
                    if (data_JavaLangObjectNull_1) {


                        dataHandler.cancelDialog(getRoot().getContext(), adapter_);
                    }
                }
                break;
            }
        }
    }
}
