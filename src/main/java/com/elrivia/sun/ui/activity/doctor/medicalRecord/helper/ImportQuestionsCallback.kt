/*
 * Handles questions returned for an import. When saveImport is set, it decides whether a
 * no-old-prescription tip is needed, then always hands the questions to
 * RdImportHelper.dialogImportOrderListData. A failure in the tip check is only logged and does not
 * stop that hand-off.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.selnotor.common.log.ZyLog

class ImportQuestionsCallback(
    private val thisApply: FillQuestionnaireFragment,
    private val copyId: Long,
    private val model: QuestionnaireModel?,
    private val questionType: String,
    private val fillFragment: FillQuestionnaireFragment?
) : (importQuestions: List<ImportQuestions>, saveImport: Boolean) -> Unit {

    override fun invoke(
        importQuestions: List<ImportQuestions>,
        saveImport: Boolean
    ) {
        if (saveImport) {
            try {
                // 监测是否需要添加无法导入旧医嘱数据提示
                val addNoOldDrugDataTips =
                    if (importQuestions.isEmpty()) {
                        // An empty list counts as having no old prescription data, so it always
                        // adds the tip.
                        true
                    } else {
                        var hasEmptyDoctorPrescription = false

                        importQuestions.forEach {
                            // Any one DOCTOR_PRESCRIPTION entry with a null or empty answer_list
                            // sets the flag, and later entries cannot clear it.
                            if ("DOCTOR_PRESCRIPTION" == it.type && it.answer_list.isNullOrEmpty()) {
                                hasEmptyDoctorPrescription = true
                            }
                        }

                        hasEmptyDoctorPrescription
                    }
                if (addNoOldDrugDataTips) {
                    // If the fragment has no activity the extra is skipped, but the fragment flag
                    // below is still set.
                    thisApply.activity?.intent?.putExtra(
                        "addNoOldDrugDataTips", true
                    )
                    fillFragment?.isShowNoOldDrugDataTips = false
                }
            } catch (e: Exception) {
                ZyLog.v(
                    "ZyLog",
                    "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}"
                )
            }
        }

        RdImportHelper.dialogImportOrderListData(
            questionnaireFragment = thisApply,
            copyId = copyId, importQuestions = importQuestions, requearCarraylis = true,
            model, questionType
        )
    }
}
