/*
 * Describes one charge line of an order with nullable text fields, plus a label derived from its
 * charge type.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionOrderChangeInfo : IProguardKeep {
    @SerializedName("charge_type")
    var chargeType: String? = null

    @SerializedName("item")
    var item: String? = null

    @SerializedName("item_type")
    var itemType: String? = null

    @SerializedName("price")
    var price: String? = null

    /**
     * Computed on each read: "IGNORE" gives 减免, "FAVOURABLE" gives 优惠, and null or any other value
     * gives an empty string.
     */
    val changeTagTitle: String
        get() = when (chargeType) {
            "IGNORE" -> "减免"
            "FAVOURABLE" -> "优惠"
            else -> ""
        }
}
