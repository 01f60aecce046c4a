/*
 * Backs the purchase confirmation for a doctor's package. It loads the package detail, checks
 * whether a record already holds one, and validates a name and ID card against a record. doctorId
 * must be set before the first two calls, which deliver their results through LiveData.
 */
package com.selnotor.personalDoctor

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req

import io.ganguo.library.ui.LoadingHelper

class ConfirmBuyViewModel : BaseViewModel() {

    var doctorId: Long = 0L
    var mRecordId: Long = 0L

    val packageDetail = MutableLiveData<PersonalDoctorPackageDetail>()

    val existPackage = MutableLiveData<String>()

    fun getPackageInfo() {
        req(IPersonalDoctorApiService::class.java, {
            getPersonalDoctorPackageDetail(doctorId)
        }, {
            // A response with null data posts nothing, so observers keep whatever value they last
            // received.
            packageDetail.postValue(it.data ?: return@req)
        })
    }

    fun confirmPay(record: AppointmentRecord) {
        req(IPersonalDoctorApiService::class.java, {
            hasPersonalDoctorPackage(doctorId, record.id)
        }, {
            val res = it.data
            if (res != null && res.exist) {
                // Posts the server's text, or a fixed fallback when desc is null. An empty string
                // means no existing package was found for this doctor and record.
                existPackage.postValue(res.desc ?: "您选择的病历当前已购买该医生的私人服务套餐，请确认是否重复购买")
            } else {
                existPackage.postValue("")
            }
        })
    }

    fun checkUserRecordAndIdCard(context: Context?, name: String, idCard: String, recordId: Long, callBack: ((Boolean, Int, String?) -> Unit)?) {
        context?.let { LoadingHelper.showSunLoading(it) }
        val params = hashMapOf<String, Any>()
        params["name"] = name
        params["idcard"] = idCard
        params["record_id"] = recordId

        req(IPersonalDoctorApiService::class.java, { checkIdcardAndSave(params) }, {
            // Success reports code 200 with no message. Failure shows a centered toast and
            // forwards the server's code and message to the callback.
            callBack?.invoke(true, 200, null)
            LoadingHelper.hideMaterLoading()
        }, { code, msg ->
            ToastUtils.showMessageWithCenter(msg)
            callBack?.invoke(false, code, msg)
            LoadingHelper.hideMaterLoading()
        })
    }
}
