/*
 * Starts a payment for an order through medical insurance, Alipay or a WeChat mini program, then
 * turns the outcome into navigation, toasts or EventBus events chosen by the order type. The entry
 * point is pay(), which dispatches on payWay. The Alipay and WeChat mini paths first run
 * payAllServiceTypeCheck, which either asks the server's unified pay endpoint for an order string
 * or reuses one already stored in otherParamsMap, and then report through a PayFinishCallback. The
 * WeChat path goes on into WeChatPayManager.payByMini and ends in payByWeChatFinishAnalysis; the
 * Alipay path ends in AlipayFinishCallback.onFinishAction. PayInfo is the mutable, Parcelable
 * record that is carried and changed along the whole chain, and its extra map is read through
 * typed getters.
 */
package com.selnotor.pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.config.ServerEnv
import com.base.net.ApiRequestManager
import com.blankj.utilcode.util.StringUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.event.FinishWebViewActivityEvent
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ConsultOrderQuestionnaireActivity
import com.elrivia.sun.ui.activity.doctor.addServices.event.AddServicesPayEvent
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity
import com.elrivia.sun.ui.activity.patient.PayLiveRecommendScaleFailActivity
import com.elrivia.sun.ui.activity.patient.PayLiveRecommendScaleSuccessActivity
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.main.MainActivity
import com.selnotor.pay.service.AlipayService
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack
import io.ganguo.library.util.ConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own apart from constants; every flow keeps its state in the PayInfo and in
 * the callback objects it creates.
 */
object PayManager {

    /**
     * 支付宝支付
     */
    private fun payByAlipay(
        activity: FragmentActivity,
        payInfo: PayInfo,
        finishCallBack: SimplePayFinishCallback? = null
    ) {
        // Wrapping the optional finish callback in AlipayFinishCallback means the unified pay
        // check and the Alipay SDK call both report to the same onFinishAction.
        payAllServiceTypeCheck(activity, payInfo, PAY_WAY_ALIPAY, AlipayFinishCallback(activity, payInfo, finishCallBack))
    }

    /**
     * Reached from PayUnifiedCallback with a server response, or from payAllServiceTypeCheck with
     * a response built locally. A zeroPay response reports success at once and never opens Alipay.
     * Otherwise the server amount replaces payInfo.money and AliPayManager.pay is started with the
     * order string. Both outcomes report nextStep = true and code 0.
     */
    fun aliPayAllServiceTypeCheckSuccess(context: Activity, response: PayUnifiedResponse, payInfo: PayInfo, payCallback: PayFinishCallback) {
        if (response.zeroPay == true) {
            payCallback.onFinishAction(true, true, payInfo, 0, null)
        } else {
            val realPayInfo = response.aliPayResult
            // A blank order string is only logged; the flow still calls AliPayManager.pay with an
            // empty string and relies on it to report the result.
            if (realPayInfo.isNullOrBlank()) {
                ZyLog.e("kZYPayServicePrefixCheckTag", "PayServicePrefixCheckTag get order info empty ")
            }

            // A null amount makes money an empty string, so any earlier value is overwritten here
            // whatever the response holds.
            payInfo.money = response.amountForYuan ?: ""

            // The cast requires the caller's Activity to be a FragmentActivity; a plain Activity
            // throws ClassCastException here.
            AliPayManager.pay(context as FragmentActivity, payInfo, realPayInfo ?: "") { success ->
                payCallback.onFinishAction(success, true, payInfo, 0, null)
            }
        }
    }

    /**
     * 微信支付
     */
    private fun payByWxPay(activity: FragmentActivity, payInfo: PayInfo) {
        // This WeChat app payment goes around the unified pay check and only posts the generic
        // result event when it finishes.
        AliPayManager.drugOrderWxPay(activity, payInfo) { payInfo, success ->
            onPayResult(payInfo, success)
        }
    }

    /**
     * 微信小程序支付
     */
    private fun payByWeChatMiniCheckStep(activity: FragmentActivity, payInfo: PayInfo, payWay: String, finishCallBack: SimplePayFinishCallback? = null) {
        // WeChatFinishCallback decides from the check result whether to open the mini program
        // (nextStep) or go straight to result handling, as it does for a zero-amount order.
        payAllServiceTypeCheck(activity, payInfo, payWay, WeChatFinishCallback(activity, finishCallBack))
    }


