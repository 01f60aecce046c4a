/*
 * Starts a WeChat payment, either by sending a PayReq through the WeChat open SDK or by opening a
 * mini program, and later hands the result to the caller. The result arrives as a JSON string
 * passed to handlePayResponse. pay and payByMini both store the caller's callback in the shared
 * payCallback field and reset the medical insurance flag. handlePayResponse invokes that callback
 * once and then clears it, so only the most recent pay call receives a result.
 */
package com.selnotor.pay

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.dto.WeChatPayDTO
import com.elrivia.sun.util.ToastUtils
import com.google.gson.annotations.SerializedName
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.TAG
import com.selnotor.common.base.G
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.util.WxApiManager
import io.ganguo.library.ui.LoadingHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WeChatPayManager {
    private var isMedicalInsuranceAppointmentPay = false
    /**
     * Each pay or payByMini call replaces any earlier callback that has not yet been answered.
     */
    var payCallback: ((WeChatPayInfo) -> Unit)? = null


    data class WeChatPayInfo(
            val id: String,
            val success: Boolean,
            @SerializedName("order_type") val orderType: String,
            @SerializedName("back_page") val backPage: String? = "",
            @SerializedName("gift_id") val giftId: String = "",
            @SerializedName("order_id") val orderId: String = ""
    ) {
        override fun toString(): String {
            return "WxPayResponse(id=$id, success=$success, orderType=$orderType, backPage=$backPage, giftId=$giftId, orderId=$orderId)"
        }

        companion object {
            // Gson may leave non-null fields as null, so every field falls back to ""
            fun createDataByResponse(success: Boolean, response: WeChatPayInfo): WeChatPayInfo {
                return WeChatPayInfo(
                        response.id ?: "", success, response.orderType ?: "", response.backPage ?: "", response.giftId ?: "", response.orderId ?: ""
                )
            }
        }
    }


    /**
     * Blank or unparseable input returns early without invoking or clearing the callback, so the
     * pending callback still waits for a later response.
     */
    fun handlePayResponse(miniResponse: String?) {
        ZyLog.v(this.TAG, "mini pay result = $miniResponse")
        if (miniResponse.isNullOrBlank()) {
            ZyLog.e(this.TAG, "pay result is null or empty")
            return
        }
        val pay = try {
            G.fromJson(miniResponse, WeChatPayInfo::class.java)
        } catch (e: Exception) {
            ZyLog.e("fromJson: ${e.toString()}")
            null
        } ?: return
        ZyLog.d(WeChatPayManager.TAG, "pay =$pay")
        payCallback?.invoke(pay)

        // Cleared after use, so a repeated response with no new pay call invokes nothing.
        payCallback = null
    }

    fun isMedicalInsuranceAppointmentPay(): Boolean {
        return isMedicalInsuranceAppointmentPay
    }

    fun pay(
            activity: FragmentActivity,
            orderInfo: WeChatPayDTO,
            payCallback: ((WeChatPayInfo) -> Unit)
    ) {
        this.payCallback = payCallback

        isMedicalInsuranceAppointmentPay = false
        // The coroutine holds the activity only weakly. If it has been collected before the IO
        // work runs, no request is sent and the callback stays pending.
        val activityReference = WeakReference(activity)
        // SDK errors are caught and only logged, so the caller's callback is not invoked for them.
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                activityReference.get()?.let {
                    val api = WXAPIFactory.createWXAPI(it, orderInfo.appid)
                    // The app is registered with the same appid before sendReq is called.
                    api.registerApp(orderInfo.appid)

                    val payReq = PayReq().apply {
                        appId = orderInfo.appid
                        partnerId = orderInfo.partnerid
                        prepayId = orderInfo.prepayid
                        packageValue = orderInfo.packageX
                        nonceStr = orderInfo.noncestr
                        timeStamp = orderInfo.timestamp
                        sign = orderInfo.sign
                    }
                    api.sendReq(payReq)
                }
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
            }

            GlobalScope.launch(Dispatchers.Main) {
                // nothing to do on the main thread once the request is sent
            }
        }
    }

    fun payByMini(
            activity: Activity,
            payInfo: PayManager.PayInfo,
            payCallback: ((WeChatPayInfo) -> Unit)
    ) {
        this.payCallback = payCallback

        // Reset first, so the flag is true only when this order carries a medical insurance
        // appointment id.
        isMedicalInsuranceAppointmentPay = false
        if (payInfo.medicalInsuranceAppointmentOrderId.isNotEmpty()) {
            setMedicalInsuranceAppointmentPay(true)
        }
        // A null or empty wxMiniId is passed on as "".
        val miniId = payInfo.wxMiniId.let { if (it.isNullOrEmpty()) "" else it }
        val path = WxApiManager.getPatientsPayUrl(payInfo)


        ZyLog.v(payInfo.TAG, "payByMini: miniId = $miniId, path = $path")
        // The three lambdas are, in order: hide the loading and show a long toast asking for
        // another pay way, show a loading dialog, and hide the loading.
        WxApiManager.goMiniProgram(
                activity,
                miniId,
                path,
                {
                    // the caller's loading goes, so another pay way can be chosen
                    LoadingHelper.hideMaterLoading()
                    ToastUtils.makeText(BaseApplication.sInstance, "您的设备未安装微信客户端，请选择其他支付方式", Toast.LENGTH_LONG)
                            .show()
                },
                {
                    LoadingHelper.showMaterLoading(activity, "正在打开微信支付...")
                },
                { LoadingHelper.hideMaterLoading() }
        )
    }

    /**
     * Lets other code set the flag directly, bypassing the reset done at the start of each pay
     * call.
     */
    fun setMedicalInsuranceAppointmentPay(isMedicalInsuranceAppointmentPay: Boolean) {
        this.isMedicalInsuranceAppointmentPay = isMedicalInsuranceAppointmentPay
    }

}
