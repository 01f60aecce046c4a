/*
 * A result callback that continues to the medical insurance step with the key and select dialog
 * only on success; a failure does nothing.
 */
package com.selnotor.prescription.order.view.dialog

internal class MedicalInsurancePayCallback(
    private val payOrderDialog: PayOrderDialog,
    private val key: String,
    private val medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog
) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess)
            payOrderDialog.toMedicalInsurance(key, medicalInsuranceSelectDialog)
    }
}
