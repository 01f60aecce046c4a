/*
 * Dismisses each picker, insurance select or ID card dialog that is present in the map under its
 * fixed key. It then rechecks the medical insurance order status for the key and the chosen item
 * type.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.DialogFragment

internal class ChooseInsuranceNextStepAction(
    private val dialogMap: Map<String, DialogFragment>,
    private val payOrderDialog: PayOrderDialog
    , private val insuranceKey: String
    ,
    private val insuranceItemType: String
) :
    () -> Unit {

    override fun invoke() {
        dialogMap["InsuranceNameTypeListPickerDialog"]?.dismiss()
        dialogMap["medicalInsuranceSelectDialog"]?.dismiss()
        dialogMap["idCardDialog"]?.dismiss()
        payOrderDialog.checkMedicalInsuranceOrderStatus(
            true, insuranceKey, insuranceItemType
        )
    }
}
