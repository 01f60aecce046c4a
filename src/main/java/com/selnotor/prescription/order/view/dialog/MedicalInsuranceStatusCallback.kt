/*
 * Reacts to the result of a medical insurance payment check and sends the user to the next payment
 * step. On success it either pays at once through the PayOrderDialog or shows a reminder dialog
 * whose buttons hand off to action objects. On failure it picks a dialog by the prefix of a
 * positive error code, or falls back to a toast. When isStartCheck is set, the dialog's refresh
 * handler runs before any of this.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.FragmentActivity
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ToastUtils
import com.selnotor.pay.PayManager
import com.selnotor.pay.PayStepCheckManager
import com.selnotor.ui.dialog.MedicalInsurancePayRemindDialog
import io.ganguo.library.util.ConvertUtils
import kotlin.jvm.functions.Function5

internal class MedicalInsuranceStatusCallback(
	private val isStartCheck: Boolean,
	private val payOrderDialog: PayOrderDialog,
	private val activity: FragmentActivity
) : (Boolean, PayManager.PayInfo, String?, Int?, String?) -> Unit {

	override fun invoke(
		isSuccess: Boolean,
		payInfo: PayManager.PayInfo,
		responseData: String?,
		code: Int?,
		message: String?
	) {
		if (isStartCheck) {
			// Runs before the success and failure branches, so the refresh happens even when the
			// check fails; a null handler is skipped.
			payOrderDialog.drugOrderSubmitToPayRefreshHandler?.invoke()
		}
		if (isSuccess) {
			// Nothing left to pay: go straight to payment without the reminder dialog
			if (payOrderDialog.orderInfo?.drugOrderPriceBo?.totalOrderMoney?.let { ConvertUtils.toDouble(it) <= 0.0 } == true) {
				payOrderDialog.toPay("MEDICAL_INSURANCE", basePayInfo = payInfo)
			} else {
				// Both buttons act on the same PayOrderDialog, and the next step reuses the
				// checked payInfo.
				MedicalInsurancePayRemindDialog(activity).apply {
					toCancelCallBack = OtherChangeCheckAction(payOrderDialog)
					toNextCallBack = WechatAppPayAction(payOrderDialog, payInfo)
				}.show()
			}
		} else {
			if (code != null) {
				// Codes of zero or less are ignored.
				if (code > 0) {
					// Matching is on the decimal string, so a longer code such as 190000001 still
					// takes the first branch.
					val codeStr = code.toString()
					// Each error code prefix has its own follow-up dialog
					when {
						codeStr.startsWith("19000000") -> {
							RdDialogHelper.showBackThreeBtnSaveDialog(
								activity,
								message ?: "",
								"继续医保移动支付",
								"联系客服助手",
								"其他方式支付（微信、支付宝）",
								ForcedInsuranceAction(payInfo, payOrderDialog, activity),
								CustomerServiceAction(payOrderDialog, activity),
								NoOpViewClickAction
							)
						}
						codeStr.startsWith("19100000") -> {
							PayStepCheckManager.showUserRemindErrorDialog(activity,
								message ?: "",
								InsurancePayAction(payOrderDialog, payInfo),
								EmptyAction
							)
						}
						codeStr.startsWith("18100000") -> {
							PayStepCheckManager.showDrugNumRemindErrorDialog(activity,
								message ?: "",
								EmptyRetryAction,
								ForcedInsuranceForNumAction(payInfo, payOrderDialog, activity)
							)
						}
						codeStr.startsWith("18200000") -> {
							// The same dialog instance goes both to the helper and to the remark
							// action, so the action can act on the dialog being shown.
							val commonDialog = CommonDialog(activity)
							DialogHelper.showCommonBaseDialog(commonDialog, activity, "", message ?: "", "联系助手申诉", "继续支付",
								DrugRemarkAlertAction(activity, payInfo, commonDialog),
								ForcedAiInterceptRemarkAction(payInfo, payOrderDialog, activity))
						}
						codeStr.startsWith("18200001") -> {
							val commonDialog = CommonDialog(activity)
							// Passes null for the second button instead of an action.
							DialogHelper.showCommonBaseDialog(commonDialog, activity, "", message ?: "", "联系助手申诉", "其他支付方式",
								DrugRemarkAlertRetryAction(activity, payInfo, commonDialog), null)
						}
						else -> {
							ToastUtils.showMessage(message ?: "")
						}
					}
				}
			} else if (message != null) {
				ToastUtils.showMessage(message)
			}
		}
	}
}
