/*
 * Makes the same decision as SubmitRecordIdPicRemind, but the dialog gets a ReportPhotoTipLauncher
 * built from the record already held rather than a fetch by id. If either flag is false, it saves
 * the sign info instead.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper

class SubmitRecordPicRemind(
    private val activity: FragmentActivity,
    private val record: AppointmentRecord
) : (Boolean, Long, Boolean) -> Unit {

    override fun invoke(needRemind: Boolean, recordId: Long, requirePics:Boolean) {
        if (needRemind && requirePics) {
            RdDialogHelper.showPatientNeedRemindUploadPicDialog(activity, null, ReportPhotoTipLauncher(activity, record))
        } else {
            EditQuestionnaireHelper.saveSignInfo()
        }
    }
}
