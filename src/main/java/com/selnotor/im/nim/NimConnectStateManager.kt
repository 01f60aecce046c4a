/*
 * Fetches a new IM token from the server and logs in with it. updateToken sets isTokenUpdating
 * before the request and clears it in both callbacks; only success reaches onGetToken, which
 * stores a non-blank token and then calls login.
 */
package com.selnotor.im.nim

import com.base.net.ApiRequestManager
import com.elrivia.sun.im.IMManager
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.im.IMApiService

/**
 * 网易云IM的自动重连的基础策略，
 * 由调用者通过新获取token的方式重连。
 * */
object NimConnectStateManager {

    var isTokenUpdating = false

    var retryCount = 0

    private fun onGetToken(token: String?) {
        if (token.isNullOrBlank()) {
            ZyLog.e("NimConnectStateManager updateToken token is null")
            return
        }

        SharedPrefsUtils.putSpString("YX_TOKEN", token)
        IMManager.getInstance().login(true)
    }

    /**
     * 注意：
     * 这里仅代表云信服务器收到有效的token，和本地登陆是否成功无关
     * 本地是否成功登陆需观察连接状态
     * */
    fun updateToken() {
        ZyLog.d("NimConnectStateManager updateToken: is update=$isTokenUpdating retryCount=\$$retryCount")
        // The increment runs only when no request is pending and is compared before it rises, so
        // counts 0 to 3 pass: four requests at most.
        if (isTokenUpdating || retryCount++ > 3) {
            return
        }
        isTokenUpdating = true
        ApiRequestManager.request(
            IMApiService::class.java, { getYxToken() },
            {
                isTokenUpdating = false
                onGetToken(it.data)
            },
            { _, _ -> isTokenUpdating = false })
    }
}
