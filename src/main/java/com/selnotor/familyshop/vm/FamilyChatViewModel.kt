/*
 * Loads appointment chat detail and submits a doctor choice through FamilyDrugModule. Each call
 * shows a loading dialog first and hides it on failure or on a response. Non-null results are
 * posted to LiveData that the screen observes. postValue may be called from any thread. A null
 * body hides the dialog but posts nothing, so observers get no update.
 */
package com.selnotor.familyshop.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.module.FamilyDrugModule
import io.ganguo.library.ui.LoadingHelper

/**
 * @description 家庭医生
 */
class FamilyChatViewModel : BaseViewModel() {

    /**
     * 问诊聊天详情
     */
    val bindMsgListData = MutableLiveData<AppointmentDetail>()


    /**
     * 选择医生点击
     */
    val bindChooseResultData = MutableLiveData<AppointmentDetail>()

    /**
     * 选择医生点击
     */
    fun chooseOption(context: Context, hashMap: HashMap<String, Any?>) {
        // hashMap is sent as given; null values are passed through to the module.
        val familyModule = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        familyModule.chooseOption(hashMap)
                .enqueue(object : SimpleApiCallback<AppointmentDetail>() {
                    // The base failure handling runs first; the dialog is then hidden so it does
                    // not stay on screen after an error.
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                    }

                    override fun handleResponse(home: AppointmentDetail?) {
                        LoadingHelper.hideMaterLoading()
                        home?.let { bindChooseResultData.postValue(it) }
                    }
                })
    }


    /**
     * 问诊聊天详情
     */
    fun getMsgList(context: Context, id: Long) {

        // id selects the appointment whose message list is fetched.
        LoadingHelper.showSunLoading(context)
        ApiClient.of(FamilyDrugModule::class.java).getMsgList(id).enqueue(object : SimpleApiCallback<AppointmentDetail>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(home: AppointmentDetail?) {
                LoadingHelper.hideMaterLoading()
                home?.let { bindMsgListData.postValue(it) }
            }
        })
    }
}
