/*
 * Loads the reschedule time list for a given type and publishes it through modifyTimeList.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.entity.VisitFeeModify
import com.elrivia.sun.module.TimeModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback

class TimeModifyViewModel : ViewModel() {

    val modifyTimeList = MutableLiveData<VisitFeeModify?>()

    /**
    获取改期时间列表
     */
    fun getModifyTimeList(type: String) {
        // ApiClient.of is called on every request. A null response is ignored, so modifyTimeList
        // keeps its previous value.
        ApiClient.of(TimeModule::class.java).getModifyTimeInfoByType(type).enqueue(object : SimpleApiCallback<VisitFeeModify>() {
            override fun handleResponse(response: VisitFeeModify?) {
                if (response != null) {
                    modifyTimeList.postValue(response)
                }
            }
        })
    }
}
