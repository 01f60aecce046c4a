/*
 * Sends patient medical record create and edit requests and their related lookups through
 * ApiClient service interfaces, and publishes each result into a MutableLiveData field with
 * postValue, so callbacks may run off the main thread. The create and edit calls share one failure
 * handler pattern: codes 1801007 and 1801005 open dialogs, and the ID card dialog is filled from
 * the request map. appointmentOrderDetail chains two requests, creating a record and then fetching
 * its order detail by the returned id. Both pItemDoctor overloads post to the same LiveData, and
 * the add and edit calls both post to appointmentRecord.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.IdCardInfoEntity
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.UrgentContacts
import com.elrivia.sun.entity.patient.PatientCreateUploadPicRequired
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.widget.PatientIdCardErrorDialog
import com.elrivia.sun.ui.widget.PatientRecordNameSameDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import retrofit2.Call

class PnewMedicalRecordViewModel : BaseViewModel() {
    /**
     * Services are created lazily, on first use by a request method.
     */
    private val profile by lazy { ApiClient.of(ProfileModule::class.java) }
    private val appointment by lazy { ApiClient.of(AppointmentModule::class.java) }
    val tool by lazy { ApiClient.of(ToolModule::class.java) }
    /**
     * Holds the last upload-requirement response, including null, for reads without observing;
     * only getrecordUploadPicRequired sets it.
     */
    var mPatientCreateUploadPicRequired:PatientCreateUploadPicRequired?=null

    val appointmentOrderDetail = MutableLiveData<AppointmentOrderDetail>()
    val patientPicRequiredObservable = MutableLiveData<PatientCreateUploadPicRequired>()

    /**
     * The create call returns a Long id that feeds the detail request; observers get null when no
     * id comes back or the detail request fails, otherwise the detail.
     */
    fun appointmentOrderDetail(hashMap: java.util.HashMap<String, Any>) {
        appointment.create_record_medicine(hashMap).enqueue(object : SimpleApiCallback<Long>() {
            override fun onFailureCode(code: Int, msg: String) {
                super.onFailureCode(code, msg)
                if (code == 1801007) {
                    //此病历姓名已存在 是否需要覆盖
                    PatientRecordNameSameDialog().apply {
                    }.show()
                }else if(code==1801005){
                    // Takes the name from the "name" key, while the other two record calls read
                    // "record_name".
                    PatientIdCardErrorDialog().setIdCardNumber(hashMap["idcard"].toString()).setIdName(hashMap["name"].toString()).show()
                }
             }
            override fun handleResponse(response: Long?) {
                if (response != null) {
                    appointment.appointmentOrderDetail(response)
                            .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {

                                override fun onFailure(call: Call<ApiDTO<AppointmentOrderDetail>>, t: Throwable) {
                                    super.onFailure(call, t)
                                    // Posting null on a transport failure lets observers stop
                                    // waiting, the same as when the create call returns no id.
                                    appointmentOrderDetail.postValue(null)
                                }

                                override fun handleResponse(response: AppointmentOrderDetail?) {
                                    appointmentOrderDetail.postValue(response)
                                }
                            })
                } else {
                    appointmentOrderDetail.postValue(null)
                }
            }
        })
    }



    val appointmentRecord = MutableLiveData<AppointmentRecord>()

    fun appointmentRecord(hashMap: java.util.HashMap<String, Any>) {
        profile.addRecord(hashMap).enqueue(object : SimpleApiCallback<AppointmentRecord>() {
            override fun onFailureCode(code: Int, msg: String) {
                super.onFailureCode(code, msg)
                if (code == 1801007) {
                    //此病历姓名已存在 是否需要覆盖
                    PatientRecordNameSameDialog().apply {
                    }.show()
                }else if(code==1801005){
                    PatientIdCardErrorDialog().setIdCardNumber(hashMap["idcard"].toString()).setIdName(hashMap["record_name"].toString()).show()
                }
            }

            // The response is posted even when it is null, so observers must handle a null record.
            override fun handleResponse(response: AppointmentRecord?) {
                ToastTips.show("提交成功")
                appointmentRecord.postValue(response)
            }
        })
    }

    fun editMedicalReport(hashMap: java.util.HashMap<String, Any>) {
        profile.editMedicalReport(hashMap).enqueue(object : SimpleApiCallback<AppointmentRecord>() {
            override fun onFailureCode(code: Int, msg: String) {
                super.onFailureCode(code, msg)
                if (code == 1801007) {
                    //此病历姓名已存在 是否需要覆盖
                    PatientRecordNameSameDialog().apply {
                    }.show()
                }else if(code==1801005){
                    PatientIdCardErrorDialog().setIdCardNumber(hashMap["idcard"].toString()).setIdName(hashMap["record_name"].toString()).show()
                }
            }

            override fun handleResponse(response: AppointmentRecord?) {
                ToastTips.show("提交成功")
                // Unlike appointmentRecord, an edit also broadcasts this string on the default
                // EventBus before posting the record.
                org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH_BUTTON_REMIND")
                appointmentRecord.postValue(response)
            }
        })
    }


    fun getrecordUploadPicRequired() {
        profile.getrecordUploadPicRequired().enqueue(object : SimpleApiCallback<PatientCreateUploadPicRequired>() {
            override fun onFailureCode(code: Int, msg: String) {
                super.onFailureCode(code, msg)
            }
            override fun handleResponse(response: PatientCreateUploadPicRequired?) {
                // The field takes null too, but the LiveData only gets non-null values, so after a
                // null response the two can disagree.
                mPatientCreateUploadPicRequired=response
                if(response!=null){
                    patientPicRequiredObservable.postValue(response)
                }
            }
        })
    }

    val pItemDoctor = MutableLiveData<PItemDoctor>()

    fun pItemDoctor(doctorId: Long) {
        appointment.doctor_detail(doctorId).enqueue(object : SimpleApiCallback<PItemDoctor>() {
            override fun handleResponse(response: PItemDoctor?) {
                pItemDoctor.postValue(response)
            }
        })
    }


    val urgentContacts = MutableLiveData<UrgentContacts>()

    fun urgentContacts() {
        // The contacts are looked up by the current session's VoIP account, read at call time.
        appointment.getUrgentContacts(UserSession.getVoipAccount()).enqueue(object : SimpleApiCallback<UrgentContacts>() {
            override fun handleResponse(response: UrgentContacts?) {
                urgentContacts.postValue(response)
            }
        })
    }

    val idCardInfo = MutableLiveData<IdCardInfoEntity>()
    /**
     * Mirrors the last value posted to idCardInfo, so it is null after an empty reply.
     */
    var cacheIdCardInfo: IdCardInfoEntity? = null

    /**
     * 根据姓名和身份证号查询身份证信息，输入过短时不请求
     */
    fun getIdCardInfo(name: String, idCard: String) {
        // Short input is skipped without touching the cache or LiveData: a 14-character ID or a
        // one-character name sends no request, while 15 and 2 characters are enough.
        if (idCard.length < 15 || name.length < 2) {
            return
        }
        val map = HashMap<String, String>()
        map["idcard"] = idCard
        map["record_name"] = name
        // The callback receives the raw response body as a string, or null.
        requestPostBody("java/patient/record/client/getIdCardInfo", map, { it: String? ->
            KLog.d("java/patient/record/client/getIdCardInfo $it")
            if (it == null) {
                cacheIdCardInfo = null
                idCardInfo.postValue(null)
            } else {
                // The body is parsed twice, so the cache and the posted value are separate
                // objects.
                cacheIdCardInfo = JSON.parseObject(it, IdCardInfoEntity::class.java)
                idCardInfo.postValue(JSON.parseObject(it, IdCardInfoEntity::class.java))
            }
        })
    }

    fun pItemDoctor(doctorId: Long, isReport: Boolean) {
        appointment.doctor_detail(doctorId).enqueue(object : SimpleApiCallback<PItemDoctor>() {
            override fun handleResponse(response: PItemDoctor?) {
                // The flag is the inverse of isReport, and it is set only on a non-null response.
                // Because this shares pItemDoctor with the one-argument overload, observers can't
                // tell which call posted.
                response?.isCustomNotReport = !isReport
                pItemDoctor.postValue(response)

            }
        })
    }
}
