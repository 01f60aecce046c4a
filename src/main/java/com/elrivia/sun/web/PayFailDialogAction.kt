/*
 * Dismisses the dialog and then calls the page's payFail() script; the script call is skipped if
 * the activity has no web view.
 */
package com.elrivia.sun.web

import com.base.ui.dialog.CommonDialog

class PayFailDialogAction constructor(private val dialog: CommonDialog,
                                      private val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.webView?.evaluateJavascript("payFail()", null)
    }
}
