package com.selnotor.common.route

import com.selnotor.common.log.ZyLog

object PageRouter {

    fun sendRouteMsg(msg: PageRouteMsg) {
        val handler = RouteManager.getHandler(msg.componentKey)
        if (handler == null || handler.pageKey != msg.pageKey) {
            ZyLog.d("PageRouter", "no route for ${msg.componentKey}/${msg.pageKey}")
            return
        }
        handler.route(msg.params, msg.callback)
    }
}
