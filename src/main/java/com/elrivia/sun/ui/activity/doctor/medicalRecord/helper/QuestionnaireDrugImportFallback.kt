/*
 * Action that reports false with the stored carList to the callback, in contrast to
 * QuestionnaireDrugImportCallback, which always reports true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class QuestionnaireDrugImportFallback(
            private val unit: (Boolean, List<Prescription>?) -> Unit,
            private val carList: List<Prescription>,
        ) : () -> Unit {
            override fun invoke() {
                unit.invoke(false, carList)
            }
        }
