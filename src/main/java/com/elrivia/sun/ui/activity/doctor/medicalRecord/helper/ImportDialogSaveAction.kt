/*
 * Closes the import confirmation dialog and forwards the chosen data. It holds the dialog,
 * callback and ids so the choice can be routed by isFillPageImport.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog

internal class ImportDialogSaveAction(

    private val context: Context,
    private val isFillPageImport: Boolean,
    private val unit: (HashMap<String, Any>?) -> Unit?,
    private val dialog: RecordDataImportConfirmDialog,

    private val appointmentId: Long,
    private val recordId: Long,
    private val copyId: Long,
    private val templateId: Long

) : (HashMap<String, Any?>?) -> Unit {

    /**
     * The fill page takes the chosen data itself; elsewhere the draft import opens the form.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: HashMap<String, Any?>?) {
        // Dismissing first, with state loss allowed, keeps saving from throwing once the host has
        // already saved its state.
        dialog.dismissAllowingStateLoss()
        // The cast is unchecked; null values in the map are not filtered out.
        val data = map as HashMap<String, Any>?
        if (isFillPageImport) {
            unit(data)
        } else {
            EntryHandleHelper.checkHavaServiceToDrafImport(context, appointmentId, copyId, templateId, recordId, data, null)
        }
    }
}
