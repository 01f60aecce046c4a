/*
 * Reacts to IM online-status events: statuses that need a relogin trigger a manual login while the
 * network is up, and statuses that never log in automatically post a LoginOutEvent. retryCount
 * caps the manual logins and is reset on LOGINED.
 */
package com.selnotor.im.nim

import com.elrivia.sun.im.IMManager
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.util.LoginOutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 处理网易云在线状态变化：需要重新登录时重连，无法自动登录时退出登录
 * */
class NimOnlineStateObserver : Observer<StatusCode> {
    private var retryCount = 0

    override fun onEvent(status: StatusCode?) {
        ZyLog.d("NimOnlineStateObserver status=${status?.name}")

        if (status == null) {
            return
        }

        if (status.shouldReLogin() && NetworkStatusManager.isNetAvailable()) {
            // The count is compared before it rises, so there are at most three logins until
            // LOGINED arrives; the branch returns either way.
            if (retryCount++ < 3) {
                IMManager.getInstance().login()
            }
            return
        } else if (status.wontAutoLoginForever()) {
            EventBus.getDefault().post(LoginOutEvent())
        }

        if (status == StatusCode.LOGINED) {
            retryCount = 0
        }
    }
}
