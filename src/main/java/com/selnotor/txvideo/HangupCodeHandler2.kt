/*
 * Hangup result callback that discards every code it is given.
 */
package com.selnotor.txvideo

internal object HangupCodeHandler2 : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
