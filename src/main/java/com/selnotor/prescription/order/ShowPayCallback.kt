/*
 * Wraps a callback so it can run as a pay step for the order-detail screen. It collects the drugs
 * marked `localSelected` in the dialog's order info. If any are selected, it shows a loading
 * indicator and sends them, with the activity's drug id and coupon settings, to the view model,
 * wrapping the callback in `PayResultCallback`. Otherwise it shows a centered toast.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.util.ToastUtils
import com.selnotor.prescription.order.view.dialog.PayOrderDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo
import io.ganguo.library.ui.LoadingHelper

internal class ShowPayCallback(private val dialog: PayOrderDialog, private val activity: PrescriptionOrderDetailActivity) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(callBack: (Boolean) -> Unit) {
        val orderInfo = dialog.orderInfo
        // This is null when `orderInfo` or its `drugDetail` is null, and empty when no drug is
        // selected; both cases fall through to the toast.
        val drugInfoList: ArrayList<PrescriptionOrderDrugInfo>? = (orderInfo?.drugDetail)?.filterTo(ArrayList()) { it.localSelected }

        if (!drugInfoList.isNullOrEmpty()) {
            LoadingHelper.showSunLoading(activity)

            val activityViewModel = activity.activityViewModel
            // The selected list is filtered again from `dialog.orderInfo` here rather than reusing
            // `drugInfoList`. If `activityViewModel` is null, no request is made.
            activityViewModel?.patientToPayChangeDrugDetail(activity.drugId, activity.couponId, activity.notUserCoupon, dialog.orderInfo?.drugDetail?.filterTo(ArrayList()) { it.localSelected }, PayResultCallback(callBack))
        } else {
            // toast
            ToastUtils.showMessageWithCenter("您还没有选择药品")
        }
    }
}
