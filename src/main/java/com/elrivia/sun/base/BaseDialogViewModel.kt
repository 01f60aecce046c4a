/*
 * Keeps a reference to its BaseDialog, so the model can dismiss the dialog, and does so when it is
 * destroyed.
 */
package com.elrivia.sun.base

import android.app.Application

open class BaseDialogViewModel(application: Application) : BaseViewModel(application) {
    var dialog: BaseDialog<*, *>? = null
    val close = { close() }
    fun close() {
        dialog?.also {
            it.close()
        }
    }

    override fun onDestroy() {
        close()
        super.onDestroy()
    }
}
