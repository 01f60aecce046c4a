/*
 * Base callback that receives an event code with optional text and a Bundle.
 */
package com.selnotor.callkit.core

import android.os.Bundle

abstract class CallEventHandler {
    abstract fun onEvent(eventType: Int, content: String? = null, extras: Bundle? = null)
}
