/*
 * Int codes passed as changeType to numChangeListener, marking an add, reduce or typed change.
 */
package com.selnotor.widget.pedometer

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class ZYCommonPedometerType {
    companion object {
        /** 增加 */
        const val ADD = 1
        /** 减少 */
        const val REDUCE = 2
        /** 手动输入 */
        const val USERINPUT = 3
    }
}
