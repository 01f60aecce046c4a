/*
 * Lists the six int codes for ZYCommonNotificationTip's variants and an IntDef annotation that
 * marks them as the accepted values.
 */
package com.selnotor.widget.notificationtip

import androidx.annotation.IntDef

/**
 * string ->RichTextUtil.parse
 */
@IntDef(
    ZYCommonNotificationTipType.ONLYTEXT,
    ZYCommonNotificationTipType.HAVELEFT,
    ZYCommonNotificationTipType.HAVERIGHT,
    ZYCommonNotificationTipType.HAVERIGHTCLICK,
    ZYCommonNotificationTipType.HAVELANDR,
    ZYCommonNotificationTipType.HAVELANDRCLICK
)
/**
 * SOURCE retention keeps this only at compile time; at runtime these are plain ints.
 */
@Retention(
    AnnotationRetention.SOURCE
)
annotation class ZYCommonNotificationTipType {
    companion object {
        const val ONLYTEXT = 1
        const val HAVELEFT = 2
        const val HAVERIGHT = 3
        const val HAVERIGHTCLICK = 4
        const val HAVELANDR = 5
        const val HAVELANDRCLICK = 6
    }
}
