/*
 * Fetches order data for an order screen into two LiveData fields that observers read: the
 * business order configuration, which holds the order types, and the order counts. Each request
 * goes through ApiClient's AppointmentModule and posts only a non-null response, so a null reply
 * keeps the previous value.
 */
package com.selnotor.main.order

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.OrderConfigInfo
import com.elrivia.sun.entity.OrderNum
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel

class OrderFragmentViewModel : BaseViewModel() {

    val orderNum = MutableLiveData<OrderNum>()
    val orderConfigInfo = MutableLiveData<OrderConfigInfo>()

    fun getTopTagsOrderTypeList() {
        // Skip the request when order types are already loaded
        if (orderConfigInfo.value != null && !orderConfigInfo.value?.order_type.isNullOrEmpty()) return
        ApiClient.of(AppointmentModule::class.java).getBusinessOrderConfig()
            .enqueue(object : SimpleApiCallback<OrderConfigInfo>() {
                override fun handleResponse(resp: OrderConfigInfo?) {
                    resp?.let {
                        // postValue can be called from any thread and hands the value to observers
                        // on the main thread.
                        orderConfigInfo.postValue(resp)
                    }
                }
            })
    }

    fun fetchOrderNum() {
        ApiClient.of(AppointmentModule::class.java).orderNum.enqueue(object :
            SimpleApiCallback<OrderNum>() {
            override fun handleResponse(response: OrderNum?) {
                response?.let {
                    orderNum.postValue(response)
                }
            }
        })
    }
}
