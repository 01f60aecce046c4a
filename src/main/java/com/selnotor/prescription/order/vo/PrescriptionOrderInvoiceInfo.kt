/*
 * Holds the invoice linked to a prescription order, read by Gson from the key in each
 * @SerializedName. When a key is missing, ids keep 0 and strings keep null.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * @Description  处方单 发票信息
 *
 */
class PrescriptionOrderInvoiceInfo : IProguardKeep {

    @SerializedName("id")
    var id: Long = 0L

    @SerializedName("user_id")
    var userId: Long = 0L

    @SerializedName("order_id")
    var orderId: Long = 0L

    @SerializedName("record_id")
    var recordId: Long = 0L

    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * personal defaults to false, so an invoice whose JSON leaves out the key reads as not
     * personal.
     */
    @SerializedName("personal")
    var personal:Boolean=false

    @SerializedName("content")
    var content: String? = null

    @SerializedName("tax_number")
    var taxNumber: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("create_time")
    var createTime: String? = null

    @SerializedName("update_time")
    var updateTime: String? = null

}
