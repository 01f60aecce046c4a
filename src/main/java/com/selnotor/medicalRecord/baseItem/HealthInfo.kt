/*
 * Holds one list item's health-questionnaire answers: five integer selections, plus free text for
 * past history and allergy. Click and text handlers write into these fields by itemType and then
 * call notifyChange. saveAnswer turns each of the five categories into a JSON AnswerList entry.
 * setAnswer parses such JSON strings back into the same fields, so the type names must match in
 * both directions.
 */
package com.selnotor.medicalRecord.baseItem

import com.elrivia.sun.R

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.vm.BaseItem
import com.selnotor.medicalRecord.model.MedicalAnswer

class HealthInfo : BaseItem() {
    /**
     * Returns the read-only layout when onlyRead is true, otherwise the editable one.
     */
    override fun getItemLayoutId(): Int =
        if (onlyRead) R.layout.item_read_health_info else R.layout.item_health_info
    /**
     * Fixed order of the five category keys: saveAnswer emits entries in this order, and setAnswer
     * matches against the same strings.
     */
    private val basicTypeArrays by lazy {
        arrayListOf("PastMedicalHistory", "AllergyHistory", "LiverFunction", "KidneyFunction", "Fertility")
    }

    var appointData: AppointmentOrderDetail? = null
    var onlyRead = false

    /**
     * Each category's selection is stored exactly as the click handler passes it and is written
     * out as check_num; 0 is the value before any click or restore.
     */
    var pastEnvoy = 0
    var allergy = 0
    var liver = 0
    var kidney = 0
    var marry = 0

    var pastEnvoyText = ""
    var allergyText = ""

    // itemType: 0 past history, 2 allergy, 3 liver, 4 kidney, 5 fertility
    fun pastEnvoyClick(num: Int, itemType: Int) {
        // An itemType outside 0, 2, 3, 4 and 5, such as 1, changes no field but still reaches
        // notifyChange.
        when (itemType) {
            0 -> {
                pastEnvoy = num
            }
            2 -> {
                allergy = num
            }
            3 -> {
                liver = num
            }
            4 -> {
                kidney = num
            }
            5 -> {
                marry = num
            }
        }
        notifyChange()
    }

    fun pastEnvoyInputChanged(newInputEditable: Editable, view: View?, itemType: Int) {
        // The input is trimmed, so leading and trailing spaces never reach the saved text; any
        // itemType other than 0 or 2 stores nothing and only triggers notifyChange.
        val text = newInputEditable.toString().trim()
        when (itemType) {
            0 -> {
                pastEnvoyText = text
            }
            2 -> {
                allergyText = text
            }
        }
        notifyChange()
    }

    fun saveAnswer(): ArrayList<AnswerList>? {
        val answer = ArrayList<AnswerList>()
        basicTypeArrays.forEach {
            val answerInfo = MedicalAnswer()
            answerInfo.type = it
            when(it){
                "PastMedicalHistory" -> {
                    answerInfo.check_num = pastEnvoy
                    answerInfo.text = pastEnvoyText
                }
                "AllergyHistory" -> {
                    answerInfo.check_num = allergy
                    answerInfo.text = allergyText
                }
                "LiverFunction" -> {
                    answerInfo.check_num = liver
                    // Liver, kidney and fertility carry no text, so an empty string is written
                    // explicitly.
                    answerInfo.text = ""
                }
                "KidneyFunction" -> {
                    answerInfo.check_num = kidney
                    answerInfo.text = ""
                }
                "Fertility" -> {
                    answerInfo.check_num = marry
                    answerInfo.text = ""
                }
            }
            // Every key yields one entry, even if nothing was selected, so the list always holds
            // five entries, each with answer_id 0 and the JSON in answer_content.
            val infoStr = JSON.toJSONString(answerInfo)
            answer.add(AnswerList().apply {
                answer_content = infoStr
                answer_id = 0L
            })
        }
        return answer
    }

    /***
     * Restores the selections from JSON-encoded answers.
     */
    fun setAnswer(response: List<String>?) {
        // An empty list returns early without notifyChange, while a null list skips the loop but
        // still reaches notifyChange at the end.
        if (response != null && response.isEmpty()) {
            return
        }
        response?.let { list ->
            list.forEach {
                // Blank entries are skipped, an entry whose type matches no key is parsed but
                // ignored, and a later entry of the same type overwrites an earlier one.
                if (!TextUtils.isEmpty(it)) {
                    val answer: MedicalAnswer = JSON.parseObject(it, MedicalAnswer::class.java)
                    when(answer.type){
                        "PastMedicalHistory" -> {
                            pastEnvoy = answer.check_num
                            pastEnvoyText = answer.text
                        }
                        "AllergyHistory" -> {
                            allergy = answer.check_num
                            allergyText = answer.text
                        }
                        "LiverFunction" -> {
                            // Only check_num is restored for these categories, since saveAnswer
                            // never gives them text.
                            liver = answer.check_num
                        }
                        "KidneyFunction" -> {
                            kidney = answer.check_num
                        }
                        "Fertility" -> {
                            marry = answer.check_num
                        }
                    }

                }
            }
        }
        notifyChange()
    }
}
