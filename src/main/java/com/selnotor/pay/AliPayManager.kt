/*
 * Starts Alipay payments and routes each result back to whoever started it. A caller gets an order
 * string from the unified pay endpoint in payByOrderType or from one of the per-order-type
 * endpoints, then hands it to pay. pay stores the callback and PayInfo in object-wide fields, runs
 * the SDK call on an IO coroutine and posts the raw result to a main-looper handler.
 * handlerMessage parses that result and either reports straight to the stored callback or, on
 * success with a stored PayInfo, takes a callback-URL path or opens a result check-up screen.
 * Because the fields are shared, a second pay call before the first result arrives replaces the
 * first caller's callback.
 */
package com.selnotor.pay

import com.elrivia.sun.dto.ApiDTO
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.requestEntity.GiftCouponPaymentRequest
import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.BaseWXEntryActivity
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.util.ThreadPools
import com.selnotor.pay.activity.PayResultCheckUpActivity
import com.selnotor.pay.service.AlipayService
import com.selnotor.personalDoctor.IPersonalDoctorApiService
import io.ganguo.library.ActivityStack
import io.ganguo.library.util.ConvertUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AliPayManager {

    /**
     * Tag set on posted SDK results; handleMessage does not check it, so every message sent to
     * this handler is parsed as a pay result.
     */
    private const val SDK_PAY_FLAG = 1

    /**
     * Bound to the main looper so result parsing, callbacks and activity launches run on the UI
     * thread even though the SDK call itself runs on an IO dispatcher.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            this@AliPayManager.handlerMessage(msg)
        }
    }

    /**
     * PayInfo of the payment in flight. Whether it is set decides, in handlerMessage, if a success
     * takes the callback-URL or check-up path or is reported straight to payCallback.
     */
    private var mPayInfo: PayManager.PayInfo? = null

    /**
     * Pending result callback set by pay; while it is non-null, canCheckPayCallback returns true.
     */
    private var payCallback: ((isSuccess: Boolean) -> Unit)? = null

    /*是否可以检查结果*/
    fun canCheckPayCallback(): Boolean = AliPayManager.payCallback != null

    /**
     * Passes null for PayInfo, and pay only overwrites mPayInfo when given a non-null value, so
     * any PayInfo stored earlier stays in place.
     */
    fun pay(activity: FragmentActivity, orderInfo: String, payCallback: (isSuccess: Boolean) -> Unit) {
        AliPayManager.pay(activity, null, orderInfo, payCallback)
    }

    /**
     * Used by handlerMessage on the callback-URL branch; clearing both fields afterwards means a
     * later result with no stored PayInfo goes to the direct-report branch.
     */
    fun handlerFinishCallBack(isSucc: Boolean) {
        payCallback?.invoke(isSucc)
        payCallback = null
        mPayInfo = null
    }

    fun pay(
        activity: FragmentActivity,
        mPayInfo: PayManager.PayInfo?,
        orderInfo: String,
        payCallback: (isSuccess: Boolean) -> Unit
    ) {
        // A null argument keeps the earlier PayInfo rather than clearing it. For example, a second
        // call through the three-argument overload still sees the PayInfo stored by
        // payByOrderType.
        if (mPayInfo != null) {
            this.mPayInfo = mPayInfo
        }
        this.payCallback = payCallback
        // This sentinel order string reports true at once without calling the SDK and leaves
        // mPayInfo untouched.
        if (orderInfo == "finish_pay") {
            this.payCallback?.invoke(true)
            this.payCallback = null
            return
        }

        // The activity is held weakly so the coroutine does not keep it alive. If it is gone when
        // the coroutine runs, the launch returns and this path never invokes the stored callback.
        val activityWeakReference = WeakReference(activity)
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            val payActivity = activityWeakReference.get() ?: return@launch
            // 调起支付宝,结果交给主线程 handler 解析
            val result = PayTask(payActivity).payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // msg.obj carries the SDK's result map, whose toString form handlerMessage parses.
            handler.sendMessage(msg)
        }
    }

    /**
     * @param payCallback 参数1 PayManager.PayInfo, 参数2 pay结果, 参数3 失败错误Code, 参数4 失败错误Msg
     */
    fun payByOrderType(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (httpConfig: PayManager.PayInfo, Boolean, httpCode: Int?, httpMsg: String?) -> Unit
    ) {

        // Stored before the request, so even when the server returns no order string the PayInfo
        // stays set until a later result or finish call clears it.
        mPayInfo = payInfo

        // Only a value above zero adds coupon_id. For example, "12" sends coupon_id=12 and "0"
        // sends none.
        val couponId = ConvertUtils.toLong(payInfo.couponId)

        val mParams = HashMap<String, Any>()
        mParams["pay_way"] = PayWay.Alipay.value
        mParams["type"] = payInfo.orderTypeUppercase
        if (couponId > 0) {
            mParams["coupon_id"] = couponId
        }
        // The business id source depends on the order type: appointment uses orderId, gene sends
        // none, and every other listed type uses orderNum. An unlisted type is sent without
        // business_id.
        when (payInfo.orderType) {
            "appointment" -> {
                mParams["business_id"] = payInfo.orderId.toString()
            }
            "private_doctor" -> {
                mParams["business_id"] = payInfo.orderNum.toString()
            }
            "gene" -> {
                // 基因订单不传 business_id
            }
            "gift" -> {
                mParams["business_id"] = payInfo.orderNum.toString()
            }
            "drug_order" -> {
                mParams["business_id"] = payInfo.orderNum.toString()
                val drugOrderParams = HashMap<String, Any>()
                // The value is cast to String only when isNoEmptyString accepts it; otherwise an
                // empty remark is sent.
                val orderRemark = if (payInfo.extra["order_remark"].isNoEmptyString()) payInfo.extra["order_remark"] as String else ""
                drugOrderParams["order_remark"] = orderRemark
                // order_remark is put just above, so drug_order_param is sent for every drug
                // order.
                if (drugOrderParams.size > 0) {
                    mParams["drug_order_param"] = drugOrderParams
                }
            }
            "COUPON_PACKAGE" -> {
                mParams["business_id"] = payInfo.orderNum.toString()
            }
            "resources" ->
                mParams["business_id"] = payInfo.orderNum.toString()
            "injection" -> {
                mParams["business_id"] = payInfo.orderNum.toString()
            }
        }

        ApiClient.of(AppointmentModule::class.java).zyUnifiedPay(mParams)
            .enqueue(object : Callback<ApiDTO<PayUnifiedResponse>> {
                override fun onResponse(call: Call<ApiDTO<PayUnifiedResponse>>, response: Response<ApiDTO<PayUnifiedResponse>>) {
                    val orderInfo = response.body()?.data?.aliPayResult
                    // A missing body, missing data or blank order string all report failure with
                    // the HTTP status code and message.
                    if (orderInfo.isNullOrBlank()) {
                        payCallback(payInfo, false, response.code(), response.message())
                        return
                    }
                    // The cast requires the caller to have passed a FragmentActivity. The SDK
                    // outcome is then passed on with no error code or message.
                    pay(context as FragmentActivity, payInfo, orderInfo) { isSuccess ->
                        payCallback(payInfo, isSuccess, null, null)
                    }
                }

                override fun onFailure(call: Call<ApiDTO<PayUnifiedResponse>>, t: Throwable) {
                    // On transport failure there is no HTTP code, only the exception message.
                    payCallback(payInfo, false, null, t.message)
                }
            })
    }

    /**
     * Requests a WeChat app payment for a drug order. A successful request reports true; an error
     * cancels the drug order and reports false.
     */
    fun drugOrderWxPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean) -> Unit
    ) {
        val request = PaymentRequest()
        request.drug_order_id = payInfo.orderNum.toInt()
        request.pay_way = "WECHAT_APP"
        // couponId is converted the same way as in payByOrderType, so an empty id does not throw.
        request.coupon_id = ConvertUtils.toLong(payInfo.couponId)
        request.order_remark =
            if (payInfo.extra["order_remark"].isNoEmptyString()) payInfo.extra["order_remark"] as String else ""
        ApiRequestManager.request(AlipayService::class.java, {
            payDrugOrderWxpay(request)
        }, {
            payCallback(payInfo, true)
        }, { _, _ ->
            drugOrderCancelAliPay(payInfo)
            payCallback(payInfo, false)
        })
    }

    /**
     * Requests an order string for a coupon package. If the string is blank, this only logs, and
     * payCallback is not invoked.
     */
    private fun couponPackageBuyAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["order_id"] = payInfo.orderNum
        params["pay_way"] = "ALIPAY"
        ApiRequestManager.request(AlipayService::class.java, {
            payCouponPackageBuyAlipay(params)
        }, {
            val data = it.data
            if (data.isNullOrBlank()) {
                ZyLog.e("kUserPaymentTag", "couponPackageBuyAliPay alipay get order info empty ")
            } else {
                pay(context as FragmentActivity, data) { isSuccess ->
                    if (!isSuccess) {
                        // A failed SDK payment cancels the package order before the result is
                        // reported.
                        couponPackageOrderCancelAliPay(payInfo)
                    }
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            couponPackageOrderCancelAliPay(payInfo)
            payCallback(payInfo, false, code, msg)
        })
    }

    /**
     * Cancels the package order; both the success and error handlers are empty, so the outcome is
     * not reported.
     */
    private fun couponPackageOrderCancelAliPay(payInfo: PayManager.PayInfo) {
        val phrase = Phrase()
        phrase.id = payInfo.orderNum.toInt()
        ApiRequestManager.request(AlipayService::class.java, {
            couponPackageCancelPay(phrase)
        }, {
        }, { _, _ ->
        })
    }

    /**
     * Same flow for drug orders, except a blank order string invokes neither pay nor payCallback.
     */
    private fun drugOrderAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val request = PaymentRequest()
        request.drug_order_id = payInfo.orderNum.toInt()
        request.pay_way = "ALIPAY"
        request.coupon_id = ConvertUtils.toLong(payInfo.couponId)
        request.order_remark =
            if (payInfo.extra["order_remark"].isNoEmptyString()) payInfo.extra["order_remark"] as String else ""
        ApiRequestManager.request(AlipayService::class.java, {
            payDrugOrderAlipay(request)
        }, {
            val data = it.data
            if (!data.isNullOrBlank()) {
                pay(context as FragmentActivity, data) { isSuccess ->
                    if (!isSuccess) {
                        drugOrderCancelAliPay(payInfo)
                    }
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            drugOrderCancelAliPay(payInfo)
            payCallback(payInfo, false, code, msg)
        })
    }

    /**
     * Cancels the drug order by its number; the outcome is not reported to any caller.
     */
    internal fun drugOrderCancelAliPay(payInfo: PayManager.PayInfo) {
        val phrase = Phrase()
        phrase.id = payInfo.orderNum.toInt()
        ApiRequestManager.request(AlipayService::class.java, {
            cancelPay(phrase)
        }, {
        })
    }

    /**
     * Gift coupon payment. Unlike the drug and package flows, a failure here does not cancel the
     * order.
     */
    private fun giftCouponAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val request = GiftCouponPaymentRequest()
        request.order_no = payInfo.orderNum.toString()
        request.pay_way = "ALIPAY"
        request.giftId = request.giftId
        ApiRequestManager.request(AlipayService::class.java, {
            payGiftCouponAlipay(request)
        }, {
            val data = it.data
            if (!data.isNullOrBlank()) {
                pay(context as FragmentActivity, data) { isSuccess ->
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            payCallback(payInfo, false, code, msg)
        })
    }

    /**
     * Injection payment sends the order number as order_no. A blank order string invokes nothing.
     */
    private fun injectionAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["order_no"] = payInfo.orderNum
        params["pay_way"] = "ALIPAY"
        ApiRequestManager.request(AlipayService::class.java, {
            payInjectionAlipay(params)
        }, {
            val data = it.data
            if (!data.isNullOrBlank()) {
                pay(context as FragmentActivity, data) { isSuccess ->
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            payCallback(payInfo, false, code, msg)
        })
    }

    /**
     * Private-doctor payment goes through IPersonalDoctorApiService and sends the number as
     * business_no.
     */
    private fun privateDoctorAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["business_no"] = payInfo.orderNum
        // A coupon is added only when the id is non-empty and not zero; "0" is skipped.
        if (payInfo.couponId.isNotEmpty() && payInfo.couponId.toLong() != 0L) {
            params["coupon_id"] = payInfo.couponId.toLong()
        }
        params["pay_way"] = "ALIPAY"
        ApiRequestManager.request(IPersonalDoctorApiService::class.java, {
            payWithAli(params)
        }, {
            val data = it.data
            if (!data.isNullOrBlank()) {
                pay(context as FragmentActivity, data) { isSuccess ->
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            payCallback(payInfo, false, code, msg)
        })
    }

    /**
     * Resource purchase sends order_id and adds the coupon under the same non-empty, non-zero
     * rule.
     */
    private fun resourcesBuyAliPay(
        context: Activity,
        payInfo: PayManager.PayInfo,
        payCallback: (PayManager.PayInfo, Boolean, Int?, String?) -> Unit
    ) {
        val params = HashMap<String, Any?>()
        params["order_id"] = payInfo.orderNum
        if (payInfo.couponId.isNotEmpty() && payInfo.couponId.toLong() != 0L) {
            params["coupon_id"] = payInfo.couponId.toLong()
        }
        params["pay_way"] = "ALIPAY"
        ApiRequestManager.request(AlipayService::class.java, {
            payResourceBuyAlipay(params)
        }, {
            val data = it.data
            if (!data.isNullOrBlank()) {
                pay(context as FragmentActivity, data) { isSuccess ->
                    payCallback(payInfo, isSuccess, null, null)
                }
            }
        }, { code, msg ->
            payCallback(payInfo, false, code, msg)
        })
    }

    private fun handlerMessage(msg: Message) {
        // The text has the map's toString form, "{key=value, key=value}".
        val rawResult = msg.obj?.toString()
        ZyLog.v(TAG, "pay result = $rawResult")
        if (rawResult.isNullOrBlank()) {
            ZyLog.e(TAG, "pay result is null or empty")
            return
        }
        val resultMap = ArrayMap<String, String>()
        // substring(1) drops the opening brace, then the text is split into pieces on commas. For
        // example, "{resultStatus=9000, memo=}" gives resultStatus→9000 and " memo"→"}". A piece
        // with no "=" is skipped, and for a piece containing several "=" only the text before the
        // second one is kept as the value.
        val result = rawResult.trim().substring(1).split(",")
        for (param in result) {
            val postParam = param.split("=")
            if (postParam.size > 1) {
                resultMap[postParam[0]] = postParam[1]
            }
        }
        // Only the exact string "9000" counts as success; any other value, including a missing
        // key, is failure.
        val isSuccess = "9000" == resultMap["resultStatus"]
        ZyLog.d(TAG, "pay success=$isSuccess")
        if (mPayInfo != null && isSuccess) {
            // 带回调地址时由回调方处理支付结果
            if (mPayInfo?.otherParamsMap?.get("callBackUrl").isNoEmptyString()) {
                // With a pending callback, it receives true and both fields clear. Otherwise the
                // result goes to BaseWXEntryActivity, and mPayInfo stays set.
                if (canCheckPayCallback()) {
                    handlerFinishCallBack(true)
                } else {
                    BaseWXEntryActivity.aliPayLaunchProgramResultAnalysis(true)
                }
            } else {//去支付结果核对
                // Opened from the current top activity with the stored PayInfo. Neither
                // payCallback nor mPayInfo is cleared here.
                PayResultCheckUpActivity.startPayResultCheckUpActivityByAliPay(ActivityStack.getTopActivity(), mPayInfo)
            }
        } else {
            // Failure, or success without a stored PayInfo, reports straight to the caller.
            // mPayInfo is cleared as well.
            payCallback?.invoke(isSuccess)
            payCallback = null
            mPayInfo = null
        }
    }

}
