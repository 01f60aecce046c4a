/*
 * Runs the pre-payment checks for paying a drug order through medical insurance and shows the
 * dialogs used around them. Each check shows a loading indicator, builds request data from the
 * PayInfo order number, coupon and extra map, and calls PrescriptionOrderService through
 * ApiRequestManager. It then passes the returned status string, or the error code and message, to
 * the caller's callback. The dialog helpers wrap CommonDialog and only report button taps back
 * through optional callbacks. The object holds no state besides three status string constants.
 */
package com.selnotor.pay

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.base.net.ApiRequestManager
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.util.ToastUtils
import com.selnotor.prescription.order.service.PrescriptionOrderService
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import java.util.HashMap

/**
 *  医保支付，流程检测
 */
object PayStepCheckManager {

    /**
     * 支付时接口返回的状态：需要授权
     */
    const val PAY_STEP_CHECK_NEED_AUTHORIZATION = "need_authorization"

    /**
     * 支付时接口返回的状态：已授权
     */
    const val PAY_STEP_CHECK_AUTHORIZATION = "authorization"

    /**
     * 支付时接口返回的状态：完成支付
     */
    const val PAY_STEP_CHECK_FINISH_PAY = "finish_pay"

    /**
     * 查询订单药品的拦截备注提示
     */
    fun drugInterceptDrugRemarkAlert(activity: FragmentActivity, payInfo: PayManager.PayInfo, callback: (success: Boolean, payInfo: PayManager.PayInfo, status: String?, code: Int?, errorMsg: String?) -> Unit) {
        // The loading indicator is hidden on both paths: after the callback on success, and before
        // it on failure.
        LoadingHelper.showSunLoading(activity)
        ApiRequestManager.request(PrescriptionOrderService::class.java, {
            aiInterceptDrugRemarkAlert(ConvertUtils.toLong(payInfo.orderNum, 0L))
        }, {
            // On success the response data is passed as the status; code and message are null.
            callback(true, payInfo, it.data, null, null)
            LoadingHelper.hideMaterLoading()
        }, { code: Int, msg: String ->
            LoadingHelper.hideMaterLoading()

            // On failure the status is null, and the callback receives the error code and message.
            callback(false, payInfo, null, code, msg)
        })
    }

    /**
     * 检测处方状态
     *      确认是否能走医保支付
     */
    fun drugOrderCheckStepMedicalInsuraceOrderStatus(activity: FragmentActivity, payInfo: PayManager.PayInfo, checkCallback: (success: Boolean, payInfo: PayManager.PayInfo, status: String?, code: Int?, errorMsg: String?) -> Unit) {
        LoadingHelper.showSunLoading(activity)
        val params = HashMap<String, Any>()
        // A null orderNum becomes "", and String.toLong throws NumberFormatException for empty or
        // non-digit text, so the order number must hold digits before this is called.
        params["drug_order_id"] = (payInfo.orderNum ?: "").toLong()
        params["pay_way"] = "INSURANCE_PAY_WX"
        // The coupon is sent only when it is non-empty and not zero: "0" is omitted and "12" is
        // sent as 12L. Non-numeric text throws from toLong.
        if (payInfo.couponId.isNotEmpty() && payInfo.couponId.toLong() != 0L) {
            //只有优惠券不为0时才传
            params["coupon_id"] = payInfo.couponId.toLong()
        }

        // When the extra remark does not pass isNoEmptyString, an empty string is used instead, so
        // order_remark is always in the request.
        val payRemark = if (payInfo.extra["order_remark"].isNoEmptyString()) {
            payInfo.extra["order_remark"] as String
        } else {
            ""
        }

        params["order_remark"] = payRemark

        //医保强制核对处方信息标志 true:强制核对 false:不强制核对
        params["forced_insurance"] = payInfo.extra["forced_insurance"] ?: false
        //医保强制核对处方信息标志针对处方内药品数量 true:强制核对 false:不强制核对
        params["forced_insurance_for_num"] = payInfo.extra["forced_insurance_for_num"] ?: false
        //医保类型
        if (payInfo.extra.keys.contains("insurance_type")) {
            // This key is copied only when extra contains it; a key present with a null value is
            // sent as "". The same applies to dise_code below, while forced_ai_intercept_remark
            // falls back to false.
            params["insurance_type"] = payInfo.extra["insurance_type"] ?: ""
        }
        //医保疾病编号
        if (payInfo.extra.keys.contains("dise_code")) {
            params["dise_code"] = payInfo.extra["dise_code"] ?: ""
        }
        //AI拦截备注是否强制提交
        if (payInfo.extra.keys.contains("forced_ai_intercept_remark")) {
            params["forced_ai_intercept_remark"] = payInfo.extra["forced_ai_intercept_remark"] ?: false
        }
        ApiRequestManager.request(PrescriptionOrderService::class.java, {
            checkMedicalInsuranceOrderStatus(params)
        }, {
            checkCallback(true, payInfo, it.data, null, null)
            LoadingHelper.hideMaterLoading()
        }, { code: Int, msg: String ->
            LoadingHelper.hideMaterLoading()

            checkCallback(false, payInfo, null, code, msg)
        })
    }

