/*
 * Shows or hides the dialog's delivery-cash confirm button according to the order's can_after_mail
 * flag.
 */
package com.selnotor.prescription.order

import com.elrivia.sun.ui.activity.patient.pay.dialog.ChooseLogisticsDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

internal class ChooseLogisticsDialogSetup(private val info: PrescriptionOrderInfo) : (ChooseLogisticsDialog) -> Unit {
    override fun invoke(dialog: ChooseLogisticsDialog) {
        dialog.setBtnAffirmTypeDeliveryCashShow(info.can_after_mail)
    }
}
