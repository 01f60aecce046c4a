/*
 * Holds one order record as read from JSON by Gson, with each property bound to its snake_case key
 * by @SerializedName and the whole object marked Serializable so it can be written with Java
 * object serialization.
 */
package com.selnotor.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderInfo(
        @SerializedName("business_id")
        val businessId: Long,
        @SerializedName("business_type")
        val businessType: String,
        val status: String,
        @SerializedName("record_name")
        val recordName: String,
        @SerializedName("status_context")
        val statusContext: String,
        @SerializedName("business_title")
        val businessTitle: String,
        @SerializedName("business_context")
        val businessContext: String,
        @SerializedName("order_status")
        val orderStatus: String,
        @SerializedName("appointment_status")
        val appointmentStatus: String,
        @SerializedName("pay_status")
        val payStatus: String,
        @SerializedName("doctor_id")
        val doctorId: Int,
        @SerializedName("patient_id")
        val patientId: Int,
        @SerializedName("record_id")
        val recordId: Int,
        val cover: String,
        @SerializedName("business_time")
        val businessTime: String,
        @SerializedName("reality_pay")
        val realityPay: String?,
        @SerializedName("logistics_pay")
        val logisticsPay: String?,
        @SerializedName("has_coupon")
        val hasCoupon: Boolean,
        @SerializedName("has_consultation_fee")
        val hasConsultationFee: Boolean,
        @SerializedName("consultation_fee")
        val consultationFee: String?,
        @SerializedName("appoint_type")
        val appointmentType: String,
        @SerializedName("increment_type")
        val incrementType: String,
        val no: String?,
        @SerializedName("had_evaluation")
        val hasEvaluation: Boolean,
        @SerializedName("doctor_name")
        val doctorName: String,
        @SerializedName("private_doctor_appointment")
        val privateDoctorAppointment: Boolean,
        @SerializedName("private_doctor_appointment_desc")
        val privateDoctorAppointmentDesc: String?,
        @SerializedName("private_doctor_order_no")
        val privateDoctorOrderNo: String?,
        @SerializedName("business_no")
        val businessNo: String?,
        val upgrade: Int,
        @SerializedName("logistics_send")
        val logisticsSend: Boolean,
        @SerializedName("has_diagnosis")
        val hasDiagnosis: Boolean,
        @SerializedName("lecturer_name")
        val lecturerName: String?,
        @SerializedName("resources_type")
        val resourcesType: String?,
        @SerializedName("resources_id")
        val resourcesId: Long,
        @SerializedName("resources_param")
        val resourcesParam: resourcesParam?,
        @SerializedName("logistics_stage")
        val logisticsStage: String?,
        @SerializedName("address_id")
        val addressId: Long = 0,
) : Serializable {

}
