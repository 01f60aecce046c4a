/*
 * Closes the insurance select dialog when one was given, then rechecks the medical insurance order
 * status for the key without an item type.
 */
package com.selnotor.prescription.order.view.dialog

internal class ChooseInsuranceSelectDismissAction(
    private val medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog?,
    private val payOrderDialog: PayOrderDialog,
    private val insuranceKey: String
) :
    () -> Unit {
    override fun invoke() {
        medicalInsuranceSelectDialog?.dismiss()
        payOrderDialog.checkMedicalInsuranceOrderStatus(true, insuranceKey)
    }

}
