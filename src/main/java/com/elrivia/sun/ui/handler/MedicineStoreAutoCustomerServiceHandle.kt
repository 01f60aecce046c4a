/*
 * Fetches order lists and the patient's followed-doctor list, and reports every result through one
 * optional callback taking a success flag, a list, a failure code and a message. The two order
 * queries differ only in the filter they put into the request map. The doctor query instead goes
 * through an asynchronous Retrofit call, and PageDataCallback maps its outcomes onto the same
 * callback shape.
 */
package com.elrivia.sun.ui.handler

import android.content.Context
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.StringUtil
import com.selnotor.main.IMainApiService
import com.selnotor.main.OrderInfo

object MedicineStoreAutoCustomerServiceHandle {

    fun getOrderInfoList(context: Context, questionId: Long, finishCallBack: ((success: Boolean, SuccessList: List<OrderInfo>?, failCode: Int, failMessage: String?) -> Unit)?) {

        val map = HashMap<String, Any>()

        // A zero or negative id adds no question_id key, so the request is sent with an empty map.
        if (questionId > 0) {
            map["question_id"] = questionId
        }

        ApiRequestManager.request(IMainApiService::class.java, {
            getOrderList(map)
        }, {
            // A missing data or list becomes an empty list, so the success call never delivers
            // null.
            val list = it.data?.list ?: arrayListOf()

            finishCallBack?.invoke(true, list, 0, null)

        }, { errorCode, errorMessage ->
            finishCallBack?.invoke(false, null, errorCode, errorMessage)
        })

    }

    fun getOrderInfoListPageMode(context: Context, dataType: String, finishCallBack: ((success: Boolean, SuccessList: List<OrderInfo>?, failCode: Int, failMessage: String?) -> Unit)?) {

        val map = HashMap<String, Any>()

        // When StringUtil.isNoEmpty rejects dataType, no type key is sent and the order list is
        // requested unfiltered.
        if (StringUtil.isNoEmpty(dataType)) {
            map["type"] = dataType
        }

        ApiRequestManager.request(IMainApiService::class.java, {
            getOrderList(map)
        }, {
            val list = it.data?.list ?: arrayListOf()

            finishCallBack?.invoke(true, list, 0, null)

        }, { errorCode, errorMessage ->
            finishCallBack?.invoke(false, null, errorCode, errorMessage)
        })

    }

    fun getPatientFocusOnDoctorList(context: Context, finishCallBack: ((success: Boolean, SuccessList: List<PItemDoctor>?, failCode: Int, failMessage: String?) -> Unit)?) {
        val map: MutableMap<String, Any> = HashMap()
        map["show_hospital"] = true
        map["page"] = 0
        map["size"] = 0

        // The call is enqueued, so the result arrives later through PageDataCallback rather than
        // before this method returns.
        ApiClient.of(AppointmentModule::class.java).recommend_list_all(map)
                .enqueue(PageDataCallback(finishCallBack))
    }
}
