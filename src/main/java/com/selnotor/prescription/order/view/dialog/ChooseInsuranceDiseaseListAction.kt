/*
 * Receives the diseases chosen in the picker. When at least one is chosen, it shows a loading
 * indicator, uses the order id to ask whether the ID card check passes, and passes the answer to
 * ChooseInsuranceCheckCallback. An order id that cannot be converted is sent as 0L.
 */
package com.selnotor.prescription.order.view.dialog

import com.elrivia.sun.entity.PatientDiseListItem
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.util.ToastUtils
import com.selnotor.widget.dialog.InsuranceNameTypeListPickerDialog
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

internal class ChooseInsuranceDiseaseListAction(
    private val payOrderDialog: PayOrderDialog,
    private val api: AppointmentModule,
    private val pickerDialog: InsuranceNameTypeListPickerDialog<PatientDiseListItem>,
    private val medicalInsuranceSelectDialog: PayMedicalInsuranceSelectDialog?,
    private val insuranceKey: String
) :
    (List<PatientDiseListItem>) -> Unit {
    override fun invoke(diseDataList: List<PatientDiseListItem>) {
        // This check keeps diseDataList[0] valid in the later steps, which read the first
        // disease's code.
        if (diseDataList.isNotEmpty()) {
            LoadingHelper.showSunLoading(payOrderDialog.context)
            api.checkChronicIdCard(ConvertUtils.toLong(payOrderDialog.orderInfo?.orderId, 0L)).enqueue(
                ChooseInsuranceCheckCallback(
                    pickerDialog,
                    medicalInsuranceSelectDialog,
                    payOrderDialog,
                    insuranceKey,
                    diseDataList
                )
            )
        } else {
            // When nothing is chosen, the picker's title is used as the toast text.
            ToastUtils.showMessage(pickerDialog.title)
        }
    }

}
