/*
 * Holds the injection item attached to a home-prescription drug, which Gson fills from the JSON
 * keys named in each SerializedName. Here "id" maps to injectOrderId, and the price stays as text.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionInjectInfo : IProguardKeep {
    /**
     * 居家开药订单注射活动ID
     */
    @SerializedName("id")
    var injectOrderId: Long = 0

    /**
     * 注射开药商品数量
     */
    @SerializedName("num")
    var num: Int = 0

    /**
     * 注射开药商品价格
     */
    @SerializedName("price")
    var price: String? = null

    /**
     * 选择状态文本
     */
    @SerializedName("select_text")
    var selectText: String? = null

    /**
     * 居家开药商品名称
     */
    @SerializedName("title")
    var title: String? = null
}
