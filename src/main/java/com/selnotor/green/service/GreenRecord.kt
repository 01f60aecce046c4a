package com.selnotor.green.service

import com.google.gson.annotations.SerializedName

/**
 * 绿色通道列表数据
 */
data class GreenRecord(
    @SerializedName("appointment_id")
    var appointmentId:Long = 0,//预约id
    @SerializedName("diagnosis_time")
    var diagnosisTime:String? = "",//就诊时间
    @SerializedName("status")
    var status:String? = "",//状态
    @SerializedName("record")
    var record: GreenCase?  = null,
    @SerializedName("can_cancel")
    var canCancel:Boolean = false,//是否显示取消预约按钮，true显示按钮，false不显示按钮
    @SerializedName("show_logistics")
    var showLogistics:Boolean = false, //是否显示绿通运单跟踪按钮
    @SerializedName("order_ids")
    var orderIds:ArrayList<String>? = null //订单id列表
)
