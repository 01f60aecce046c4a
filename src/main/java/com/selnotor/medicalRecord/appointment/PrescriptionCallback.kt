/*
 * Completes carToFillPage: when the appointment order detail arrives, it hides the loading
 * indicator and wraps each prescription as one fastjson answer in a single QuestionOrderList. It
 * then opens the screen through the filler with that JSON.
 */
package com.selnotor.medicalRecord.appointment

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class PrescriptionCallback(private val carList: List<Prescription>, private val filler: AppointmentFiller, private val inType: String) : SimpleApiCallback<AppointmentOrderDetail?>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        if (msg != null && !TextUtils.isEmpty(msg)) ToastTips.show(msg)
    }

    override fun handleResponse(response: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        // The null check comes after hiding the indicator, so a null detail clears it without
        // opening the screen.
        if (response == null) return
        val list = arrayListOf<QuestionOrderList>()
        val questionOrderList = QuestionOrderList()
        questionOrderList.answer_list = arrayListOf()
        for (model in carList) {
            val itemAnswerList = AnswerList()
            itemAnswerList.answer_content = JSON.toJSONString(model)
            questionOrderList.answer_list.add(itemAnswerList)
        }
        if (questionOrderList.answer_list.size > 0) {
            list.add(questionOrderList)
        }
        // Empty when carList is empty or serialization throws; toFillPage is still called either
        // way.
        val json = try {
            if (list.size > 0) {
                JSON.toJSONString(list)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Goes through the filler's toFillPage, so the filler's from value at this moment goes
        // into the intent.
        filler.toFillPage(response, json, inType)
    }

}
