/*
 * Gson model of an appointment reply, holding its id and whether the questionnaire is open.
 */
package com.selnotor.personalDoctor

import com.google.gson.annotations.SerializedName

data class PersonalDoctorAppointmentResponse(
    @SerializedName("appointment_id")
    val appointmentId: Long,
    @SerializedName("questionnaire_open")
    val questionnaireOpen: Boolean
)
