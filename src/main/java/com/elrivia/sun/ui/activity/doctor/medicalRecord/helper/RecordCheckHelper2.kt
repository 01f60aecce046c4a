/*
 * Runs server checks before a doctor edits a medical record or starts a prescription, and routes
 * each result to caller-supplied lambdas or dialogs from RdDialogHelper. Most companion functions
 * show the shared loading indicator if it isn't already visible. They then get a TemplateModule or
 * AppointmentModule client from ApiClient and enqueue a request with one of the nested callback
 * classes. Every callback hides the indicator on failure, and on success hides it when isMoreLink
 * is true before branching on the response. checkHasCanChangePrescription needs no request and
 * decides from a JBCheckRecord the caller already fetched.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper
import kotlin.jvm.JvmStatic

class RecordCheckHelper2 {

    companion object {

        /**
         * The when branches run in priority order: an editable record wins, then a waiting visit
         * (only if waitVisitEnabled), then skipNewOrder, then the new-order dialog. For example, a
         * record with both an editable prescription and a waiting visit shows only the edit
         * dialog. The indicator is hidden only in branches that show a dialog, so a direct unit
         * call leaves it as it was.
         */
        @JvmStatic
        fun checkHasCanChangePrescription(context: Context, checkRecord: JBCheckRecord, isEditable: Boolean, isFromList: Boolean, waitVisitEnabled: Boolean, unit: (() -> Unit)? = null, hasImportPrompt: Boolean = false, skipNewOrder: Boolean = false) {
            when {
                checkRecord.isHas_can_change_prescription -> {
                    // hasImportPrompt decides whether the dialog receives the import prompt text.
                    RdDialogHelper.showCanEditRecordDialog(context, checkRecord.editAppointmentId, isEditable, isFromList, unit, if (hasImportPrompt) "您当前有可修改的记录,是否需要发起一张新的开药订单进行导入？" else "")
                    if (LoadingHelper.isShowing())
                        LoadingHelper.hideMaterLoading()
                }
                checkRecord.hasWaitVisit && waitVisitEnabled -> {
                    // A visit already in progress skips the wait-visit dialog and continues
                    // straight to unit.
                    if (checkRecord.hasVisiting) {
                        unit?.invoke()
                    } else {
                        RdDialogHelper.showWaitVisitDialog(context, unit)
                        if (LoadingHelper.isShowing())
                            LoadingHelper.hideMaterLoading()
                    }
                }
                skipNewOrder -> {
                    unit?.invoke()
                }
                else -> {
                    RdDialogHelper.showNewOrderRecordDialog(context, unit)
                    if (LoadingHelper.isShowing())
                        LoadingHelper.hideMaterLoading()
                }
            }
        }

        /**
         * yesAction runs when the record has a draft and noAction when it has none. Neither runs
         * on failure or on a null body.
         */
        @JvmStatic
        fun checkHavaDraft(context: Context, recordId: Long, otherId: Long, yesAction: ((JBCheckRecord) -> Unit)? = null, noAction: ((JBCheckRecord) -> Unit)? = null, isMoreLink: Boolean = true) {
            val templateModule = ApiClient.of(TemplateModule::class.java)
            // The indicator is shown only when not already visible, so a check started while
            // another's indicator is up doesn't show it again.
            if (!LoadingHelper.isShowing()) {
                LoadingHelper.showSunLoading(context)
            }
            templateModule.checkRecord(recordId, otherId)
                    .enqueue(DraftCheckCallback(isMoreLink, yesAction, noAction))
        }

        /**
         * Sends the same checkRecord request as checkHavaDraft but branches on
         * hasInServiceAppointment instead of the draft flag.
         */
        @JvmStatic
        fun checkInService(context: Context, recordId: Long, otherId: Long, yesAction: ((JBCheckRecord) -> Unit)? = null, noAction: ((JBCheckRecord) -> Unit)? = null, isMoreLink: Boolean = true) {
            val templateModule = ApiClient.of(TemplateModule::class.java)
            if (!LoadingHelper.isShowing()) {
                LoadingHelper.showSunLoading(context)
            }
            templateModule.checkRecord(recordId, otherId)
                    .enqueue(InServiceCheckCallback(isMoreLink, yesAction, noAction))
        }

        /**
         * Calls finishCheck with true; ScaleCheckCallback then decides from the returned string
         * whether a scale dialog or unit comes next.
         */
        @JvmStatic
        fun checkScaleNext(context: Context, appointmentId: Long, unit: (() -> Unit)? = null, dialogUnit: (() -> Unit)? = null, isMoreLink: Boolean = true) {
            val appointmentModule = ApiClient.of(AppointmentModule::class.java)
            if (!LoadingHelper.isShowing()) {
                LoadingHelper.showSunLoading(context)
            }
            appointmentModule.finishCheck(appointmentId, true)
                    .enqueue(ScaleCheckCallback(isMoreLink, unit, context, appointmentId, dialogUnit))
        }

        /**
         * Shows no loading indicator itself, though PrescriptionCallback hides one on failure. The
         * request body is a map with record_id and invite_type, which defaults to "NONE".
         */
        @JvmStatic
        fun createPrescription(recordId: Long, nextAction: ((AppointmentOrderDetail) -> Unit), inviteType: String = "NONE") {
            val templateModule = ApiClient.of(TemplateModule::class.java)
            val param = HashMap<String, Any>()
            param["record_id"] = recordId
            param["invite_type"] = inviteType
            templateModule.prescription(param)
                    .enqueue(PrescriptionCallback(nextAction))
        }
    }

    class ScaleCheckCallback(private val isMoreLink: Boolean, private val unit: (() -> Unit)?, private val context: Context, private val appointmentId: Long, private val dialogUnit: (() -> Unit)?) : SimpleApiCallback<String>() {
        override fun onFailureCode(code: Int, s: String?) {
            if (LoadingHelper.isShowing()) LoadingHelper.hideMaterLoading()
        }

        override fun handleResponse(s: String?) {
            // With isMoreLink false the indicator stays visible for whatever step unit starts; the
            // dialog branch below hides it regardless.
            if (isMoreLink) {
                LoadingHelper.hideMaterLoading()
            }
            s?.let {
                // 非执业者直接执行回调
                if (!UserSession.getDoctorProfile().handler.isPractitioner) {
                    unit?.invoke()
                    return
                }
                // "ONESELF_SCALE" and "DIAGNOSIS_ONESELF" open the patient dialog, while
                // "OTHERS_SCALE" and "DIAGNOSIS_OTHERS" open the fill dialog. Both receive
                // dialogUnit instead of unit.
                if ("DIAGNOSIS_ONESELF" == it || "DIAGNOSIS_OTHERS" == it || "OTHERS_SCALE" == it || "ONESELF_SCALE" == it) {
                    if ("ONESELF_SCALE" == it || "DIAGNOSIS_ONESELF" == it) {
                        RdDialogHelper.showPatientToSaleDialog(context, appointmentId, dialogUnit)
                    } else { // 填写量表
                        RdDialogHelper.showSaleFillDialog(context, appointmentId, dialogUnit)
                    }
                    if (LoadingHelper.isShowing())
                        LoadingHelper.hideMaterLoading()
                    return
                }
            }
            // Reached for a null response or any string outside the four scale values, so unit
            // runs in those cases too.
            unit?.invoke()
        }
    }

    class PrescriptionCallback(private val nextAction: (AppointmentOrderDetail) -> Unit) : SimpleApiCallback<AppointmentOrderDetail>() {
        override fun onFailureCode(code: Int, s: String?) {
            // After the base handling, a non-blank error message is shown as a toast; blank or
            // null messages show nothing.
            super.onFailureCode(code, s)
            if (LoadingHelper.isShowing())
                LoadingHelper.hideMaterLoading()
            if (s?.isNotBlank() == true) {
                showToast(s)
            }
        }
        override fun handleResponse(detail: AppointmentOrderDetail?) {
            // A null body returns silently, without calling nextAction or touching the indicator.
            if (detail == null) return
            nextAction.invoke(detail)
        }
    }

    class InServiceCheckCallback(private val isMoreLink: Boolean, private val inServiceUnit: ((JBCheckRecord) -> Unit)?, private val noServiceUnit: ((JBCheckRecord) -> Unit)?) : SimpleApiCallback<JBCheckRecord>() {
        override fun onFailureCode(code: Int, s: String?) {
            if (LoadingHelper.isShowing())
                LoadingHelper.hideMaterLoading()
        }

        override fun handleResponse(record: JBCheckRecord?) {
            if (isMoreLink) {
                LoadingHelper.hideMaterLoading()
            }
            record?.let {
                /**
                 * A non-null record calls exactly one of the two lambdas, chosen by
                 * hasInServiceAppointment; a null record calls neither.
                 */
                if (it.hasInServiceAppointment) {
                    inServiceUnit?.invoke(it)
                } else {
                    noServiceUnit?.invoke(it)
                }
            }
        }
    }

    class DraftCheckCallback(private val isMoreLink: Boolean, private val yesUnit: ((JBCheckRecord) -> Unit)?, private val noUnit: ((JBCheckRecord) -> Unit)?) : SimpleApiCallback<JBCheckRecord>() {
        override fun onFailureCode(code: Int, s: String?) {
            if (LoadingHelper.isShowing())
                LoadingHelper.hideMaterLoading()
        }

        override fun handleResponse(record: JBCheckRecord?) {
            if (isMoreLink) {
                LoadingHelper.hideMaterLoading()
            }
            record?.let {
                /**
                 * Same shape as InServiceCheckCallback, but the branch follows isHasDraft.
                 */
                if (it.isHasDraft) {
                    yesUnit?.invoke(it)
                } else {
                    noUnit?.invoke(it)
                }
            }
        }
    }
}
