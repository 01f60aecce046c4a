/*
 * Debounced click handler that writes 20 into the duration field, leaving the dialog's watcher to
 * clamp and store it.
 */
package com.selnotor.im.call.dialog

import android.view.View
import android.widget.EditText
import com.selnotor.common.base.DebouncedClickListener

internal class QuickSet20Listener(private val etDuration: EditText) : DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        etDuration.setText("20")
    }
}
