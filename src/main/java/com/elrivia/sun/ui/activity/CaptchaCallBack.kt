/*
 * Receives the two strings a captcha page reports when verification finishes.
 */
package com.elrivia.sun.ui.activity

interface CaptchaCallBack {
    fun onFinishCallBack(sessionId: String, sig: String)
}
