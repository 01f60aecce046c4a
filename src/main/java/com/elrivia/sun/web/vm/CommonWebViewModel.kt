/*
 * Turns payment requests from a web page, given as JSON or plain arguments, into PayManager calls,
 * and loads appointment, doctor, medical-record and scale data through ApiClient and
 * AppointmentHandler. Each payment method builds a PayInfo tagged with an orderType string and
 * passes a pay way and an optional finish callback. Where a method shows the shared loading dialog
 * first, a finish listener or response callback hides it later. Network results are sent to
 * LiveData fields with postValue, so observers receive them on the main thread. The only mutable
 * state besides the LiveData is incrementId, which openPayModal overwrites on each call.
 */
package com.elrivia.sun.web.vm

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.Scales
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.NumParseUtils
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.safeInvoke
import com.selnotor.pay.PayManager
import com.selnotor.pay.SimplePayFinishCallback
import com.selnotor.util.AppUrls
import com.selnotor.util.UserConfigManager
import io.ganguo.library.ui.LoadingHelper
import org.json.JSONObject
import java.lang.ref.WeakReference

class CommonWebViewModel : ViewModel(), LifecycleObserver{


    /**
     * Set by openPayModal from the incoming JSON; a value above zero selects an increment-order
     * payment instead of an appointment payment.
     */
    var incrementId = 0L

    val doctorInfo = MutableLiveData<PItemDoctor>()
    val scaleDetail = MutableLiveData<Scales>()

    val getAppointmentDetailLiveData = MutableLiveData<AppointmentOrderDetail>()
    val bindAppointmentDetailToPaySuccess = MutableLiveData<AppointmentOrderDetail>()
    val freeClinicUrl = MutableLiveData<String>()
    /**
     * Filled by getRecordList with the fetched records and the type tags the caller passed in.
     */
    val bindRecordList = MutableLiveData<AddRecordBundle>() //内部存储数据


    /**
     * Reads pay_way, price, id, coupon_id and live_id with defaults, so missing keys never throw;
     * the id serves as both orderId and orderNum. The loading dialog shown here is hidden by
     * ModalPayFinishListener when payment ends.
     */
    fun createGenePay(context: FragmentActivity, jsonObject: JSONObject){
        val payWay = jsonObject.optString("pay_way", "")
        val price = jsonObject.optString("price", "")
        val id = jsonObject.optLong("id", 0)
        val couponId = jsonObject.optLong("coupon_id", 0)
        // A live_id of 0, a negative value or a missing key becomes an empty string; 42 becomes
        // "42".
        var recommendLiveId = jsonObject.optLong("live_id", 0).run {
            if (this > 0) "$this" else ""
        }
        LoadingHelper.showMaterLoading(context, "正在支付...")
        PayManager.pay(context, PayManager.PayInfo().apply {
            orderId = "$id"
            orderNum = "$id"
            money = price
            // A missing coupon_id is sent as the string "0", not left empty.
            this.couponId = "$couponId"
            orderType = "gene"
            extra = hashMapOf<String, Any>().apply {
                put("recommend_live_id", recommendLiveId)
            }
        }, payWay, ModalPayFinishListener())
    }

    /**
     * Shows no loading dialog and passes no finish callback, so the caller gets no result from
     * this call.
     */
    fun createGiftCouponPay(context: FragmentActivity, orderId: String, orderNum: String, giftId: String, price:String, payWay: String) {
        PayManager.pay(context, PayManager.PayInfo().apply {
            this.orderId = orderId
            this.orderNum = orderNum
            money = price
            this.giftId = giftId
            orderType = "gift"
        }, payWay)
    }

    /**
     * Only orderNum is set from orderId; PayInfo.orderId keeps whatever default PayInfo has.
     */
    fun createInjectionPay(context: FragmentActivity, orderId: String, money: String, payWay: String) {
        PayManager.pay(context, PayManager.PayInfo().apply {
            orderNum = orderId
            this.money = money
            orderType = "injection"
        }, payWay)
    }

