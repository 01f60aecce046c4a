/*
 * Holds the arguments for one later call to the helper's getNormOrderImportData and makes that
 * call on invoke with the fixed flag false, so it can be passed around as a no-argument action.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

internal class AutoImportNormalAction(
    private val helper: RdContinueHelper,
    private val id: Long,
    private val copyId: Long,
    private val templateId: Long,
    private val inType: String,
    private val isSkipResponseCheck: Boolean,
    private val unit: ((List<ImportQuestions>?) -> Unit)?,
) :
    () -> Unit {
    override fun invoke() {
        helper.getNormOrderImportData(
            id, copyId, templateId, inType, false, isSkipResponseCheck,
            unit
        )
    }
}
