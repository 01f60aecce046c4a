/*
 * Takes the private doctor order-info response and hides the global loading dialog. It then starts
 * the Alipay payment, and PrivateDoctorAliPayBoolCallback forwards the SDK's boolean result to
 * payCallback with the same payInfo.
 */
package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse
import com.selnotor.pay.PayManager.PayInfo
import io.ganguo.library.ui.LoadingHelper

/**
 * Hides the loading dialog, then starts the Alipay payment with the private doctor order info.
 */
internal class PrivateDoctorAliPayResultCallback constructor(private val context: Activity,
                                                             private val payCallback: (
                                                                 payInfo: PayInfo,
                                                                 isSuccess: Boolean,
                                                                 errorCode: Int?,
                                                                 errorMsg: String?
                                                             ) -> Unit, private val payInfo: PayInfo) :
    Function1<ApiResponse<String>, Unit> {
    override fun invoke(response: ApiResponse<String>) {
        // The dialog is hidden before the data check, so it closes whether or not the order info
        // is usable.
        LoadingHelper.hideMaterLoading()
        val orderInfo = response.data
        if (orderInfo.isNullOrBlank()) {
            ZyLog.e("private_doctor", "alipay get order info empty ")
        } else {
            // The context must be a FragmentActivity, because this cast throws ClassCastException
            // for any other Activity.
            AliPayManager.pay(
                context as FragmentActivity,
                orderInfo,
                PrivateDoctorAliPayBoolCallback(payCallback, payInfo)
            )
        }
    }
}
