/*
 * Opens a WeChat mini program through the WeChat open SDK and builds the page paths, with query
 * strings, that its pay pages receive. goMiniProgram creates an IWXAPI with the app id chosen from
 * appEnv. If WeChat is not installed it calls only the error callback. Otherwise it runs before,
 * sends a launch request and then runs after. The mini program user name also depends on appEnv,
 * which is read once when the object is initialised. The pay URL builders append each non-blank
 * PayInfo field as key=value pairs joined by "&" and put the result after the page path.
 */
package com.selnotor.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.selnotor.common.base.BaseApplication
import com.selnotor.manager.CommonConfigManager
import com.selnotor.pay.PayManager
import app.config.ServerEnv
import io.ganguo.library.AppConfig2

object WxApiManager {
    /**
     * Default pay pages, used when PayInfo names no page of its own.
     */
    private const val PATIENTS_PAY_URL = "pages/login/pay/main"
    private const val PATIENTS_PAY_MEDICAL_INDURANCE_URL ="pages/other/mipPay/main"
    private const val PATIENTS_PAY_POSTAGE_GET_DISCOUNTS = "/pages/login/attention/main"
    private const val DOCTORS_PAY_URL = "app/pages/pay/index"

    /**
     * Creates a new IWXAPI on each call with the app id for the current environment.
     */
    @JvmStatic
    fun getWxApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, getAppId())
    }

    /**
     * A blank miniId, or "0", launches the default mini program for the current environment; by
     * default the error callback shows a toast.
     */
    @JvmStatic
    fun goMiniProgram(
        context: Context,
        miniId: String = "",
        url: String,
        installedError: () -> Unit = installedDefaultError,
        before: () -> Unit = {},
        after: () -> Unit = {},
    ) {
        goMiniProgram(getWxApi(context), miniId, url, installedError, before, after)
    }

    private fun goMiniProgram(
        iwxapi: IWXAPI,
        miniId: String,
        url: String,
        installedError: () -> Unit,
        before: () -> Unit,
        after: () -> Unit,
    ) {
        // before and after run only when WeChat is installed, and the result of sendReq is
        // ignored.
        if (!iwxapi.isWXAppInstalled) {
            installedError.invoke()
        } else {
            before.invoke()
            val req = makeMiniProgramReq(miniId, url)
            iwxapi.sendReq(req)
            after.invoke()
        }
    }

    /**
     * Gives no separator while the buffer is still empty and "&" after that, so the first pair has
     * no leading "&".
     */
    private fun joint(query: String): String {
        return if (query.isBlank()) "" else "&"
    }

    private fun makeMiniProgramReq(miniId: String, url: String) =
        WXLaunchMiniProgram.Req().apply {
            miniprogramType = getMiniProgramType()
            userName = if (miniId.isBlank() || miniId == "0") getUserName() else miniId
            path = url
        }


    /**
     * Example: money "9.9" and orderNum "A1", with all other fields blank and no wxMinPage, give
     * "app/pages/pay/index?money=9.9&id=A1"; values are appended as they are.
     */
    fun getDoctorsPayUrl(payInfo: PayManager.PayInfo): String = StringBuffer().apply {
        if (payInfo.money.isNotBlank()) {
            append("${joint(toString())}money=${payInfo.money}")
        }
        if (payInfo.orderNum.isNotBlank()) {
            append("${joint(toString())}id=${payInfo.orderNum}")
        }
        if (payInfo.couponId.isNotBlank()) {
            append("${joint(toString())}coupon=${payInfo.couponId}")
        }
        if (payInfo.giftId.isNotBlank()) {
            append("${joint(toString())}gift_id=${payInfo.giftId}")
        }
        if (payInfo.orderType.isNotBlank()) {
            append("${joint(toString())}order_type=${payInfo.orderType}")
        }
        if (payInfo.otherParams.isNotBlank()) {
            // otherParams is added verbatim, so it may carry several pairs of its own.
            append("${joint(toString())}${payInfo.otherParams}")
        }
    }.let {
        (if (payInfo.wxMinPage.isNotBlank()) payInfo.wxMinPage else DOCTORS_PAY_URL) + "?$it"
    }

    fun getPatientsPayPostageGetDiscounts(userId: String, token: String): String = "$PATIENTS_PAY_POSTAGE_GET_DISCOUNTS?userId=$userId&token=$token"

    /**
     * Works like the doctors' builder but also adds staffId and order_id, and it always adds
     * userId and token, even when they are empty.
     */
    fun getPatientsPayUrl(payInfo: PayManager.PayInfo): String = StringBuffer().apply {
        if (payInfo.money.isNotBlank()) {
            append("${joint(toString())}money=${payInfo.money}")
        }
        if (payInfo.orderNum.isNotBlank()) {
            append("${joint(toString())}id=${payInfo.orderNum}")
        }
        if (payInfo.couponId.isNotBlank()) {
            append("${joint(toString())}coupon=${payInfo.couponId}")
        }
        if (payInfo.giftId.isNotBlank()) {
            append("${joint(toString())}gift_id=${payInfo.giftId}")
        }
        if (payInfo.orderType.isNotBlank()) {
            append("${joint(toString())}order_type=${payInfo.orderType}")
        }
        if (payInfo.staffId.isNotBlank()) {
            append("${joint(toString())}staffId=${payInfo.staffId}")
        }
        if (payInfo.medicalInsuranceAppointmentOrderId.isNotBlank()) {
            append("${joint(toString())}order_id=${payInfo.medicalInsuranceAppointmentOrderId}")
        }
        // Missing values default to empty strings, which gives "userId=&token=".
        val userId = AppConfig2.getString("USERID", "")
        val token = AppConfig2.getString("TOKEN", "")
        append("${joint(toString())}userId=${userId}")
        append("${joint(toString())}token=${token}")

        // Sets wxMiniPath on the caller's PayInfo, so the page choice below picks the insurance
        // page, and repeats orderNum as orderId.
        if (payInfo.payInfoExtraPayWay != null && TextUtils.equals(payInfo.payInfoExtraPayWay,  "MEDICAL_INSURANCE")) {
            payInfo.wxMiniPath = PATIENTS_PAY_MEDICAL_INDURANCE_URL
            if (payInfo.orderNum.isNotBlank()) {
                append("${joint(toString())}orderId=${payInfo.orderNum}")
            }
            val auth = payInfo.payInfoExtraMedicalInsuranceAuth ?: false
            val refund = payInfo.payInfoExtraMedicalInsuranceRefund ?: false

            // Refund true gives type=refund. Auth true without refund gives type set to orderType,
            // or empty. Neither flag gives type=auth.
            if (auth ||  refund){
                if (refund){
                    append("${joint(toString())}type=refund")
                }else{
                    append("${joint(toString())}type=${ if (payInfo.orderType.isNotBlank()) payInfo.orderType else ""}")
                }
            }else{
                append("${joint(toString())}type=auth")
            }
        }


    }.let {
        (if (StringUtil.isNoEmpty(payInfo.wxMiniPath)) payInfo.wxMiniPath else PATIENTS_PAY_URL) + "?$it"
    }

    /**
     * Environments 1 and 2 get the test app id; every other value gets the release id.
     */
    @JvmStatic
    fun getAppId(): String {
        // 1 = test, 2 = develop; both use the test app id
        return if (appEnv == 1 || appEnv == 2) {
            return PATIENTS_APP_ID_TEST
        } else {
            return PATIENTS_APP_ID_RELEASE
        }
    }

    /**
     * Unlike the app id, environment 2 gets its own develop user name.
     */
    fun getUserName(): String {
        return when (appEnv) {
            1 -> PATIENTS_USER_NAME_TEST
            2 -> PATIENTS_USER_NAME_DEVELOP
            else -> PATIENTS_USER_NAME_RELEASE
        }
    }

    // 2 = preview build, 0 = release build
    fun getMiniProgramType(): Int = if (CommonConfigManager.isHeaderTagGray()) 2 else 0


    private const val PATIENTS_USER_NAME_TEST = "YOUR_PATIENTS_MINI_USER_NAME_TEST"
    private const val PATIENTS_USER_NAME_DEVELOP = "YOUR_PATIENTS_MINI_USER_NAME_DEVELOP"
    private const val PATIENTS_USER_NAME_RELEASE = "YOUR_PATIENTS_MINI_USER_NAME_RELEASE"

    private const val PATIENTS_APP_ID_TEST = "YOUR_PATIENTS_APP_ID_TEST"
    private const val PATIENTS_APP_ID_DEVELOP = "YOUR_PATIENTS_APP_ID_TEST"
    private const val PATIENTS_APP_ID_RELEASE = "YOUR_PATIENTS_APP_ID_RELEASE"

    private const val DOCTOR_USER_NAME_TEST = "YOUR_DOCTOR_MINI_USER_NAME_TEST"
    private const val DOCTOR_USER_NAME_RELEASE = "YOUR_DOCTOR_MINI_USER_NAME_RELEASE"

    private const val DOCTOR_APP_ID_TEST = "YOUR_DOCTOR_APP_ID_TEST"
    private const val DOCTOR_APP_ID_RELEASE = "YOUR_DOCTOR_APP_ID_RELEASE"

    // Read once when the object is initialised
    private val appEnv = ServerEnv.appEnv

    /**
     * Shows a long toast, through the application instance, asking the user to install WeChat
     * first.
     */
    private val installedDefaultError: () -> Unit = { ToastUtils.makeText(BaseApplication.sInstance, "请先下载微信在使用该功能哦", Toast.LENGTH_LONG).show() }
}
