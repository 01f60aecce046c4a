/*
 * Sends an integer-coded call action, optionally with Bundle extras.
 */
package com.selnotor.callkit.core

import android.os.Bundle

/** 发送通话动作（可附带参数）。 */
interface CallActionHandler {
    fun sendAction(action: Int, extras: Bundle? = null)
}
