/*
 * Handles the "customerServiceJump" message from a web page: it reads a "type" field from the JSON
 * payload and opens one native screen, web page, mini program or dialog. handleMsg claims the
 * action and dispatch picks a branch by type. Each branch reads its own keys from the same JSON
 * object. Numeric ids go through id, which turns a missing value into 0, so branches stop on ids
 * of 0 or less. Several branches call the server first and act only in the callback, so the jump
 * happens later. Exceptions thrown synchronously while dispatching are logged and swallowed.
 */
package com.elrivia.sun.web.js

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.im.TextMsg
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.common.log.ZyLog
import com.selnotor.familyshop.FamilyDrugListActivity
import com.selnotor.main.MainActivity
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity
import com.selnotor.util.AppUrls
import com.selnotor.util.WxApiManager
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import org.json.JSONObject

class CustomerServiceJumpJsHandler : JsMessageHandler {
    /**
     * Returns false only for other actions, so other handlers can take them. For this action it
     * returns true even when type is blank or the jump fails, which marks the message as consumed.
     */
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        if (action != "customerServiceJump") return false
        // A null payload becomes an empty object, so every optString call yields "" and the
        // blank-type check below ends the call.
        val data = dataObject ?: JSONObject()
        val type = data.optString("type")
        if (type.isBlank()) return true
        // Only exceptions thrown before a branch returns are caught here. Code inside network
        // callbacks runs later, outside this try.
        try {
            dispatch(context, type, data)
        } catch (e: Exception) {
            ZyLog.e(TAG, "handleMsg error: type=$type, msg=${e.message}")
        }
        return true
    }

    private fun dispatch(context: Context, type: String, data: JSONObject) {
        ZyLog.d(TAG, "jump type=$type, data=$data")
        when (type) {
            TYPE_COMPLETE_INFO -> completeInfo(context, data)
            TYPE_OPEN_DOCTOR_DETAIL -> ToDetailActivity.launchActivity(context, id(data, KEY_DOCTOR_ID), false)
            TYPE_OPEN_RECORD_DETAIL -> openRecordDetail(context, data)
            TYPE_OPEN_H5 -> openH5(context, data)
            TYPE_OPEN_ORDER_PAY -> openOrderPay(context, data)
            TYPE_OPEN_RECORD_LIST -> openRecordList(context)
            TYPE_OPEN_CHAT_RECORD_DETAIL -> openChatRecordDetail(context, id(data, KEY_APPOINTMENT_ID))
            TYPE_OPEN_MINI -> openMini(context, data)
            // The increment id is passed on as a raw string and is never parsed to a number.
            TYPE_OPEN_INCREMENT_SERVICE -> openIncrementService(context, data.optString(KEY_INCREMENT_ID))
            TYPE_OPEN_DRUG_ORDER -> openDrugOrder(context, id(data, KEY_ORDER_ID))
            TYPE_OPEN_GENE_ORDER -> openGeneOrder(context, data)
            TYPE_OPEN_ORDER_LIST -> openOrderList(context)
            TYPE_CHANGE_ADDRESS -> changeAddress(context, data)
            // All six helper types share one handler, where a buttonType field in the payload can
            // override the type.
            TYPE_HELPER_CONSULTANT, TYPE_HELPER_MEDICAL, TYPE_HELPER_MALL, TYPE_HELPER_COURSE, TYPE_HELPER_FAMILY_DRUGSTORE, TYPE_HELPER_BOTTOM_BUTTON -> helperBottomButton(context, type, data)
            else -> {
                // Unknown types are only logged, and handleMsg still reports the message as
                // handled.
                ZyLog.e(TAG, "unknown jump type: $type")
            }
        }
    }

    private fun changeAddress(context: Context, data: JSONObject) {
        val businessId = data.optString(KEY_BUSINESS_ID)
        val businessType = data.optString(KEY_BUSINESS_TYPE)
        val addressId = data.optString(KEY_ADDRESS_ID)
        // Only blankness is checked here. A value that does not convert reaches
        // checkOrderCanAddressChange and becomes the fallback 0 there.
        if (businessId.isBlank()) return
        // The address screen opens from the callback, after the server has answered.
        checkOrderCanAddressChange(businessId, businessType) { result ->
            if (result) {
                // addressId is "" when the payload lacks that key.
                context.startActivity(AddressListActivity.makeIntent(context, businessId, businessType, addressId))
            } else {
                ToastUtils.showMessageWithCenter("订单暂不支持修改。")
            }
        }
    }

    /**
     * Reports true only on a positive server answer. For "GENE_SERVICE" the order's status must be
     * exactly "INIT"; for any other business type the server's boolean is used.
     */
    private fun checkOrderCanAddressChange(orderId: String, businessType: String?, callback: (Boolean) -> Unit) {
        val id = ConvertUtils.toLong(orderId, 0L)

        if (businessType == "GENE_SERVICE") {
            // Gene service orders may only change address while still in INIT status
            ApiClient.of(DrugModule::class.java).paidServiceOrderGeneDetail(id).enqueue(object : SimpleApiCallback<Map<String, Any>>() {
                override fun handleResponse(response: Map<String, Any>?) {
                    // A missing response or status makes toString yield "null", which is not
                    // "INIT", so the answer is false.
                    callback.invoke(response?.get("status").toString() == "INIT")
                }
            })
        } else {
            ApiClient.of(DrugModule::class.java).can_order_modify_address(id).enqueue(object : SimpleApiCallback<Boolean>() {
                override fun handleResponse(response: Boolean?) {
                    // A null response counts as false.
                    callback.invoke(response == true)
                }
            })
        }
    }

    private fun helperBottomButton(context: Context, type: String, data: JSONObject) {
        // A non-blank buttonType takes precedence, and the dispatch type is the fallback. Example:
        // type HELPER_BOTTOM_BUTTON with buttonType "MALL" opens the url. HELPER_BOTTOM_BUTTON
        // without buttonType matches no branch and is logged.
        val buttonType = data.optString(KEY_BUTTON_TYPE).takeUnless { it.isBlank() } ?: type
        when (buttonType) {
            TYPE_HELPER_CONSULTANT,
            "TO_CONSULTANT" -> {
                // Consultant and medical both go to the doctor list and differ only in the
                // "RETURN" / "RAPID" argument.
                HomeEntryHandler.allDoctors(context, "RETURN", "helper")
                return
            }
            TYPE_HELPER_MEDICAL,
            "MEDICAL" -> {
                HomeEntryHandler.allDoctors(context, "RAPID", "helper")
                return
            }
            TYPE_HELPER_MALL,
            "MALL" -> {
                // Mall and course both open the payload's url, so they need the url key; without
                // it openH5 returns silently.
                openH5(context, data)
                return
            }
            TYPE_HELPER_COURSE,
            "COURSE" -> {
                openH5(context, data)
                return
            }
            TYPE_HELPER_FAMILY_DRUGSTORE,
            "FAMILY_DRUGSTORE" -> {
                FamilyDrugListActivity.start(context)
                return
            }
            else -> {
            }
        }
        // Reached only when no branch above returned.
        ZyLog.e(TAG, "unknown helper buttonType: $buttonType")
    }

    private fun completeInfo(context: Context, data: JSONObject) {
        // Doctors are ignored, and so are records whose id converts to 0 or less.
        if (UserSession.isDoctor()) return
        val recordId = id(data, KEY_RECORD_ID)
        if (recordId <= 0) return
        val userName = data.optString(KEY_USER_NAME)
        // A name supplied by the page shows the dialog at once and skips the record request.
        if (!userName.isNullOrBlank()) {
            showIdCardAuthDialog(context, recordId, userName)
            return
        }
        // The loading indicator is shown before the request, and both callbacks hide it.
        LoadingHelper.showSunLoading(context)
        ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(recordId).enqueue(object : SimpleApiCallback<AppointmentRecord>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                // A failed lookup still shows the dialog, with an empty name.
                showIdCardAuthDialog(context, recordId, "")
            }

            override fun handleResponse(response: AppointmentRecord?) {
                LoadingHelper.hideMaterLoading()
                // A null response or a null record_name gives "".
                showIdCardAuthDialog(context, recordId, response?.record_name ?: "")
            }
        })
    }

    private fun openRecordDetail(context: Context, data: JSONObject) {
        val recordId = id(data, KEY_RECORD_ID)
        if (recordId <= 0) return
        val patientId = id(data, KEY_PATIENT_ID)
        // A doctor with a positive patientId gets the native patient info screen. The screen is
        // built from a fresh AppointmentOrderDetail holding only these three fields. Patients, or
        // doctors without a patientId, get the record web page.
        if (UserSession.isDoctor() && patientId > 0) {
            val record = AppointmentOrderDetail()
            record.patient_id = patientId
            record.record_id = recordId
            // sessionId is stored as tid and is "" when absent.
            record.tid = data.optString(KEY_SESSION_ID)
            context.startActivity(PatientInfoActivity.makeIntent(context, record))
        } else {
            CommonWebActivity.start(context, AppUrls.patientRecordDetail(recordId), "", false, false)
        }
    }

    private fun openH5(context: Context, data: JSONObject) {
        val url = data.optString(KEY_URL)
        if (url.isNullOrBlank()) return
        CommonWebActivity.start(context, url, "", false, false)
    }

    private fun openOrderPay(context: Context, data: JSONObject) {
        val businessId = id(data, KEY_BUSINESS_ID)
        val businessType = data.optString(KEY_BUSINESS_TYPE)
        // openGeneOrder reads orderId, so the gene branch passes a copy of the payload with
        // orderId set to the converted businessId, leaving data unchanged. Example: businessId
        // "123" becomes orderId 123.
        when (businessType) {
            "ORDER" -> openDrugOrder(context, businessId)
            "GENE_SERVICE" -> openGeneOrder(context, JSONObject(data.toString()).put(KEY_ORDER_ID, businessId))
            else -> ZyLog.e(TAG, "openOrderPay unknown businessType=$businessType, businessId=$businessId")
        }
    }

    private fun openRecordList(context: Context) {
        CommonWebActivity.start(context, AppUrls.patientMedicalRecordsList(), "", false, false)
    }

    private fun openChatRecordDetail(context: Context, appointmentId: Long) {
        // A null response only hides the loading indicator and opens nothing.
        if (appointmentId <= 0) return
        LoadingHelper.showSunLoading(context)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                val detail = response ?: return
                AppointmentHandler.showHistoryDetail(0, detail, false, false)
            }
        })
    }

    private fun openMini(context: Context, data: JSONObject) {
        val miniId = data.optString(KEY_MINI_ID)
        // miniPath may be "", and it is passed on as is.
        if (miniId.isNullOrBlank()) return
        val miniPath = data.optString(KEY_MINI_PATH)
        WxApiManager.goMiniProgram(context, miniId, miniPath)
    }

    private fun openIncrementService(context: Context, incrementId: String?) {
        if (incrementId.isNullOrEmpty()) return
        // Doctors and patients get different detail pages. The id is appended to the query string
        // as given.
        val path = if (UserSession.isDoctor()) AppUrls.addServicesDoctorDetailUrl else AppUrls.addServicesPatientDetailUrl
        CommonWebActivity.start(context, "$path?isIM=true&id=$incrementId", "", false, false)
    }

    /**
     * The address-modify check decides the target. A true answer opens the order detail page, but
     * only when context is an Activity; with any other context nothing opens. A false or null
     * answer opens the prescription check screen.
     */
    private fun openDrugOrder(context: Context, orderId: Long) {
        if (orderId <= 0) return
        ApiClient.of(DrugModule::class.java).can_order_modify_address(orderId).enqueue(object : SimpleApiCallback<Boolean>() {
            override fun handleResponse(response: Boolean?) {
                val result = response == true
                if (result) {
                    val activity = context as? Activity
                    if (activity != null) {
                        PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity(activity, orderId)
                    }
                } else {
                    context.startActivity(CheckPrescriptionActivity.makeIntent(context, orderId))
                }
            }
        })
    }

    private fun openGeneOrder(context: Context, data: JSONObject) {
        val orderId = id(data, KEY_ORDER_ID)
        if (orderId <= 0) return
        // Only a doctor arriving from the logistics scene sees the gene result page; everyone else
        // goes to the gene payment flow.
        if (UserSession.isDoctor() && data.optString(KEY_SCENE) == SCENE_SERVICE_ORDER_LOGISTICS) {
            CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(orderId, null), "", false, false)
        } else {
            TextMsg.handler.jumpGeneWebPay(context, orderId)
        }
    }

    private fun openOrderList(context: Context) {
        // Patients only. The list screen is started by class name, so it is resolved only at run
        // time.
        if (UserSession.isDoctor()) return
        try {
            val intent = Intent().setClassName(context, ORDER_LIST_ACTIVITY)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZyLog.e(TAG, "openOrderList error: ${e.message}")
            (context as? Activity)?.finish()
            MainActivity.start(context, 11)
        }
    }

    private fun showIdCardAuthDialog(context: Context, recordId: Long, userName: String) {
        PatientIdCardAuthDialog()
                .setId(recordId)
                .setUserName(userName)
                .show(context)
    }

    /**
     * optString returns "" for a missing key. 0L is the fallback passed for values that do not
     * convert, and every caller treats it as "no id".
     */
    private fun id(data: JSONObject, key: String): Long {
        return ConvertUtils.toLong(data.optString(key), 0L)
    }

    /**
     * The jump types are public, while the payload keys stay private to this handler.
     */
    companion object {
        private const val TAG = "CustomerServiceJump"

        const val TYPE_COMPLETE_INFO = "COMPLETE_INFO"
        const val TYPE_OPEN_DOCTOR_DETAIL = "OPEN_DOCTOR_DETAIL"
        const val TYPE_OPEN_RECORD_DETAIL = "OPEN_RECORD_DETAIL"
        const val TYPE_OPEN_H5 = "OPEN_H5"
        const val TYPE_OPEN_ORDER_PAY = "OPEN_ORDER_PAY"
        const val TYPE_OPEN_RECORD_LIST = "OPEN_RECORD_LIST"
        const val TYPE_OPEN_CHAT_RECORD_DETAIL = "OPEN_CHAT_RECORD_DETAIL"
        const val TYPE_OPEN_MINI = "OPEN_MINI"
        const val TYPE_OPEN_INCREMENT_SERVICE = "OPEN_INCREMENT_SERVICE"
        const val TYPE_OPEN_DRUG_ORDER = "OPEN_DRUG_ORDER"
        const val TYPE_OPEN_GENE_ORDER = "OPEN_GENE_ORDER"
        const val TYPE_OPEN_ORDER_LIST = "OPEN_ORDER_LIST"
        const val TYPE_CHANGE_ADDRESS = "CHANGE_ADDRESS"
        /**
         * The generic helper type, whose real target comes from buttonType.
         */
        const val TYPE_HELPER_BOTTOM_BUTTON = "HELPER_BOTTOM_BUTTON"

        const val TYPE_HELPER_CONSULTANT = "HELPER_CONSULTANT"
        const val TYPE_HELPER_MEDICAL = "HELPER_MEDICAL"
        const val TYPE_HELPER_MALL = "HELPER_MALL"
        const val TYPE_HELPER_COURSE = "HELPER_COURSE"
        const val TYPE_HELPER_FAMILY_DRUGSTORE = "HELPER_FAMILY_DRUGSTORE"

        private const val KEY_ADDRESS_ID = "addressId"
        private const val KEY_BUTTON_TYPE = "buttonType"
        private const val KEY_RECORD_ID = "recordId"
        private const val KEY_PATIENT_ID = "patientId"
        private const val KEY_DOCTOR_ID = "doctorId"
        private const val KEY_URL = "url"
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_BUSINESS_ID = "businessId"
        private const val KEY_BUSINESS_TYPE = "businessType"
        private const val KEY_SESSION_ID = "sessionId"
        private const val KEY_SCENE = "scene"
        private const val KEY_APPOINTMENT_ID = "appointmentId"
        private const val KEY_INCREMENT_ID = "incrementId"
        private const val KEY_MINI_ID = "miniId"
        private const val KEY_MINI_PATH = "miniPath"
        private const val KEY_USER_NAME = "userName"

        /**
         * Compared against the payload's scene only in openGeneOrder.
         */
        const val SCENE_SERVICE_ORDER_LOGISTICS = "SERVICE_ORDER_LOGISTICS"

        /**
         * Used through Intent.setClassName in openOrderList.
         */
        private const val ORDER_LIST_ACTIVITY = "com.selnotor.main.order.OrderListActivity"
    }
}
