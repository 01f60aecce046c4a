/*
 * Completes the request map for a draft order import and passes it to
 * RdContinueHelper.getDrafOrderImportData, together with a CarryDataCallback built from the same
 * fields.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment

class DraftOrderDataCallback(
    private val copyId: Long,
    private val data: AppointmentOrderDetail,
    private val model: QuestionnaireModel?,
    private val thisApply: FillQuestionnaireFragment,
    private val fragmentActivity: FragmentActivity,
    private val fillFragment: FillQuestionnaireFragment?
) : (HashMap<String, Any>?) -> Unit {
    override fun invoke(it: HashMap<String, Any>?) {
        // A null map ends the call, so nothing is imported and no callback runs.
        it ?: return
        // The map is changed in place, and any existing values under these two keys are
        // overwritten.
        it["history_appointment_id"] = copyId
        it["appointment_id"] = data.id
        RdContinueHelper().getDrafOrderImportData(
            it, CarryDataCallback(
                model,
                thisApply,
                data,
                copyId,
                fragmentActivity, fillFragment
            )
        )
    }
}
