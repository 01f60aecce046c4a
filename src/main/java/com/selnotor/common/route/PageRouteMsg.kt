package com.selnotor.common.route

import android.os.Bundle

/** 页面路由消息：由 componentKey 对应组件的 RouteHandler 打开 pageKey 页面 */
class PageRouteMsg(
    val componentKey: String,
    val pageKey: String,
    val params: Bundle,
    val callback: ((Any?) -> Unit)? = null
)
