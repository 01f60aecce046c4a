/*
 * Applies a delay-send result to the page. It first hides the address view's delay-send block,
 * then either shows the choose dialog or rebinds the block. Any exception is caught and logged.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.selnotor.common.log.ZyLog

fun PrescriptionOrderDetailActivity.drugDelaySend(model: PrescriptionDrugDelaySendModel) {
    try {
        orderAddressView.forceHideDrugDelaySend()

        when {
            model.status == 1 && model.show_popup == true -> showDrugDelaySendChooseDialog(model.freight_content)
            // This is checked only when the popup case fails. A null orderInfo or orderLogistics
            // counts as false, so the block stays hidden.
            orderInfo?.orderLogistics?.delayDelivery == true -> orderAddressView.bindDrugDelaySendData(model)
        }
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
    }
}