    /**
     * 检测医保支付状态
     */
    fun drugOrderCheckStepMedicalInsuracePayStatus(activity: FragmentActivity, payInfo: PayManager.PayInfo, checkCallback: (success: Boolean, payInfo: PayManager.PayInfo, status: String?) -> Unit) {
        LoadingHelper.showSunLoading(activity)
        val params = HashMap<String, Any>()
        params["drug_order_id"] = (payInfo.orderNum ?: "").toLong()
        params["pay_way"] = "INSURANCE_PAY_WX"
        // Unlike the status check above, any non-empty couponId is sent here, including "0".
        if (payInfo.couponId.isNotEmpty()) {
            params["coupon_id"] = payInfo.couponId.toLong()
        }
        val payRemark = if (payInfo.extra["order_remark"].isNoEmptyString()) {
            payInfo.extra["order_remark"] as String
        } else {
            ""
        }

        params["order_remark"] = payRemark
        ApiRequestManager.request(PrescriptionOrderService::class.java, {
            checkMedicalInsurancePayStatus(params)
        }, {
            checkCallback(true, payInfo, it.data)
            LoadingHelper.hideMaterLoading()
        }, { code: Int, msg: String ->
            LoadingHelper.hideMaterLoading()
            // This callback has no code or message, so failure is reported only as false with a
            // null status.
            checkCallback(false, payInfo, null)
            // Only positive error codes show a toast with the message; zero or negative codes fail
            // without one.
            if (code > 0) {
                ToastUtils.showMessage(msg)
            }
        })
    }

    /**
     * Each button dismisses the dialog before running its optional callback. The close button is
     * off and outside taps do not cancel, so the user must choose one of the two buttons.
     */
    fun showDrugNumRemindErrorDialog(activity: FragmentActivity, message: String, leftCallBack: (() -> Unit)?, comfirmCallBack: (() -> Unit)?) {
        val confirmDialog = CommonDialog(activity)
        confirmDialog.setContent(message)
        confirmDialog.leftBtnText = "返回"
        confirmDialog.rightBtnText = "确定"
        confirmDialog.closeBtn = false
        confirmDialog.setCanceledOnTouchOutside(false)
        confirmDialog.leftBtnClickListener = {
            confirmDialog.dismiss()
            leftCallBack?.invoke()
        }
        confirmDialog.rightBtnClickListener = {
            confirmDialog.dismiss()
            comfirmCallBack?.invoke()
        }
        confirmDialog.show()

    }

    /**
     *  展示错误信息
     */
    fun showErrorDialog(activity: FragmentActivity, message: String) {
        // The single button only dismisses the dialog and reports nothing back to the caller.
        val errorDialog = CommonDialog(activity)
        errorDialog.setContent(message)
        errorDialog.singleButton = true
        errorDialog.singleText = "我知道了"
        errorDialog.singleBtnTextColor = Color.parseColor("#26BFBF")
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.singleBtnClickListener = {
            errorDialog.dismiss()
        }
        errorDialog.show()
    }

    /**
     *  展示错误信息，可选择使用医保支付
     */
    fun showUserRemindErrorDialog(activity: FragmentActivity, message: String, comfirmCallBack: (() -> Unit)?, cancelCallBack: (() -> Unit)?) {
        val confirmDialog = CommonDialog(activity)
        confirmDialog.setContent(message)
        confirmDialog.leftBtnTextColor = Color.parseColor("#323233")
        confirmDialog.rightBtnTextColor = Color.parseColor("#26BFBF")
        confirmDialog.leftBtnText = "其他方式支付"
        confirmDialog.rightBtnText = "使用医保支付"
        confirmDialog.setCanceledOnTouchOutside(false)
        // "Other payment" closes the dialog and then runs the cancel callback.
        confirmDialog.leftBtnClickListener = {
            confirmDialog.dismiss()
            cancelCallBack?.invoke()
        }
        // Unlike the left button, this one runs the confirm callback first and dismisses the
        // dialog afterwards.
        confirmDialog.rightBtnClickListener = {
            comfirmCallBack?.invoke()
            confirmDialog.dismiss()
        }
        confirmDialog.show()

    }
}
