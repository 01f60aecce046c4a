/*
 * Middle step of the continue flow: once the appointment order detail arrives, it requests the
 * imported questions and answers for id, copyId and templateId. It passes the detail on to
 * ImportQuestionsCallback.
 */
package com.selnotor.medicalRecord.appointment

import android.text.TextUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.ToastTips
import kotlin.jvm.internal.Ref

class ImportCallback(private val id: Long, private val copyId: Long, private val templateId: Long, private val carList: List<Prescription>, private val filler: AppointmentFiller, private val inType: String) : SimpleApiCallback<AppointmentOrderDetail?>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        if (msg != null && !TextUtils.isEmpty(msg)) ToastTips.show(msg)
    }

    override fun handleResponse(response: AppointmentOrderDetail?) {
        // A null detail ends the chain here without opening the screen.
        if (response == null) return
        // Starts empty, and ImportQuestionsCallback replaces it only after serializing at least
        // one question. An empty import therefore reaches toFillPage with an empty string.
        val jsonStr = Ref.ObjectRef<String>()
        jsonStr.element = ""
        ApiClient.of(QuestionModule::class.java)
                .import_questions_and_addition(QuestionnaireModelUtils.createImportQuestionsBody(id, copyId, "ALL", templateId, true, true))
                .enqueue(ImportQuestionsCallback(carList, jsonStr, filler, response, inType))
    }

}
