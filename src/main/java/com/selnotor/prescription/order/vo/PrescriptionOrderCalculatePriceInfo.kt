/*
 * Holds a priced prescription order as Gson reads it: coupon and postage flags, a list of charge
 * lines, and original and preferential prices for the visit, drugs, logistics and whole order.
 * Every amount is text, so it must be parsed before any sum or comparison.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionOrderCalculatePriceInfo : IProguardKeep {
    /**
     * Stays false when the key is missing, as do hasBoundCoupon and followAccountSaveMail.
     */
    @SerializedName("can_save_mail")
    var canSaveMail = false

    /**
     * 可使用的优惠券数量
     */
    @SerializedName("can_use_coupon_count")
    var canUseCouponCount: Long = 0

    /**
     * 所选优惠券ID
     */
    @SerializedName("coupon_id")
    var couponId: Long = 0

    /**
     * Read from a separate key than canSaveMail; this class never combines the two flags.
     */
    @SerializedName("follow_account_save_mail")
    var followAccountSaveMail = false

    /**
     * 是否存在优惠券
     */
    @SerializedName("has_bound_coupon")
    var hasBoundCoupon = false

    /**
     * Each element's changeTagTitle gives its label; the list stays null when the key is absent.
     */
    @SerializedName("order_charges")
    var orderCharges: List<PrescriptionOrderChangeInfo>? = null

    /**
     * 优惠券抵扣金额
     */
    @SerializedName("coupon_money")
    var couponMoney: String? = ""

    /**
     * 在线复诊原费用
     */
    @SerializedName("original_appointment_price")
    var originalAppointmentPrice: String? = ""

    /**
     * 在线复诊优惠后价格
     */
    @SerializedName("preferential_appointment_price")
    var preferentialAppointmentPrice: String? = ""

    /**
     * 药品原费用
     */
    @SerializedName("original_drug_price")
    var originalDrugPrice: String? = ""

    /**
     * 药品优惠后费用
     */
    @SerializedName("preferential_drug_price")
    var preferentialDrugPrice: String? = ""

    /**
     * 订单原费用
     */
    @SerializedName("original_order_price")
    var originalOrderPrice: String? = ""

    /**
     * 订单优惠后费用
     */
    @SerializedName("preferential_order_price")
    var preferentialOrderPrice: String? = ""

    /**
     * 物流费原费用
     */
    @SerializedName("original_logistics_price")
    var originalLogisticsPrice: String? = ""

    /**
     * Unlike canSaveMail, this is an amount. Like the other price strings, it starts as empty text
     * rather than null when the key is absent.
     */
    @SerializedName("save_mail_money")
    var saveMailMoney: String? = ""

    /**
     * 物流费优惠后费用
     */
    @SerializedName("preferential_logistics_price")
    var preferentialLogisticsPrice: String? = ""

    /**
     * 订单总金额
     */
    @SerializedName("total_order_money")
    var totalOrderMoney: String? = ""

    /**
     * 药品详情价格
     */
    @SerializedName("drug_money_detail")
    var drugMoneyDetail: String? = ""
}