    /**
     * 自费购买医保用药
     */
    fun createMedicalInsuranceRefund(activity: Activity, orderId: Long, staffId: Long) {
        // Builds a drug-order PayInfo marked as a self-paid insurance refund. The refund flag
        // makes payByMedicalInsuranceCheckStep skip the insurance status check and makes
        // payByWeChatFinishAnalysis open CheckPrescriptionActivity on success. Money and coupon
        // are left empty.
        val payInfo = PayInfo()
        payInfo.orderNum = orderId.toString()
        payInfo.money = ""
        payInfo.couponId = ""
        payInfo.extra["pay_way"] = PAY_WAY_MEDICAL_INSURANCE
        payInfo.extra["medical_insurance_refund"] = true
        payInfo.orderType = "drug_order"
        payInfo.staffId = staffId.toString()
        // Same FragmentActivity cast precondition as in aliPayAllServiceTypeCheckSuccess.
        pay(activity as FragmentActivity, payInfo, PAY_WAY_MEDICAL_INSURANCE)
    }


    /**
     * Same as the four-argument pay, with no finish callback.
     */
    fun pay(activity: FragmentActivity, payInfo: PayInfo, payWay: String) {
        pay(activity, payInfo, payWay, null)
    }

    /**
     * Any payWay other than the three matched, PAY_WAY_WECHAT included, does nothing: no callback,
     * no event.
     */
    fun pay(activity: FragmentActivity, payInfo: PayInfo, payWay: String, finishCallBack: SimplePayFinishCallback? = null) {
        when (payWay) {
            PAY_WAY_MEDICAL_INSURANCE -> {
                payByMedicalInsuranceCheckStep(activity, payInfo, payWay, finishCallBack)
            }
            PAY_WAY_ALIPAY -> {
                payByAlipay(activity, payInfo, finishCallBack)
            }
            PAY_WAY_WECHAT_MINI -> {
                payByWeChatMiniCheckStep(activity, payInfo, payWay, finishCallBack)
            }
        }
    }

    /**
     * A missing refund flag counts as false. Only a drug order that is not a refund goes through
     * the insurance status check; every other case goes straight to the mini program.
     */
    private fun payByMedicalInsuranceCheckStep(activity: FragmentActivity, payInfo: PayInfo, payWay: String, finishCallBack: SimplePayFinishCallback? = null) {
        val medicalInsuranceRefund = payInfo.payInfoExtraMedicalInsuranceRefund ?: false

        if (payInfo.orderType == "drug_order" && !medicalInsuranceRefund) {
            // The checker hands back its own PayInfo (resultPI), which is used from here on. When
            // isSuccess is false, nothing more happens and finishCallBack is never called.
            PayStepCheckManager.drugOrderCheckStepMedicalInsuracePayStatus(activity, payInfo) { isSuccess, resultPI, extraValue ->
                if (isSuccess) {
                    if (extraValue.isNullOrEmpty()) {
                        payByWeChatMiniNextStep(activity, resultPI, finishCallBack)
                    } else {
                        // An extraValue other than the three listed also ends the flow with no
                        // callback or event.
                        when (extraValue) {
                            "need_authorization" -> {
                                // 本地PI不用修改了，添加一个extra值就行
                                resultPI.extra["medical_insurance_auth"] = false
                                payByWeChatMiniNextStep(activity, resultPI, finishCallBack)
                            }
                            "authorization" -> {
                                // Marks insurance authorization as already granted;
                                // payInfoExtraMedicalInsuranceAuth reads this later.
                                resultPI.extra["medical_insurance_auth"] = true
                                payByWeChatMiniNextStep(activity, resultPI, finishCallBack)
                            }
                            "finish_pay" -> {
                                // The order is already paid, so the mini program is skipped and
                                // only the result event is posted.
                                onPayResult(resultPI, true)
                            }
                        }
                    }
                }
            }
        } else {
            payByWeChatMiniNextStep(activity, payInfo, finishCallBack)
        }
    }

    /**
     * Receives the outcome of payAllServiceTypeCheck on the WeChat mini path. Success with
     * nextStep opens the mini program. Success without nextStep (zero-pay, from
     * wxAllServiceTypeCheckSuccess) and any failure go straight to result analysis with no WeChat
     * response, so backPage is null in those cases.
     */
    class WeChatFinishCallback(val activity: FragmentActivity, val finishCallBack: SimplePayFinishCallback?) : PayFinishCallback {

        override fun onFinishAction(success: Boolean, nextStep: Boolean, payInfo: PayInfo, code: Int, msg: String?) {
            if (success) {
                if (nextStep) {
                    payByWeChatMiniNextStep(activity, payInfo, finishCallBack)
                } else {
                    payByWeChatFinishAnalysis(activity, true, payInfo, null, finishCallBack)
                }
            } else {
                payByWeChatFinishAnalysis(activity, false, payInfo, null, finishCallBack)
            }
        }
    }

    /**
     * The payByMini response supplies the success flag and also the backPage that the gift and
     * injection branches use.
     */
    private fun payByWeChatMiniNextStep(activity: FragmentActivity, payInfo: PayInfo, finishCallBack: SimplePayFinishCallback? = null) {
        WeChatPayManager.payByMini(activity, payInfo) { response ->
            payByWeChatFinishAnalysis(activity, response.success, payInfo, response, finishCallBack)
        }
    }

