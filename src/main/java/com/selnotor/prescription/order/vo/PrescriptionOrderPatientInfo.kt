/*
 * Holds the patient fields of a prescription order as Gson reads them from JSON, with each
 * property bound to its snake_case key by @SerializedName. Keys missing from the JSON leave the
 * Kotlin defaults in place, so absent numbers read as 0, flags as false and strings as null.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionOrderPatientInfo : IProguardKeep {

    @SerializedName("gender")
    var gender: Long = 0L
    @SerializedName("age")
    var age: Long = 0
    @SerializedName("patient_phone")
    var patientPhone: String? = null
    @SerializedName("patient_name")
    var patientName: String? = null
    @SerializedName("patient_id")
    var patientId: Long = 0
    @SerializedName("record_id")
    var recordId: Int = 0

    /**
     * deleted and verify default to false, so a response without these keys reads as not deleted
     * and not verified.
     */
    @SerializedName("deleted")
    var deleted: Boolean = false
    @SerializedName("record_name")
    var recordName: String? = null
    @SerializedName("nation_code")
    var nationCode: String? = null
    @SerializedName("nation_name")
    var nationName: String? = null
    @SerializedName("birthday")
    var birthday: String? = null
    @SerializedName("weight")
    var weight: Long = 0
    @SerializedName("id_card")
    var idCard: String? = null
    @SerializedName("helper_tid")
    var helperTid: String? = null
    @SerializedName("regular_patient")
    var regularPatient: String? = null
    @SerializedName("relation")
    var relation: String? = null
    @SerializedName("medicare_card")
    var medicareCard: String? = null
    @SerializedName("verify")
    var verify: Boolean = false
}
