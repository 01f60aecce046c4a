/*
 * Handles the result of the user remark save request. It hides the loading indicator on both
 * failure and success, and only a success runs finishCallBack.
 */
package com.selnotor.prescription.order.view.dialog

import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PayOrderDialogSaveUserRemarkCallback(private val finishCallBack: () -> Unit) :
    SimpleApiCallback<String>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: String?) {
        LoadingHelper.hideMaterLoading()
        // finishCallBack runs on the main dispatcher, and any Exception it throws is caught and
        // only logged, so it does not reach the response handler.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                finishCallBack.invoke()
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }
}