    /**
     * Handles the final result on the WeChat paths, keyed by payInfo.orderType. It posts an event,
     * navigates, shows a toast or asks the server for the final status. An orderType not listed
     * does nothing, and only the "resources" branch uses finishCallBack.
     */
    fun payByWeChatFinishAnalysis(activity: FragmentActivity, success: Boolean, payInfo: PayInfo, wxPayInfo: WeChatPayManager.WeChatPayInfo?, finishCallBack: SimplePayFinishCallback? = null) {
        // When ServerEnv.appEnv is above zero, the raw WeChat response is shown as a toast.
        if (wxPayInfo != null && ServerEnv.appEnv > 0) {
            ToastUtils.showMessage(wxPayInfo.toString())
        }

        when (payInfo.orderType) {
            "increment" -> {
                EventBus.getDefault().post(AddServicesPayEvent(success))
            }
            "gift" -> {
                // A gift order closes the web page and goes to the home screen, the gift coupon
                // list or the order detail, chosen by backPage. An unknown or missing backPage
                // falls back to the generic result event.
                val backPage = wxPayInfo?.backPage
                if (backPage != null) {
                    when (backPage) {
                        "home" -> {
                            ActivityStack.finishActivity(CommonWebActivity::class.java)
                            activity.startActivity(MainActivity.makeIntent(activity, 0, 0))
                        }
                        "list" -> {
                            ActivityStack.finishActivity(CommonWebActivity::class.java)
                            CommonWebActivity.start(activity, AppUrls.patientsMyGiftCouponUrl, "", false, false)
                        }
                        "detail" -> {
                            ActivityStack.finishActivity(CommonWebActivity::class.java)
                            CommonWebActivity.start(activity, AppUrls.getGiftCouponOrderDetailUrl(payInfo.orderId), "", false, false)
                        }
                        else -> {
                            onPayResult(payInfo, success)
                        }
                    }
                } else {
                    onPayResult(payInfo, success)
                }
            }

            "private_doctor" -> {
                // Unlike onPayResult, this event carries an empty order number instead of
                // payInfo.orderNum.
                EventBus.getDefault().post(PayResultEvent(payInfo.orderType, 0, "", success, payInfo))
            }

            "drug_order" -> {
                // Only drug orders whose extra pay_way is medical insurance are handled here;
                // other drug orders only get the generic event.
                if (TextUtils.equals(PAY_WAY_MEDICAL_INSURANCE, payInfo.payInfoExtraPayWay)) {
                    val medicalInsuranceRefund = payInfo.payInfoExtraMedicalInsuranceRefund
                    // For a self-paid refund, a failure does nothing at all, and a success opens
                    // the prescription check with orderNum converted to a Long.
                    if (medicalInsuranceRefund != null && medicalInsuranceRefund) { // 自费支付处方
                        if (!success) {
                            return
                        }
                        activity.startActivity(CheckPrescriptionActivity.makeIntent(activity, ConvertUtils.toLong(payInfo.orderNum)))
                    } else {
                        ToastUtils.showMessage(if (success) "支付成功" else "支付失败")
                        if (!success) {
                            val phrase = Phrase()
                            // toInt throws NumberFormatException when orderNum is not a valid Int,
                            // for example "" or a value above 2147483647.
                            phrase.id = payInfo.orderNum.toInt()
                            // Asks the server to cancel the unpaid order; the success lambda only
                            // logs.
                            ApiRequestManager.request(AlipayService::class.java, { val alipayService = this;
                                alipayService.cancelPay(phrase)
                            }, {
                                KLog.d("cancel_pay", "ORDER_TYPE_DRUG_ORDER cancel_pay 成功")
                            })

                        }
                        // Paid or not, the back stack is cleared down to MainActivity, which is
                        // then reopened with 11 as its first argument.
                        ActivityStack.finishAll2Activity(MainActivity::class.java)
                        activity.startActivity(MainActivity.makeIntent(activity, 11, 0))
                    }
                } else {
                    onPayResult(payInfo, success)
                }
            }

            "COUPON_PACKAGE" -> {
                onPayResult(payInfo, success)
            }

            "scale" -> {
                // Scale results on this path are forwarded with isWxPay = true.
                scaleOrderPayResult(activity, payInfo, success, true)
            }
            "gene" -> {
                geneOrderPayResult(activity, payInfo, success, false)
            }
            "injection" -> {
                // "home" closes the web page and opens the main screen. "order_detail" opens the
                // main screen and puts the injection order page on top. Any other backPage does
                // nothing, and a missing one posts the generic event.
                val backPage = wxPayInfo?.backPage
                if (backPage != null) {
                    when (backPage) {
                        "home" -> {
                            ActivityStack.finishActivity(CommonWebActivity::class.java)
                            activity.startActivity(MainActivity.makeIntent(activity, 0, 0))
                        }
                        "order_detail" -> {//跳转注射支付订单详情
                            activity.startActivity(MainActivity.makeIntent(activity, 11, 0))
                            CommonWebActivity.start(activity, AppUrls.getPatientVisitInjectionOrderNum(payInfo.orderNum))
                        }
                    }
                } else {
                    onPayResult(payInfo, success)
                }
            }
            "appointment" -> {
                // An appointment paid through insurance only gets the generic event. Otherwise the
                // appointment detail must be in extra; if it is absent, nothing happens.
                if (payInfo.medicalInsuranceAppointmentOrderId.isNotEmpty()) {
                    onPayResult(payInfo, success)
                    return
                }

                payInfo.payInfoExtraAppointmentData?.also {
                    appointmentOrderPayResult(activity, payInfo, it, success, true)
                }
            }

            "COURSE_PACKAGE" -> {
                // On success the current activity is replaced by the course package detail page,
                // whose URL is built from the raw otherParams string.
                if (success) {
                    val url = AppUrls.getPayHistoryCoursePackageDetailWithParams(payInfo.otherParams)
                    CommonWebActivity.start(activity, url, "", false)
                    activity.finish()
                } else {
                    // On failure a Handler bound to the calling thread's Looper waits 500 ms and
                    // then shows the retry toast from an IO coroutine; any exception is only
                    // logged.
                    Handler().postDelayed({
                        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                            try {
                                ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                            } catch (e: Exception) {
                                ZyLog.e("workOnIO error! ${e.message}")
                            }
                            GlobalScope.launch(Dispatchers.Main) {
                            }
                        }
                    }, 500)
                }
            }
            "resources" -> {
                if (success) {
                    // A reported success is checked with the server before anything else happens,
                    // and WeChatResourceCallback handles the answer. The type is sent uppercased,
                    // for example "resources" becomes "RESOURCES".
                    ApiClient.of(PayStatusApiService::class.java).getResourceFinishPayStatus(hashMapOf<String, Any>(
                            "order_id" to payInfo.orderNum,
                            "type" to payInfo.orderTypeUppercase,
                            "pay_way" to PAY_WAY_WECHAT_MINI
                    )).enqueue(WeChatResourceCallback(finishCallBack, payInfo))
                } else {
                    ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                }
            }
        }
    }

    /**
     * With no finishCallBack, a confirmed payment posts PayResourcesBuyResultEvent for article,
     * live or video and closes CommonWebActivity, and an unconfirmed one shows the retry toast.
     * With a finishCallBack it only forwards paid == true, so a null answer counts as unpaid.
     */
    class WeChatResourceCallback(val finishCallBack: SimplePayFinishCallback?, val payInfo: PayInfo) : SimpleApiCallback<Boolean>() {

        override fun handleResponse(paid: Boolean?) {
            if (finishCallBack == null) {
                if (paid == true) {
                    // toLong throws NumberFormatException if the resource id or order number is
                    // not numeric. Any other resourcesType posts nothing, but the web page is
                    // still closed.
                    when (payInfo.resourcesType) {
                        "article",
                        "live" -> EventBus.getDefault().post(PayResourcesBuyResultEvent(payInfo.mResourcesId.toLong(), payInfo.orderNum.toLong(), payInfo.resourcesType, true))
                        "video" -> EventBus.getDefault().post(PayResourcesBuyResultEvent(payInfo.mResourcesId.toLong(), payInfo.orderNum.toLong(), payInfo.resourcesType, true))
                    }
                    ActivityStack.finishActivity(CommonWebActivity::class.java)
                } else {
                    ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                }
                return
            }
            finishCallBack.onFinishAction(paid == true, payInfo)
        }
    }

    /**
     * When otherParamsMap already holds an "aliPayResult" order string, the server call is skipped
     * and a response is built locally. Otherwise a unified pay request is built and sent, and the
     * answer comes back through PayUnifiedCallback.
     */
    private fun payAllServiceTypeCheck(activity: Activity, payInfo: PayInfo, payWay: String, payCallback: PayFinishCallback) {
        val aliPayResult : String? = payInfo.otherParamsMap["aliPayResult"]

        if(aliPayResult == null) {
            val couponId = ConvertUtils.toLong(payInfo.couponId)
            val params = hashMapOf<String, Any?>()
            // Only ALIPAY and WECHAT_APP reach this method; any value other than ALIPAY is sent as
            // the WechatApp value.
            params["pay_way"] = if (payWay == PAY_WAY_ALIPAY) PayWay.Alipay.value else PayWay.WechatApp.value

            params["type"] = payInfo.orderTypeUppercase
            // A coupon id that converts to zero or less is left out of the request.
            if (couponId > 0) {
                params["coupon_id"] = couponId
            }

            // Appointment, gene and scale orders send orderId as business_id, and all other types
            // send orderNum. An insurance appointment with a non-empty orderNum uses orderNum
            // instead, so with orderId "12" and orderNum "A9" the request carries "A9".
            when (payInfo.orderType) {
                "appointment" -> {
                    params["business_id"] = payInfo.orderId.toString()
                    if (payInfo.medicalInsuranceAppointmentOrderId.isNotEmpty() && StringUtil.isNoEmpty(payInfo.orderNum)) {
                        params["business_id"] = payInfo.orderNum.toString()
                    }
                }
                "gene" -> {
                    params["business_id"] = payInfo.orderId.toString()
                }
                "scale" -> {
                    params["business_id"] = payInfo.orderId.toString()
                }
                else -> {
                    params["business_id"] = payInfo.orderNum.toString()
                }
            }

            ApiClient.of(AppointmentModule::class.java).zyUnifiedPay(params)
                    .enqueue(PayUnifiedCallback(payWay, activity as Activity, payInfo, payCallback))
        } else { //回传的方式传
            val payUnifiedResponse = PayUnifiedResponse()
            payUnifiedResponse.aliPayResult = aliPayResult
            // money is returned as the amount, so aliPayAllServiceTypeCheckSuccess writes the same
            // value back. Whatever payWay is, this branch continues into the Alipay handler.
            payUnifiedResponse.amountForYuan = payInfo.money

            aliPayAllServiceTypeCheckSuccess(activity as Activity, payUnifiedResponse, payInfo, payCallback)
        }
    }

    /**
     * Carries the request context so the asynchronous answer can go on into the Alipay or WeChat
     * continuation that payWay selects.
     */
    class PayUnifiedCallback(private val payWay: String, private val context: Activity, private val payInfo: PayInfo, private val payCallback: PayFinishCallback) : SimpleApiCallback<PayUnifiedResponse>() {

        override fun handleResponse(response: PayUnifiedResponse?) {
            // A null response is replaced by an empty one so the flow still continues: for Alipay
            // that means an empty order string, and for WeChat it means nextStep = true.
            val payUnifiedResponse = response ?: PayUnifiedResponse()
            if (response == null) {
                ZyLog.e("kZYPayServicePrefixCheckTag", "PayServicePrefixCheckTag get response info empty ")
            }

            response?.let {
                // Only a non-empty amount overwrites money here. This is the only update on the
                // WeChat side, while the Alipay continuation sets money again from the same
                // response.
                it.amountForYuan?.apply {
                    if (StringUtil.isNoEmpty(this)) {
                        payInfo.money = this
                    }
                }
            }

            if (payWay == PAY_WAY_ALIPAY) {
                PayManager.aliPayAllServiceTypeCheckSuccess(context, payUnifiedResponse, payInfo, payCallback)
            } else {
                PayManager.wxAllServiceTypeCheckSuccess(context, payUnifiedResponse, payInfo, payCallback)
            }
        }

        /**
         * A server-side failure is passed on as success = false together with the server's code
         * and message; both finish callbacks treat it as a failed payment.
         */
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)
            payCallback.onFinishAction(false, true, payInfo, code, msg)
        }
    }

    /**
     * Zero-pay reports nextStep = false, so WeChatFinishCallback skips the mini program and goes
     * straight to result handling.
     */
    fun wxAllServiceTypeCheckSuccess(context: Activity, response: PayUnifiedResponse, payInfo: PayInfo, payCallback: PayFinishCallback) {
        if (response.zeroPay == true) {
            payCallback.onFinishAction(true, false, payInfo, 0, null)
        } else {
            payCallback.onFinishAction(true, true, payInfo, 0, null)
        }
    }

    /**
     * On success a consult order opens its questionnaire directly and no intent is started here;
     * other orders get the success page. On failure the fail page is opened.
     * FLAG_ACTIVITY_NEW_TASK is added to whichever intent is built.
     */
    private fun appointmentOrderPayResult(activity: FragmentActivity, payInfo: PayInfo, data: AppointmentOrderDetail, success: Boolean, isWxPay: Boolean) {
        var intent: Intent? = null
        if (success) {
            if (data.isConsultOrder) {
                ConsultOrderQuestionnaireActivity.launchActivity(activity, data.id)
            } else {
                intent = PaySuccessActivity.makeIntent(activity, data)
            }
        } else {
            intent = PayLiveRecommendScaleFailActivity.makeIntent(activity, data, isWxPay)
        }

        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
    }

    /**
     * Sends the same server-side cancel request as the insurance drug-order failure branch; toInt
     * has the same numeric-range requirement on orderNum.
     */
    private fun drugOrderCancelAliPay(payInfo: PayInfo) {
        val phrase = Phrase()
        phrase.id = payInfo.orderNum.toInt()
        ApiRequestManager.request(AlipayService::class.java, { val alipayService = this;
            alipayService.cancelPay(phrase)
        }, {
            KLog.d("kZYPayServicePrefixCheckTag", "cancel drug order pay 成功")
        })
    }

    /**
     * Handles every Alipay outcome, keyed by orderType. The scale and gene branches read the
     * instance's payInfo, while the others read the argument. Branches that do not return fall
     * through to the callBackUrl check at the end.
     */
    class AlipayFinishCallback(val activity: FragmentActivity, val payInfo: PayInfo, val finishCallBack: SimplePayFinishCallback?) : PayFinishCallback {

        override fun onFinishAction(success: Boolean, nextStep: Boolean, payInfo: PayInfo, code: Int, msg: String?) {
            // Resources are confirmed with the server as on the WeChat side, but with ALIPAY as
            // pay_way and with AlipayResourceCallback.
            val isResources: Boolean = payInfo.orderType == "resources"

            if (isResources) {
                if (success) {
                    ApiClient.of(PayStatusApiService::class.java).getResourceFinishPayStatus(hashMapOf<String, Any>(
                            "order_id" to payInfo.orderNum,
                            "type" to payInfo.orderTypeUppercase,
                            "pay_way" to PAY_WAY_ALIPAY
                    )).enqueue(AlipayResourceCallback(finishCallBack, payInfo))
                } else {
                    ZyLog.e("kNetWorkTag", "alipay error: code :$code" + "msg :$msg")
                    ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                }
                return
            }

            if (TextUtils.equals("COURSE_PACKAGE", payInfo.orderType)) {
                if (success) {
                    val url = AppUrls.getPayHistoryCoursePackageDetailWithParams(payInfo.otherParams)
                    CommonWebActivity.start(activity, url, "", false)
                    activity.finish()
                } else {
                    ZyLog.e("kNetWorkTag", "alipay error: code :$code" + "msg :$msg")
                    ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                }
                return
            }

            // When the appointment detail is in extra, finishCallBack is called first and then the
            // result page is opened. Without it, control falls through to the callBackUrl check.
            if (TextUtils.equals("appointment", payInfo.orderType)) {
                payInfo.payInfoExtraAppointmentData?.also {
                    finishCallBack?.onFinishAction(success, payInfo)
                    appointmentOrderPayResult(activity, payInfo, it, success, false)
                    return
                }
            } else if (TextUtils.equals("drug_order", payInfo.orderType)) {
                // A failed drug order is cancelled on the server, then control still falls through
                // to the callBackUrl check or the generic event.
                if (!success) {
                    drugOrderCancelAliPay(payInfo)
                }
            } else if (TextUtils.equals("increment", payInfo.orderType)) {
                EventBus.getDefault().post(AddServicesPayEvent(success))
                return
            } else if (TextUtils.equals("scale", payInfo.orderType)) {
                scaleOrderPayResult(activity, this.payInfo, success, false)
                return
            } else if (TextUtils.equals("gene", payInfo.orderType)) {
                geneOrderPayResult(activity, this.payInfo, success, false)
                return
            }

            // When a callBackUrl was passed, it is opened and the current activity is finished.
            // Because also returns the non-null URL, the elvis branch runs only when no URL
            // exists, and only then is the generic event posted.
            val callBackUrl = payInfo.otherParamsMap["callBackUrl"]
            callBackUrl?.also {
                CommonWebActivity.start(activity, it, "", false)
                activity.finish()
            }
                    ?: onPayResult(payInfo, success)
        }

        /**
         * Same decision as WeChatResourceCallback, applied to the PayInfo captured as localPI.
         */
        class AlipayResourceCallback(val finishCallBack: SimplePayFinishCallback?, val localPI: PayInfo) : SimpleApiCallback<Boolean>() {

            override fun handleResponse(paid: Boolean?) {
                if (finishCallBack == null) {
                    if (paid == true) {
                        when (localPI.resourcesType) {
                            "article",
                            "live" -> EventBus.getDefault().post(PayResourcesBuyResultEvent(localPI.mResourcesId.toLong(), localPI.orderNum.toLong(), localPI.resourcesType, true))
                            "video" -> EventBus.getDefault().post(PayResourcesBuyResultEvent(localPI.mResourcesId.toLong(), localPI.orderNum.toLong(), localPI.resourcesType, true))
                        }
                        ActivityStack.finishActivity(CommonWebActivity::class.java)
                    } else {
                        ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                    }
                    return
                }
                finishCallBack.onFinishAction(paid == true, localPI)
            }


        }
    }

    /**
     * 支付结果事件通知
     */
    private fun onPayResult(payInfo: PayInfo, aSuccess: Boolean) {
        // The generic result event always carries code 0 together with the order number and the
        // PayInfo.
        EventBus.getDefault().post(PayResultEvent(payInfo.orderType, 0, payInfo.orderNum, aSuccess, payInfo))
    }

    /**
     * The mutable record passed through every payment step. writeToParcel and the Parcel
     * constructor cover only some fields: otherParamsMap, mResourcesId and wxMiniPath are not
     * written, so they return to their defaults after a parcel round trip. Values in extra must be
     * types that Parcel.writeMap can write.
     */
    class PayInfo() : Parcelable {
        var orderId: String = ""     // 订单ID
        var orderNum: String = ""    // 订单号，专门给支付处理
        var couponId: String = ""    // 使用的优惠券标识
        var money: String = ""       // 需要支付的金额
        var orderType: String = ""
        var giftId: String = ""      // 礼品ID
        var resourcesType: String = ""

        var wxMiniId: String = ""
        var wxMinPage: String = ""
        var otherParams: String = ""
        var otherParamsMap = mutableMapOf<String, String>()
        var mResourcesId: String = ""
        var wxMiniPath: String = ""
        var staffId: String = ""

        var medicalInsuranceAppointmentOrderId: String = "" // 医保预约订单ID
        var extra: MutableMap<String, Any> = mutableMapOf()

        /**
         * Treats otherParams as a query string such as "id=5&t=#x" by putting a fixed base URL in
         * front of it. '#' is escaped to %23 first so that it does not start a fragment; for key
         * "t" the result is "#x". The first non-empty value for the key is returned, and null is
         * returned otherwise.
         */
        fun getOtherParamsWithKey(key: String): String? {
            val split = "HTTPS://www.baidu.com/info?"
            val full = split + otherParams
            val uri = Uri.parse(full.replace("#", "%23"))
            uri.queryParameterNames.forEach {
                if (StringUtils.equals(key, it)) {
                    val val1 = uri.getQueryParameter(it)
                    if (val1 != null && val1.isNotEmpty()) {
                        return val1
                    }
                }
                ZyLog.v("getOtherParamsWithKey", "parameter => $it | value: ${uri.getQueryParameter(it)}")
            }
            return null
        }

        /**
         * Maps lower-case order types to the server's type names, for example "drug_order" to
         * "ORDER", and both "gift" and "GIFT" to "GIFT_ORDER". Unlisted types such as
         * "COUPON_PACKAGE" pass through unchanged.
         */
        val orderTypeUppercase: String
            get() {
                var orderType = orderType
                when (orderType) {
                    "appointment" -> orderType = "APPOINTMENT"
                    "resources" -> orderType = "RESOURCES"
                    "increment" -> orderType = "INCREMENT"
                    "private_doctor" -> orderType = "PRIVATE_DOCTOR"
                    "drug_order" -> orderType = "ORDER"
                    "gene" -> orderType = "GENE"
                    "GIFT" -> orderType = "GIFT_ORDER"
                    "gift" -> orderType = "GIFT_ORDER"
                    "scale" -> orderType = "SCALE"
                    "injection" -> orderType = "INJECTION"
                }

                return orderType
            }

        /**
         * This getter uses a safe cast and returns null when the stored value has another type.
         */
        val payInfoExtraAppointmentData: AppointmentOrderDetail?
            get() = extra["appointment_data"] as? AppointmentOrderDetail

        /**
         * Getters using `as Type?` return null for a missing key but throw ClassCastException when
         * the key holds a value of another type.
         */
        val payInfoExtraRecommendLiveId: String?
            get() = extra["recommend_live_id"] as String?

        val payInfoExtraMedicalInsuranceRefund: Boolean?
            get() = extra["medical_insurance_refund"] as Boolean?

        val payInfoExtraMedicalInsuranceAuth: Boolean?
            get() = extra["medical_insurance_auth"] as Boolean?

        val payInfoExtraPayWay: String?
            get() = extra["pay_way"] as String?

        val payInfoExtraScaleId: String?
            get() = extra["scale_id"] as String?

        val payInfoExtraScaleOnlyOthers: Boolean?
            get() = extra["scale_only_others"] as? Boolean

        /**
         * Fields must be read in exactly the order writeToParcel writes them; any change has to be
         * made in both places.
         */
        constructor(parcel: Parcel) : this() {
            orderId = parcel.readString().toString()
            orderNum = parcel.readString().toString()
            couponId = parcel.readString().toString()
            money = parcel.readString().toString()
            orderType = parcel.readString().toString()
            giftId = parcel.readString().toString()
            resourcesType = parcel.readString().toString()
            wxMiniId = parcel.readString().toString()
            wxMinPage = parcel.readString().toString()
            otherParams = parcel.readString().toString()
            staffId = parcel.readString().toString()
            medicalInsuranceAppointmentOrderId = parcel.readString().toString()

            // A fresh map is filled by readMap, which uses PayInfo's class loader to rebuild
            // parcelable values such as the appointment detail.
            extra = mutableMapOf()
            parcel.readMap(extra, PayInfo::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeString(orderNum)
            parcel.writeString(couponId)
            parcel.writeString(money)
            parcel.writeString(orderType)
            parcel.writeString(giftId)
            parcel.writeString(resourcesType)
            parcel.writeString(wxMiniId)
            parcel.writeString(wxMinPage)
            parcel.writeString(otherParams)
            parcel.writeString(staffId)
            parcel.writeString(medicalInsuranceAppointmentOrderId)
            parcel.writeMap(extra)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is the CREATOR that Android's Parcelable mechanism needs in order
         * to rebuild PayInfo from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(parcel: Parcel): PayInfo {
                return PayInfo(parcel)
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * With a recommend-live id, the live-recommend success and fail pages are used; without one, a
     * failure also posts FinishWebViewActivityEvent before the fail page is opened. The started
     * intent carries scaleOnlyOthers from extra, and a top CommonWebActivity is finished
     * afterwards only in the recommend-live case.
     */
    private fun scaleOrderPayResult(activity: FragmentActivity, payInfo: PayInfo, success: Boolean, isWxPay: Boolean) {
        var intent: Intent? = null
        if (success) {
            if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) {
                intent = PayLiveRecommendScaleSuccessActivity.makeIntent(activity, payInfo.payInfoExtraScaleId, payInfo.orderId, payInfo.payInfoExtraRecommendLiveId, 4)
            } else {
                intent = PaySuccessActivity.makeIntent(activity, payInfo.payInfoExtraScaleId, payInfo.orderId)
            }

        } else {
            if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) {
                intent = PayLiveRecommendScaleFailActivity.makeIntent(activity, 4, ConvertUtils.toLong(payInfo.orderId, 0L), payInfo.payInfoExtraRecommendLiveId, isWxPay)
            } else {
                // The same order id converted to a Long, with 0 when conversion fails, goes into
                // both the event and the fail page.
                EventBus.getDefault().post(FinishWebViewActivityEvent(1, ConvertUtils.toLong(payInfo.orderId, 0)))
                intent = PayLiveRecommendScaleFailActivity.makeIntent(activity, 4, ConvertUtils.toLong(payInfo.orderId, 0), isWxPay)

            }
        }

        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("scaleOnlyOthers", payInfo.payInfoExtraScaleOnlyOthers)
            activity.startActivity(this)
        }

        if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) (ActivityStack.currentActivity() as? CommonWebActivity)?.finish()
    }

    /**
     * Follows the same decisions as scaleOrderPayResult but passes 5 instead of 4 and adds no
     * scaleOnlyOthers extra.
     */
    private fun geneOrderPayResult(activity: FragmentActivity, payInfo: PayInfo, success: Boolean, isWxPay: Boolean) {
        var intent: Intent? = null
        if (success) {
            if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) {
                intent = PaySuccessActivity.makeIntent(activity, null, payInfo.orderId, payInfo.payInfoExtraRecommendLiveId, 5, true)

            } else {
                intent = PaySuccessActivity.makeIntent(activity, 5, payInfo.orderId)
            }

        } else {
            if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) {
                intent = PayLiveRecommendScaleFailActivity.makeIntent(activity, 5, ConvertUtils.toLong(payInfo.orderId, 0), payInfo.payInfoExtraRecommendLiveId, isWxPay)
            } else {
                EventBus.getDefault().post(FinishWebViewActivityEvent(1, ConvertUtils.toLong(payInfo.orderId, 0)))
                intent = PayLiveRecommendScaleFailActivity.makeIntent(activity, 5, ConvertUtils.toLong(payInfo.orderId, 0), isWxPay)
            }
        }

        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }

        if (StringUtil.isNoEmpty(payInfo.payInfoExtraRecommendLiveId)) (ActivityStack.currentActivity() as? CommonWebActivity)?.finish()
    }

    /**
     * pay() handles no branch for PAY_WAY_WECHAT.
     */
    const val PAY_WAY_WECHAT = "WECHAT"
    const val PAY_WAY_ALIPAY = "ALIPAY"
    /**
     * This value is also sent as pay_way in the WeChat resource status query.
     */
    const val PAY_WAY_WECHAT_MINI = "WECHAT_APP"
    const val PAY_WAY_MEDICAL_INSURANCE = "MEDICAL_INSURANCE" // 医保支付

}
