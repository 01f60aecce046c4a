/*
 * Holds the fill-page flag, the result callback, the appointment and record ids and a context as
 * private constructor properties only.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context

internal class ImportEmptyConfirmAction(

    private val isFillPageImport: Boolean,
    private val unit: (HashMap<String, Any>?) -> Unit?,

    private val appointmentId: Long,
    private val recordId: Long,

    private val context: Context

)
