package com.selnotor.common.route

import android.os.Bundle

/**
 * Opens the page named pageKey from the params; callback gets the page's result, if any.
 */
interface RouteHandler {

    val pageKey: String

    fun route(params: Bundle, callback: ((Any?) -> Unit)?)
}
