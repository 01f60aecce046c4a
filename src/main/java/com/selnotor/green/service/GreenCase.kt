/*
 * Gson-mapped data holder for a patient record, with each property bound by @SerializedName to its
 * snake_case JSON key.
 */
package com.selnotor.green.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor, and keys absent
 * from the JSON keep "", 0 or false; an explicit JSON null still reaches the nullable strings.
 * Equality and hashCode compare all fourteen fields.
 */
data class GreenCase(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("record_name")
        var recordName: String? = "",
        @SerializedName("gender")
        var gender: String? = "",
        @SerializedName("birthday")
        var birthday: String? = "",
        @SerializedName("relation")
        var relation: String? = "",
        @SerializedName("relation_cn")
        var relationCn: String? = "",
        @SerializedName("id_card")
        var idCard: String? = "",
        @SerializedName("patient_id")
        var patientId: String? = "",
        @SerializedName("verify")
        var verify: Boolean = false,
        @SerializedName("age")
        var age: Int = 0,
        @SerializedName("deleted")
        var deleted: Boolean = false,
        @SerializedName("urgent_contacts_name")
        var urgentContactsName: String? = "",
        @SerializedName("urgent_contacts_phone")
        var urgentContactsPhone: String? = "",
        @SerializedName("idcard_url")
        var idcardUrl: String? = ""
)
