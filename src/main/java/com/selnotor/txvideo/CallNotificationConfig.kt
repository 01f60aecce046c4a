/*
 * Holds default notification settings for calls, namely icon resources and channel ids, names and
 * descriptions, each of which can be overridden through the data class constructor.
 */
package com.selnotor.txvideo

import com.elrivia.sun.R
import androidx.annotation.DrawableRes

data class CallNotificationConfig (
    /** 通话时显示通知的通知图标的资源id */
    @DrawableRes
    val notificationIconRes: Int = R.drawable.common_pick_photo,
    @DrawableRes
    val notificationNoPickup: Int = R.drawable.common_empty_bg,

    /** 通知栏通知的通道的id名称，支持自定义 */
    val callingChannelId: String = "CallKit",

    /** 通知栏通知的通道的描述说明 */
    val callingDescription: String = "通话",

    val callingChannelName: String = "通话中",

    val callChannelName: String = "通话",

    /** 来去电显示通知的通道的id名称 */
    val callChannelId: String = "CallKitNotificationConfig",
    val callChannelDescription: String = "来去电通知"
)
