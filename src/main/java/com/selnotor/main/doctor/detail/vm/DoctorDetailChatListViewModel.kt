/*
 * Loads a user's appointment chat records and publishes them sorted by the latest message time of
 * each record's team session, newest first. The unsorted list is cached so that refreshRecordList
 * can re-sort it without a new request.
 */
package com.selnotor.main.doctor.detail.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.selnotor.common.base.BaseViewModel

class DoctorDetailChatListViewModel : BaseViewModel() {
    val recordList = MutableLiveData<List<AppointmentRecord>>()

    private var mList = listOf<AppointmentRecord>()

    private val timeCompare: Comparator<AppointmentRecord> by lazy {
        Comparator { o1, o2 ->
            lastMsgTime(o2).compareTo(lastMsgTime(o1))
        }
    }

    /**
     * A record with no recent contact counts as time 0 and sorts last. The message service is
     * queried on every comparison.
     */
    private fun lastMsgTime(record: AppointmentRecord): Long {
        return NIMClient.getService(MsgService::class.java)
            .queryRecentContact(record.tid, SessionTypeEnum.Team)?.time ?: 0
    }

    fun getIMList(id: Long) {
        ApiClient.of(ProfileModule::class.java).imList(id)
            .enqueue(object : SimpleApiCallback<List<AppointmentRecord>>() {
                override fun handleResponse(response: List<AppointmentRecord>?) {
                    // A null response keeps the previous cache and posts nothing.
                    response?.let {
                        mList = it
                        recordList.postValue(it.sortedWith(timeCompare))

                    }

                }
            })
    }

    fun refreshRecordList() {
        recordList.postValue(mList.sortedWith(timeCompare))

    }
}
