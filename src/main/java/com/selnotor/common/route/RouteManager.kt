package com.selnotor.common.route

import android.util.ArrayMap

/**
 * The route handlers the components register, under the component's key.
 */
object RouteManager {

    private val handlers = ArrayMap<String, RouteHandler>()

    fun registerHandler(componentKey: String, handler: RouteHandler) {
        handlers[componentKey] = handler
    }

    fun getHandler(componentKey: String): RouteHandler? = handlers[componentKey]
}
