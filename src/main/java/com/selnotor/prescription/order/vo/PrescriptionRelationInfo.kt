/*
 * Carries the tip text, button label, type and id of a related order as parsed by Gson. Being
 * Serializable, it can be put into an Intent or a Bundle.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrescriptionRelationInfo : Serializable {
    @SerializedName("text")
    var tipText: String? = null

    @SerializedName("button_text")
    var buttonText: String? = null

    @SerializedName("relation_order_type")
    var relationOrderType: String? = null

    @SerializedName("id")
    var relationId: Long = 0L
}
