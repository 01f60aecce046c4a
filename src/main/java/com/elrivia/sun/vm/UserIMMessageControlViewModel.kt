/*
 * Gathers every patient record from the paged records API, then pulls each record's team-session
 * message history: first from the local message store, then from the server, in batches of up to
 * 50. downloadAllServiceMessage fills list through getRecords, and toGetAllMessage walks that list
 * with gettingIndex. For each record, getLocalMessage pages until it gets a short batch, then
 * getServiceMessage pages the same way and calls toGetAllMessage again. cacheMessagelist anchors
 * each request on its last entry's time. Every callback carries the doingIndex run token, so
 * changing the token ends a chain.
 */
package com.elrivia.sun.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.ImMessageSyncItemInfo
import com.elrivia.sun.entity.JPatientRecord
import com.elrivia.sun.module.AfterServiceModule
import com.elrivia.sun.module.ImMessageHandleApiService
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.ToastUtils
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import io.ganguo.library.util.UiThreadUtils
import java.util.Timer
import java.util.TimerTask

class UserIMMessageControlViewModel : BaseViewModel() {
    /**
     * Set with postValue, so it can be updated from a network callback on any thread.
     */
    val userUploadInfoData = MutableLiveData<ImMessageSyncItemInfo>()
    var userSyncInfo: ImMessageSyncItemInfo? = null
    /**
     * Records from all pages; getRecords only appends, so downloadAllServiceMessage clears it
     * before each run.
     */
    var list: ArrayList<JPatientRecord> = ArrayList()
    /**
     * Messages fetched for the current record only, cleared when a record with a tid starts; its
     * last entry sets the anchor time of the next batch.
     */
    private var cacheMessagelist: MutableList<IMMessage> = mutableListOf()
    /**
     * Starts at -1 so that the first toGetAllMessage call increments it to 0.
     */
    private var gettingIndex = -1
    /**
     * Batch size for both local and server queries; a batch of exactly this size is taken to mean
     * more messages may remain.
     */
    private val getMessageLimit: Int = 50;
    private var timer: Timer? = null
    /**
     * Watchdog count of one-second ticks since the last fetch began; getLocalMessage and
     * getServiceMessage reset it to 0.
     */
    private var fetchWaitingTime = 0
    /**
     * Run token. Each fetch chain captures the current value, and toGetAllMessage ignores any call
     * whose token no longer matches, so bumping it orphans every pending chain.
     */
    private var doingIndex = 1
    private fun setGettingIndex(value: Int) {
        gettingIndex = value
        gettingIndexProgressData.postValue(value)
    }

    val gettingIndexProgressData = MutableLiveData<Int>();

