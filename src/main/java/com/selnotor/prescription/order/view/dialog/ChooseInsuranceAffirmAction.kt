/*
 * Runs when the ID card upload dialog is confirmed. It adds that dialog to the shared map under
 * "idCardDialog", then continues the insurance item step with the order info and the first
 * disease's code.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.DialogFragment
import com.elrivia.sun.entity.PatientDiseListItem
import com.selnotor.widget.dialog.InsuranceUserIDCartUploadDialog

internal class ChooseInsuranceAffirmAction(
    private val dialogMap: HashMap<String, DialogFragment>,
    private val idCardDialog: InsuranceUserIDCartUploadDialog,
    private val payOrderDialog: PayOrderDialog,
    private val insuranceKey: String,
    private val diseDataList: List<PatientDiseListItem>
) :
    () -> Unit {
    override fun invoke() {
        dialogMap["idCardDialog"] = idCardDialog
        // Nothing happens when orderInfo is null, and a null disease code is passed as an empty
        // string.
        payOrderDialog.orderInfo?.let {
            payOrderDialog.chooseInsuranceItemNextStep(
                dialogMap, it, insuranceKey,
                diseDataList[0].code ?: ""
            )
        }
    }
}
