/*
 * Declares a callback interface with two methods, each taking one message string.
 */
package com.base.net

interface ApiListener {
    fun d(msg: String)
    fun e(msg: String)
}
