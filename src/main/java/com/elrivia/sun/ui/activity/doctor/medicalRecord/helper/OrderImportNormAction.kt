/*
 * When invoked, it fetches the normal order import data for `id` and `copyId`. The fetched list is
 * then passed to getOrderImportDataToNext with the flag set to true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

class OrderImportNormAction(private val helper: RdContinueHelper,
                            private val id: Long,
                            private val copyId: Long,
                            private val unit: ((List<ImportQuestions>, Boolean) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Fixed arguments: 0, the mode string "ORDER_All_TO_IMPORT_COVER", and true. Only `id` and
        // `copyId` vary.
        helper.getNormOrderImportData(
                id,
                copyId,
                0,
                "ORDER_All_TO_IMPORT_COVER",
                true
        ) {
            helper.getOrderImportDataToNext(it, unit, true)
        }
    }
}
