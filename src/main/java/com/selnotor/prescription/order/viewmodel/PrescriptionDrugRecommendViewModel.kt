/*
 * Backs a screen that turns an electronic prescription order into a drug purchase appointment.
 * Setting orderInfo picks the selected drugs. analysisDiagnosisInfo parses, formats and caches the
 * diagnoses. toNextComfirm checks the patient record, patches age and gender, builds the request
 * and posts the created appointment to bindCreateOrderData. analysisDiagnosisInfo must run before
 * toNextComfirm, because the submitted disease ids come only from its cached list.
 */
package com.selnotor.prescription.order.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.doctortime.AppointmentRef
import com.selnotor.familyshop.module.FamilyDrugModule
import com.selnotor.prescription.order.service.PrescriptionOrderService
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderPatientInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderRecommendDrugInfo
import io.ganguo.library.ui.LoadingHelper

class PrescriptionDrugRecommendViewModel : BaseViewModel() {
    /**
     * Filled only by analysisDiagnosisInfo and stays null until then, so an earlier toNextComfirm
     * submits an empty disease list.
     */
    private var diagnosisInfoList: List<DiagnosisInfo>? = null

    /**
     * Receives the created appointment from createInquiryAppointment through postValue, so it can
     * be set from any thread.
     */
    val bindCreateOrderData = MutableLiveData<AppointmentRef>()

    var orderInfo: PrescriptionOrderInfo? = null
        set(value) {
            field = value
            // Reassigning the order replaces drugList with only the drugs whose localSelected is
            // true, and null counts as not selected. A null order gives an empty list.
            drugList = value?.recommendDrugDetail.orEmpty().filter { it.localSelected == true }
        }

    var drugList: List<PrescriptionOrderRecommendDrugInfo>? = null

    private fun confirmSubmit(
        context: Context,
        baseOrderId: Long,
        diagnosis: List<DiagnosisInfo>,
        recordId: Long
    ) {
        // The request body holds order_id, disease_ids, record_id and shop_cart_list, with one map
        // per drug.
        val hashMap = hashMapOf<String, Any>()
        hashMap["order_id"] = baseOrderId
        val disease = IntArray(diagnosis.size)
        for (i in disease.indices) {
            // Ids are narrowed to Int, and each index of disease matches the same index of
            // diagnosis.
            disease[i] = diagnosis[i].diagnosis_id.toInt()
        }
        hashMap["disease_ids"] = disease
        hashMap["record_id"] = recordId
        val shopCart = arrayListOf<Any>()
        // A null drugList sends an empty cart.
        for (info in (drugList ?: arrayListOf())) {
            shopCart.add(hashMapOf(
                "drug_id" to info.drugId,
                "recommend_id" to info.recommendId,
                "drug_count" to info.localTakeNum
            ))
        }
        hashMap["shop_cart_list"] = shopCart
        createInquiryAppointment(context, hashMap)
    }

    private fun createInquiryAppointment(context: Context, hashMap: HashMap<String, Any>) {
        val module = ApiClient.of(FamilyDrugModule::class.java)
        // Loading is hidden on both the failure and the response path, and a null response hides
        // it without posting anything.
        LoadingHelper.showSunLoading(context)
        module.createInquiryAppointment(hashMap)
            .enqueue(object :
                SimpleApiCallback<AppointmentRef>() {
                override fun onFailureCode(status: Int, message: String?) {
                    super.onFailureCode(status, message)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(response: AppointmentRef?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let {
                        bindCreateOrderData.postValue(it)
                    }
                }
            })
    }

    /**
     * 重置订单所属用户数据
     **/
    private fun reSetRecordGenderAge(recordId: Long?, gender: String?, age: Int?) {
        // Returns early only when gender is blank and age is exactly 0, so a null age goes on and
        // writes age 0.
        if (gender.isNullOrBlank() && age == 0) return
        orderInfo?.apply {
            this.patient.apply { this?.age = (age ?: 0).toLong() }
            this.patient.apply {
                // For example "FEMALE" or "2" gives 2, while null or any unknown text falls back
                // to 1.
                this?.gender = when (gender) {
                    "MALE", "1" -> 1L
                    "FEMALE", "2" -> 2L
                    "ALL", "0" -> 0L
                    else -> 1L
                }
            }
        }
    }

    // 处理诊断数据
    fun analysisDiagnosisInfo(localOrderInfo: PrescriptionOrderInfo?): String {
        val buffer = StringBuffer()
        localOrderInfo?.let {
            val diagnosisInfoList = arrayListOf<DiagnosisInfo>()
            try {
                // Each entry is a JSON string parsed into DiagnosisInfo, so two entries with the
                // second suspected give "1.A" and "2.B（待确诊）" on separate lines.
                localOrderInfo.diagnosisList?.withIndex()?.map { diagnosis ->
                    val diagnosisInfo =
                        JSON.parseObject(diagnosis.value, DiagnosisInfo::class.java)
                    if (diagnosis.index > 0) buffer.append("\n")
                    buffer.append("${diagnosis.index + 1}.${diagnosisInfo.diagnosis}")
                    if (diagnosisInfo.suspected_diagnosis) {
                        buffer.append("（待确诊）")
                    }
                    diagnosisInfoList.add(diagnosisInfo)
                }
            } catch (e: Exception) {
                // A parse failure ends the loop, and the lines and entries built before it are
                // kept.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }
            this.diagnosisInfoList = diagnosisInfoList
        }
        // Shows "-" when there are no diagnoses or the first one fails to parse.
        return if (StringUtil.isNoEmpty(buffer)) buffer.toString() else "-"
    }

    fun cancelOrder(appointmentId: Long, successCallBack: (AppointmentOrderDetail?) -> Unit = {}) {
        // Requests the appointment order detail for appointmentId and hands its data to the
        // callback, while errors show their message as a toast.
        ApiRequestManager.request(PrescriptionOrderService::class.java,
            reqAction = { getAppointmentOrderDetail(appointmentId) },
            successAction = {
                successCallBack(it.data)
            },
            errorAction = { _, msg -> showToast(msg) })
    }

    /**
     * 根据获取到的电子处方订单信息检查此人档案，然后更新订单所属人数据并提交订单
     **/
    fun toNextComfirm(context: Context) {
        // The submitted record id is read from the order's patient, not from the recordId the
        // check passes back, and a missing patient sends 0.
        orderInfo?.let { localOrderInfo ->
            RecordCheckHelper.checkLackRecord(context, localOrderInfo.patient?.recordId?.toLong() ?: 0L,
                { recordId, _, gender, age ->
                    reSetRecordGenderAge(recordId, gender, age)
                    confirmSubmit(
                        context,
                        baseOrderId = localOrderInfo.orderId.toLong(),
                        diagnosis = diagnosisInfoList ?: arrayListOf(),
                        recordId = localOrderInfo.patient?.recordId?.toLong() ?: 0L
                    )
                }
            )
        } ?: ToastUtils.showMessage("订单信息缺失，请稍后重试")
    }

}
