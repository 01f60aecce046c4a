package com.selnotor.main

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.OrderNum
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.AppConfig2

class MainActivityViewModel : BaseViewModel() {

    val unreadHomeNum = MutableLiveData<Int>()
    val unreadMsgNum = MutableLiveData<Int>()
    val unreadOrderNum = MutableLiveData<OrderNum?>()
    val needFinishOrderId = MutableLiveData<String>()

    fun refresh() {
        getUnReadMsg()
        if (!UserSession.isDoctor()) getUnReadOrders()
    }

    /**
     * 消息角标为聊天会话未读数；首页角标为通知(notify/activity)会话未读数
     */
    fun getUnReadMsg() {
        val contacts = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock() ?: return
        var chat = 0
        var notice = 0
        for (contact in contacts) {
            if ("notify" == contact.contactId || "activity" == contact.contactId) {
                notice += contact.unreadCount
            } else {
                chat += contact.unreadCount
            }
        }
        unreadMsgNum.postValue(chat)
        unreadHomeNum.postValue(notice + AppConfig2.getInt("DATAYX_ACCOUNT", 0))
    }

    fun getUnReadOrders() {
        ApiClient.of(AppointmentModule::class.java).orderNum.enqueue(object : SimpleApiCallback<OrderNum>() {
            override fun handleResponse(response: OrderNum?) {
                unreadOrderNum.postValue(response)
            }
        })
    }

    fun checkNeedFinishQuestionnaire() {
        if (UserSession.isDoctor()) return
        ApiClient.of(AppointmentModule::class.java).needFinishQuestionnaire.enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(response: String?) {
                if (!response.isNullOrBlank()) needFinishOrderId.postValue(response)
            }
        })
    }
}
