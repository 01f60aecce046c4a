/*
 * Holds one drug line of a prescription order as Gson reads it, with nested PrescriptionInjectInfo
 * and PrescriptionNotes objects for injection and note data. Counts use mixed types: num is an
 * Int, drugNum is a string and localTakeNum is a Long. Prices also stay as text.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * Declared open, so subclasses inherit every field and its JSON key.
 */
open class PrescriptionOrderDrugInfo : IProguardKeep {
    /**
     * 是否为大包装
     */
    @SerializedName("bulk")
    var bulk = false

    @SerializedName("custom_drug")
    var customDrug = false

    /**
     * 用药说明
     */
    @SerializedName("dosage_instructions")
    var dosageInstructions: String? = null

    @SerializedName("drug")
    var drug: String? = null

    /**
     * 药品ID
     */
    @SerializedName("id")
    var drugId: Long = 0

    /**
     * 药品数量
     */
    @SerializedName("drug_num")
    var drugNum: String? = null

    /**
     * 药品统计ID
     */
    @SerializedName("drug_statistics_id")
    var drugStatisticsId: Long = 0

    /**
     * 居家开药药品信息
     */
    @SerializedName("home_service_order_drug")
    var homeServiceOrderDrug: PrescriptionInjectInfo? = null

    @SerializedName("img")
    var img: String? = null

    /**
     * 是否注射（默认为false）
     */
    @SerializedName("inj")
    var inj = false

    /**
     * Read from a different key than inj; no code here ties the two flags together.
     */
    @SerializedName("injection")
    var injection = false


    /**
     * 居家开药注射活动
     */
    @SerializedName("injection_activity")
    var injectionActivity = false

    /**
     * 注射开药提示字段
     *
     * 该内容可能为null.
     */
    @SerializedName("injection_text")
    var injectionText: String? = null

    /**
     * The Kotlin name gains an "is" prefix that the JSON key lacks; SerializedName keeps them
     * matched.
     */
    @SerializedName("white_mip_drug")
    var isWhiteMipDrug = false

    /**
     * 订单药品是否被选中 默认为false
     */
    @SerializedName("local_selected")
    var localSelected = false

    /**
     * 小计费用
     */
    @SerializedName("money")
    var money: String? = null

    /**
     * 备注
     */
    @SerializedName("notes")
    var notes: PrescriptionNotes? = null

    /**
     * 购买数量
     */
    @SerializedName("num")
    var num = 0

    /**
     * 单价
     */
    @SerializedName("price")
    var price: String? = null

    /**
     * Combined text taken as sent; this class does not build it from price and num.
     */
    @SerializedName("price_and_num")
    var priceAndNum: String? = null

    /**
     * 药品规格
     */
    @SerializedName("specification")
    var specification: String? = null

    /**
     * 服药天数
     */
    @SerializedName("take_medicine_days")
    var takeMedicineDays: String? = null

    @SerializedName("type")
    var type: String? = null
    /**
     * 单位
     */
    @SerializedName("sell_unit")
    var sell_unit: String = ""

    /**
     * Starts at 1, not 0, so a missing key leaves a count of one; it is not linked to num here.
     */
    @SerializedName("local_take_num")
    var localTakeNum: Long = 1

    /**
     * 过期时间
     */
    @SerializedName("expiration_time")
    var expiration_time: String = ""
}
