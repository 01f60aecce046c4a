/*
 * Contract for one named web-page action with an optional JSON payload; true means consumed.
 */
package com.elrivia.sun.web

import android.content.Context
import org.json.JSONObject

interface JsMessageHandler {
    fun handleMsg(context: Context, action: String, jsonObject: JSONObject?): Boolean
}
