/*
 * Handles the unified order request for a payment chosen by order type. SimpleApiCallback calls
 * onFailureCode when the request fails and handleResponse with the parsed PayUnifiedResponse. A
 * non-blank aliPayResult starts AliPayManager.pay. A failed request, a null response or a blank
 * result each report isSuccess false to payCallback, after AliPayManager.drugOrderCancelAliPay
 * runs for a "drug_order".
 */
package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.PayManager.PayInfo

/**
 * Handles the unified order response: starts the Alipay payment, or reports the failure
 * (cancelling the Alipay payment of a drug order first).
 */
class PayByOrderTypeCallback constructor(
    private val payInfo: PayInfo,
    private val context: Activity,
    private val payCallback: (
        payInfo: PayInfo, isSuccess: Boolean, errorCode: Int?, errorMsg: String?
    ) -> Unit
) :
    SimpleApiCallback<PayUnifiedResponse>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        if (payInfo.orderType == "drug_order") {
            AliPayManager.drugOrderCancelAliPay(payInfo)
        }
        payCallback(payInfo, false, code, msg)
    }

    override fun handleResponse(response: PayUnifiedResponse?) {
        if (response != null) {
            val alipayResult = response.aliPayResult
            if (alipayResult.isNullOrBlank()) {
                ZyLog.e("kZYPayServicePrefixCheckTag", "alipay get order info empty ")
                reportEmptyOrder()
            } else {
                // The money is set from amountForYuan before paying, so the payInfo later given to
                // payCallback carries it. A null amount becomes an empty string.
                payInfo.money = response.amountForYuan ?: ""
                AliPayManager.pay(
                    context as FragmentActivity,
                    alipayResult,
                    PayByOrderTypeBoolCallback(payCallback, payInfo)
                )
            }
        } else {
            // A null response logs and is reported as a failure.
            ZyLog.e("kZYPayServicePrefixCheckTag", "alipay get response info empty ")
            reportEmptyOrder()
        }
    }

    /**
     * Both the null-response path and the blank-result path use this. Each passes a null code and
     * message, since the server sent no error code.
     */
    private fun reportEmptyOrder() {
        if (payInfo.orderType == "drug_order") {
            AliPayManager.drugOrderCancelAliPay(payInfo)
        }
        payCallback(payInfo, false, null, null)
    }
}
