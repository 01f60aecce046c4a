/*
 * Drives payment for a private doctor order held in payInfo, which callers must set before calling
 * createOrder. createOrder either reuses an existing order id or first asks the server to create
 * the order. It then hands the order to PayManager on the top activity and reports the click. The
 * WeChat and Alipay helpers take their own routes, and the results they see are posted as
 * PayResultEvent on the default EventBus through onPayResult.
 */
package com.selnotor.pay

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.SharedPrefsUtils.getSpBool
import com.selnotor.main.MainActivity
import com.selnotor.personalDoctor.IPersonalDoctorApiService
import com.selnotor.util.DataReportHelper
import com.selnotor.util.WxApiManager
import io.ganguo.library.ui.LoadingHelper
import org.greenrobot.eventbus.EventBus

class PayViewModel : BaseViewModel() {
    var payInfo: PayDialog.PayInfo? = null

    /**
     * Error code 2801010 opens MainActivity with arguments 11 and 0 instead of posting a result.
     * Any other code posts a failed event for the order.
     */
    private fun onGetPayOrderInfoFailed(code: Int, orderId: String) {
        when (code) {
            2801010 -> {
                MainActivity.start(BaseApplication.sInstance, 11, 0)
            }
            else -> {
                onPayResult(orderId, false)
            }
        }
    }

    /**
     * Every event posted from here has order type private_doctor, doctorId 0 and no PayInfo.
     */
    private fun onPayResult(orderId: String, success: Boolean) {
        EventBus.getDefault().post(
            PayResultEvent(
                orderType = "private_doctor",
                doctorId = 0L,
                orderId = orderId,
                success = success
            )
        )
    }

    /**
     * Does nothing when no activity is on top. Otherwise it builds a PayManager.PayInfo with
     * ALIPAY as the pay way, and a null order id becomes an empty order number.
     */
    private fun payWithAli(orderId: String?) {
        val act = AppStateManager.topActivityRef?.get()
        if (act == null) {
            return
        }
        val payInfo = PayManager.PayInfo()
        payInfo.orderNum = orderId ?: ""
        payInfo.extra["pay_way"] = "ALIPAY"
        payInfo.orderType = "private_doctor"
        PayManager.pay(act as FragmentActivity, payInfo, "ALIPAY")
    }

    //是否使用微信小程序支付
    private fun payWithWeChat(orderId: String, price: Float) {
        // The mini program route is taken when the price is positive or the PAY_MINI preference is
        // on. For example, price 0.0 with the flag off falls through to the server request below.
        if (price > 0.0f || getSpBool("PAY_MINI", false)) {
            LoadingHelper.hideMaterLoading()
            // The callback is set before the mini program opens, so its later result is posted
            // through onPayResult.
            WeChatPayManager.payCallback = {
                onPayResult(orderId, it.success)
            }
            val act = AppStateManager.topActivityRef?.get() ?: return
            WxApiManager.goMiniProgram(act, url = "pages/login/pay/main?money=${price}&id=${orderId}&order_type=private_doctor")
            return
        }


        req(IPersonalDoctorApiService::class.java, {
            val map = HashMap<String, Any>()
            map["business_no"] = orderId
            payWithWechat(map)
        }, {
            LoadingHelper.hideMaterLoading()

            // A null data payload counts as paid and posts success without opening WeChat.
            // Otherwise WeChatPayManager pays with it, and nothing is posted if no activity is on
            // top.
            val data = it.data
            if (data == null) {
                onPayResult(orderId, true)
            } else {
                val act = AppStateManager.topActivityRef?.get()
                if (act != null) {
                    WeChatPayManager.pay(act as FragmentActivity, data, {
                        onPayResult(orderId, it.success)
                    })
                }
            }
        }, {
            // Failures are routed by their error code.
            code, _ ->
            onGetPayOrderInfoFailed(code, orderId)
        })
    }

    private fun reportClick(orderId: String, isWeChat: Boolean) {
        // A click is reported only when payInfo exists and its from value is 1. The pay type is
        // sent as wechat or alipay.
        payInfo?.takeIf {
            it.from == 1
        }?.let {
            val hashMap = HashMap<String, String>()
            hashMap["order_id"] = orderId
            hashMap["pay_type"] = if (isWeChat) "wechat" else "alipay"
            DataReportHelper.dataReport("DJ00055", "click", "srys_001", hashMap)
        }
    }

    private fun toPayPrivateDoctor(orderId: String?, price: Float, isWechat: Boolean = true) {
        ZyLog.d("kZYPayServicePrefixCheckTag", "private doctor to pay, orderId：$orderId")

        // Returns early, posting nothing, when no activity is on top.
        val act = AppStateManager.topActivityRef?.get()
        if (act == null) {
            return
        }

        // The flag picks the pay way: true gives WECHAT_APP and false gives ALIPAY. The price is
        // sent as its Float text, so 9.9f becomes "9.9".
        val toPayWay = if (isWechat) "WECHAT_APP" else "ALIPAY"
        val payInfo = PayManager.PayInfo()
        payInfo.orderNum = orderId ?: ""
        payInfo.extra["pay_way"] = toPayWay
        payInfo.orderType = "private_doctor"
        payInfo.money = price.toString()
        PayManager.pay(act as FragmentActivity, payInfo, toPayWay)
    }

    /**
     * If payInfo is null, the call does nothing.
     */
    fun createOrder(isWechat: Boolean = true) {
        val data = payInfo ?: return
        // A non-blank order id means the order already exists, so payment starts at once without a
        // create request.
        if (data.orderId.isNotBlank()) {
            toPayPrivateDoctor(data.orderId, data.price, isWechat)
            reportClick(data.orderId, isWechat)
            return
        }
        val params = HashMap<String, Any>()
        params["record_id"] = data.record.id
        params["doctor_id"] = data.doctorId
        // The invoice entry is added only when hasInvoice is set. Its title falls back to empty
        // text when record_name is null, and id_card is added only when idCard is not empty.
        if (data.hasInvoice) {
            params["invoice"] = hashMapOf("title" to (data.record.record_name ?: "")).apply {
                if (StringUtil.isNoEmpty(data.idCard)) {
                    put("id_card", data.idCard)
                }
            }
        }
        // On failure the server message is only shown as a centered toast, and no PayResultEvent
        // is posted.
        req(IPersonalDoctorApiService::class.java, {
            createPersonalDoctorPackageOrder(params)
        }, {
            // A missing result hides the loading view and stops, so no payment starts.
            val result = it?.data ?: run {
                LoadingHelper.hideMaterLoading()
                return@req
            }
            // Writing the new id back lets a later createOrder call skip creation. While payInfo
            // still holds the same object as data, data.orderId on the next line reads this new
            // id.
            payInfo?.orderId = result.orderId//把订单号重新赋值一次
            toPayPrivateDoctor(data.orderId, data.price, isWechat)
            reportClick(result.orderId, isWechat)
        }, { _, msg ->
            ToastUtils.showMessageWithCenter(msg)
        })
    }
}
