package com.selnotor.common.net

/**
 * 只消费一次的事件：第一次取内容后再取为 null
 */
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
