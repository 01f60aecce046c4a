/*
 * Passes the config response to UserConfigManager and clears its requesting flag, whether the call
 * succeeds or fails.
 */
package com.selnotor.util

import com.elrivia.sun.entity.ConfigEntity
import com.elrivia.sun.net.callback.SimpleApiCallback

internal class ConfigRequestCallback : SimpleApiCallback<ConfigEntity>() {

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        UserConfigManager.requesting = false
    }

    override fun handleResponse(t: ConfigEntity?) {
        UserConfigManager.onGetUserConfig(t)
        // Cleared after storing, so a following request can start.
        UserConfigManager.requesting = false
    }
}
