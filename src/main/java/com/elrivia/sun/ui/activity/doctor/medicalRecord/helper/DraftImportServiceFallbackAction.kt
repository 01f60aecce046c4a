/*
 * Invoking runs the wrapped callback if set; a null one is skipped.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

internal class DraftImportServiceFallbackAction(private val unit: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        unit?.invoke()
    }
}
