/*
 * Holds the arguments for a later call to the helper's getNormOrderImportData and makes it on
 * invoke; it is the same as AutoImportNormalAction except that the fifth argument is true instead
 * of false.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions

internal class AutoImportSkipAction(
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
                    id, copyId, templateId, inType, true, isSkipResponseCheck,
                    unit
                )
            }
        }
