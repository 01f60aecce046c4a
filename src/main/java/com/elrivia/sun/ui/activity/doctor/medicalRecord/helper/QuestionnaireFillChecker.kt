/*
 * Decides, from the rows of a FillQuestionnaireFragment's adapter, whether a questionnaire has any
 * entered data, and classifies import-type strings. Each emptiness check walks the adapter rows in
 * order and stops at the first QuestionOptionList whose sortedListAdapter holds an expected item
 * type at a fixed key ("0", "1" or "98"). It then answers from that row alone. hasNoInputData
 * combines six of these checks, and none of them keeps state of its own, so they can be called in
 * any order. When no matching row exists, most checks return false, but isPrescriptionEmpty
 * returns true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.vm.DiagnosisRecordList
import com.elrivia.sun.vm.ItemAddGene
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.ItemTextInput2
import com.elrivia.sun.vm.QuestionOptionList

class QuestionnaireFillChecker {
    companion object {
        @JvmStatic
        fun hasNoInputData(fillFragment: FillQuestionnaireFragment): Boolean {
            // The && short-circuits, so the first check that returns false skips the rest. Because
            // a missing row makes a check return false, a questionnaire with no diagnosis row, for
            // example, never counts as having no input.
            return isDiagnosisEmpty(fillFragment) &&
                    isDrugEmpty(fillFragment) &&
                    isGenEmpty(fillFragment) &&
                    isDoctorAdviceEmpty(fillFragment) && isFillEmpty(fillFragment) && isPicListEmpty(fillFragment)
        }

        @JvmStatic
        fun isCover(inType: String): Boolean {
            // These are exact, case-sensitive matches, including the mixed-case "ORDER_All"
            // prefix. Any other value, such as a NOCOVER variant, returns false.
            return inType == "ORDER_All_TO_IMPORT_COVER" || inType == "ORDER_DRUG_TO_IMPORT_COVER" || inType == "DRUG_DATA_TO_IMPORT_COVER"
        }

        @JvmStatic
        fun isDiagnosisEmpty(fillFragment: FillQuestionnaireFragment): Boolean {
            // Only the first row holding a DiagnosisRecordList at key "1" decides the result.
            // Later rows are never inspected.
            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter != null
                        && adapterItem.sortedListAdapter["1"] is DiagnosisRecordList
                    ) {
                        return (adapterItem.sortedListAdapter.get("1") as DiagnosisRecordList)
                            .isEmptyDiagnosis
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun isDoctorAdviceEmpty(fillFragment: FillQuestionnaireFragment): Boolean {

            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                // A row must meet all three conditions. A DOCTOR_ADVICE row whose key "1" holds
                // some other type is skipped, and the scan continues.
                if (adapterItem is QuestionOptionList
                    && adapterItem.itemId.contains("DOCTOR_ADVICE")
                    && adapterItem.sortedListAdapter["1"] is ItemTextInput2
                ) {
                    // The row is empty only when result equals "" exactly, so a result holding
                    // only spaces counts as input.
                    return (adapterItem.sortedListAdapter.get("1") as ItemTextInput2).result == ""
                }
            }

            return false
        }

        @JvmStatic
        fun isDrugDataContinued(inType: String): Boolean {
            // This accepts both the COVER and NOCOVER drug variants. For example,
            // "DRUG_DATA_TO_IMPORT_COVER" is true both here and in isCover.
            return inType == "DRUG_DATA_TO_IMPORT_NOCOVER" || inType == "DRUG_DATA_TO_IMPORT_COVER"
        }

        @JvmStatic
        fun isDrugEmpty(fillFragment: FillQuestionnaireFragment): Boolean {

            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter != null
                        && adapterItem.sortedListAdapter["98"] is ItemAddPrescription2
                    ) {
                        val addListAdapter = adapterItem.sortedListAdapter.get("98") as ItemAddPrescription2
                        // The prescription item receives the row's whole sortedListAdapter, so it
                        // judges emptiness from the row's other entries as well as its own.
                        return addListAdapter.isEmpty(adapterItem.sortedListAdapter)
                    }
                }
            }

            return false
        }

        fun isFillEmpty(fillFragment: FillQuestionnaireFragment): Boolean {

            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter["0"] is Questions) {
                        val question = adapterItem.sortedListAdapter.get("0") as Questions
                        // A FILL question with id -1 is passed over, and the loop goes on to later
                        // rows. The first FILL question whose content contains the given keyword
                        // decides the result.
                        if (question.question_type == "FILL" && question.question_id != -1L) {
                            if (question.question_content.indexOf("病情") != -1
                                && adapterItem.sortedListAdapter["1"] is ItemTextInput2
                            ) {
                                return (adapterItem.sortedListAdapter.get("1") as ItemTextInput2)
                                    .result == ""
                            }
                        }
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun isGenEmpty(fillFragment: FillQuestionnaireFragment): Boolean {
            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter != null
                        && adapterItem.sortedListAdapter["1"] is ItemAddGene
                    ) {
                        return (adapterItem.sortedListAdapter.get("1") as ItemAddGene).isEmpty

                    }
                }
            }

            return false
        }

        @JvmStatic
        fun isHaveSignInformation(questionnaireModule: QuestionnaireModule): Boolean {

            // A null or empty item list gives false. Otherwise the method returns true as soon as
            // any item has type SIGN_INFORMATION.
            if (questionnaireModule.questionnaire_item_list == null)
                return false
            val question_item_list = questionnaireModule.questionnaire_item_list
            if (question_item_list.isEmpty()) {
                return false
            } else {
                for (question in question_item_list) {
                    if (question.question_type == "SIGN_INFORMATION") {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isOrderDataContinued(inType: String): Boolean {
            // Matches three order types. "ORDER_DRUG_TO_IMPORT_COVER" is true here and also in
            // isCover, while "ORDER_DRUG_TO_IMPORT_NOCOVER" is false here.
            return inType == "ORDER_All_TO_IMPORT_COVER" || inType == "ORDER_DRUG_TO_IMPORT_COVER" || inType == "ORDER_All_TO_IMPORT_NOCOVER"
        }

        @JvmStatic
        fun isPicListEmpty(fillFragment: FillQuestionnaireFragment): Boolean {
            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter["0"] is Questions) {
                        val question = adapterItem.sortedListAdapter.get("0") as Questions
                        if (question.question_type == "PICTURE_UPLOAD") {
                            // A picture row holding two entries, such as the question at key "0"
                            // plus one more, counts as empty. A third entry makes it non-empty.
                            return adapterItem.sortedListAdapter.size() <= 2
                        }
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun isPrescriptionEmpty(fillFragment: FillQuestionnaireFragment): Boolean {
            for (i in 0 until fillFragment.adapter.size()) {
                val adapterItem = fillFragment.adapter[i]
                if (adapterItem is QuestionOptionList) {
                    if (adapterItem.sortedListAdapter["98"] is ItemAddPrescription2) {
                        val addListAdapter = adapterItem.sortedListAdapter.get("98") as ItemAddPrescription2
                        // When the fragment has no attached activity, the row is reported as empty
                        // without consulting the prescription item.
                        if (fillFragment.activity == null) {
                            return true
                        }
                        return addListAdapter.isEmpty(adapterItem.sortedListAdapter)
                    }
                }
            }

            // Unlike the other checks, this one treats a missing prescription row as empty.
            return true
        }
    }
}
