/*
 * Like HavaDrafOrderImportAction, it wraps havaDrafOrderImportToNext. Here the question list comes
 * in as the invoke argument, so it can be a nullable result produced later.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

class HavaDrafOrderImportListAction(private val helper: RdContinueHelper,
                                    private val id: Long,
                                    private val copyId: Long,
                                    private val map: HashMap<String, Any>?,
                                    private val inType: String,
                                    private val unit: (() -> Unit)?
) : (List<ImportQuestions>?) -> Unit {

    override fun invoke(it: List<ImportQuestions>?) {
        // Forwards the list it receives, which may be null, and adds a trailing true.
        helper.havaDrafOrderImportToNext(
                id, copyId, map, inType, it, unit, true)
    }
}
