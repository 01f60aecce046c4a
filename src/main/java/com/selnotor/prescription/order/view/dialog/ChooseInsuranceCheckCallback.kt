/*
 * Handles the server's answer to the ID card check for a chronic disease order. On failure and on
 * success it hides the loading indicator. On success it puts the picker dialog and, when present,
 * the insurance select dialog into a map. A true answer goes straight to the insurance item step.
 * Any other answer opens an ID card upload dialog, and that dialog's confirm action continues the
 * same step with the same map.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.PatientDiseListItem
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.widget.dialog.InsuranceNameTypeListPickerDialog
import com.selnotor.widget.dialog.InsuranceUserIDCartUploadDialog
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

internal class ChooseInsuranceCheckCallback(
    private val pickerDialog: InsuranceNameTypeListPickerDialog<PatientDiseListItem>,
    private val medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog?,
    private val payOrderDialog: PayOrderDialog,
    private val insuranceKey: String,
    private val diseDataList: List<PatientDiseListItem>
) :
    SimpleApiCallback<Boolean>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: Boolean?) {
        LoadingHelper.hideMaterLoading()
        // These keys, together with "idCardDialog", are the ones ChooseInsuranceNextStepAction
        // looks up to dismiss, so renaming one here stops that dialog from being closed.
        val dialogMap = HashMap<String, DialogFragment>().apply {
            this["InsuranceNameTypeListPickerDialog"] = pickerDialog
            medicalInsuranceSelectDialog?.let {
                this["medicalInsuranceSelectDialog"] = it
            }
        }
        // A null response is treated like false and leads to the upload branch.
        when (response) {
            true -> {//身份证校验通过
                payOrderDialog.orderInfo?.let {
                    payOrderDialog.chooseInsuranceItemNextStep(
                        dialogMap, it, insuranceKey,
                        diseDataList[0].code ?: ""
                    )
                }
            }
            else -> {//需上传身份证
                val idCardDialog = InsuranceUserIDCartUploadDialog()
                idCardDialog.title = "请上传身份证信息"
                idCardDialog.orderId = ConvertUtils.toLong(payOrderDialog.orderInfo?.orderId, 0L)
                idCardDialog.affirm = ChooseInsuranceAffirmAction(
                    dialogMap, idCardDialog, payOrderDialog, insuranceKey, diseDataList
                )
                ((payOrderDialog.context as? FragmentActivity)?.supportFragmentManager)?.let {
                    idCardDialog.showDialog(it)
                }
            }
        }
    }

}
