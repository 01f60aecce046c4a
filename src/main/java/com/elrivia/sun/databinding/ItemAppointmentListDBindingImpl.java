/*
 * Binds one appointment-order row: an AppointmentOrderList item and a BaseListAdapter are written
 * into about forty TextViews and LinearLayouts, plus a FlexboxLayout held by the base class.
 * setData and setAdapter store the value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, reads labels, flags and listeners from the
 * item's handler, and writes only the views whose inputs changed. Ten fixed click listeners all
 * route, by a numeric source id, into _internalCallbackOnClick, which forwards each tap to a
 * handler method using the item and adapter held at tap time. mDirtyFlags is the state shared
 * between the setters and the binding pass, and it is read and written under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so that each ClickCallback built in the constructor can
 * call back into _internalCallbackOnClick with its own id, with no separate listener class per
 * view.
 */
public class ItemAppointmentListDBindingImpl extends ItemAppointmentListDBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by resource id rather than by binding tag. Each value is a slot in the
        // bindings array: expand lands in slot 42 and bottom in slot 43, and the private
        // constructor passes both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand, 42);
        sViewsWithIds.put(R.id.bottom, 43);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are views the layout binds that the base class does not expose, and each field's
     * number is its slot in the bindings array built by mapBindings. Slot 28 has no field here
     * because it is the FlexboxLayout handed to the base class as layoutFlexBox.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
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
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Click listeners are created once in the constructor, each wrapping this object and a source
     * id from 1 to 10. The field names do not follow those ids: mCallback262 carries id 1 and
     * mCallback271 carries id 10. They are installed only on a full rebind, because the click path
     * reads mData and mAdapter afresh at tap time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;

    public ItemAppointmentListDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 44 slots, indices 0 to 43, which covers the highest index used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentListDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 43 (bottom), slot 42 (expand) and slot 28 (the flex box) go to the base class. The
        // 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            );
        // Each bound view's tag is cleared once it has been picked up. The lookup by tag is
        // complete after mapBindings returns, so the tags are no longer needed for it.
        this.layoutFlexBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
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
        // Marks the root view so this binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback269 = new com.elrivia.sun.generated.callback.ClickCallback(this, 8);
        mCallback265 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback266 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback262 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback270 = new com.elrivia.sun.generated.callback.ClickCallback(this, 9);
        mCallback267 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback263 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback271 = new com.elrivia.sun.generated.callback.ClickCallback(this, 10);
        mCallback268 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback264 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // Runs last so that every view and listener field is assigned before the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, and it is the only bit that installs the ten fixed
                // click listeners. The 0x5 and 0x7 checks both include 0x4, so a full pass also
                // redoes all data and adapter work. Replacing the flags instead of OR-ing them
                // loses nothing, because 0x4 already covers what bits 0x1 and 0x2 would trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the data item and id 3 is the adapter. Any other id is ignored and
        // reported with false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderList) variable);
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
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderList Data) {
        // The field is written before its bit is set, so a pass that picks up bit 0x1 sees the new
        // item. Null is allowed: the next pass then leaves every handler-derived value at its
        // default (null, false or 0).
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property. The views themselves are updated later,
        // in executeBindings, once requestRebind has scheduled a pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseListAdapter Adapter) {
        // Bit 0x2 reaches only the work under the 0x7 checks: the free-appointment listener and
        // the flex box. Texts and visibilities under the 0x5 checks are not recomputed when only
        // the adapter changes.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 3 matches the adapter id handled in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Computes every bound value from the item and its handler and writes it to the views. Bits
     * 0x1, 0x2 and 0x4 mean data changed, adapter changed and full rebind. Bits 0x8 and higher are
     * set only in the local copy during this pass, to record which side of a condition was taken
     * so that later steps fetch only what that side needs. Example: with isExplain true, bits
     * 0x1000 and 0x4000 are set, so the service-name check and getGene_explain_desc run, while
     * getReason (guarded by 0x2000) is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits in mDirtyFlags, so its change is picked up by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works on one item and one adapter even if
        // a setter replaces them meanwhile.
        AppointmentOrderList data = mData;
        BaseListAdapter adapter = mAdapter;
        AppointmentOrderListHandler orderModelHandler = null;
        String dataTimeStatus = null;
        String dataCancelTime = null;
        String dataCancelReason = null;
        String dataServiceName = null;
        boolean dataTimeStatusEqualsCOMPLETE = false;
        boolean dataTimeStatusEqualsWAITSET = false;
        String dataCancelTimeText = null;
        String dataCancelReasonText = null;
        String dataReasonText = null;
        String dataServiceNameFullNameString = null;
        boolean orderModelHandlerIsWaitVisit = false;
        String orderModelHandlerGetBusinessTitle = null;
        boolean orderModelHandlerIsCancel = false;
        String orderModelHandlerGetType = null;
        boolean orderModelHandlerShowCancelReason = false;
        String orderModelHandlerGetMoney = null;
        int orderModelHandlerRedTipVisible = 0;
        boolean orderModelHandlerTimeProgressWaiting = false;
        android.view.View.OnClickListener orderModelHandlerLogisticsInfo = null;
        boolean orderModelHandlerShowChatToPatientBtn = false;
        int orderModelHandlerTimeStates0 = 0;
        String orderModelHandlerShowClinicAddress = null;
        String orderModelHandlerGetBusinessTime = null;
        String orderModelHandlerGetTimeTitle = null;
        boolean orderModelHandlerIsExplain = false;
        boolean orderModelHandlerShowFeeBtn = false;
        boolean orderModelHandlerBtnRedTipVisible = false;
        int orderModelHandlerVisitingTimeColor = 0;
        boolean orderModelHandlerIsVisiting = false;
        int orderModelHandlerTimeStates2 = 0;
        String orderModelHandlerShowClinicAddressTime = null;
        boolean orderModelHandlerIsWaitVisit1 = false;
        String styledOrderStatus = null;
        String orderModelHandlerGetFreeMoney = null;
        int orderModelHandlerShowCancelTime = 0;
        int orderModelHandlerTimeStates1 = 0;
        String orderModelHandlerGetInterviewer = null;
        String orderModelHandlerGetRapidTextOfTips = null;
        String orderModelHandlerGetTimeButtonText = null;
        String orderModelHandlerGetGenderAndAge = null;
        boolean orderModelHandlerIsFace = false;
        boolean orderModelHandlerNotExplain = false;
        boolean hasFreeMoney = false;
        boolean hasRapidTextOfTips = false;
        android.view.View.OnClickListener orderModelHandlerFreeAppointmentAdapter = null;
        int layoutFlexBoxVisibility = 0;

        // 0x7 matches any change at all: data, adapter or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only an item change or a full rebind needs the item's own strings; an adapter-only
            // change skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    dataTimeStatus = data.getTime_status();
                    dataCancelTime = data.getCancel_time();
                    dataCancelReason = data.getCancel_reason();
                    dataServiceName = data.getService_name();
                }
                // A null time status leaves both flags false, so neither progress view 24 nor view
                // 26 is selected.
                if (dataTimeStatus != null) {
                    dataTimeStatusEqualsCOMPLETE = dataTimeStatus.equals("COMPLETE");
                    dataTimeStatusEqualsWAITSET = dataTimeStatus.equals("WAIT_SET");
                }
                // Java string concatenation writes a null operand as the text null, so a missing
                // cancel time gives the prefix followed by null. These four prefixed labels feed
                // views 19, 18, 17 and 8.
                dataCancelTimeText = ("取消时间: ") + (dataCancelTime);
                dataCancelReasonText = ("取消原因: ") + (dataCancelReason);
                dataReasonText = ("原因: ") + (dataCancelReason);
                dataServiceNameFullNameString = ("套餐名：") + (dataServiceName);
            }
            // The handler is read on any change, not only under 0x5, because freeAppointment and
            // FlexboxLayout further down also depend on the adapter.
            if (data != null) {
                // read data.handler
                orderModelHandler = data.handler;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler every value keeps its default: null strings, false flags and
                // 0 for the int results. As a visibility value 0 is View.VISIBLE, which is what
                // views 6 and 19 then receive.
                if (orderModelHandler != null) {
                    orderModelHandlerIsWaitVisit = orderModelHandler.isWaitVisit();
                    orderModelHandlerGetBusinessTitle = orderModelHandler.getBusinessTitle();
                    orderModelHandlerIsCancel = orderModelHandler.isCancel();
                    orderModelHandlerGetType = orderModelHandler.getType();
                    orderModelHandlerShowCancelReason = orderModelHandler.showCancelReason();
                    orderModelHandlerGetMoney = orderModelHandler.getMoney();
                    orderModelHandlerRedTipVisible = orderModelHandler.redTipVisible();
                    orderModelHandlerTimeProgressWaiting = orderModelHandler.TimeProgressWaiting();
                    orderModelHandlerLogisticsInfo = orderModelHandler.logisticsInfo();
                    orderModelHandlerShowChatToPatientBtn = orderModelHandler.showChatToPatientBtn();
                    orderModelHandlerTimeStates0 = orderModelHandler.TimeStates(0);
                    orderModelHandlerShowClinicAddress = orderModelHandler.showClinicAddress();
                    orderModelHandlerGetBusinessTime = orderModelHandler.getBusinessTime();
                    orderModelHandlerGetTimeTitle = orderModelHandler.getTimeTitle();
                    orderModelHandlerIsExplain = orderModelHandler.isExplain();
                    orderModelHandlerShowFeeBtn = orderModelHandler.showFeeBtn();
                    orderModelHandlerBtnRedTipVisible = orderModelHandler.btnRedTipVisible();
                    // getVisitingTimeColor needs a Context, which is taken from the root view of
                    // this row.
                    orderModelHandlerVisitingTimeColor = orderModelHandler.getVisitingTimeColor(getRoot().getContext());
                    orderModelHandlerIsVisiting = orderModelHandler.isVisiting();
                    orderModelHandlerTimeStates2 = orderModelHandler.TimeStates(2);
                    orderModelHandlerShowClinicAddressTime = orderModelHandler.showClinicAddressTime();
                    // The result of this second isWaitVisit call drives the branch bits and view
                    // 20. The earlier result drives views 39 and 40.
                    orderModelHandlerIsWaitVisit1 = orderModelHandler.isWaitVisit();
                    styledOrderStatus = orderModelHandler.styledOrderStatus();
                    orderModelHandlerGetFreeMoney = orderModelHandler.getFreeMoney();
                    orderModelHandlerShowCancelTime = orderModelHandler.showCancelTime();
                    orderModelHandlerTimeStates1 = orderModelHandler.TimeStates(1);
                    orderModelHandlerGetInterviewer = orderModelHandler.getInterviewer();
                    orderModelHandlerGetRapidTextOfTips = orderModelHandler.getRapidTextOfTips();
                    orderModelHandlerGetTimeButtonText = orderModelHandler.getTimeButtonText();
                    orderModelHandlerGetGenderAndAge = orderModelHandler.getGenderAndAge();
                    orderModelHandlerIsFace = orderModelHandler.isFace();
                }
                // Each branch below records one side of a handler flag as a bit in the local copy.
                // Only the bits tested later in this pass change what gets fetched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderModelHandlerIsCancel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderModelHandlerShowCancelReason) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Explain orders set 0x1000 (service-name check) and 0x4000 (gene explain
                    // description). Other orders set 0x2000, which causes getReason to be fetched
                    // instead.
                    if(orderModelHandlerIsExplain) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // A non-visiting order sets 0x8, which causes isWaitDiagnosis to be fetched. A
                    // visiting order needs no fetch, because that result is forced to true further
                    // down.
                    if(orderModelHandlerIsVisiting) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderModelHandlerIsWaitVisit1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !orderModelHandler.isExplain()
                orderModelHandlerNotExplain = !orderModelHandlerIsExplain;
                // TextUtils.isEmpty treats both null and the empty string as empty, so view 12 is
                // shown only for a non-empty free-money string.
                boolean freeMoneyEmpty = TextUtils.isEmpty(orderModelHandlerGetFreeMoney);
                if((dirtyFlags & 0x5L) != 0) {
                    // Non-explain orders set 0x40, which causes isScale to be fetched for the
                    // visibility of views 27 and 20. Because isExplain stays false when the
                    // handler is null, a null handler also counts as not explain here.
                    if(orderModelHandlerNotExplain) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Unlike the free-money check, only an exact empty string hides the tips view, and
                // null counts as present. Example: null makes the inner expression false, which is
                // negated to true, so view 7 is made visible while its text is null.
                hasRapidTextOfTips = !((orderModelHandlerGetRapidTextOfTips != null) ? orderModelHandlerGetRapidTextOfTips.equals("") : false);
                hasFreeMoney = !freeMoneyEmpty;
            }
            // Both calls take the adapter, so they also run on adapter-only changes. FlexboxLayout
            // additionally receives the flex box and expand views, and returns the visibility int
            // applied to the flex box.
            if (orderModelHandler != null) {
                orderModelHandlerFreeAppointmentAdapter = orderModelHandler.freeAppointment(adapter);
                layoutFlexBoxVisibility = orderModelHandler.FlexboxLayout(layoutFlexBox, expand, adapter);
            }
        }
        // reason shown when the order is not an explain order
        String orderModelHandlerGetReason = ((dirtyFlags & 0x2000L) != 0 && orderModelHandler != null) ? orderModelHandler.getReason() : null;
        // A null service name counts as present; only the empty string hides view 8. The value is
        // computed only for explain orders (bit 0x1000) and is forced to false for all others
        // further down.
        boolean hasServiceName = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            hasServiceName = !((dataServiceName != null) ? dataServiceName.equals("") : false);
        }
        boolean orderModelHandlerIsWaitDiagnosis = false;
        // Requires bit 0x8 (not visiting) and a non-null handler. Otherwise the value stays false
        // until the visiting override below.
        if ((dirtyFlags & 0x8L) != 0 && orderModelHandler != null) {
            orderModelHandlerIsWaitDiagnosis = orderModelHandler.isWaitDiagnosis();
        }
        boolean cancelNotExplain = false;
        boolean waitVisitNotExplain = false;
        boolean showCancelReasonNotExplain = false;
        // Each of these combines a handler flag with "not an explain order". A cancelled
        // non-explain order shows view 15, and one with a cancel reason shows view 18. One waiting
        // for a visit sets 0x100, so isScale is asked again for view 20.
        if ((dirtyFlags & 0x5L) != 0) {
            cancelNotExplain = orderModelHandlerIsCancel ? orderModelHandlerNotExplain : false;
            waitVisitNotExplain = orderModelHandlerIsWaitVisit1 ? orderModelHandlerNotExplain : false;
            showCancelReasonNotExplain = orderModelHandlerShowCancelReason ? orderModelHandlerNotExplain : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(waitVisitNotExplain) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Fetched only for explain orders (bit 0x4000) with a non-null item.
        String dataGeneExplainDesc = ((dirtyFlags & 0x4000L) != 0 && data != null) ? data.getGene_explain_desc() : null;
        boolean orderModelHandlerIsScale = false;
        boolean notScale = false;
        // Bit 0x40 is set only for non-explain orders, so notScale stays false for explain orders.
        if ((dirtyFlags & 0x40L) != 0) {
            if (orderModelHandler != null) {
                orderModelHandlerIsScale = orderModelHandler.isScale();
            }
            notScale = !orderModelHandlerIsScale;
        }
        boolean notExplainNotScale = false;
        // Merges the branches into final values. A visiting order gets isWaitDiagnosis true
        // without calling the handler, so view 41 is shown; a non-visiting order shows it only
        // when isWaitDiagnosis() returned true. For non-explain orders view 8 is hidden and view
        // 16 shows getReason instead of the gene explain description.
        if ((dirtyFlags & 0x5L) != 0) {
            if (orderModelHandlerIsVisiting) {
                orderModelHandlerIsWaitDiagnosis = true;
            }
            notExplainNotScale = orderModelHandlerNotExplain ? notScale : false;
            if (!orderModelHandlerIsExplain) {
                hasServiceName = false;
            }
            if (!orderModelHandlerIsExplain) {
                dataGeneExplainDesc = orderModelHandlerGetReason;
            }
        } else {
            // Reached only on an adapter-only change. These values are reset but never applied,
            // because every view that uses them is written under the 0x5 check.
            dataGeneExplainDesc = null;
            hasServiceName = false;
            orderModelHandlerIsWaitDiagnosis = false;
            notExplainNotScale = false;
        }
        // With 0x100 set, isScale is asked again from the handler; otherwise the earlier notScale
        // is reused. Example: a waiting, non-explain, non-scale order gives waitVisitNotScale
        // true, so view 20 is shown. Any explain order gives false.
        boolean notScaleForWaitVisit = ((dirtyFlags & 0x100L) != 0) ? !((orderModelHandler != null) ? orderModelHandler.isScale() : orderModelHandlerIsScale) : notScale;
        boolean waitVisitNotScale = ((dirtyFlags & 0x5L) != 0) ? (waitVisitNotExplain ? notScaleForWaitVisit : false) : false;

        // Adapter-dependent work: the flex box visibility and the free-appointment listener on
        // view 35 are refreshed when either the item or the adapter changes.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutFlexBox.setVisibility(layoutFlexBoxVisibility);
            // The handler's listener passes through DotOnclickListener.getDotOnclickListener
            // before it is installed. With no handler, null is passed in.
            this.mboundView35.setOnClickListener(DotOnclickListener.getDotOnclickListener(orderModelHandlerFreeAppointmentAdapter));
        }
        // The ten fixed listeners are installed only on a full rebind. They never need replacing,
        // because each one looks up mData and mAdapter when tapped. View 0 gets id 1; views 30,
        // 31, 33 and 34 get ids 2 to 5; view 36 gets id 6; views 38 to 41 get ids 7 to 10.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback262));
            this.mboundView30.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback263));
            this.mboundView31.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback264));
            this.mboundView33.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback265));
            this.mboundView34.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback266));
            this.mboundView36.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback267));
            this.mboundView38.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback268));
            this.mboundView39.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback269));
            this.mboundView40.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback270));
            this.mboundView41.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback271));
        }
        // Item-dependent writes, skipped when only the adapter changed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderModelHandlerGetBusinessTitle);
            TextViewBindingAdapter.setText(this.mboundView10, orderModelHandlerGetBusinessTime);
            // The time text colour comes from the handler, resolved with the root view's context
            // above.
            this.mboundView10.setTextColor(orderModelHandlerVisitingTimeColor);
            TextViewBindingAdapter.setText(this.mboundView11, orderModelHandlerGetMoney);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, orderModelHandlerShowFeeBtn);
            TextViewBindingAdapter.setText(this.mboundView12, orderModelHandlerGetFreeMoney);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, hasFreeMoney);
            TextViewBindingAdapter.setText(this.mboundView13, orderModelHandlerShowClinicAddress);
            // Views 13 and 14 (clinic address and its time) both follow isFace.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, orderModelHandlerIsFace);
            TextViewBindingAdapter.setText(this.mboundView14, orderModelHandlerShowClinicAddressTime);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, orderModelHandlerIsFace);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, cancelNotExplain);
            TextViewBindingAdapter.setText(this.mboundView16, dataGeneExplainDesc);
            TextViewBindingAdapter.setText(this.mboundView17, dataReasonText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView17, orderModelHandlerIsExplain);
            TextViewBindingAdapter.setText(this.mboundView18, dataCancelReasonText);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView18, showCancelReasonNotExplain);
            TextViewBindingAdapter.setText(this.mboundView19, dataCancelTimeText);
            // showCancelTime and redTipVisible return raw visibility ints that go straight to
            // setVisibility. Most other views instead go through ViewUtils with a boolean.
            this.mboundView19.setVisibility(orderModelHandlerShowCancelTime);
            TextViewBindingAdapter.setText(this.mboundView2, orderModelHandlerGetGenderAndAge);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView20, waitVisitNotScale);
            // The three TimeStates values, for steps 0, 1 and 2, set the backgrounds of views 21
            // to 23. Views 24 to 26 take their selected state from WAIT_SET, TimeProgressWaiting
            // and COMPLETE.
            ViewUtils.ViewBindingAdapters.background(this.mboundView21, orderModelHandlerTimeStates0);
            ViewUtils.ViewBindingAdapters.background(this.mboundView22, orderModelHandlerTimeStates1);
            ViewUtils.ViewBindingAdapters.background(this.mboundView23, orderModelHandlerTimeStates2);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView24, dataTimeStatusEqualsWAITSET);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView25, orderModelHandlerTimeProgressWaiting);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView26, dataTimeStatusEqualsCOMPLETE);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView27, notExplainNotScale);
            this.mboundView29.setOnClickListener(DotOnclickListener.getDotOnclickListener(orderModelHandlerLogisticsInfo));
            // The status string goes through ViewUtils.fromHtml rather than a plain setText.
            ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView3, styledOrderStatus);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView32, orderModelHandlerBtnRedTipVisible);
            TextViewBindingAdapter.setText(this.mboundView34, orderModelHandlerGetTimeButtonText);
            // View 37 and the reason label in view 17 both follow isExplain.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView37, orderModelHandlerIsExplain);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView38, orderModelHandlerShowChatToPatientBtn);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView39, orderModelHandlerIsWaitVisit);
            TextViewBindingAdapter.setText(this.mboundView4, orderModelHandlerGetInterviewer);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView40, orderModelHandlerIsWaitVisit);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView41, orderModelHandlerIsWaitDiagnosis);
            TextViewBindingAdapter.setText(this.mboundView5, orderModelHandlerGetType);
            this.mboundView6.setVisibility(orderModelHandlerRedTipVisible);
            TextViewBindingAdapter.setText(this.mboundView7, orderModelHandlerGetRapidTextOfTips);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, hasRapidTextOfTips);
            TextViewBindingAdapter.setText(this.mboundView8, dataServiceNameFullNameString);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, hasServiceName);
            TextViewBindingAdapter.setText(this.mboundView9, orderModelHandlerGetTimeTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every ClickCallback calls this with its id. Each case reads the current mData and its
        // handler at tap time and does nothing when either is null. The tapped view argument is
        // not used, and only id 6 also passes the adapter.
        switch(sourceId) {
            case 1: {
                // Reading mData at tap time means a recycled row acts on the item bound to it most
                // recently.
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.onClickOrder(getRoot().getContext());
                        }
                    }
                    break;
                }
            case 2: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            // Ids 2 and 5 make this same call with false, and id 3 passes true.
                            data_handler.answerQuestion(getRoot().getContext(), false);
                        }
                    }
                    break;
                }
            case 3: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.answerQuestion(getRoot().getContext(), true);
                        }
                    }
                    break;
                }
            case 4: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.scaleList(getRoot().getContext());
                        }
                    }
                    break;
                }
            case 5: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.answerQuestion(getRoot().getContext(), false);
                        }
                    }
                    break;
                }
            case 6: {
                BaseListAdapter adapter = mAdapter;
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            // cancelDialog receives the adapter bound at tap time, which is null
                            // if setAdapter was never called.
                            data_handler.cancelDialog(getRoot().getContext(), adapter);
                        }
                    }
                    break;
                }
            case 7: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.chatToPatient(getRoot().getContext());
                        }
                    }
                    break;
                }
            case 8: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            // Ids 8 and 9 differ only in the first argument: false for view 39 and
                            // true for view 40. Both views are visible only while isWaitVisit is
                            // true.
                            data_handler.acceptExplain(false, getRoot().getContext(), true);
                        }
                    }
                    break;
                }
            case 9: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            data_handler.acceptExplain(true, getRoot().getContext(), true);
                        }
                    }
                    break;
                }
            case 10: {
                AppointmentOrderList data = mData;
                if ((data) != null) {
                        AppointmentOrderListHandler data_handler = data.handler;
                        if ((data_handler) != null) {
                            // Id 10 belongs to view 41, which is visible for visiting orders or
                            // when isWaitDiagnosis is true.
                            data_handler.clickExplain(getRoot().getContext(), true);
                        }
                    }
                    break;
                }
            // Ids outside 1 to 10 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
