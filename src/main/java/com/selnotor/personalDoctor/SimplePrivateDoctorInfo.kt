package com.selnotor.personalDoctor

import com.google.gson.annotations.SerializedName

/**
 * 私人医生简介
 * @property name 医生姓名
 * @property avatar 医生头像
 * @property doctorId 医生ID
 * @property title 职称
 * @property hospitalName 医院
 * @property address 地址
 */
data class SimplePrivateDoctorInfo(
    @SerializedName("doctor_id")
    val doctorId:Long,
    val name:String,
    val avatar:String,
    val title:String,
    @SerializedName("hospital_name")
    val hospitalName:String,
    val address:String
)
