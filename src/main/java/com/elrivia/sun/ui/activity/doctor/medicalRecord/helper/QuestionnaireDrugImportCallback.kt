/*
 * Sets mIsDoctorImportPatientQuestionDrug on every received prescription and reports them to the
 * callback with true, turning a null response into an empty mutable list.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class QuestionnaireDrugImportCallback(
            private val unit: (Boolean, MutableList<Prescription>) -> Unit,
        ) : (List<Prescription>?) -> Unit {
            override fun invoke(response: List<Prescription>?) {
                response?.forEach {
                    it.mIsDoctorImportPatientQuestionDrug = true
                }
                unit.invoke(true, response?.toMutableList() ?: mutableListOf())
            }
        }
