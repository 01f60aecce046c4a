/*
 * Runs two record checks against ProfileModule before an appointment continues: whether gender and
 * birthday are missing, and whether a prescription picture upload is required. Each check shows a
 * loading indicator, enqueues a request and hands a callback class the unit lambda to report back
 * through. For the missing-data path, RecordCheckFetchCallback calls showFillDialog. The dialog's
 * confirm action calls submitData, and SubmitDataCallback finally delivers the birthday, gender
 * and computed age.
 */
package com.selnotor.appointment

import android.content.Context
import com.elrivia.sun.entity.patient.RecordCheck
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.module.ProfileModule
import com.selnotor.appointment.dialog.FillGenderAndAgeDialog
import com.selnotor.common.base.isActivityInActive
import io.ganguo.library.ui.LoadingHelper
import kotlin.jvm.JvmStatic

class RecordCheckHelper{

    companion object {
        @JvmStatic
        public fun checkLackRecord(context: Context, recordId: Long, unit: ((recordId: Long, birthday: String, gender: String, age: Int) -> Unit)? = null){
            // Returns without a request or callback when isActivityInActive reports false.
            if (!context.isActivityInActive()) return
            val params = HashMap<String, Any>()
            params["record_id"] = recordId
            val module = ApiClient.of(ProfileModule::class.java)
            LoadingHelper.showSunLoading(context)
            module.checkMedicalReport(params).enqueue(RecordCheckFetchCallback(context, recordId, unit))
        }

        @JvmStatic
        public fun checkRecordRemindUploadPic(context: Context, recordId: Long, unit: ((doNext: Boolean, recordId: Long, remindPrescriptionPic: Boolean) -> Unit)? = null){
            if (!context.isActivityInActive()) return
            val module = ApiClient.of(ProfileModule::class.java)
            LoadingHelper.showSunLoading(context)
            module.getAppointmentUploadPictureRequired(recordId).enqueue(RecordCheckUploadPicCallback(unit, recordId))
        }

        // Asks for gender and age only when the record is incomplete; otherwise passes straight through.
        fun showFillDialog(context: Context, bean: RecordCheck?, recordId: Long, unit: ((recordId: Long, birthday: String, gender: String, age: Int) -> Unit)? = null){
            if (bean == null || bean.isComplete) {
                // Null or complete records continue at once with empty birthday and gender and age
                // 0, the same values sent when the dialog's plain unit fires.
                unit?.invoke(recordId, "", "", 0)
                return
            }
            // When isActivityInActive is false no dialog is shown and unit is not invoked.
            if (context.isActivityInActive()) {
                val dialog = FillGenderAndAgeDialog(context)
                dialog.setRecordId(recordId)
                dialog.setUnit {
                    unit?.invoke(recordId, "", "", 0)
                }
                dialog.setComfirmUnit { id, birthday, gender ->
                    submitData(context, unit, id, birthday, gender)
                }
                dialog.show()
            }
        }

        fun submitData(context: Context, unit: ((recordId: Long, birthday: String, gender: String, age: Int) -> Unit)? = null, recordId: Long, birthday: String, gender: String){
            val params = HashMap<String, Any>()
            params["record_id"] = recordId
            params["birthday"] = birthday
            params["gender"] = gender
            // The loading indicator shown here is hidden by SubmitDataCallback on both success and
            // failure.
            LoadingHelper.showSunLoading(context)
            ApiClient.of(ProfileModule::class.java).completeMedicalReport(params).enqueue(SubmitDataCallback(unit, recordId, birthday, gender))
        }
    }
}
