/*
 * Action that gives the callback, if set, a fresh empty list rather than null.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

internal class AutoNormOrderEmptyAction(
    private val unit: ((List<ImportQuestions>?) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        unit?.invoke(ArrayList<ImportQuestions>())
    }
}
