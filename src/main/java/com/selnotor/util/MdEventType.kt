/*
 * Source-retained annotation holding four string action constants for event types, so it is absent
 * from compiled class files.
 */
package com.selnotor.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * MD事件类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MdEventType {
    companion object {
        const val ACTION_VISIT = "visit"
        const val ACTION_CLICK = "click"
        const val ACTION_PAGE_START = "page_start"
        const val ACTION_PAGE_END = "page_end"
    }
}
