/*
 * Runs the order import step for a question list fixed at construction, passing false as the flag
 * where OrderImportNormAction passes true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

class OrderImportNoDataAction(private val helper: RdContinueHelper,
                              private val impNoData: List<ImportQuestions>,
                              private val unit: ((List<ImportQuestions>, Boolean) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        helper.getOrderImportDataToNext(impNoData, unit, false)
    }
}
