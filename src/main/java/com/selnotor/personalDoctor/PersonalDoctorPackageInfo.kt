package com.selnotor.personalDoctor

import com.google.gson.annotations.SerializedName

/**
 * 私人医生配置
 * @property appointmentType 服务方式
 * @property typeDesc 服务类型描述
 * @property originalUnitPrice 单次原价
 * @property realUnitPrice 单次实际价格
 * @property chatNum 咨询次数
 * @property serviceDuration 服务时长
 * @property serviceDurationStr 服务时长人性化显示
 * @property serviceCount 服务总次数
 * @property surplusCount 剩余服务次数
 */
data class PersonalDoctorPackageInfo(
    @SerializedName("appointment_type")
    val appointmentType:String,
    @SerializedName("type_desc")
    val typeDesc:String,
    @SerializedName("original_unit_price")
    val originalUnitPrice:String,
    @SerializedName("real_unit_price")
    val realUnitPrice:String,
    @SerializedName("chat_num")
    val chatNum:Int,
    @SerializedName("service_duration")
    val serviceDuration:Int,
    @SerializedName("service_duration_str")
    val serviceDurationStr:String,
    @SerializedName("service_count")
    val serviceCount:Int,
    @SerializedName("surplus_count")
    val surplusCount:Int
)
