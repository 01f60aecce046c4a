/*
 * Binds the prescription-payment order screen. The constructor maps the layout's views and an
 * included footer into slots. setData stores a JDrugOrderDetail and sets a dirty bit, and
 * executeBindings later copies the order's fields and JDrugOrderListHandler results onto texts and
 * visibilities. The included footer receives the same order, is bound in the same pass, and shares
 * this binding's lifecycle owner and pending state. mDirtyFlags is the shared state, read and
 * written under a lock on this: bit 0x1 marks a footer change, 0x2 a new order and 0x4 a full
 * invalidation. One click callback copies the order number.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugOrderLogistics;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.JDrugOrderListHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements ClickCallback.ClickListener so that mCallback501, created with source id 1, sends its
 * clicks back to _internalCallbackOnClick.
 */
public class ActivityPayprescriptionBindingImpl extends ActivityPayprescriptionBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 49 must match the count passed to mapBindings in the public constructor,
        // or slots would be missing or out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The footer layout is included inside the view in slot 1 and gets slot 23, which the
        // private constructor casts to FootPayPrescriptionBinding.
        sIncludes.setIncludes(1, new String[]{"foot_pay_prescription"}, new int[]{23}, new int[]{R.layout.foot_pay_prescription});

        // Views looked up only by id take slots 24 to 48; slots below 23 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
        sViewsWithIds.put(R.id.llBlankpage, 26);
        sViewsWithIds.put(R.id.llTip, 27);
        sViewsWithIds.put(R.id.tvTip, 28);
        sViewsWithIds.put(R.id.ivClose, 29);
        sViewsWithIds.put(R.id.ivLocation, 30);
        sViewsWithIds.put(R.id.activity_payprescription_v31, 31);
        sViewsWithIds.put(R.id.clChooseLogistics, 32);
        sViewsWithIds.put(R.id.ivLogistics, 33);
        sViewsWithIds.put(R.id.tvLogisticsTitle, 34);
        sViewsWithIds.put(R.id.llDrug, 35);
        sViewsWithIds.put(R.id.llDiscount, 36);
        sViewsWithIds.put(R.id.lineCoupon, 37);
        sViewsWithIds.put(R.id.llSelectCoupon, 38);
        sViewsWithIds.put(R.id.tvCouponDefault, 39);
        sViewsWithIds.put(R.id.tvCouponMoney, 40);
        sViewsWithIds.put(R.id.et_select, 41);
        sViewsWithIds.put(R.id.tvTotalOrder, 42);
        sViewsWithIds.put(R.id.llReceipt, 43);
        sViewsWithIds.put(R.id.tvReceipt, 44);
        sViewsWithIds.put(R.id.specialDrug, 45);
        sViewsWithIds.put(R.id.ic_special_drug_tip, 46);
        sViewsWithIds.put(R.id.tvSpecialDrugMsg, 47);
        sViewsWithIds.put(R.id.ivSpecialDrugVerify, 48);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    /**
     * It is created once and attached only on a full invalidation. It reads mData at click time,
     * so a new order needs no new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback501;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayprescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 49 views and bindings from the root, using the include
        // table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ActivityPayprescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single local field id 0, which onFieldChange
        // treats as the footer.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[41]
                , (FootPayPrescriptionBinding) bindings[23]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[48]
                , (android.view.View) bindings[37]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[42]
                , (LastInputEditText) bindings[21]
        );
        // Each view that receives bound values has its tag cleared after mapping.
        this.ivLogisticsCross.setTag(null);
        this.llRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.rlUpdate.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvFeeForYuan.setTag(null);
        this.tvLogisticsContent.setTag(null);
        this.tvLogisticsError.setTag(null);
        this.tvMark.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.userRemark.setTag(null);
        setRootTag(root);
        // Source id 1 is the sourceId passed to _internalCallbackOnClick. That method ignores it
        // because this is the only callback.
        mCallback501 = new ClickCallback(this, 1);
        // Schedules the first full bind, so the click listener gets attached even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone reaches every data branch in
            // executeBindings, which test the mask 0x6.
            mDirtyFlags = 0x4L;
        }
        // The footer is invalidated as well, so a full rebind covers the included layout too.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included footer observes the same lifecycle as this
        // binding.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the order. Any other id returns false, and a non-null value of another
        // type with id 24 throws ClassCastException at the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JDrugOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JDrugOrderDetail Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 makes executeBindings recompute every order-derived value on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 24 that the order changed, before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is watched; changes to any other field are reported as
        // not handled.
        switch (localFieldId) {
            case 0:
                return onChangeFooter((FootPayPrescriptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooter(FootPayPrescriptionBinding Footer, int fieldId) {
        // Only field id 0 marks the footer dirty. If no other bit is set, executeBindings then
        // skips the order views but still binds the footer.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a setData that arrives during this
            // pass sets its bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one order object, even if mData is replaced
        // meanwhile.
        JDrugOrderDetail data = mData;
        java.lang.String dataPaymentInstructions = null;
        java.lang.String dataUserRemark = null;
        int dataHasOrderRemark = 0;
        boolean dataMultiOrder = false;
        boolean dataOrderLogisticsLogisticsChoose = false;
        boolean dataHasChronicDisease = false;
        java.lang.String dataDrugMoneyDetail = null;
        boolean dataHasAddress = false;
        boolean dataNotHasAddress = false;
        java.lang.String dataLogisticsCompanyAndMethod = null;
        java.lang.String dataOrderLogisticsConsigneeMobile = null;
        java.lang.String dataLogisticsError = null;
        java.lang.String dataOrderLogisticsConsigneeContact = null;
        boolean dataConsultationFee0 = false;
        java.lang.String dataOrderLogisticsConsigneeAddress = null;
        java.lang.String dataOrderRemark = null;
        boolean dataHasLogisticsText = false;
        boolean dataNotHasLogisticsText = false;
        java.lang.String consultationFeeText = null;
        java.lang.String drugMoneyText = null;
        java.lang.String orderNoText = null;
        boolean dataMultiOrderConsultationFee0 = false;
        // The mask 0x6 means a new order or a full invalidation. With a footer-only change (0x1),
        // every value below keeps its default and no order view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            double dataConsultationFee = 0;
            java.lang.String dataConsultationFeeForYuan = null;
            java.lang.String dataDrugMoneyForYuan = null;
            java.lang.String dataNo = null;
            JDrugOrderLogistics dataOrderLogistics = null;
            // With a null order these locals keep their defaults: null strings, false flags and a
            // fee of 0.
            if (data != null) {
                dataDrugMoneyDetail = data.getDrug_money_detail();
                dataConsultationFee = data.getConsultation_fee();
                dataPaymentInstructions = data.getPaymentInstructions();
                dataConsultationFeeForYuan = data.getConsultation_fee_for_yuan();
                dataUserRemark = data.getUser_remark();
                dataOrderRemark = data.getOrder_remark();
                dataMultiOrder = data.isMulti_order();
                dataDrugMoneyForYuan = data.getDrug_money_for_yuan();
                dataNo = data.getNo();
                dataOrderLogistics = data.getOrder_logistics();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (dataMultiOrder) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The helpers receive the order even when it is null.
            dataHasChronicDisease = JDrugOrderListHandler.has_chronic_disease(data);
            dataHasOrderRemark = JDrugOrderListHandler.hasOrderRemark(data);
            dataHasAddress = JDrugOrderListHandler.hasAddress(data);
            dataHasLogisticsText = JDrugOrderListHandler.hasLogisticsText(data);
            dataLogisticsError = JDrugOrderListHandler.getLogisticsError(data);
            dataLogisticsCompanyAndMethod = JDrugOrderListHandler.getLogisticsCompanyAndMethod(data);
            // The result is true for any fee at or above zero, so a fee of 0, or the default 0
            // from a null order, still counts. Only a negative fee such as -1 gives false.
            dataConsultationFee0 = (dataConsultationFee) >= (0);
            // String concatenation turns a null amount into the text "null", so a null order shows
            // the currency sign followed by null.
            consultationFeeText = "￥" + dataConsultationFeeForYuan;
            drugMoneyText = "￥" + dataDrugMoneyForYuan;
            // A fixed prefix is put before the order number, and a null number is appended as
            // "null".
            orderNoText = "\u8ba2\u5355\u53f7\uff1a" + dataNo;
            dataNotHasAddress = !dataHasAddress;
            dataNotHasLogisticsText = !dataHasLogisticsText;

            // Without logistics data the consignee texts stay null and the logistics choice stays
            // false.
            if (dataOrderLogistics != null) {
                dataOrderLogisticsConsigneeMobile = dataOrderLogistics.getConsignee_mobile();
                dataOrderLogisticsConsigneeAddress = dataOrderLogistics.getConsignee_address();
                dataOrderLogisticsLogisticsChoose = dataOrderLogistics.isLogisticsChoose();
                dataOrderLogisticsConsigneeContact = dataOrderLogistics.getConsignee_contact();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // shown only for multi-orders that have a consultation fee
            dataMultiOrderConsultationFee0 = dataMultiOrder ? dataConsultationFee0 : false;
        }

        // Every view below is updated on each qualifying pass, whether or not its own value
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The footer receives the same order object that this pass reads.
            footer.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility2(this.ivLogisticsCross, dataOrderLogisticsLogisticsChoose);
            // The handler's int goes straight to setVisibility, so it must be one of View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.llRemark.setVisibility(dataHasOrderRemark);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, dataConsultationFee0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, dataMultiOrderConsultationFee0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataConsultationFee0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, drugMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataDrugMoneyDetail);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView18, dataHasChronicDisease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderNoText);
            // The payment instructions go through TextViewBindings.setHtmlText instead of the
            // plain text adapter used elsewhere.
            TextViewBindings.setHtmlText(this.mboundView22, dataPaymentInstructions);
            // rlUpdate gets the address flag while tvAddAddress and tvMark get its negation, so
            // the two groups always receive opposite values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rlUpdate, dataHasAddress);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvAddAddress, dataNotHasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataOrderLogisticsConsigneeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeForYuan, consultationFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsContent, dataLogisticsCompanyAndMethod);
            // tvLogisticsContent and tvLogisticsError receive opposite values of the
            // logistics-text flag.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvLogisticsContent, dataNotHasLogisticsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsError, dataLogisticsError);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvLogisticsError, dataHasLogisticsText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvMark, dataNotHasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataOrderLogisticsConsigneeContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataOrderLogisticsConsigneeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, dataOrderRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRemark, dataUserRemark);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView20.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback501));
        }
        // Runs the footer's pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(footer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.elrivia.sun.entity.JDrugOrderDetail data = mData;
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataNo = null;

        // A null order makes the click do nothing. A non-null order with a null number still
        // passes null to CopyText.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            dataNo = data.getNo();

            // The root view's context is passed to CopyText along with the order number.
            AppointmentHandler.CopyText(getRoot().getContext(), dataNo);
        }
    }
}
