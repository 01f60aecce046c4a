/*
 * Holds one prescription order's details as read by Gson. Each annotated property takes the JSON
 * key named in its @SerializedName and keeps its declared default when that key is missing. Nested
 * objects carry the patient, drug, invoice, logistics and price data. The helper methods read only
 * stored fields: the three pay-way checks test logisticsPayWay, and isAddressNeedOfflineTake reads
 * a flag from the nested logistics object.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * @Description 处方单 订单详情实体类
 *
 */
class PrescriptionOrderInfo : IProguardKeep {

    // 处方单id
    @SerializedName("recommend_order_id")
    var recommendOrderId = 0L

    /**
     * payType is a different key from logisticsPayWay, and none of the pay-way helpers below read
     * it.
     */
    @SerializedName("pay_type")
    var payType: String? = null

    // 问诊单id
    @SerializedName("appointment_id")
    var appointmentId: Long = 0

    /*
    * 是否支持货到付款
    * */
    @SerializedName("can_after_mail")
    var can_after_mail: Boolean = false

    /*
    * 是否可以购买优惠套餐包
    * */
    var can_buy_coupon_package: Boolean = false;

    /**
     * Both coupon package texts default to an empty string, so a response without these keys
     * leaves "" rather than null.
     */
    @SerializedName("coupon_package_recommend_text")
    var coupon_package_recommend_text: String = ""

    @SerializedName("coupon_package_max_discount_amount")
    var coupon_package_max_discount_amount: String = ""

    /**
     * The constant is on the left of ==, so a null logisticsPayWay gives false without failing.
     * For "AFTER_MAIL" only this check is true, and for null all three checks are false.
     */
    fun isAfterMailPayWay() = "AFTER_MAIL" == logisticsPayWay

    //是否线上支付
    fun isOnLinePayWay() = "ONLINE" == logisticsPayWay

    /**
     * Any value other than the three constants, an empty string included, makes all three checks
     * false, so callers must allow for none of them matching.
     */
    fun isPostageIncludedPayWay() =
        "POSTAGE_INCLUDED" == logisticsPayWay

    // 处方单订单编号
    @SerializedName("no")
    var no: String? = null

    @SerializedName("recommend_order_status")
    var recommendOrderStatus: String? = null

    @SerializedName("patient")
    var patient: PrescriptionOrderPatientInfo? = null

    @SerializedName("diagnosis_list")
    var diagnosisList: List<String>? = null

    @SerializedName("payment_id")
    var paymentId: Long = 0L

    @SerializedName("doctor_id")
    var doctorId: Long = 0L

    //处方单订单详情也id
    @SerializedName("order_id")
    var orderId = 0

    @SerializedName("relation_order_type")
    var relationOrderType: String? = null

    @SerializedName("multi_order")
    var multiOrder: Boolean = false

    @SerializedName("can_edit")
    var canEdit: Boolean = false

    /*
    * 倒计时
    * */
    @SerializedName("count_down")
    var count_down: String = ""

    /*
    * 倒计时展示文案前缀
    * */
    @SerializedName("count_down_text")
    var count_down_text: String = ""

    /*
    * 优惠套餐页面url地址
    * */
    @SerializedName("coupon_package_url")
    var coupon_package_url: String = ""

    @SerializedName("patient_display")
    var patientDisplay: Boolean = false

    @SerializedName("need_verify")
    var needVerify: Boolean = false

    /**
     * order_status is read apart from recommend_order_status, so the two statuses can differ.
     */
    @SerializedName("order_status")
    var orderStatus: String? = null   //医嘱状态

    @SerializedName("order_remark")
    var orderRemark: String? = null

    @SerializedName("user_remark")
    var userRemark: String? = null  //处方单备注

    @SerializedName("recommend_appointment_id")
    var recommendAppointmentId: Long = 0L   //开取处方单对应的问诊单id

    @SerializedName("recommend_order_amount")
    var recommendOrderAmount: String? = null

    @SerializedName("recommend_order_status_desc")
    var recommendOrderStatusDesc: String? = null

    /**
     * The list is declared mutable, so callers can change its items in place after parsing.
     */
    @SerializedName("recommend_detail")
    var recommendDrugDetail: MutableList<PrescriptionOrderRecommendDrugInfo>? = null

    @SerializedName("drug_detail")
    var drugDetail: List<PrescriptionOrderDrugInfo>? = null

    @SerializedName("order_invoice")
    var orderInvoice: PrescriptionOrderInvoiceInfo? = null

    @SerializedName("order_logistics")
    var orderLogistics: PrescriptionOrderLogisticsInfo? = null

    @SerializedName("logistics_pay_way")
    var logisticsPayWay: String? = null   //配送方式

    @SerializedName("show_cancel_button")
    var showCancelButton = false

    @SerializedName("can_not_modify_logistics_pay_way")
    var can_not_modify_logistics_pay_way: Boolean = false

    @SerializedName("pay_status")
    var payStatus: String? = null

    @SerializedName("refrigerated_medicine_tips")
    var refrigeratedMedicineTips: String = ""

    @SerializedName("dise_code")
    var dise_code: String = ""

    @SerializedName("drug_order_price_bo")
    var drugOrderPriceBo: PrescriptionOrderCalculatePriceInfo? = null


    /*
    * 商保信息
    * */
    @SerializedName("insurance_type_list")
    var insurance_type_list: MutableList<String> = mutableListOf();

    /*
    * 第三方互联网医院 处方宣传协议是否选中
    * */
    var isThirdPartyAgreementChecked = false

    /**
     * Gives the nested logistics gatAddress flag, or false when there is no logistics object. For
     * example, order_logistics with gat_address true gives true, and a response without
     * order_logistics gives false.
     */
    fun isAddressNeedOfflineTake(): Boolean {
        return if (orderLogistics != null) {
            // This inner return leaves the function at once, and the !! relies on the null check
            // just above.
            return orderLogistics!!.gatAddress
        } else {
            false
        }
    }
}
