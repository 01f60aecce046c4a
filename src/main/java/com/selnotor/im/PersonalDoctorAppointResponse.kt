package com.selnotor.im

/**
 * 进入聊天前的会话状态：enableChat 为 true 时可直接聊天，否则先提示赠送免费消息。
 */
data class PersonalDoctorAppointResponse(
    var enableChat: Boolean? = null
)
