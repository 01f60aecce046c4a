/*
 * Starts the repeat-purchase, prescription-creation and order-edit flows, each by enqueuing an API
 * call whose callback picks the next request or screen. continuedToCheck checks the record, then
 * either reuses the in-service appointment or first creates a prescription through
 * ContinuedConfirmCallback. Both paths meet in toContinuedConfirmPage, which loads order detail
 * for ContinuedDetailCallback. The helper holds no state, and callbacks receive it so they can
 * call back into it. Every entry point except toContinuedConfirmPage shows the loading overlay,
 * and hiding it is left to the callbacks.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class ContinuedHelper {

    /**
     * 检查记录后重复购买
     */
    fun continuedToCheck(context: Context, recordId: Long, id: Long, copyId: Long, templateId: Long){
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The check takes the record and copy ids, and its result decides whether a new
        // prescription must be created first.
        module.checkRecord(recordId, copyId).enqueue(object: SimpleApiCallback<JBCheckRecord?>() {
            override fun onFailureCode(code:Int, msg:String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                if (msg != null && !TextUtils.isEmpty(msg)) {
                    ToastTips.show(msg)
                }
            }

            override fun handleResponse(response: JBCheckRecord?) {
                if (response != null) {
                    // An in-service appointment is reused, so no prescription request is sent and
                    // its appointment id becomes the order id to load.
                    if (response.hasInServiceAppointment) {
                        toContinuedConfirmPage(context, response.appointment_id, copyId, templateId, response)
                    } else {
                        //不一样走接口
                        val templateModule = ApiClient.of(TemplateModule::class.java)
                        val params = HashMap<String?, Any?>()
                        // These are the same parameters createPrescriptionOrder sends; the created
                        // order's id then replaces the appointment id on the confirm page.
                        params["invite_type"] = "NONE"
                        params["record_id"] = recordId
                        templateModule.prescription(params).enqueue(ContinuedConfirmCallback(this@ContinuedHelper, context, copyId, templateId, response))
                        // 创建处方单
                    }
                } else {
                    // A null body ends the flow here, so only the overlay is hidden.
                    LoadingHelper.hideMaterLoading()
                }
            }
        })
    }



    /**
     * EditOrderCallback calls this when the drugs were already shipped; the created order goes to
     * PrescriptionOrderCallback.
     */
    fun createPrescriptionOrder(context: Context, recordId: Long) {
        LoadingHelper.showSunLoading(context)
        val module = ApiClient.of(TemplateModule::class.java)
        val params = HashMap<String?, Any?>()
        params["invite_type"] = "NONE"
        params["record_id"] = recordId
        module.prescription(params).enqueue(PrescriptionOrderCallback(context))
    }

    /**
     * 调用 edit 修改处方单
     */
    fun editOrder(context: Context, id: Long, recordId: Long) {
        val module = ApiClient.of(AppointmentModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.appointmentOrderDetail(id).enqueue(EditOrderCallback(context, this, recordId))
    }


    /**
     * This shows no loading overlay itself and relies on the one shown by continuedToCheck.
     */
    fun toContinuedConfirmPage(context: Context, id: Long, copyId: Long, templateId: Long, checkRecord: JBCheckRecord) {
        val module = ApiClient.of(AppointmentModule::class.java)
        module.appointmentOrderDetail(id).enqueue(ContinuedDetailCallback(checkRecord, id, copyId, templateId, context))
    }

}
