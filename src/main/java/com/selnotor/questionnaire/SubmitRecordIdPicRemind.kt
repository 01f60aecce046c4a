/*
 * Shows the upload-picture reminder dialog only when both needRemind and requirePics are true,
 * giving it a FetchRecordForReport action for recordId; otherwise it saves the sign info directly.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper

class SubmitRecordIdPicRemind(
    private val activity: FragmentActivity
) : (Boolean, Long, Boolean) -> Unit {

    override fun invoke(needRemind: Boolean, recordId: Long, requirePics:Boolean) {
        if (needRemind && requirePics) {
            RdDialogHelper.showPatientNeedRemindUploadPicDialog(activity, null, FetchRecordForReport(recordId, activity))
        } else {
            EditQuestionnaireHelper.saveSignInfo()
        }
    }
}
