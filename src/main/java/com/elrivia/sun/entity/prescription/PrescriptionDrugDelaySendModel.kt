/*
 * A Gson-mapped, Serializable model for delayed drug shipping: status, fee, a delivery flag,
 * several display texts and a popup flag.
 */
package com.elrivia.sun.entity.prescription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 延时发货
 *
 */
class PrescriptionDrugDelaySendModel : Serializable {
    @SerializedName("status")
    var status: Int = 0
    @SerializedName("fee")
    var fee: Double = 0.toDouble()
    @SerializedName("delivery")
    var delivery: Boolean = false
    /**
     * Snake_case property names match the JSON keys given in SerializedName.
     */
    @SerializedName("tag_content")
    var tag_content: String? = null
    @SerializedName("doctor_content")
    var doctor_content: String? = null
    @SerializedName("patient_content")
    var patient_content: String? = null
    @SerializedName("freight_content")
    var freight_content: String? = null

    /**
     * 控制是否显示开单时限及费用的弹窗
     */
    @SerializedName("show_popup")
    var show_popup: Boolean? = false
}
