/*
 * Wraps a Material Snackbar created with indefinite length and empty text. setText and setAction
 * return the wrapper for chaining. The stored action lets autoClickHandler replay the retry
 * without a tap.
 */
package com.elrivia.sun.global

import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar that stays until dismissed, offering 重试 for failed requests.
 */
class RetrySnackbar private constructor(private val snackbar: Snackbar) {

    private var action: (() -> Unit)? = null

    val isShown: Boolean
        get() = snackbar.isShown

    fun setText(text: CharSequence?): RetrySnackbar {
        snackbar.setText(text ?: "")
        return this
    }

    fun setAction(action: () -> Unit): RetrySnackbar {
        this.action = action
        snackbar.setAction("重试") { action() }
        return this
    }

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    /**
     * 网络恢复时代替用户点一次重试
     */
    fun autoClickHandler() {
        // Without an action set nothing happens; otherwise the bar is dismissed before the retry
        // runs.
        val retry = action ?: return
        dismiss()
        retry()
    }

    companion object {
        @JvmStatic
        fun make(parent: ViewGroup): RetrySnackbar =
            RetrySnackbar(Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE))
    }
}
