/*
 * Finishes a cart-storage request that was started from an activity. Loading is hidden on failure
 * codes and on responses. The listener runs only when the activity passes its isActivityInActive()
 * check.
 */
package com.selnotor.familyshop.helper

import android.app.Activity
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.isActivityInActive
import io.ganguo.library.ui.LoadingHelper

class ActivityStorageCallback(private val activity: Activity, private val onRequestListener: (() -> Unit)?) :
    SimpleApiCallback<Any>() {

    override fun onFailureCode(code: Int, _msg: String?) {
        super.onFailureCode(code, _msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: Any?) {
        LoadingHelper.hideMaterLoading()
        if (!activity.isActivityInActive()) return
        onRequestListener?.invoke()
    }
}
