package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog
import com.selnotor.common.manager.AppStateManager
import kotlin.jvm.internal.Ref

class CheckHavaDraftResultHandler constructor(
        private val context: Context,
        private val isFillPageImport: Boolean,
        private val unit: ((HashMap<String, Any>?) -> Unit)?,
        private val rdImportDialog: Ref.ObjectRef<RecordDataImportConfirmDialog>,
        private val appointmentId: Long,
        private val recordId: Long,
        private val copyId: Long,
        private val templateId: Long
) : (HashMap<String, Any>?) -> Unit {
    /**
     * A null map means nothing to import; after confirmation it takes the same three routes as
     * CheckHavaDraftFillAction, but also dismisses the import dialog.
     */
    override fun invoke(map: HashMap<String, Any>?) {
        if (map == null) {
            // 没有可导入的数据，确认后按原流程继续
            RdDialogHelper.showImportEmptyConfirmDialog(context, yesUnit = {
                if (isFillPageImport) {
                    unit?.invoke(null)
                    rdImportDialog.element.dismiss()
                    return@showImportEmptyConfirmDialog
                }
                if (appointmentId <= 0) {
                    RecordCheckHelper2.createPrescription(recordId, {
                        MedicalRecordNavigator.toMedicalRecordPage(context, it.id, true)
                        rdImportDialog.element.dismiss()
                    })
                    return@showImportEmptyConfirmDialog
                }
                MedicalRecordNavigator.toMedicalRecordPage(context, appointmentId, true)
                rdImportDialog.element.dismiss()
            })
            return
        }
        // On the fill page the map is handed back without the history and template keys added
        // below.
        if (isFillPageImport) {
            unit?.invoke(map)
            rdImportDialog.element.dismiss()
            return
        }
        val activity = AppStateManager.getTopActivityRef()?.get()
        val putMap = Ref.ObjectRef<HashMap<String, Any>>()
        // putMap holds the incoming map itself, so the keys put here also appear in the caller's
        // map.
        putMap.element = map
        putMap.element["history_appointment_id"] = copyId
        if (templateId > 0) {
            putMap.element["prescription_template_id"] = templateId
        }
        if (appointmentId <= 0) {
            // The import dialog stays open until the new prescription's callback runs and the
            // draft-import helper calls back.
            RecordCheckHelper2.createPrescription(recordId, {
                EntryHandleHelper.checkHavaServiceToDrafImport(context, it.id, copyId, templateId, recordId, putMap.element, {
                    rdImportDialog.element.dismiss()
                })
            })
            return
        }
        EntryHandleHelper.checkHavaServiceToDrafImport(context, appointmentId, copyId, templateId, recordId, putMap.element, {
            rdImportDialog.element.dismiss()
        })
    }
}
