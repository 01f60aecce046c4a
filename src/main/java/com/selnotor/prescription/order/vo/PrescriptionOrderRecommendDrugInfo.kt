/*
 * Extends the drug data of PrescriptionOrderDrugInfo with four recommendation fields, so Gson
 * fills the inherited drug keys and these extra keys into one object.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName

class PrescriptionOrderRecommendDrugInfo : PrescriptionOrderDrugInfo() {

    @SerializedName("recommend_id")
    var recommendId: Long = 0

    @SerializedName("recommend_words")
    var recommendWords: String? = null

    @SerializedName("recommend_price")
    var recommendPrice: String? = null

    @SerializedName("dose_units")
    var doseUnits: String? = null

}
