/*
 * Stores every argument of a havaDrafOrderImportToNext call so the call can be run later as a
 * no-argument action. The question list is fixed when the object is built.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

class HavaDrafOrderImportAction(private val helper: RdContinueHelper,
                                private val id: Long,
                                private val copyId: Long,
                                private val map: HashMap<String, Any>?,
                                private val inType: String,
                                private val impNoData: List<ImportQuestions>,
                                private val unit: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Uses the six-argument form; HavaDrafOrderImportListAction uses the seven-argument form
        // with an extra true.
        helper.havaDrafOrderImportToNext(
                id, copyId, map, inType, impNoData, unit)
    }
}
