/*
 * Binds one JDrugOrderDetail to a drug-order detail screen. The constructor collects 87 views from
 * the inflated root. setData stores the order and marks it dirty, and executeBindings later turns
 * the current order into texts, an icon and many visibility choices. Values come partly from the
 * order's own getters and partly from static JDrugOrderListHandler helpers, and several
 * visibilities combine drawback, saved-mail, address, closed-order and status flags. Pending work
 * lives in the bit field mDirtyFlags, which is changed and cleared only while holding the instance
 * lock. Four click callbacks built in the constructor are attached on the first binding pass and
 * route taps to _internalCallbackOnClick, which reads whichever order is current at tap time.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugOrderLogistics;
import com.elrivia.sun.entity.OrderInvoice;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.JDrugOrderListHandler;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Besides binding, the class serves as the ClickListener behind its own four ClickCallback
 * objects, so every tap on a bound view ends in _internalCallbackOnClick with the callback's id.
 */
public class ActivityCheckPrescriptionBindingImpl extends ActivityCheckPrescriptionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * No included layouts are declared, so mapBindings receives null here and only the views of
     * this single layout are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to the slot in the bindings array where mapBindings puts that
     * view, for views found by id rather than by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 59 to 86 are filled from this table, and the constructor casts them into
        // base-class fields; for example R.id.iv_back lands in slot 59, which is passed as an
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 59);
        sViewsWithIds.put(R.id.tv_count, 60);
        sViewsWithIds.put(R.id.ll_drug_size, 61);
        sViewsWithIds.put(R.id.ll_top, 62);
        sViewsWithIds.put(R.id.iv_down, 63);
        sViewsWithIds.put(R.id.ll_remark, 64);
        sViewsWithIds.put(R.id.ll_price_info, 65);
        sViewsWithIds.put(R.id.ll_receive_info, 66);
        sViewsWithIds.put(R.id.ll_patient_apply_medical_record, 67);
        sViewsWithIds.put(R.id.ll_logistics, 68);
        sViewsWithIds.put(R.id.ll_order_info, 69);
        sViewsWithIds.put(R.id.ll_submit_time, 70);
        sViewsWithIds.put(R.id.drawback_order, 71);
        sViewsWithIds.put(R.id.ll_update, 72);
        sViewsWithIds.put(R.id.ll_tag, 73);
        sViewsWithIds.put(R.id.ll_yuan, 74);
        sViewsWithIds.put(R.id.give_up_buy_medical_record, 75);
        sViewsWithIds.put(R.id.top_reminder, 76);
        sViewsWithIds.put(R.id.accept_patient_layout, 77);
        sViewsWithIds.put(R.id.tip_text, 78);
        sViewsWithIds.put(R.id.ll_drug_helper, 79);
        sViewsWithIds.put(R.id.ll_info, 80);
        sViewsWithIds.put(R.id.order_complete, 81);
        sViewsWithIds.put(R.id.tv_tip_prescription, 82);
        sViewsWithIds.put(R.id.rl_record_info, 83);
        sViewsWithIds.put(R.id.record_info, 84);
        sViewsWithIds.put(R.id.rl_top, 85);
        sViewsWithIds.put(R.id.to_auth_layout, 86);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no named field in the base class are kept here under the slot they came from, so
     * mboundView15 is the TextView taken from bindings[15]; changing the layout shifts these slots
     * and every cast below must still match.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView53;
    /**
     * The callback field names do not follow their ids: mCallback474 carries id 1, mCallback475 id
     * 2, mCallback476 id 3 and mCallback477 id 4, and the id is what selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback475;
    @Nullable
    private final android.view.View.OnClickListener mCallback476;
    @Nullable
    private final android.view.View.OnClickListener mCallback474;
    @Nullable
    private final android.view.View.OnClickListener mCallback477;

    /**
     * Public entry point: gathers the root's views into an array of 87 slots (indexes 0 to 86) and
     * hands that array to the private constructor.
     */
    public ActivityCheckPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type, so a slot holding a different view type fails
     * here with a ClassCastException instead of later during binding.
     */
    private ActivityCheckPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed before the views is the count of observable fields this binding tracks,
        // which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[62]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view has its tag reset to null once it has been taken from its slot, so the
        // views start with empty tags.
        this.flPay.setTag(null);
        this.llLogistics.setTag(null);
        this.llPatientApplyMedicalRecord.setTag(null);
        this.mailMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.LinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.originalOrder.setTag(null);
        this.recordInfo.setTag(null);
        this.rlUpdate.setTag(null);
        this.toAuthLayout.setTag(null);
        this.toAuthTipText.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMark.setTag(null);
        this.tvName.setTag(null);
        this.tvNeedPay.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvServiceTime.setTag(null);
        this.tvTip.setTag(null);
        this.tvYuan.setTag(null);
        // Marks the root as belonging to this binding object before the first pass is requested.
        setRootTag(root);
        // listeners
        mCallback475 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Each ClickCallback keeps this instance and an id; a click on the view it is set on calls
        // back into _internalCallbackOnClick with that id.
        mCallback476 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback474 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback477 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        // Called last so that all views and callbacks exist before the first pass; it replaces the
        // initial -1 of mDirtyFlags with bit 0x2 alone.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the bit that makes executeBindings attach click listeners, and since the 0x3
     * mask also covers 0x2 every value is recomputed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the helper bits that
     * executeBindings only ORs into its own local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted and is passed to setData, so a value of any other type for
     * that id throws a ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JDrugOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is ORed in, so a later pass refreshes all values but does not reattach
     * listeners; several calls before the pass merge into one, which reads whichever order is set
     * last.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JDrugOrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 24 that setVariable accepts, then asks for a new binding pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no field change is reported as needing a rebind here;
     * changes made inside an already bound order show up only after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in one ordered pass: take a snapshot of the dirty bits, derive every value from the
     * order, combine the values into visibilities, then write to the views. Bits from 0x4 up are
     * only ORed into the local copy to record which branch a value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setData arriving during
        // the pass sets bit 0x1 again and triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once so that every value in this pass comes from the same order, even if
        // setData runs meanwhile.
        JDrugOrderDetail data = mData;
        boolean dataSaveMail = false;
        boolean dataSaveMailNot = false;
        boolean dataDrawback = false;
        boolean dataDrawbackNot = false;
        boolean dataDisplayLogistics = false;
        boolean dataHasDrawbackOrder = false;
        boolean dataAddressNeedOfflineTakeOrder = false;
        boolean dataOrderStatusNotNull = false;
        boolean dataWaitReceived = false;
        boolean dataConsultationFeeNotNegative = false;
        boolean dataOrderInvoiceNotNull = false;
        boolean hasAddress = false;
        boolean hasAddressNot = false;
        boolean afterMailHasMoney = false;
        boolean showToAuthText = false;
        boolean hasChronicDisease = false;
        boolean hasPayway = false;
        boolean hasPayTime = false;
        boolean hasCreateTime = false;
        boolean hasLogisticsPayWay = false;
        // Unless the 0x3 block runs, every default below stays false, 0 or null; with a null order
        // the getters are skipped and the handler helpers still get null.
        int orderRemarkVisibility = 0;
        int iconStatus = 0;
        String dataMailMoney = null;
        String dataPaymentInstructions = null;
        String dataPayWayName = null;
        String dataOrderStatus = null;
        String dataOrderStatusContent = null;
        String dataOrderRemark = null;
        String dataNo = null;
        String dataDrugMoneyDetail = null;
        String dataConsigneeContact = null;
        String dataConsigneeAddress = null;
        String dataConsigneeMobile = null;
        String dataSelfPickupTime = null;
        String invoiceName = null;
        String drugMoneyTitle = null;
        String totalMoneyText = null;
        String consultationFeeText = null;
        String drugMoneyText = null;
        String needPayText = null;
        String realityMailMoneyText = null;
        String estimatedMailFeeText = null;
        String logistics = null;
        String payway = null;
        String createTimeTitle = null;
        String userRemark = null;
        String payType = null;
        String afterPayDrugOrderFeeText = null;
        String stringNeedPay = null;
        String payTime = null;
        String authText = null;
        String createTime = null;
        String logisticsPayWay = null;
        String rapidFeeDrawback = null;
        String checkVerifyTips = null;
        String stringNeedReceipt = null;
        String payTimeTitle = null;

        // Mask 0x3 covers both a new order (0x1) and a full invalidation (0x2), so this block runs
        // on every pass that has work; on such a pass all fields update together.
        if ((dirtyFlags & 0x3L) != 0) {
            double dataConsultationFee = 0;
            JDrugOrderLogistics dataOrderLogistics = null;
            OrderInvoice dataOrderInvoice = null;
            String dataTotalMoneyForYuan = null;
            String dataConsultationFeeForYuan = null;
            String dataDrugMoneyForYuan = null;
            String dataNeedPayForYuan = null;
            String dataRealityMailMoney = null;
            String dataOrderStatus1 = null;
            if (data != null) {
                dataSaveMail = data.isSave_mail();
                dataDrawback = data.isDrawback();
                dataTotalMoneyForYuan = data.getTotal_money_for_yuan();
                dataDisplayLogistics = data.isDisplay_logistics();
                dataPaymentInstructions = data.getPaymentInstructions();
                dataConsultationFeeForYuan = data.getConsultation_fee_for_yuan();
                dataOrderInvoice = data.getOrder_invoice();
                dataHasDrawbackOrder = data.isHas_drawback_order();
                dataDrugMoneyForYuan = data.getDrug_money_for_yuan();
                dataNo = data.getNo();
                // The mailMoney TextView itself is passed to the order, and the text returned is
                // the one set on that same view later.
                dataMailMoney = data.getMailMoney(this.mailMoney);
                dataNeedPayForYuan = data.getNeed_pay_for_yuan();
                dataDrugMoneyDetail = data.getDrug_money_detail();
                dataPayWayName = data.getPayWayName();
                dataOrderStatus = data.getOrder_status();
                dataAddressNeedOfflineTakeOrder = data.isAddressNeedOfflineTakeOrder();
                dataOrderStatusContent = data.getOrder_status_content();
                dataConsultationFee = data.getConsultation_fee();
                dataOrderRemark = data.getOrder_remark();
                dataOrderStatus1 = data.getOrder_status();
                dataRealityMailMoney = data.getReality_mail_money();
                dataOrderLogistics = data.getOrder_logistics();
            }
            // Each of these lines ORs exactly one of a pair of bits, so after this block one bit
            // of each pair is set; later masks such as 0x20800 test that pairing.
            dirtyFlags |= dataSaveMail ? 0x800L : 0x400L;
            dirtyFlags |= dataDrawback ? 0x800000L : 0x400000L;
            dirtyFlags |= dataHasDrawbackOrder ? 0x200000L : 0x100000L;

            // Each helper receives the order as it stands, null included, and its result is used
            // unchanged further down.
            logistics = JDrugOrderListHandler.getLogistics(data);
            payway = JDrugOrderListHandler.getPayway(data);
            iconStatus = JDrugOrderListHandler.getIconStatus(data);
            showToAuthText = JDrugOrderListHandler.showToAuthText(data);
            createTimeTitle = JDrugOrderListHandler.getCreateTimeTitle(data);
            hasChronicDisease = JDrugOrderListHandler.has_chronic_disease(data);
            userRemark = JDrugOrderListHandler.getUserRemark(data);
            // The returned int is used directly as a View visibility value for mboundView12, not
            // as a boolean.
            orderRemarkVisibility = JDrugOrderListHandler.hasOrderRemark(data);
            payType = JDrugOrderListHandler.getPayType(data);
            afterMailHasMoney = JDrugOrderListHandler.isAfterMailHasMoney(data);
            // Needs the root's Context, unlike the other helpers, so that text is built with the
            // screen's resources.
            afterPayDrugOrderFeeText = JDrugOrderListHandler.getAfterPayDrugOrderFeeText(getRoot().getContext(), data);
            stringNeedPay = JDrugOrderListHandler.getStringNeedPay(data);
            payTime = JDrugOrderListHandler.getPayTime(data);
            authText = JDrugOrderListHandler.getAuthText(data);
            createTime = JDrugOrderListHandler.getCreateTime(data);
            logisticsPayWay = JDrugOrderListHandler.getLogisticsPayWay(data);
            rapidFeeDrawback = JDrugOrderListHandler.getRapidFeeDrawback(data);
            checkVerifyTips = JDrugOrderListHandler.getCheckVerifyTips(data);
            stringNeedReceipt = JDrugOrderListHandler.getStringNeedReceipt(data);
            payTimeTitle = JDrugOrderListHandler.getPayTimeTitle(data);
            hasAddress = JDrugOrderListHandler.hasAddress(data);
            dirtyFlags |= hasAddress ? 0x8000L : 0x4000L;

            dataSaveMailNot = !dataSaveMail;
            dataDrawbackNot = !dataDrawback;
            // Chooses one of two fixed titles: the first when the order is a drawback (isDrawback
            // true), otherwise the second.
            drugMoneyTitle = dataDrawback ? "\u836f\u54c1\u9000\u8d39" : "\u836f\u54c1\u603b\u989d";
            // String concatenation turns a null amount into the word null, so a missing total
            // shows the fixed currency prefix followed by null; an amount of 12.50 shows the
            // prefix then 12.50.
            totalMoneyText = "\uffe5" + dataTotalMoneyForYuan;
            consultationFeeText = "\uffe5" + dataConsultationFeeForYuan;
            dataOrderInvoiceNotNull = dataOrderInvoice != null;
            drugMoneyText = "\uffe5" + dataDrugMoneyForYuan;
            needPayText = "\uffe5" + dataNeedPayForYuan;
            dataOrderStatusNotNull = dataOrderStatus != null;
            // A fee of exactly 0 counts as not negative, so with a null order the fee stays 0 and
            // the consultation-fee row is still shown.
            dataConsultationFeeNotNegative = dataConsultationFee >= 0.0;
            realityMailMoneyText = "\uffe5" + dataRealityMailMoney;
            // Both the estimated-fee text and the reality mail text read getReality_mail_money;
            // the first only adds a fixed label in front of the currency prefix.
            estimatedMailFeeText = "\u9884\u4f30\u90ae\u8d39\uff1a\uffe5" + dataRealityMailMoney;
            // TextUtils.isEmpty treats null and an empty string alike, so a helper that returns
            // either hides the matching row below.
            boolean paywayEmpty = TextUtils.isEmpty(payway);
            boolean payTimeEmpty = TextUtils.isEmpty(payTime);
            boolean createTimeEmpty = TextUtils.isEmpty(createTime);
            boolean logisticsPayWayEmpty = TextUtils.isEmpty(logisticsPayWay);
            hasAddressNot = !hasAddress;
            dirtyFlags |= dataSaveMailNot ? 0x20000L : 0x10000L;
            dirtyFlags |= dataOrderStatusNotNull ? 0x200L : 0x100L;
            dirtyFlags |= hasAddressNot ? 0x80000L : 0x40000L;

            // No invoice gives a null name and a false flag, and both invoice rows are hidden
            // further down.
            invoiceName = dataOrderInvoice != null ? dataOrderInvoice.getName() : null;
            // The status match is exact and case-sensitive, so only the string WAIT_RECEIVED sets
            // bit 0x80, which later allows the pay area.
            if (dataOrderStatus1 != null) {
                dataWaitReceived = dataOrderStatus1.equals("WAIT_RECEIVED");
            }
            dirtyFlags |= dataWaitReceived ? 0x80L : 0x40L;

            // Without logistics data the consignee name, phone, address and pickup time stay null,
            // and those TextViews are cleared.
            if (dataOrderLogistics != null) {
                dataConsigneeMobile = dataOrderLogistics.getConsignee_mobile();
                dataConsigneeAddress = dataOrderLogistics.getConsignee_address();
                dataSelfPickupTime = dataOrderLogistics.getSelfPickupTime();
                dataConsigneeContact = dataOrderLogistics.getConsignee_contact();
            }
            // Each has-flag is simply the negation of the emptiness test above, for example a null
            // payTime gives hasPayTime false and hides mboundView48.
            hasPayTime = !payTimeEmpty;
            hasCreateTime = !createTimeEmpty;
            hasLogisticsPayWay = !logisticsPayWayEmpty;
            hasPayway = !paywayEmpty;
        }

        // The ternary binds more loosely than &&, so this reads isLogistics_send only when bit
        // 0x80 (status WAIT_RECEIVED) is set and an order is present; otherwise it is false.
        boolean logisticsSendVisible = (dirtyFlags & 0x80L) != 0 && data != null ? data.isLogistics_send() : false;
        boolean mailHasNoMoney = false;
        // Mask 0x20800 holds the saved-mail bit 0x800 and the not-saved bit 0x20000, one of which
        // is always set after the 0x3 block, so here the value is just the negation of
        // afterMailHasMoney.
        if ((dirtyFlags & 0x20800L) != 0) {
            mailHasNoMoney = !afterMailHasMoney;
        }

        boolean addressShown = false;
        boolean noAddressShown = false;
        boolean drawbackOrderShown = false;
        // Address and no-address visibility both require a non-drawback order and exclude each
        // other: hasAddress true with drawback false gives addressShown true and noAddressShown
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            addressShown = hasAddress ? dataDrawbackNot : false;
            noAddressShown = hasAddressNot ? dataDrawbackNot : false;
            drawbackOrderShown = dataHasDrawbackOrder ? dataDrawbackNot : false;
            dirtyFlags |= addressShown ? 0x8L : 0x4L;
            dirtyFlags |= noAddressShown ? 0x2000L : 0x1000L;
        }

        boolean dataReceived = false;
        // Bit 0x200 is set only for a non-null status, so the RECEIVED comparison runs only when a
        // status exists; TextUtils.equals would also accept null.
        if ((dirtyFlags & 0x200L) != 0) {
            dataReceived = TextUtils.equals("RECEIVED", dataOrderStatus);
        }

        boolean savedMailVisible = false;
        boolean logisticsVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Clears the pay-area flag again for any status other than WAIT_RECEIVED, so flPay
            // shows only for that status with isLogistics_send true.
            if (!dataWaitReceived) {
                logisticsSendVisible = false;
            }
            if (!dataOrderStatusNotNull) {
                dataReceived = false;
            }
            // The two mail texts never show together: with no extra mail money, a saved-mail order
            // shows the reality mail amount and any other order shows the logistics text; with
            // extra mail money both stay hidden.
            savedMailVisible = dataSaveMail ? mailHasNoMoney : false;
            logisticsVisible = dataSaveMailNot ? mailHasNoMoney : false;
        } else {
            dataReceived = false;
            logisticsSendVisible = false;
        }

        boolean tipVisible = false;
        // Mask 0x2008 is set when either address visibility is true; the value is true unless the
        // order is closed, and a null order counts as not closed.
        if ((dirtyFlags & 0x2008L) != 0) {
            tipVisible = !(data != null ? data.isCloseOrder() : false);
        }

        boolean addressShownNotClosed = false;
        // The not-closed flag is split here: first it is combined with addressShown for the mark,
        // then it is kept for the tip only if noAddressShown. For example no address, no drawback
        // and an open order shows tvTip and hides tvMark.
        if ((dirtyFlags & 0x3L) != 0) {
            addressShownNotClosed = addressShown ? tipVisible : false;
            if (!noAddressShown) {
                tipVisible = false;
            }
            dirtyFlags |= addressShownNotClosed ? 0x20L : 0x10L;
        } else {
            tipVisible = false;
        }

        // the mark shows only for an address that is not picked up offline
        boolean markVisible = false;
        // Bit 0x20 repeats addressShownNotClosed, so the mark also needs an address, a
        // non-drawback order and an open order; a closed order hides it even with an address.
        if ((dirtyFlags & 0x3L) != 0 && addressShownNotClosed && (dirtyFlags & 0x20L) != 0) {
            markVisible = !dataAddressNeedOfflineTakeOrder;
        }

        // Listeners are attached only when bit 0x2 is set, which happens on the first pass and
        // after invalidateAll, not after setData, because the callbacks never change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each callback is passed through DotOnclickListener.getDotOnclickListener, and the
            // listener set is the object that call returns.
            this.flPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback477));
            this.llLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback475));
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback474));
            this.mboundView39.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback476));
        }
        // Every view write below sits in one block, so each pass rewrites all texts and
        // visibilities from the values computed above, including null texts for a null order.
        if ((dirtyFlags & 0x3L) != 0) {
            // The project's visibility adapter takes a boolean per view; several rows
            // (llLogistics, mboundView28, 32, 43) share the not-drawback flag and show or hide
            // together.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.flPay, logisticsSendVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llLogistics, dataDrawbackNot);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llPatientApplyMedicalRecord, dataReceived);
            // The text is set before visibility, so even a hidden mailMoney view holds the latest
            // value.
            TextViewBindingAdapter.setText(this.mailMoney, dataMailMoney);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mailMoney, savedMailVisible);
            // Uses the helper's int as is; the other rows use the boolean adapter instead.
            this.mboundView12.setVisibility(orderRemarkVisibility);
            // Shown for any fee of 0 or more, so only a negative fee hides the consultation row.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataConsultationFeeNotNegative);
            TextViewBindingAdapter.setText(this.mboundView15, afterPayDrugOrderFeeText);
            TextViewBindingAdapter.setText(this.mboundView17, rapidFeeDrawback);
            TextViewBindingAdapter.setText(this.mboundView18, drugMoneyTitle);
            TextViewBindingAdapter.setText(this.mboundView19, drugMoneyText);
            // The status icon is loaded from the int that getIconStatus returns for the order.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView2, iconStatus);
            TextViewBindingAdapter.setText(this.mboundView20, dataDrugMoneyDetail);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView20, hasChronicDisease);
            TextViewBindingAdapter.setText(this.mboundView22, logisticsPayWay);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView22, hasLogisticsPayWay);
            // Shows the estimated-fee row exactly when the two mail texts below are both hidden,
            // since those require afterMailHasMoney to be false.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView23, afterMailHasMoney);
            TextViewBindingAdapter.setText(this.mboundView24, estimatedMailFeeText);
            TextViewBindingAdapter.setText(this.mboundView26, realityMailMoneyText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView26, savedMailVisible);
            TextViewBindingAdapter.setText(this.mboundView27, logistics);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView27, logisticsVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView28, dataDrawbackNot);
            TextViewBindingAdapter.setText(this.mboundView29, totalMoneyText);
            TextViewBindingAdapter.setText(this.mboundView3, dataOrderStatusContent);
            TextViewBindingAdapter.setText(this.mboundView30, stringNeedPay);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView32, dataDrawbackNot);
            TextViewBindingAdapter.setText(this.mboundView33, stringNeedReceipt);
            // The invoice name and both of its rows depend only on whether an invoice object
            // exists, not on whether its name is empty.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView34, dataOrderInvoiceNotNull);
            TextViewBindingAdapter.setText(this.mboundView35, invoiceName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView36, dataOrderInvoiceNotNull);
            TextViewBindingAdapter.setText(this.mboundView37, userRemark);
            TextViewBindingAdapter.setText(this.mboundView38, dataNo);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataDisplayLogistics);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView40, hasCreateTime);
            TextViewBindingAdapter.setText(this.mboundView41, createTimeTitle);
            TextViewBindingAdapter.setText(this.mboundView42, createTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView43, dataDrawbackNot);
            TextViewBindingAdapter.setText(this.mboundView44, payType);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView45, hasPayway);
            TextViewBindingAdapter.setText(this.mboundView46, payway);
            TextViewBindingAdapter.setText(this.mboundView47, dataPayWayName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView48, hasPayTime);
            TextViewBindingAdapter.setText(this.mboundView49, payTimeTitle);
            TextViewBindingAdapter.setText(this.mboundView50, payTime);
            // Payment instructions and the verify tips go through setHtmlText rather than the
            // plain text adapter, so markup in them is rendered.
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.mboundView52, dataPaymentInstructions);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView53, drawbackOrderShown);
            // originalOrder shows only for a drawback order, the opposite case to the rows bound
            // to the not-drawback flag.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.originalOrder, dataDrawback);
            TextViewBindingAdapter.setText(this.recordInfo, authText);
            // rlUpdate follows the raw address flag, so it stays visible on a drawback order that
            // has an address, unlike the address block.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rlUpdate, hasAddress);
            // toAuthLayout uses a separate setShow adapter, not the visibility adapter used on the
            // other rows.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.toAuthLayout, showToAuthText);
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.toAuthTipText, checkVerifyTips);
            TextViewBindingAdapter.setText(this.tvAddress, dataConsigneeAddress);
            // The pickup time (tvServiceTime) uses the same offline-pickup flag in its plain form,
            // so for an address order that is not closed and not a drawback exactly one of tvMark
            // and tvServiceTime shows.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvMark, markVisible);
            TextViewBindingAdapter.setText(this.tvName, dataConsigneeContact);
            TextViewBindingAdapter.setText(this.tvNeedPay, needPayText);
            TextViewBindingAdapter.setText(this.tvPhone, dataConsigneeMobile);
            TextViewBindingAdapter.setText(this.tvRemark, dataOrderRemark);
            TextViewBindingAdapter.setText(this.tvServiceTime, dataSelfPickupTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvServiceTime, dataAddressNeedOfflineTakeOrder);
            // tvTip is true only in the no-address, not-drawback, open-order case left after the
            // reduction above.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvTip, tipVisible);
            TextViewBindingAdapter.setText(this.tvYuan, consultationFeeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given to each ClickCallback in the constructor: 1 is mboundView1,
        // 2 is llLogistics, 3 is mboundView39 and 4 is flPay.
        switch(sourceId) {
            // Passes mData as it is at tap time, null included, together with the root's Context.
            case 1: {
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.DetailshowMaterial(getRoot().getContext(), mData);
                break;
            }
            // Passes the current order, null included, with a fixed true as the second argument.
            case 2: {
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.clickMail(mData, true, getRoot().getContext());
                break;
            }
            // Does nothing when no order is set; otherwise hands the order's number, read at tap
            // time, to the copy helper.
            case 3: {
                // localize variables for thread safety
                com.elrivia.sun.entity.JDrugOrderDetail data = mData;
                // The null check uses the local copy, so a setData on another thread cannot make
                // the order null between the check and the read.
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    java.lang.String dataNO = data.getNo();
                    com.elrivia.sun.entity.handler.AppointmentHandler.CopyText(getRoot().getContext(), dataNO);
                }
                break;
            }
            // Runs only with an order present and passes its int id, not the order object, with a
            // fixed false flag.
            case 4: {
                // localize variables for thread safety
                com.elrivia.sun.entity.JDrugOrderDetail data = mData;
                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    int dataId = data.getId();
                    com.elrivia.sun.entity.handler.JDrugOrderListHandler.DetailshowPayMethod(getRoot().getContext(), dataId, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
