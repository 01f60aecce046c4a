/*
 * Gson model of a private-doctor order, fetched by order id before payment or medicine booking.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.entity.AppointmentRecord
import com.google.gson.annotations.SerializedName

data class PersonalDoctorOrderDetail(
        @SerializedName("doctor_info")
        val doctorInfo: SimplePrivateDoctorInfo,
        val record : AppointmentRecord,
        @SerializedName("package_total_price")
        val price: Float,
        @SerializedName("invoice")
        val invoice: PersonalDoctorInvoice?
)
