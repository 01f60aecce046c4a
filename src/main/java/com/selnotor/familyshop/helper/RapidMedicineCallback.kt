/*
 * Handles the can_appoint_medicine reply. When isSuccess is false it shows a two-button dialog
 * whose right button leads to doctor search. Otherwise it opens the Flutter ApplyPrescriptionPage.
 */
package com.selnotor.familyshop.helper

import android.app.Activity
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.RapidMedicineSuccess
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import io.ganguo.library.ui.LoadingHelper

class RapidMedicineCallback(private val activity: Activity) : SimpleApiCallback<RapidMedicineSuccess>() {

    override fun handleResponse(response: RapidMedicineSuccess?) {
        // Loading is hidden first, so it is cleared even when the reply is null and nothing else
        // happens.
        LoadingHelper.hideMaterLoading()
        if (response == null) return
        if (!response.isSuccess) {
            val dialog = CommonDialog(activity, null)
            dialog.setContent("您的历史咨询医生或扫码的医生暂未开通复诊续方功能，请先预约线上咨询后再进行开药")
            dialog.singleStyle = AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
            dialog.leftBtnText = "暂不预约"
            dialog.rightBtnText = "预约咨询"
            // Only the right button gets a listener here. It opens doctor search with type RETURN
            // and then dismisses the dialog.
            dialog.rightBtnClickListener = {
                FamilyDrugHelper.allDoctors(activity, "RETURN")
                dialog.dismiss()
            }
            dialog.show()
        } else {
            val intent = FlutterFragmentActivity.makeIntent2(
                activity,
                "",
                "ApplyPrescriptionPage",
                "selnotor120.patient.apply.medicine"
            )
            // Flags from the reply are forwarded to the page, together with storage_medicine set
            // to true.
            intent.putExtra("has_self_record", response.isHas_self_record)
            intent.putExtra("TYPE", response.type)
            intent.putExtra("storage_medicine", true)
            activity.startActivity(intent)
        }

    }
}
