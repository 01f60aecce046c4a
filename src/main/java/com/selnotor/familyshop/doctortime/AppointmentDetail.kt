/*
 * Jackson model of an appointment's details: each property binds one snake_case JSON key, nesting
 * ChatMessage and DrugInfo3 lists beside entity types from another package. Keys absent from the
 * JSON leave the Kotlin defaults in place.
 */
package com.selnotor.familyshop.doctortime

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentPatient
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.PItemDoctor
import com.fasterxml.jackson.annotation.JsonProperty

//预约详情
class AppointmentDetail {

    @JsonProperty("create_order_success")
    var createOrderSuccess: Boolean? = false

    @JsonProperty("appointment_info")
    var appointmentInfo: AppointmentOrderDetail? = null

    @JsonProperty("doctor_info")
    var doctorInfo: PItemDoctor? = null

    @JsonProperty("patient_info")
    var patientInfo: AppointmentPatient? = null//预约中的患者信息

    @JsonProperty("record")
    var record: AppointmentRecord? = null//预约中的病历关联

    @JsonProperty("msg_list")
    var msgList: List<ChatMessage>? = null//聊天记录

    @JsonProperty("drug_list")
    var drugList: List<DrugInfo3>? = null//药品列表

    @JsonProperty("create_time")
    var createTime: String? = null

    @JsonProperty("remind")
    var remind: String? = null

    @JsonProperty("patient_condition_desc")
    var patientConditionDesc: List<String>? = null
}
