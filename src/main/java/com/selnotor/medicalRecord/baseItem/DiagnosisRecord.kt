/*
 * Backs a diagnosis entry item. The main diagnosis arrives from SelectDiagnosisActivity through a
 * Messenger, while the second diagnosis and the suspected flag are edited in place.
 * refreshDiagnosis copies the selected Diagnosis into firstDiagnosis, then marks the linked
 * Questions as answered (count 1) or not (count 0). setAnswer loads saved JSON into these fields
 * and ends with refreshDiagnosis; saveAnswer builds a DiagnosisInfo from the same fields and
 * returns it as a JSON answer.
 */
package com.selnotor.medicalRecord.baseItem

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.BaseItem
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisRecord : BaseItem() {

    var diagnosisInfo: DiagnosisInfo? = null

    var selectDiagnosisInfo: Diagnosis? = null

    var firstDiagnosis = ""

    var secondDiagnosis: String = ""

    var doubtCheck: Boolean = false

    var onlyRead: Boolean = false

    var showDiagnosisTip: Boolean = false

    var appointData: AppointmentOrderDetail? = null
    var questions: Questions? = null

    /**
     * True only when both diagnosis texts are empty; either one alone makes the record non-empty.
     */
    val isEmptyDiagnosis: Boolean
        get() = TextUtils.isEmpty(firstDiagnosis) && TextUtils.isEmpty(secondDiagnosis)

    val isEmptyFirstDiagnosis: Boolean
        get() = TextUtils.isEmpty(firstDiagnosis)

    override fun getItemLayoutId(): Int {
        return if (onlyRead) R.layout.diagnosis_record_label else R.layout.diagnosis_record
    }

    fun changeDoubtCheck() {
        doubtCheck = !doubtCheck
        notifyChange()
    }

    fun refreshDiagnosis() {

        firstDiagnosis = if (selectDiagnosisInfo != null)
            selectDiagnosisInfo!!.name.toString()
        else ""

        // The tip appears only for a non-empty name whose id is 0. saveAnswer also gives id 0 to
        // text saved without a selection.
        showDiagnosisTip = selectDiagnosisInfo != null && selectDiagnosisInfo!!.id == 0 && !TextUtils.isEmpty(firstDiagnosis)

        notifyChange()

        // Must run after firstDiagnosis is updated, because it reads that field to set the answer
        // count.
        refreshQuestionTitleSelected()

    }

    fun refreshQuestionTitleSelected() {
        // Sets answerCount to 0 when both texts are empty and to 1 when either has content. If
        // questions is null, nothing happens.
        if (TextUtils.isEmpty(firstDiagnosis) && TextUtils.isEmpty(secondDiagnosis)) {
            questions?.answerCount = 0
            questions?.notifyChange()
        } else {
            questions?.answerCount = 1
            questions?.notifyChange()
        }
    }

    fun importJoinData(response: List<String>?) {
        setAnswer(response)
    }

    fun addDiagnosisPage(v: View) {
        val intent = Intent(v.context, SelectDiagnosisActivity::class.java)
        if (null != appointData) intent.putExtra("record_id", appointData?.getRecord_id())
        // The started activity gets a Messenger whose callback holds this item, so a reply with
        // what == 1 updates this item's selection.
        intent.putExtra("HANDLER", Messenger(Handler(DiagnosisMessageHandler(this))))
        v.context.startActivity(intent)
    }

    /**
     * diagnosis的Messenger用
     */
    private class DiagnosisMessageHandler internal constructor(private val diagnosisView: DiagnosisRecord) : Handler.Callback {

        /**
         * Handles only what == 1, parsing the "DATA" string into a single Diagnosis. A null parse
         * result leaves the item unchanged. The callback returns false in every case.
         */
        override fun handleMessage(message: Message): Boolean {

            if (message.what == 1) {

                val data = message.data.getString("DATA")

                val diagnosisList = JacksonUtils.fromJson(data, Diagnosis::class.java)

                diagnosisList ?: return false

                diagnosisView.selectDiagnosisInfo = diagnosisList

                diagnosisView.refreshDiagnosis()

            }
            return false
        }

    }

    /**
     * 保存
     */
    fun saveAnswer(): ArrayList<AnswerList>? {

        val list: ArrayList<AnswerList> = arrayListOf()

        // With no selection, the current firstDiagnosis text is saved under id 0. The new
        // Diagnosis stays on the item, so later refreshes show that id-0 tip.
        if (this.selectDiagnosisInfo == null) {
            selectDiagnosisInfo = Diagnosis()
            selectDiagnosisInfo!!.name = firstDiagnosis
            selectDiagnosisInfo!!.id = 0
        }

        if (diagnosisInfo == null) diagnosisInfo = DiagnosisInfo()

        diagnosisInfo!!.diagnosis = selectDiagnosisInfo!!.name
        diagnosisInfo!!.suspected_diagnosis = doubtCheck
        diagnosisInfo!!.diagnosis_id = selectDiagnosisInfo!!.id.toLong()
        diagnosisInfo!!.other_diagnosis = secondDiagnosis

        val answerList = AnswerList()
        // The whole DiagnosisInfo becomes one JSON string under answer_id 0, which is the form
        // setAnswer parses back.
        answerList.answer_content = JSON.toJSONString(diagnosisInfo)
        answerList.answer_id = 0
        list.add(answerList)
        return list
    }

    fun setAnswer(response: List<String>?) {
        if (response == null || response.isEmpty()) {
            return
        }

        // Each non-empty string is parsed in turn, so with several entries the last one decides
        // the final state. Empty strings are skipped.
        for (i in response.indices) {
            val json = response[i]
            if (!TextUtils.isEmpty(json)) {
                diagnosisInfo = JSON.parseObject(json, DiagnosisInfo::class.java)

                if (selectDiagnosisInfo == null) selectDiagnosisInfo = Diagnosis()
                selectDiagnosisInfo!!.name = diagnosisInfo?.diagnosis
                // A missing diagnosis_id becomes 0, which counts as a diagnosis with no list id.
                selectDiagnosisInfo!!.id = diagnosisInfo?.diagnosis_id?.toInt() ?: 0
                doubtCheck = diagnosisInfo?.suspected_diagnosis ?: false
                secondDiagnosis = diagnosisInfo?.other_diagnosis ?: ""

                refreshDiagnosis()
            }
        }
    }

    fun afterInputChanged(newInputEditable: Editable, view: View?) {
        // Trimming means whitespace-only input counts as empty for the answer count.
        secondDiagnosis = newInputEditable.toString().trim()
        refreshQuestionTitleSelected()
    }

    fun edit(v: View){
        if (ButtonUtils.isFastDoubleClick(v.id)){

        }
    }


}
