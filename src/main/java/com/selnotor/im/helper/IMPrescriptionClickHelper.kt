/*
 * Runs the prescribing flow for a consultation. startPrescription stores the consultation's record
 * id and handler, registers this helper as the handler's prescriptionHandler, then asks the server
 * to check the record and branches on the returned flags: it hands off to the handler's
 * finish-consult check, offers a new order or an edit, asks for confirmation, or creates an order
 * directly. Creating an order posts the record id to the prescription endpoint and, when a
 * non-null order comes back, opens drug selection with that order's id. The saved check result
 * lets afterFinishCheck resume the flow later, so a check must have succeeded first.
 */
package com.selnotor.im.helper

import android.content.Context

import androidx.core.content.ContextCompat

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.handler.ConsultingHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.R
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.showToast
import com.selnotor.medication.SelectDrugActivity

import io.ganguo.library.ui.LoadingHelper

class IMPrescriptionClickHelper {

    /**
     * Record id from the last startPrescription call, 0 before that, and reused by every later
     * create or drug-selection call.
     */
    internal var recordId: Long = 0
    /**
     * Last successful check response, cleared at each new start; afterFinishCheck does nothing
     * while it is null.
     */
    private var checkResult: JBCheckRecord? = null
    private var handler: ConsultingHandler? = null

    /**
     * Resumes after the finish-consult check: an appointment already in service goes straight to
     * drug selection, otherwise a new prescription order is created first.
     */
    fun afterFinishCheck(context: Context) {
        val result = checkResult ?: return

        if (result.hasInServiceAppointment) {
            SelectDrugActivity.start(context, result.appointment_id, recordId)
        } else {
            toNewPrescription(context)
        }
    }

    /**
     * 开处方入口
     */
    fun startPrescription(data: JConsulting) {
        // These are stored before the id is validated, so even a record id of 0 leaves this helper
        // registered on the handler.
        recordId = data.record.id
        handler = data.handler
        data.handler.prescriptionHandler = this

        if (recordId <= 0) {
            ZyLog.e("startInvite record id is empty or 0")
            return
        }

        // Cleared so that afterFinishCheck cannot act on an earlier consultation's result while
        // this check is pending.
        checkResult = null

        // A consultation without an appointment is checked with appointment id 0.
        val appointmentId = data.appointment?.id ?: 0L

        LoadingHelper.showSunLoading(AppStateManager.getTopActivityRef()?.get())
        ApiClient.of(AppointmentModule::class.java)
                .checkRecord(recordId, appointmentId)
                .enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                    override fun handleResponse(response: JBCheckRecord?) {
                        if (response == null) {
                            return
                        }

                        // With no live top activity the response is dropped and checkResult stays
                        // null.
                        val activity = AppStateManager.getTopActivityRef()?.get() ?: return

                        checkResult = response

                        // Flags are tested in order and the first true one wins; a response with
                        // both noDoctorRecordWaitFinish and isHas_can_change_prescription set only
                        // starts the finish-consult check.
                        when {
                            response.noDoctorRecordWaitFinish -> {
                                handler?.finishConsultCheck(activity, "prescription", appointmentId,false)
                            }

                            response.isHas_can_change_prescription -> {
                                showCreateOrEditPrescriptionDialog(activity, response)
                            }

                            response.isWait_visit -> {
                                showConfirmCreatePrescription(activity)
                            }

                            else -> toNewPrescription(activity)
                        }
                    }

                    // Keeps the default failure handling and also shows the server message when it
                    // is not blank.
                    override fun onFailureCode(code: Int, message: String?) {
                        super.onFailureCode(code, message)
                        if (!message.isNullOrBlank())
                            showToast(message)
                    }
                })
    }

    /**
     * The left button creates a new order; the right one opens the editable appointment given by
     * editAppointmentId.
     */
    private fun showCreateOrEditPrescriptionDialog(context: Context, response: JBCheckRecord) {
        LoadingHelper.hideMaterLoading()

        val dialog = CommonDialog(context).apply {
            mTitle = "温馨提醒"
            setContent("您当前有可修改的记录，是否需要发起一张新的开药订单？")
        }

        val primaryColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        dialog.apply {
            leftBtnText = "发起新药单"
            leftBtnClickListener = {
                dismiss()
                toNewPrescription(context)
            }
            rightBtnText = "修改记录"
            rightBtnTextColor = primaryColor
            rightBtnClickListener = {
                dismiss()
                toEditRecordPage(response.editAppointmentId)
            }
            closeBtn = true
        }.show()
    }

    private fun showConfirmCreatePrescription(context: Context) {
        LoadingHelper.hideMaterLoading()

        CommonDialog(context).apply {
            mTitle = "温馨提醒"
            setContent("该患者的咨询还未开始,您当前正在发起一张新的开药订单,是否确认继续发起?")
            leftBtnText = "取消"
            rightBtnText = "继续发起"
            rightBtnTextColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
            rightBtnClickListener = {
                dismiss()
                toNewPrescription(context)
            }
        }.show()
    }

    internal fun toEditRecordPage(appointmentId: Long) {
        // Ids of zero or below are logged and ignored.
        if (appointmentId <= 0) {
            ZyLog.e("chat/prescription click error!toEditRecordPage appointmentId is 0")
            return
        }
        AppointmentDetailActivity.startActivity(appointmentId, 2, true, false, true, 13)
    }

    internal fun toNewPrescription(context: Context) {
        // Drug selection opens only once the server returns a non-null order.
        createPrescription(recordId) { appointmentOrder ->
            LoadingHelper.hideMaterLoading()
            SelectDrugActivity.start(context, appointmentOrder.id, recordId)
        }
    }

    /**
     * 创建处方
     */
    private fun createPrescription(recordId: Long, nextAction: (AppointmentOrderDetail) -> Unit) {
        // The request body carries the record id and a fixed invite type.
        val map = hashMapOf<String, Any>()
        map["record_id"] = recordId

        map["invite_type"] = "NONE"
        val module = ApiClient.of(TemplateModule::class.java)
        module.prescription(map).enqueue(PrescriptionCallback(nextAction))
    }

    /**
     * Adapts the network callback to a lambda that runs only for a non-null order; failures show
     * the server message instead.
     */
    class PrescriptionCallback
    constructor(private val nextAction: (AppointmentOrderDetail) -> Unit) : SimpleApiCallback<AppointmentOrderDetail>() {

        override fun handleResponse(response: AppointmentOrderDetail?) {
            if (response == null) {
                return
            }

            nextAction.invoke(response)
        }

        override fun onFailureCode(code: Int, message: String?) {
            super.onFailureCode(code, message)
            if (!message.isNullOrBlank())
                showToast(message)
        }
    }

}
