/*
 * Loads a paged green-channel record list into recordLiveData, and sends one-off requests for
 * order detail, share QR code and cancellation through caller callbacks. The list method moves
 * page before each request and moves it back when a load-more fails, while each successful
 * response updates totalPage, which gates further load-more calls.
 */
package com.selnotor.green.vm

import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.green.service.GreenQrcode
import com.selnotor.green.service.GreenRecord
import com.selnotor.green.service.GreenService

class GreenDrugRecordListViewModel : BaseViewModel() {
    var page = 1
    var pageSize = 20
    /**
     * Starts at 0, so isLastPage and the load-more guard report the end until a first response
     * sets it.
     */
    private var totalPage = 0
    val recordLiveData = MutableLiveData<List<GreenRecord>>()

    fun isLastPage():Boolean{
        return page >= totalPage
    }

    /**
     * 获取绿色通道列表
     */
    fun getGreenDrugRecordList(recordName : String,loadMore : Boolean){
        // Posts null without sending a request, so observers can end their loading state.
        if(loadMore && page >= totalPage){
            recordLiveData.postValue(null)
            ToastUtils.showMessage("没有更多了")
            return
        }
        // For example, with page 2 of a total of 3, load-more requests page 3, while a refresh
        // requests page 1.
        if(loadMore) page++ else page = 1
        ApiRequestManager.request(GreenService::class.java,{
            getGreenDrugRecordList(recordName,page,pageSize)
        },{
            val data = it?.data
            if(data == null){
                // Undoing the increment makes the next load-more ask for the same page again.
                if(loadMore) page--
                recordLiveData.postValue(null)
            }else{
                totalPage = data.total
                recordLiveData.postValue(data.list)
            }
        },{
            _,_ ->
            if(loadMore) page--
            recordLiveData.postValue(null)
        })
    }


    /**
     * 获取预约订单详情
     */
    fun getAppointmentOrderDetail(appointmentId: Long,callback : (AppointmentOrderDetail?) -> Unit){
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>(){
            override fun handleResponse(response: AppointmentOrderDetail?) {
                callback(response)
            }
        })
    }

    /**
     * 获取绿色通道分享二维码
     */
    fun getGreenQrcode(id:String,callback: (GreenQrcode?) -> Unit){
        ApiRequestManager.request(GreenService::class.java,{
            getGreenShareQrcode(id)
        },{
            val data = it?.data
            // Null data is passed to the caller unchanged.
            callback(data)
        })
    }

    /**
     *  取消预约
     */
    fun cancelGreenOrder(appointmentId:Long,callback: (Boolean) -> Unit){
        val params = hashMapOf<String,Any>()
        params["appointment_id"] = appointmentId
        ApiRequestManager.request(GreenService::class.java,{
            cancelGreenOrder(params)
        },{
            // The callback runs only when the response carries data.
            it?.data?.let { success -> callback(success) }
        })
    }
}
