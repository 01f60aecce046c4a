/*
 * Gson model of an order invoice, holding its type, title and status as strings.
 */
package com.selnotor.personalDoctor

import com.google.gson.annotations.SerializedName

data class PersonalDoctorInvoice(
        @SerializedName("invoice_type")
        val invoice_type: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("status")
        val status: String
)
