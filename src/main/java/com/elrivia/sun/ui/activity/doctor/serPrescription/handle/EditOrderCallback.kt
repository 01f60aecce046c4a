/*
 * Handles the order detail loaded by ContinuedHelper.editOrder. If the drug order is neither
 * waiting to be received nor received, the appointment detail screen opens in edit mode. Otherwise
 * a dialog says the drugs were shipped and offers to fill in a new record; that choice calls
 * createPrescriptionOrder on the helper with the stored record id.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.content.Intent
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.camera.DialogHelper
import io.ganguo.library.ui.LoadingHelper

class EditOrderCallback(private val context: Context, private val helper: ContinuedHelper, private val recordId: Long) : SimpleApiCallback<AppointmentOrderDetail?>() {

    override fun handleResponse(response: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        if (response != null) {
            //药品是否已经邮寄了
            val order_status: String? = response.drug_orders?.order_status
            // A null drug order or null status also counts as not shipped and allows editing.
            if ("WAIT_RECEIVED" != order_status && "RECEIVED" != order_status) {
                val intent: Intent = AppointmentDetailActivity.makeIntent(context, response, 2, true, false, "")
                try {
                    intent.putExtra("checkRecord", "")
                    intent.putExtra("isEditAppointment", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                context.startActivity(intent)
            } else {
                val dialog: CommonDialog = CommonDialog(context, null)
                // Tapping outside does not close the dialog, so the choice goes through its
                // buttons.
                dialog.setCanceledOnTouchOutside(false)
                DialogHelper.showCommonBaseDialog(dialog, context, "", "药品已寄出，如必须修改，请和患者沟通后重新填写新的病历用药建议",
                        "取消", "填新病历/用药建议", null) {
                    dialog.dismiss()
                    helper.createPrescriptionOrder(context, recordId)
                }
            }
        }
    }

}
