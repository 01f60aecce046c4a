package com.selnotor.im.call.callsdk

import android.app.Activity

/**
 * 呼叫组件打开的通话页面与通知图标，由应用提供。
 */
interface UiService {
    fun getOneToOneAudioChat(): Class<out Activity>

    fun getOneToOneVideoChat(): Class<out Activity>

    fun getGroupVideoChat(): Class<out Activity>

    fun getNotificationIcon(): Int
}
