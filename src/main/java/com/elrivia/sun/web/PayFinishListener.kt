/*
 * A pay-finish callback that only hides the loading indicator, whether or not the payment
 * succeeded.
 */
package com.elrivia.sun.web

import com.selnotor.pay.PayManager
import com.selnotor.pay.SimplePayFinishCallback
import io.ganguo.library.ui.LoadingHelper

class PayFinishListener : SimplePayFinishCallback {

    override fun onFinishAction(isSuccess: Boolean, payInfo: PayManager.PayInfo) {
        LoadingHelper.hideMaterLoading()
    }
}
