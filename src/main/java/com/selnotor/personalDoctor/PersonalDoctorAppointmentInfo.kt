/*
 * Gson model pairing an appointment record with its private-doctor package detail under a renamed
 * JSON key.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.entity.AppointmentRecord
import com.google.gson.annotations.SerializedName

data class PersonalDoctorAppointmentInfo(
        val record: AppointmentRecord,
        @SerializedName("patient_private_doctor_order_detail")
        val detail: PersonalDoctorPackageInfo
)
