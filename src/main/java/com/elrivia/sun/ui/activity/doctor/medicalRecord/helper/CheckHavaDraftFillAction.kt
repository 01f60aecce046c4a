/*
 * Runs as a zero-argument function. On a fill-page import it passes null to the optional callback
 * and stops; otherwise it opens the medical record page, creating a prescription from recordId
 * first when there is no appointment.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context

/**
 * 填写页导入时直接回调空数据；
 * 否则如果问诊单id存在，则跳转问诊单；如果不存在，则先创建处方，再跳转到新问诊单页
 */
class CheckHavaDraftFillAction constructor(
        private val isFillPageImport: Boolean,
        private val unit: ((HashMap<String, Any>?) -> Unit)?,
        private val appointmentId: Long,
        private val recordId: Long,
        private val context: Context
) : () -> Unit {

    override fun invoke() {
        if (isFillPageImport) {
            unit?.invoke(null)
            return
        }
        // Zero or a negative value counts as no appointment, so the page opens with the id
        // returned for the newly created prescription.
        if (appointmentId <= 0) {
            RecordCheckHelper2.createPrescription(recordId, {
                MedicalRecordNavigator.toMedicalRecordPage(context, it.id, true)
            })
            return
        }
        MedicalRecordNavigator.toMedicalRecordPage(context, appointmentId, true)
    }
}
