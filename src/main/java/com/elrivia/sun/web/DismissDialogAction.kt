/*
 * A function object that dismisses the given dialog when it is invoked.
 */
package com.elrivia.sun.web

import com.base.ui.dialog.CommonDialog

class DismissDialogAction constructor(private val dialog: CommonDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
