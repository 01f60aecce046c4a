/*
 * Forwards a confirmed logistics choice to the view model with the order id and payment way. Only
 * the chosen method's id is sent; the company argument is not used.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

internal class ChooseLogisticsConfirmCallback(private val activity: PrescriptionOrderDetailActivity,
                                              private val info: PrescriptionOrderInfo) : (LogisticsCompany, LogisticsMethod, String, Boolean?) -> Unit {
    override fun invoke(company: LogisticsCompany, method: LogisticsMethod, logisticsPayWay: String, showLoading: Boolean?) {
        // The completion callback resets the coupon and reloads the order.
        activity.activityViewModel?.updateLogistics(method.id, info.orderId, logisticsPayWay, showLoading, LogisticsUpdatedCallback(activity))
    }
}
