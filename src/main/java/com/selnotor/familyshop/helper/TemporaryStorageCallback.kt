/*
 * Finishes a background cart-storage request. Loading is hidden on failure codes and on responses,
 * and the listener runs on every response with no activity check.
 */
package com.selnotor.familyshop.helper

import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class TemporaryStorageCallback(private val onRequestListener: (() -> Unit)?) : SimpleApiCallback<Any>() {
    override fun onFailureCode(code: Int, _msg: String?) {
        super.onFailureCode(code, _msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: Any?) {
        LoadingHelper.hideMaterLoading()
        onRequestListener?.invoke()
    }
}
