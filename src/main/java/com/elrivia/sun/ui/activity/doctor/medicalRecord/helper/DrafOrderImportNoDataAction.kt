/*
 * Runs the draft-order import step for a question list fixed at construction, passing false as the
 * flag where DrafOrderImportNormAction passes true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

class DrafOrderImportNoDataAction(private val helper: RdContinueHelper,
                                  private val impNoData: List<ImportQuestions>,
                                  private val unit: ((String, Boolean) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        helper.getDrafOrderImportDataToNext(impNoData, unit, false)
    }
}
