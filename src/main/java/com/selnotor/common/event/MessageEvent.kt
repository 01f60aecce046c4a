package com.selnotor.common.event

/**
 * 全局事件以这个类为发送，传值不唯一
 */
data class MessageEvent(val action: String, val obj: Any? = null)
