/*
 * Pay-step action that routes by logistics type: it goes to pay or to address confirmation.
 */
package com.selnotor.prescription.order

import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

internal class ShowAffirmAddressAction(
    private val info: PrescriptionOrderInfo,
    private val activity: PrescriptionOrderDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        when {
            info.orderLogistics?.gatAddress == true -> activity.showAffirmAddressByNeedOfflineTake()
            // This branch is reached only when gatAddress is not true. It is taken when
            // logisticsPayWay is anything but SELF_PICKUP, including null.
            info.orderLogistics?.gatAddress == true || "SELF_PICKUP" != info.logisticsPayWay -> activity.showPay()
            else -> activity.showAffirmAddressByNeedOfflineTake(false)
        }
    }
}
