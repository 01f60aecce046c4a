/*
 * Opens the medical record detail screen with an appointment order detail and a JSON answer string
 * built from prescriptions. carToFillPage and continueToFillPage fetch the order detail, then
 * callbacks build the JSON and call back into toFillPage. importDrugToFillPage does the same work
 * synchronously for a detail the caller already holds.
 */
package com.selnotor.medicalRecord.appointment

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.ui.LoadingHelper

class AppointmentFiller {
    /**
     * Read by toFillPage only when the screen is opened, so the request methods use its value at
     * response time, not at call time.
     */
    var from = 0

    /**
     * Looks up the top activity only at this point, so if none is available when a callback
     * arrives, the screen is silently not opened.
     */
    internal fun toFillPage(response: AppointmentOrderDetail, jsonStr: String, inType: String) {
        val activity = AppStateManager.topActivityRef?.get()
        if (activity == null) return
        activity.startActivity(AppointmentDetailActivity.makeIntent(activity, response, jsonStr, inType, from))
    }

    // 携带处方到填写病历
    fun carToFillPage(id : Long, inType: String, carList: List<Prescription>) {
        val activity = AppStateManager.topActivityRef?.get()
        if (activity == null) return
        LoadingHelper.showSunLoading(activity)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id).enqueue(PrescriptionCallback(carList, this, inType))
    }

    // 续方到填写病历 不充值
    fun continueToFillPage(orderId: Long, id: Long, copyId: Long, templateId: Long, inType: String, carList: List<Prescription>) {
        val activity = AppStateManager.topActivityRef?.get()
        if (activity == null) return
        LoadingHelper.showSunLoading(activity)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id).enqueue(ImportCallback(id, copyId, templateId, carList, this, inType))
    }

    /**
     * Example: two prescriptions give one QuestionOrderList with two answers, each holding one
     * prescription as fastjson text, serialized as a one-element array. An empty carList gives an
     * empty string.
     */
    fun importDrugToFillPage(response: AppointmentOrderDetail, inType: String, carList: List<Prescription>) {
        val list = ArrayList<QuestionOrderList>()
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
        val json = try {
            if (list.size > 0) { JSON.toJSONString(list) } else ""
        } catch (e: Exception) { e.printStackTrace(); "" }
        toFillPage(response, json, inType)
    }

    fun continueToFillPageAndCharge(orderId: Long, id: Long, copyId: Long, inType: String, carList: List<Prescription>) {
    }

}