    /**
     * Replaces any running watchdog with a Timer that ticks every second after a one-second delay.
     * With no new fetch, ticks raise fetchWaitingTime from 1 to 5, and the sixth tick, about six
     * seconds in, skips to the next record.
     */
    private fun startCount() {
        if (timer != null) {
            timer!!.cancel()
            ZyLog.d("kIMMessageBackupTag", "fetchWaitingTime cancel start!")
            timer = null
        }
        timer = Timer()

        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // The tick is handed to the UI thread; a tick queued before cancelCount cleared
                // timer is dropped by the null check.
                UiThreadUtils.runOnUiThread {
                    if (timer == null) return@runOnUiThread
                    if (fetchWaitingTime >= 5) {
                        fetchWaitingTime = 0
                        // Bumping the token before moving on makes any late callback for the
                        // abandoned record return early.
                        doingIndex++
                        toGetAllMessage(doingIndex)
                    } else {
                        fetchWaitingTime++;
                        ZyLog.v("kIMMessageBackupTag", "fetchWaitingTime: $fetchWaitingTime")
                    }
                }
            }
        }, 1000, 1000)
        ZyLog.d("kIMMessageBackupTag", "fetchWaitingTime start!")
    }

    /**
     * Stops the watchdog when the run finishes; does nothing if none is running.
     */
    fun cancelCount() {
        if (timer != null) {
            timer!!.cancel()
            ZyLog.v("kIMMessageBackupTag", "fetchWaitingTime cancel!")
            timer = null
        }
    }

    override fun onCleared() {
        cancelCount()
        // Makes any SDK or watchdog callback still in flight stop in toGetAllMessage once the
        // ViewModel is cleared.
        doingIndex++
        super.onCleared()
    }

    /**
     * Shows the loading dialog, reloads all records from page 1 and starts the walk. The dialog
     * closes here on API failure, or when toGetAllMessage runs past the last record.
     */
    fun downloadAllServiceMessage(context: Context) {
        LoadingDialog.getInstance().show(context)
        list.clear()
        getRecords(1) { status ->
            if (status) {
                if (list.isNotEmpty()) {
                    ZyLog.d("UserIMMessageControlViewModel", "listsize:" + list.size)
                    setGettingIndex(-1)
                    // The watchdog starts only when there are records; with an empty list the next
                    // call goes straight to the completion branch.
                    startCount()
                    toGetAllMessage(doingIndex)
                } else {
                    setGettingIndex(-1)
                    toGetAllMessage(doingIndex)
                }
            } else {
                ToastUtils.showMessage("handleResponse fail")
                LoadingDialog.getInstance().close()
            }
        }
    }

    /**
     * Moves to the next record and starts its fetch chain. Once gettingIndex passes the end of
     * list, it closes the loading dialog, stops the watchdog and shows a non-cancelable dialog on
     * the top activity. Example: with 3 records, calls set gettingIndex to 0, 1 and 2, and the
     * fourth call reaches 3 and finishes.
     */
    fun toGetAllMessage(mDoIndex: Int) {
        if (mDoIndex != doingIndex) return
        setGettingIndex(gettingIndex + 1)
        if (list.size > gettingIndex) {
            val jPatientRecord = list[gettingIndex]
            ZyLog.d("kIMMessageBackupTag", "index - $gettingIndex ; recordTid - ${jPatientRecord.tid}; info-$jPatientRecord")
            // A record without a tid is skipped by recursing straight to the next one.
            if (jPatientRecord.tid != null && jPatientRecord.tid.isNotEmpty()) {
                // With the cache empty, the first anchor is the current time.
                cacheMessagelist.clear()
                getLocalMessage(jPatientRecord, mDoIndex)
            } else {
                ZyLog.d("kIMMessageBackupTag", "jPatientRecord tid is null")
                toGetAllMessage(mDoIndex)
            }
        } else {
            LoadingDialog.getInstance().close()
            ZyLog.d("kIMMessageBackupTag", "getting message in finsh, list size: ${list.size} , gettingIndex:$gettingIndex")
            this.cancelCount()
            val doneMessage = "Message拉取完成！，共拉取 ${list.size} 个用户"
            ToastUtils.showMessage(doneMessage)
            //dialog show
            MaterialDialog.Builder(ActivityStack.getTopActivity()).apply {
                canceledOnTouchOutside(false)
                cancelable(false)
                negativeText("确定")
                content(doneMessage).show()
            }
        }
    }

    /**
     * Pulls one server batch from the anchor and keeps its non-null messages, repeating while
     * batches come back full. A short, empty or null batch, a failure or an exception moves on to
     * the next record.
     */
    private fun getServiceMessage(info: JPatientRecord, mDoIndex: Int) {
        ZyLog.v("kIMMessageBackupTag", "getServiceMessage start")
        // Tells the watchdog this record is still making progress.
        fetchWaitingTime = 0;
        ZyLog.v("kIMMessageBackupTag", "getServiceMessage start step 1 ")
        var refreshReferenceTime = System.currentTimeMillis()

        // Once the cache holds messages, the anchor moves to its last entry's time, so each repeat
        // asks for the next batch rather than the same one.
        refreshReferenceTime = getRefreshReferenceTime(refreshReferenceTime)

        val fetchTeamStorageHistoryFuture = fetchTeamStorageHistory(refreshReferenceTime, info, mDoIndex)
        ZyLog.d("kIMMessageBackupTag", "getServiceMessage start! time=$refreshReferenceTime,tid=${info.tid}");
        fetchTeamStorageHistoryFuture.setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onException(throwable: Throwable?) {
                ZyLog.e("kIMMessageBackupTag", "getServiceMessage exception! msg=${throwable?.message}")
                toGetAllMessage(mDoIndex)
            }

            override fun onFailed(code: Int) {
                ZyLog.d("kIMMessageBackupTag", "getServiceMessage failed! code=$code")
                toGetAllMessage(mDoIndex)
            }

            override fun onSuccess(resultStorageMessages: List<IMMessage>?) {

                if(resultStorageMessages==null){
                    ZyLog.d("kIMMessageBackupTag", "service message null, to get next")
                    toGetAllMessage(mDoIndex)
                }else{
                    if (!resultStorageMessages.isEmpty()) {
                        resultStorageMessages.forEachIndexed { index: Int, item ->
                            if (item != null) {
                                cacheMessagelist.add(item)
                            } else {
                                ZyLog.d("kIMMessageBackupTag", "message null. no  to save this size: ${resultStorageMessages.size} , thy to add next message, index: $index")
                            }
                        }
                        // The size check counts null entries too, so a 50-item batch that holds
                        // nulls still triggers another pull.
                        if (resultStorageMessages.size >= getMessageLimit) {
                            ZyLog.d("kIMMessageBackupTag", "service have message size: ${resultStorageMessages.size} , to get more")
                            getServiceMessage(info, mDoIndex)
                        } else {
                            ZyLog.d("kIMMessageBackupTag", "service message limit, message size: ${resultStorageMessages.size} , to get next")
                            toGetAllMessage(mDoIndex)
                        }
                    } else {
                        toGetAllMessage(mDoIndex)
                    }

                }
            }
        })
    }

    /**
     * Asks the NIM message service for up to getMessageLimit team messages, anchored on an empty
     * message for info.tid stamped with refreshReferenceTime.
     */
    private fun fetchTeamStorageHistory(refreshReferenceTime: Long, info: JPatientRecord, mDoIndex: Int):InvocationFuture<List<IMMessage>>{
        return NIMClient.getService(MsgService::class.java).pullMessageHistory(
                MessageBuilder.createEmptyMessage(info.tid, SessionTypeEnum.Team, refreshReferenceTime),
                getMessageLimit,
                true
        )
    }


    /**
     * Reads the record's messages from the local store and appends each batch to cacheMessagelist.
     * A full batch repeats the query from the new anchor, and a short or null result hands over to
     * getServiceMessage. A failure or exception skips the server step and goes to the next record.
     */
    fun getLocalMessage(info: JPatientRecord, mDoIndex: Int) {
        ZyLog.v("kIMMessageBackupTag", "getLocalMessage start")
        fetchWaitingTime = 0;
        ZyLog.v("kIMMessageBackupTag", "getLocalMessage start step 1 ")
        var refreshReferenceTime = System.currentTimeMillis()

        refreshReferenceTime = getRefreshReferenceTime(refreshReferenceTime)

        val queryMessageListFuture = queryMessageListEx(refreshReferenceTime, info, mDoIndex)
        ZyLog.d("kIMMessageBackupTag", "getLocalMessage start! time=$refreshReferenceTime,tid=${info.tid}");
        queryMessageListFuture.setCallback(object : RequestCallback<List<IMMessage>> {


            override fun onException(e: Throwable?) {
                ZyLog.e("kIMMessageBackupTag", "chat/loadFirstPageLocal exception! msg=${e?.message}")
                toGetAllMessage(mDoIndex)
            }

            override fun onFailed(code: Int) {
                ZyLog.d("kIMMessageBackupTag", "chat/loadFirstPageLocal failed! code=$code")
                toGetAllMessage(mDoIndex)
            }

            override fun onSuccess(loadResults: List<IMMessage>?) {
                if (loadResults != null) {
                    cacheMessagelist.addAll(loadResults)

                    // Example: after 50 local messages the next query anchors on the last cached
                    // one; if it returns 12, the server pull starts from the last of those 12.
                    if (loadResults.size >= getMessageLimit) {
                        ZyLog.d("kIMMessageBackupTag", "local success msg more then 50 size: ${loadResults.size}, to get more")
                        getLocalMessage(info, mDoIndex);
                    } else {
                        ZyLog.d("kIMMessageBackupTag", "local success msg less then 50 size: ${loadResults.size}, to get service")
                        getServiceMessage(info, mDoIndex)
                    }
                } else {
                    ZyLog.d("kIMMessageBackupTag", "local no message, to get service")
                    getServiceMessage(info, mDoIndex)
                }
            }
        })
    }

    /**
     * Returns the entry at lastIndex, or the one before it when that entry is a notification; a
     * lone cached notification yields null.
     */
    private fun cacheMessagelistLastMsg(lastIndex: Int): IMMessage? {
        return if (cacheMessagelist[lastIndex].msgType == MsgTypeEnum.notification) {
            if (lastIndex > 0) {
                cacheMessagelist[lastIndex - 1]
            } else null
        } else cacheMessagelist[lastIndex]
    }

    /**
     * Returns initValue when the cache is empty or the chosen message is null; otherwise it
     * returns that message's time.
     */
    private fun getRefreshReferenceTime(initValue: Long): Long {
        var refreshReferenceTime =initValue ;
        if (cacheMessagelist.isNotEmpty()) {
            try {
                refreshReferenceTime = (cacheMessagelistLastMsg(cacheMessagelist.size - 1) as NIMMessage?)?.time
                        ?: initValue
            } catch (exception: ClassCastException) {
                refreshReferenceTime = System.currentTimeMillis()
            }
        }
        return refreshReferenceTime;
    }

    /**
     * Local counterpart of fetchTeamStorageHistory, asking for up to getMessageLimit messages in
     * the QUERY_OLD direction from the anchor.
     */
    private fun queryMessageListEx(refreshReferenceTime: Long, info: JPatientRecord, mDoIndex: Int):InvocationFuture<List<IMMessage>>{
        return NIMClient.getService(MsgService::class.java).queryMessageListEx(MessageBuilder.createEmptyMessage(
                info.tid, SessionTypeEnum.Team, refreshReferenceTime),
                QueryDirectionEnum.QUERY_OLD, getMessageLimit, false
        )
    }

    /**
     * Appends each page of 20 records to list and recurses until lastPage or an empty page, then
     * reports true; a null response reports false. Example: with lastPage 3 it loads pages 1, 2
     * and 3, then reports true. Pages already added stay in list after a later failure.
     */
    fun getRecords(page: Int, finishCallBack: ((l: Boolean) -> Unit)?) {
        ApiClient.of(AfterServiceModule::class.java).doctor_records("", "", page, 20).enqueue(object : SimpleApiCallback<PageDTO<JPatientRecord>>() {
            override fun handleResponse(dto: PageDTO<JPatientRecord>?) {
                if (dto != null) {
                    if (dto.list != null && dto.list.size > 0) {
                        dto.list.forEach { info ->
                            list.add(info)
                        }
                        if (dto.lastPage > page) {
                            getRecords(page + 1, finishCallBack)
                        } else {
                            finishCallBack?.invoke(true)
                        }
                    } else {
                        finishCallBack?.invoke(true)
                    }

                } else {
                    finishCallBack?.invoke(false)
                }
            }
        })
    }

    /**
     * A null response leaves userSyncInfo and userUploadInfoData unchanged.
     */
    fun getUserUploadInfo() {
        ApiClient.of(ImMessageHandleApiService::class.java).getImSynchronousLog().enqueue(object : SimpleApiCallback<ImMessageSyncItemInfo>() {
            override fun handleResponse(info: ImMessageSyncItemInfo?) {
                if (info != null) {
                    userSyncInfo = info
                    userUploadInfoData.postValue(info);
                }
            }
        })
    }
}
