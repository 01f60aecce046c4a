/*
 * Applies carried-over order data, a JSON string, to the questionnaire. When saveImport is set, it
 * first checks whether a no-old-prescription tip is needed, then loads the string into the model
 * as a cover import and refreshes the fragment menu. A failure in the tip check is only logged,
 * and the model still gets the raw string.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.selnotor.common.log.ZyLog

class CarryDataCallback(
    private val model: QuestionnaireModel?,
    private val thisApply: FillQuestionnaireFragment,
    private val data: AppointmentOrderDetail,
    private val copyId: Long,
    private val fragmentActivity: FragmentActivity,
    private val fillFragment: FillQuestionnaireFragment?
) : (String, Boolean) -> Unit {

    override fun invoke(carStr: String, saveImport: Boolean) {
        if (saveImport) {
            try {
                val addNoOldDrugDataTips =
                    if (carStr.isBlank()) {
                        true
                    } else {
                        // A non-blank string is parsed as a JSON array, so "[]" gives an empty
                        // list and no tip, while a blank string always gives one.
                        val importQuestions =
                            JSON.parseArray(carStr, QuestionOrderList::class.java)

                        var hasEmptyDoctorPrescription = false

                        importQuestions.forEach {
                            // One DOCTOR_PRESCRIPTION entry with a null or empty answer_list is
                            // enough, and the loop does not stop early.
                            if ("DOCTOR_PRESCRIPTION" == it.type && it.answer_list.isNullOrEmpty()) {
                                hasEmptyDoctorPrescription = true
                            }
                        }

                        hasEmptyDoctorPrescription
                    }
                if (addNoOldDrugDataTips) {
                    fragmentActivity.intent.putExtra(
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
        // With a null model these steps are skipped and answer is null, but the fragment, copy id
        // and menu updates still run.
        model?.inType = "ORDER_All_TO_IMPORT_COVER"
        model?.setImportCarryData(true)
        model?.setCarryData(carStr)
        val answer = model?.getAnswer(false, thisApply.adapter, false)
        model?.reLoadImportModuleSave = answer
        thisApply.isFirstInLoad = false
        data.setmCacheCopyId(copyId)

        thisApply.refreshMenu(forceRefresh = false, delay = true)
    }
}