    /**
     * Generic payment entry: besides the fixed fields, each key of paramsObject is copied into
     * otherParamsMap as a string, so a JSON number 1 arrives as "1".
     */
    fun createPay(context: FragmentActivity, orderId: String, money: String, couponId: String,
                  originId: String = "", miniPage: String = "", otherParams: String = "",
                  paramsObject: JSONObject? = null, //入参
                  orderType: String = "", payWay: String, payFinishCallback: SimplePayFinishCallback?) {
        PayManager.pay(context, PayManager.PayInfo().apply {
            this.orderNum = orderId
            this.money = money
            this.couponId = couponId
            this.wxMiniId = originId
            this.wxMinPage = miniPage
            this.otherParams = otherParams
            this.orderType = orderType
            if (paramsObject != null){
                val keys = paramsObject.keys()
                while (keys.hasNext()){
                    val key = keys.next()
                    otherParamsMap[key] = paramsObject.optString(key, "")
                }
            }
        }, payWay, payFinishCallback)
    }


    /**
     * Like createPay, but tags the order as "resources" and carries the resource type and resource
     * id.
     */
    fun createResourcePay(context: FragmentActivity, orderId: String, money: String, resources: String, couponId: String, payWay: String, resourceId: String, payFinishCallback: SimplePayFinishCallback?) {
        PayManager.pay(context, PayManager.PayInfo().apply {
            orderNum = orderId
            this.money = money
            resourcesType = resources
            this.couponId = couponId
            orderType = "resources"
            this.mResourcesId = resourceId
        }, payWay, payFinishCallback)
    }


    /**
     * Expects a string with a header before the first comma, as in a data URL. With no comma,
     * split gives one element and index 1 throws; that exception and any decode failure are caught
     * and leave bitmap null. Undecodable bytes also leave it null, because decodeByteArray returns
     * null. In those cases nothing is saved and no message appears.
     */
    fun downLoadImgByBase64(base64: String){
        //声明一个bitmap
        var bitmap: Bitmap? = null
        try {
            //base64->byte[]
            val array = Base64.decode(base64.split(",")[1],Base64.DEFAULT)
            //byte[] -> bitmap
            bitmap = BitmapFactory.decodeByteArray(array,0,array.size)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // The success toast appears only when saving to the gallery reports true.
        if (bitmap != null && FileUtils.saveBitmap2Gallery(bitmap, true))
            ToastTips.show("保存成功")
    }



    /**
     * Hides the loading dialog when a response arrives; a null body posts nothing. No failure
     * override exists here, so hiding on failure depends on SimpleApiCallback.
     */
    fun getAppointmentDetail(appointmentId: Long){
        AppointmentHandler.getAppointmentDetail(appointmentId, object: SimpleApiCallback<AppointmentOrderDetail>(){
            override fun handleResponse(body: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()

                body?.let {
                    getAppointmentDetailLiveData.postValue(it)
                }
            }
        })

    }

    /**
     * Same request as getAppointmentDetail, posted to a separate LiveData so the payment-success
     * screen and the detail screen can observe results independently.
     */
    fun getAppointmentDetailToPaySuccess(appointmentId: Long){
        AppointmentHandler.getAppointmentDetail(appointmentId, object: SimpleApiCallback<AppointmentOrderDetail>(){
            override fun handleResponse(body: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()

                body?.let {
                    bindAppointmentDetailToPaySuccess.postValue(it)
                }
            }
        })

    }


    fun getDoctorInfoById(doctorId: Long, onlyCallBack: ((PItemDoctor)->Unit)? = null) {
        ApiClient.of(AppointmentModule::class.java).doctor_detail(doctorId).enqueue(object : SimpleApiCallback<PItemDoctor>() {
            override fun handleResponse(body: PItemDoctor?) {
                // When onlyCallBack is given, invoke returns Unit, which is non-null, so the elvis
                // branch is skipped and doctorInfo is not updated. Only without a callback is the
                // doctor posted to doctorInfo.
                body?.let { onlyCallBack?.invoke(it) ?: doctorInfo.postValue(it) }
            }
        })
    }


    fun getRecordList(addRecordType: String = "none", recordSource: String = "none") {
        // Page 1 with size 99999 asks for the whole record list in a single page.
        ApiClient.of(ProfileModule::class.java).medicalRecordList(1, 99999, 0L)
            .enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                override fun handleResponse(body: PageDTO<AppointmentRecord>?) {
                    LoadingHelper.hideMaterLoading()
                    if (body != null) {
                        bindRecordList.postValue(AddRecordBundle().apply {
                            addRecordServiceData = body
                            addRecordSourceType = recordSource
                            // The default "none" leaves addRecordServiceType null, while
                            // recordSource is stored as given, even when it is "none".
                            if (addRecordType != "none") addRecordServiceType = addRecordType
                        })
                    }
                }

                // Hides the loading dialog on error responses too, so it does not stay on screen
                // after a failed request.
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)

                    LoadingHelper.hideMaterLoading()
                }

            })
    }


    fun scaleDetail(questionnaireId: Long) {
        ApiClient.of(QuestionModule::class.java).abstract_client_scale(
            questionnaireId,
            0
        ).enqueue(object : SimpleApiCallback<Scales>() {
            override fun handleResponse(body: Scales?) {
                // A null body is only logged; scaleDetail keeps its previous value.
                if (body == null) {
                    KLog.e("JS_CALL_NATIVE_TAG", "接口：scale/client/abstract数据response返回空")
                } else {
                    scaleDetail.postValue(body)
                }
            }
        })
    }

    fun scalesQuestion(context: Context?, scale: Scales, freeClinic: Boolean) {

        // Status "REWRITE" picks the refill URL, and any other status picks the first-fill URL.
        // The boolean flag is inverted by role: for a doctor it is true only when type is
        // "OTHERS", and for anyone else only when it is not, so a patient with type "OTHERS" gets
        // false. Both URLs get "&freeClinic=true" or "&freeClinic=false" appended.
        val reFill =
            if (scale.status == "REWRITE") {
                AppUrls.getScaleReFillUrl(scale.questionnaire_id, true, true, if (UserSession.isDoctor()) ("OTHERS" == scale.type) else ("OTHERS" != scale.type)) + "&freeClinic=$freeClinic"
            } else {
                AppUrls.getScaleFillUrl(scale.questionnaire_id, if (UserSession.isDoctor()) ("OTHERS" == scale.type) else ("OTHERS" != scale.type)) + "&freeClinic=$freeClinic"
            }

        freeClinicUrl.postValue(reFill)
    }

