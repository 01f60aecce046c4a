package com.selnotor.personalDoctor

import com.google.gson.annotations.SerializedName

/**
 * 私人医生套餐详情
 *
 * @property doctorInfo 医生简介
 * @property privateDoctorConfigList 私人医生配置设置列表
 * @property conductDesc 服务说明
 * @property packageTotalPrice 套餐总价
 * @property packageTotalDuration 套餐总时长
 *
 */
data class PersonalDoctorPackageDetail(
    @SerializedName("doctor_info")
    val doctorInfo: SimplePrivateDoctorInfo?,
    @SerializedName("private_doctor_config_list")
    val privateDoctorConfigList: List<PersonalDoctorPackageInfo>?,
    @SerializedName("conduct_desc")
    val conductDesc:String,
    @SerializedName("package_total_price")
    val packageTotalPrice:Float,
    @SerializedName("package_total_duration")
    val packageTotalDuration:Int
)
