/*
 * Customer-service action for the pay pre-check dialog: closes the dialog, then starts the screen
 * whose intent MedicineStoreActivity.intentForCustomerService builds.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

internal class PreCheckPayOrderInfoCustomerService(
    private val dialog: CommonDialog,
    private val activity: PrescriptionOrderDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        activity.startActivity(MedicineStoreActivity.intentForCustomerService(activity))
    }
}
