package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog

/**
 * Save target for RecordDataImportConfirmDialog. It holds that dialog plus the ids used when
 * saving.
 */
internal class ImportDialogSaveAction(

    private val context: Context,
    private val isFillPageImport: Boolean,
    private val unit: (HashMap<String, Any>?) -> Unit?,
    private val dialog: RecordDataImportConfirmDialog,

    private val appointmentId: Long,
    private val recordId: Long,
    private val copyId: Long,
    private val templateId: Long

)
