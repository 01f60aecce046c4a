/*
 * Holds a prescription order's delivery data as read by Gson. Each property takes the JSON key in
 * its @SerializedName and keeps its declared default when that key is missing. The type nests
 * itself through selfPickupAddress, so a self-pickup address is described with these same fields.
 * The gatAddress flag is the value that PrescriptionOrderInfo.isAddressNeedOfflineTake returns.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * @Description  处方单 物流信息
 *
 */
class PrescriptionOrderLogisticsInfo : IProguardKeep {



    //发货物流公司
    @SerializedName("logistics_company")
    var logisticsCompany: String? = null

    //发货物流公司
    @SerializedName("logistics_company_str")
    var logisticsCompanyStr: String? = null

    @SerializedName("logistics_text")
    var logisticsText: String? = null

    /**
     * The Boolean type comes from the default false, which the field keeps when the key is
     * missing.
     */
    @SerializedName("logistics_choose")
    var logisticsChoose=false
    /**
     * 物流订单号
     */
    @SerializedName("post_id")
    var postId: String? = null

    /**
     * 节假日邮费
     */
    @SerializedName("holiday_postage")
    var holidayPostage = 0.0

    /**
     * 是否施行延时发货
     */
    @SerializedName("delay_delivery")
    var delayDelivery = true

    /**
     * 配送方式
     */
    @SerializedName("delivery_method")
    var deliveryMethod: String? = null

    /***
     * 自提订单地址信息
     */
    @SerializedName("self_pickup_address")
    var selfPickupAddress: PrescriptionOrderLogisticsInfo? = null

    /***
     * 提货时间
     */
    @SerializedName("consignee_time")
    var consigneeTime: String? = null

    /***
     * 首选收件人
     */
    @SerializedName("consignee_contact")
    var consigneeContact: String? = null

    /***
     * 收件人手机号
     */
    @SerializedName("consignee_mobile")
    var consigneeMobile: String? = null

    /***
     * 首选收件人地址
     */
    @SerializedName("consignee_address")
    var consigneeAddress: String? = null

    /**
     * Defaults to false, so an order whose logistics JSON has no gat_address key makes
     * isAddressNeedOfflineTake false.
     */
    @SerializedName("gat_address")
    var gatAddress: Boolean = false

    /**
     * 邮寄地址id
     */
    @SerializedName("address_id")
    var addressId: Long = 0

    /**
     * Kept as the raw string from the response, and null when the key is missing.
     */
    @SerializedName("promise_time_type_str")
    var promiseTimeTypeStr: String? = null


}
