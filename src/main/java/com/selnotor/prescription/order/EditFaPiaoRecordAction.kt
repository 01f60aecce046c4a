/*
 * Opens the web page for changing the patient record tied to the invoice and closes the prompt. It
 * also keeps the invoice dialog on the activity while that page is open.
 */
package com.selnotor.prescription.order

import android.content.Intent
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderPatientInfo
import com.selnotor.util.AppUrls
import io.ganguo.library.util.ConvertUtils

internal class EditFaPiaoRecordAction(private val dialog: CommonDialog,
                                      private val info: PrescriptionOrderPatientInfo,
                                      private val activity: PrescriptionOrderDetailActivity,
                                      private val baseDialog: ChooseFaPiaoDialog) : () -> Unit {
    override fun invoke() {
        // A recordId that cannot be converted becomes 0, so the page still opens.
        val intent: Intent = CommonWebActivity.makeIntent(activity, AppUrls.patientRecordDetailChange(ConvertUtils.toLong(info.recordId, 0), 0, null));
        // Tags the intent with KEY_FROM = 10001 for the web screen to read.
        intent.putExtra("KEY_FROM", 10001)
        activity.startActivity(intent)
        dialog.dismiss()
        // Stored after starting the web screen so the activity keeps a reference to the invoice
        // dialog.
        activity.tempChooseFaPiaoDialog = baseDialog
    }
}