/**
 * With free_chat_num 3, msgNum 2 goes straight to chat, while msgNum 3 fetches the record list
 * instead. A null config or a null free_chat_num also takes the record-list path.
 */
fun useFeeChat(context: Context, doctorId: Long, msgNum: Int, tid: String) {
    val config = UserConfigManager.configInfo
    val chatFreeNum = config?.free_chat_num

    if (chatFreeNum != null && msgNum < chatFreeNum) {
        ChattingActivity.makeIntent(context, tid)
    } else {
        // The context is wrapped in a WeakReference so the pending request does not keep the
        // Activity alive.
        ApiClient.of(ProfileModule::class.java).medicalRecordList(1, 99999, doctorId)
            .enqueue(FreeChatRecordCallback(WeakReference(context), doctorId))
    }
}

    /**
     * Hides the loading dialog whether payment succeeded or failed; the result and payInfo are
     * ignored.
     */
    private class IncrementPayFinishListener : SimplePayFinishCallback {
        override fun onFinishAction(result: Boolean, payInfo: PayManager.PayInfo) {
            LoadingHelper.hideMaterLoading()

        }
    }
    /**
     * Same handling as IncrementPayFinishListener; used by createGenePay and the appointment
     * payment path.
     */
    private class ModalPayFinishListener : SimplePayFinishCallback {
        override fun onFinishAction(result: Boolean, payInfo: PayManager.PayInfo) {
            LoadingHelper.hideMaterLoading()

        }
    }



    /**
     * Does nothing for null JSON. Otherwise it routes to an increment-order payment or, when
     * incrementId is not positive, to an appointment payment.
     */
    fun openPayModal(context: Activity, json: JSONObject?) {
        if (json == null) return
        // Reset first so a value left from an earlier call cannot select the increment path for
        // this request.
        incrementId = 0L
        safeInvoke {
            incrementId = json.optLong("incrementId")
        }

        // 有 incrementId 时按 increment 订单支付，否则按预约订单支付
        if (incrementId > 0) {
            // Any payType other than exactly "ALIPAY", including a missing one, pays through
            // WECHAT_APP.
            val isAlipay = "ALIPAY" == json.optString("payType")
            val price = json.optString("price")
            PayManager.pay(context as FragmentActivity, PayManager.PayInfo().apply {
                orderId  = incrementId.toString()

                orderNum  = incrementId.toString()
                money   = price ?: ""
                orderType = "increment"
            }, if (isAlipay) "ALIPAY" else "WECHAT_APP", IncrementPayFinishListener())
        } else {
            // getString throws when selectedCouponId is absent; the exception is caught and yields
            // null, and the coupon then becomes 0.
            val selectedCouponId: String? = try {
                json.getString("selectedCouponId")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A present key is read a second time and converted with NumParseUtils.parseLong.
            val couponId = if (selectedCouponId == null) 0L else NumParseUtils.parseLong(json.getString("selectedCouponId"))
            val price = json.optString("price")
            val appointmentId = json.optLong("appointmentId")
            val payType = json.optString("payType")
            openPayModal(context, couponId, price, appointmentId, payType)
        }
    }

    /**
     * Builds a minimal AppointmentOrderDetail holding only the id and doctor_level_type
     * "new_consultant", and passes it to PayManager under the extra key "appointment_data". The
     * loading dialog shown here is hidden by ModalPayFinishListener.
     */
    private fun openPayModal(context: Activity, couponId: Long, price: String, appointmentId: Long, payType: String) {
        val appointmentOrderDetail = AppointmentOrderDetail().apply {
            setId(appointmentId)
            doctor_level_type = "new_consultant"
        }

        LoadingHelper.showMaterLoading(context, "正在预约...")
        PayManager.pay(context as FragmentActivity, PayManager.PayInfo().apply {
            orderId = appointmentId.toString()
            orderNum = appointmentId.toString()
            orderType = "appointment"
            this.couponId = couponId.toString()
            money = price
            extra = hashMapOf<String, Any>("appointment_data" to appointmentOrderDetail)
        }, if ("ALIPAY" == payType) "ALIPAY" else "WECHAT_APP", ModalPayFinishListener())
    }


    /**
     * Handles the record list requested by useFeeChat. No records sends the user to create a new
     * medical record with IS_TO_CHAT set, and any records send them to a patient-selection screen
     * for a "FREE_CHAT" appointment with this doctor.
     */
    private class FreeChatRecordCallback(val weakContext :WeakReference<Context>,val doctorId :Long) : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
        override fun handleResponse(body: PageDTO<AppointmentRecord>?) {
            if (body != null) {
                val patientRecord = weakContext
                val doctorId = doctorId
                // Stops if the context was garbage-collected while the request was in flight, so
                // the later get()!! calls are not reached with a null reference.
                if (patientRecord.get() == null)return

                val list = body.list
                //无就诊人记录时跳转新建病历
                if (list == null || list.size == 0) {
                    val intent = PnewMedicalRecordActivity.intentFor(patientRecord.get(), false, -1, "CREATE_RECORD", doctorId, PrimaryBusinessType.REPORT_PAGE)
                    intent.putExtra("IS_TO_CHAT", true)
                    patientRecord.get()!!.startActivity(intent)
                }
                else {
                    //有就诊人就跳转选择就诊人
                    val doctor = PItemDoctor().apply {
                        id = doctorId
                    }
                    val appointmentType = AppointmentTypeOpen().apply {
                        type = "FREE_CHAT"
                    }
                    val args = AppointmentChooseRecordFragment.getArgs(appointmentType, doctor, 0)
                    val intent = SingleFragmentActivity.intentFor(patientRecord.get(), "选择患者", args)
                    patientRecord.get()!!.startActivity(intent)
                }
            }
        }
    }


    /**
     * As an inner class, each instance holds a reference to the enclosing ViewModel. It packages
     * the record page with the service-type and source-type tags for bindRecordList observers.
     */
    inner class AddRecordBundle  {
        var addRecordServiceType: String? = null
        var addRecordSourceType: String? = null
        var addRecordServiceData: PageDTO<AppointmentRecord>? = null
    }
}
