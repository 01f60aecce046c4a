/*
 * Ignores the hangup result code it receives and drops every code.
 */
package com.selnotor.txvideo

/** 挂断结果回调，不做处理 */
internal object HangupCodeHandler1 : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
