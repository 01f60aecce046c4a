/*
 * Shows a dialog asking the user to allow notifications, unless they are already enabled. The
 * right button opens the system notification settings.
 */
package com.selnotor.util

import android.app.Activity
import com.base.ui.dialog.CommonDialog
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.AndroidSystemUtils

/**
 * The Activity is required as the dialog's context.
 */
fun checkNotificationAvailable(context: Activity) {
    if (AndroidSystemUtils.isNotificationEnabled(context)) {
        return
    }

    ZyLog.d("app notification is not enabled!")
    CommonDialog(context).apply {
        mTitle = "温馨提示"
        setContent("检测到【健康助手】通知权限已关闭，为了消息能及时通知到您，建议您允许【健康助手】发送通知\n（设置->通知管理->找到【健康助手】->允许通知）")
        leftBtnText = "取消"
        rightBtnText = "去设置"
        rightBtnClickListener = {
            AndroidSystemUtils.toNotificationSettings(context)
        }

        // Tapping outside does not close it, so the user must choose a button.
        setCanceledOnTouchOutside(false)
        show()
    }
}
