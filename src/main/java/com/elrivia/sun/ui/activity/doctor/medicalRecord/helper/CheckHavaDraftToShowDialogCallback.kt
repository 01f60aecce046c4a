/*
 * Sorts an answered questionnaire into sections for import into a medical record and shows the
 * matching dialog. The callback pulls the diagnosis, prescription, advice, picture and illness
 * items out of the QuestionnaireModule through MedicalRecordHelper. It pairs each item with its
 * order entry and decides whether each section is empty. When all five sections are empty it shows
 * the empty-import confirmation. Otherwise it fills a RecordDataImportConfirmDialog with the
 * sections and their flags and gives it an ImportDialogSaveAction that carries the same ids and
 * callback onward.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.QuestionItemData
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog

/**
 * Used as a plain function of QuestionnaireModule. The constructor values are passed on to the
 * actions and dialogs it builds; none of them affects how the sections are judged.
 */
internal class CheckHavaDraftToShowDialogCallback(
    private val context: Context,
    private val isFillPageImport: Boolean,
    private val unit: (HashMap<String, Any>?) -> Unit?,
    private val appointmentId: Long,
    private val recordId: Long,
    private val copyId: Long,
    private val templateId: Long
) : (QuestionnaireModule) -> Unit {

    override fun invoke(qData: QuestionnaireModule) {
        val diagnosisData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getQuestionTypeItemData(qData.questionnaire_item_list, "DIAGNOSIS")
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        // A section counts as empty when no order entry matches its item or that entry has no
        // answers. Diagnosis, prescription and picture use only this test.
        val isDiagnosisEmpty =
            diagnosisData.questionOrderList == null || diagnosisData.questionOrderList.answer_list.isNullOrEmpty()

        val drugData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getQuestionTypeItemData(qData.questionnaire_item_list, "DOCTOR_PRESCRIPTION")
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        val isDrugEmpty = drugData.questionOrderList == null || drugData.questionOrderList.answer_list.isNullOrEmpty()
        val adviceData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getQuestionTypeItemData(qData.questionnaire_item_list, "DOCTOR_ADVICE")
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        // Advice is stricter: the first answer must also carry non-blank content. An answer_list
        // holding one AnswerList whose answer_content is "  " still counts as empty, and later
        // answers are never checked.
        val isAdviceEmpty = adviceData.questionOrderList == null ||
            adviceData.questionOrderList.answer_list.isNullOrEmpty() ||
            (adviceData.questionOrderList.answer_list[0] as AnswerList).answer_content == null ||
            (adviceData.questionOrderList.answer_list[0] as AnswerList).answer_content.isBlank()

        val pictureData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getQuestionTypeItemData(qData.questionnaire_item_list, "PICTURE_UPLOAD", "PICTURE_UPLOAD")
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        val isPictureEmpty =
            pictureData.questionOrderList == null || pictureData.questionOrderList.answer_list.isNullOrEmpty()

        // Illness answers are gathered as a list: the record item comes first if it is answered,
        // then each remaining answered item from the loop below.
        val illnessDataList = ArrayList<QuestionItemData>()
        val illnessData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getIllnessRecordItemData(qData.questionnaire_item_list)
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        if (illnessData.questionOrderList != null && !illnessData.questionOrderList.answer_list.isNullOrEmpty()) {
            illnessDataList.add(illnessData)
        }
        qData.questionnaire_item_list?.forEach {
            // An item is skipped when it equals one of the five section items, or when it is sign
            // information, carries the SignTag extra tag, or is gene data. Gene data is handled on
            // its own further down.
            if (it != diagnosisData.questionnaireItemList
                && it != drugData.questionnaireItemList
                && it != adviceData.questionnaireItemList
                && it != pictureData.questionnaireItemList
                && it != illnessData.questionnaireItemList
                && "SIGN_INFORMATION" != it.question_type
                && "SignTag" != it.extraTag
                && "GENE" != it.question_type
            ) {
                val data = QuestionItemData().apply {
                    questionnaireItemList = it
                    questionOrderList =
                        MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
                }
                // Unanswered items are dropped here, so illnessDataList only holds entries with at
                // least one answer.
                if (data.questionOrderList != null && !data.questionOrderList.answer_list.isNullOrEmpty()) {
                    illnessDataList.add(data)
                }
            }
        }

        // The illness part is empty unless some entry's first answer has non-blank content. For
        // example, two entries whose first answers are null and "" make find return null, so the
        // flag is true.
        val isIllnessEmpty = illnessDataList.find { questionItemData ->
            return@find if (questionItemData.questionOrderList == null || questionItemData.questionOrderList.answer_list.isNullOrEmpty()) {
                false
            } else if ((questionItemData.questionOrderList.answer_list[0] as AnswerList).answer_content == null
                || (questionItemData.questionOrderList.answer_list[0] as AnswerList).answer_content.isBlank()
            ) {
                false
            } else {
                true
            }
        } == null


        // Gene answers go to otherFillDataList for the dialog but take no part in the emptiness
        // test. A questionnaire whose only answers are gene data therefore still reaches the
        // empty-import branch.
        val otherFillDataList = ArrayList<QuestionItemData>()
        val geneData = QuestionItemData().apply {
            questionnaireItemList =
                MedicalRecordHelper.getQuestionTypeItemData(qData.questionnaire_item_list, "GENE")
            questionOrderList =
                MedicalRecordHelper.getQuestionTypeOrderData(qData.question_order_list, questionnaireItemList)
        }
        if (geneData.questionOrderList != null && !geneData.questionOrderList.answer_list.isNullOrEmpty()) {
            otherFillDataList.add(geneData)
        }


        // All five flags must be true before the section dialog is skipped.
        if (isDiagnosisEmpty && isDrugEmpty && isAdviceEmpty && isIllnessEmpty && isPictureEmpty) {
            RdDialogHelper.showImportEmptyConfirmDialog(
                context,
                yesUnit = CheckHavaDraftFillAction(
                    isFillPageImport,
                    { unit(it) },
                    appointmentId,
                    recordId,
                    context
                )
            )

        } else {
            val recordDataImportConfirmDialog = RecordDataImportConfirmDialog().apply {
                this.isDiagnosisEmpty = isDiagnosisEmpty
                this.diagnosisData = diagnosisData

                this.isDrugEmpty = isDrugEmpty
                this.drugData = drugData

                this.isDdviceEmpty = isAdviceEmpty
                this.adviceData = adviceData


                this.isIllnessEmpty = isIllnessEmpty
                this.illnessDataList = illnessDataList

                this.isPictureEmpty = isPictureEmpty
                this.pictureData = pictureData

                this.otherFillDataList = otherFillDataList

                // The save action receives the dialog itself so it can dismiss it before the
                // chosen data is used.
                saveUnit =
                    ImportDialogSaveAction(
                        this@CheckHavaDraftToShowDialogCallback.context,
                        isFillPageImport,
                        unit,
                        this,
                        appointmentId,
                        recordId,
                        copyId,
                        templateId
                    )
            }

            // AppCompatActivity extends FragmentActivity, so the first branch takes it. Any other
            // Context, such as an application context, shows no dialog.
            when (context) {
                is AppCompatActivity -> {
                    recordDataImportConfirmDialog.showDialog(context.supportFragmentManager)
                }
                is FragmentActivity -> {
                    recordDataImportConfirmDialog.showDialog(context.supportFragmentManager)
                }
            }
        }

    }
}
