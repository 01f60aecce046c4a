/*
 * Calls the page's bindWechatShareLine() script in the web view and ignores its result.
 */
package com.elrivia.sun.web

class BindWechatShareLineAction(private val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        activity.webView?.evaluateJavascript("bindWechatShareLine()", null)
    }
}
