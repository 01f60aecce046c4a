/*
 * Dismisses the given dialog through a debounced click listener, so only clicks that reach
 * onSingleClick close it.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Dialog
import android.view.View

import com.selnotor.common.base.DebouncedClickListener

class DismissDialogClickListener(private val dialog: Dialog) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {
        dialog.dismiss()
    }
}
