package com.study.capturescreenlistener.observer

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/**
 * Passes each change of an observed media Uri to the listener; changes without a Uri are dropped.
 */
class UriChangeObserver(handler: Handler?) : ContentObserver(handler) {

    interface OnUriChangeListener {
        fun change(selfChange: Boolean, uri: Uri)
    }

    private var listener: OnUriChangeListener? = null

    fun setOnUriChangeListener(listener: OnUriChangeListener?) {
        this.listener = listener
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        uri?.let { listener?.change(selfChange, it) }
    }
}
