/*
 * Keeps one live chat room session open and routes its traffic to view models. joinLiveRoom stores
 * the room id and enters the room. EnterRoomCallback and the online-status observer report back
 * through join, which either clears the retry state or queues rejoin on the UI handler.
 * setLiveViewModel and setWillLiveViewModel register observers for incoming messages, online
 * status and broadcasts. Text and image messages become entries on viewModel's comment and
 * question lists, and custom messages go to both view models. customDestroy cancels retries, exits
 * the room and unregisters the observers.
 */
package com.elrivia.sun.live.utils

import android.app.Application
import android.content.Context
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.bean.ContentImage
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.live.detail.vm.LiveDetailViewModel
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import java.text.SimpleDateFormat
import java.util.Date

class LiveRoomUtils(application: Application) : BaseViewModel(application) {


    /**
     * SendMessageCallback reads this too; while it is null, comment and question updates from
     * either path are dropped.
     */
    var viewModel: LiveViewModel? = null
    private var willLiveViewModel: LiveDetailViewModel? = null

    /**
     * Holds the last room passed to joinLiveRoom and stays 0 until then. rejoin, the error-code
     * lookup and customDestroy all read it.
     */
    private var roomId: Long = 0
    private var service: ChatRoomService? = NIMClient.getService(ChatRoomService::class.java)
    private var incomingChatRoomMsg: Observer<List<ChatRoomMessage>>? = null
    private var onlineStatus: Observer<ChatRoomStatusChangeData>? = null
    private var broadcastMessageObserver: Observer<BroadcastMessage>? = null


    /**
     * Counts consecutive failed joins since the last join(true) and is used only to pick the retry
     * delay.
     */
    private var count = 0

    /**
     * Each call first cancels a pending rejoin, so at most one is ever queued. join(true) resets
     * the count. join(false) increments it: failures 1 through 24 retry after 5000 ms, and later
     * ones after 10000 ms. For example, the 25th failure makes count 25, which is above 24, so the
     * wait is 10 s.
     */
    fun join(join: Boolean) {
        safeInvoke {
            Utils.UIHandler.removeCallbacks(rejoin)
            if (join) {
                count = 0
            } else {
                if (++count > 24) {
                    Utils.UIHandler.postDelayed(rejoin, 10000)
                } else {
                    Utils.UIHandler.postDelayed(rejoin, 5000)
                }
            }
        }
    }

    /**
     * Re-enters whatever roomId holds when it runs, not the id at the time it was posted.
     * removeCallbacks needs this single instance to cancel it.
     */
    private val rejoin = Runnable { joinLiveRoom(roomId) }


    /**
     * Only a broadcast whose content is exactly WordLimit has any effect. It reloads the sensitive
     * words, and in that callback the question and comment lists of viewModel are refreshed. Any
     * other content is only logged.
     */
    private fun onBroadcastMessageObserver(): Observer<BroadcastMessage> {
        return Observer { message ->
            safeInvoke {
                KLog.d("LIVE_TAG", "云信：广播消息:" + message.content)
                if (StringUtil.isNoEmpty(message.content)) {
                    if (message.content == "WordLimit") {
                        UserSession.loadSensitiveWords {
                            viewModel?.let {
                                it.questionViewModel?.let {
                                    safeInvoke { it.updateQuestion() }
                                }
                            }
                            viewModel?.let {
                                it.commentViewModel?.let {
                                    safeInvoke { it.updateComment() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A status the SDK will not recover from by itself is settled by the room's enter error code.
     * A code in the fixed list ends the attempt: the page is finished and a toast is shown. Any
     * other code schedules a retry. Every other status counts as connected and clears the retry
     * state.
     */
    private fun onlineStatusMessage(): Observer<ChatRoomStatusChangeData> {
        return Observer { data ->
            safeInvoke {
                KLog.d("LIVE_TAG", "云信：在线状态变化" + data.status)
                if (data.status.shouldReLogin() || data.status.wontAutoLogin()) {
                    val errorCode = NIMClient.getService(ChatRoomService::class.java)
                            .getEnterErrorCode(roomId.toString())
                    KLog.d("LIVE_TAG", "云信：直播聊天室尝试重连：errorCode = $errorCode")
                    if (errorCode == 403 || errorCode == 404 ||
                            errorCode == 414 || errorCode == 13001 ||
                            errorCode == 13002 || errorCode == 13003) {
                        // Used here to cancel any queued rejoin and reset the count before
                        // finishing, not to report success.
                        join(true)
                        viewModel?.finish()
                        ToastTips.show("加入直播失败")
                    } else {
                        join(false)
                    }
                } else {
                    join(true)
                }
            }
        }

    }

    /**
     * Replaces earlier observers with fresh ones. The old message and status observers are
     * unregistered only when both exist, and both view-model references are cleared first. The
     * calling setter then restores only its own reference.
     */
    private fun setupObservers() {
        ZyLog.d("LIVE_TAG", "setupObservers hasObserver=${incomingChatRoomMsg != null} hash=${hashCode()}")
        if (incomingChatRoomMsg != null && onlineStatus != null) {
            try {
                viewModel = null
                willLiveViewModel = null
                unRegisterObservers()
                incomingChatRoomMsg = null
                onlineStatus = null
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                KLog.e("LIVE_TAG", "云信：回收异常")
            }
        }
        // New lambda instances are created each time. They are kept in fields so that
        // unRegisterObservers can pass the same objects with false.
        incomingChatRoomMsg = receiveMessage()
        onlineStatus = onlineStatusMessage()
        broadcastMessageObserver = onBroadcastMessageObserver()
        NIMClient.getService(ChatRoomServiceObserver::class.java)?.let { service ->
            service.observeReceiveMessage(incomingChatRoomMsg, true)
            service.observeOnlineStatus(onlineStatus, true)
        }
        NIMClient.getService(MsgServiceObserve::class.java)?.let { it.observeBroadcastMessage(broadcastMessageObserver, true) }
    }

    /**
     * Passing false with the same instance removes each registration. A field is nulled only when
     * its observer service is returned.
     */
    private fun unRegisterObservers() {
        NIMClient.getService(ChatRoomServiceObserver::class.java)?.let { service ->
            this.incomingChatRoomMsg?.let { service.observeReceiveMessage(it, false) }
            this.onlineStatus?.let { service.observeOnlineStatus(it, false) }
            this.incomingChatRoomMsg = null
            this.onlineStatus = null
        }
        NIMClient.getService(MsgServiceObserve::class.java)?.let {
            this.broadcastMessageObserver?.let { broadcastMessageObserver ->
                it.observeBroadcastMessage(broadcastMessageObserver, false)
            }
            this.broadcastMessageObserver = null
        }
    }

    /**
     * The rejoin is cancelled first so that a queued retry cannot re-enter after the exit. Exit
     * and unregistration sit in separate try blocks, so a failure in one does not skip the other.
     */
    fun customDestroy() {
        Utils.UIHandler.removeCallbacks(rejoin)

        try {
            val roomId = this.roomId.toString()
            service?.exitChatRoom(roomId)
            KLog.d("LIVE_TAG", "云信：退出聊天室成功")
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            KLog.e("LIVE_TAG", "云信：退出聊天室异常")
        }

        try {
            viewModel = null
            willLiveViewModel = null
            unRegisterObservers()
            KLog.d("LIVE_TAG", "云信：回收成功")
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            KLog.e("LIVE_TAG", "云信：回收异常")
        }

    }

    fun getRoomId(): Long {
        return roomId
    }

    /**
     * Sets roomId before entering, so that a failed attempt retried by rejoin targets this room.
     * Each attempt gets its own EnterRoomCallback bound to the id.
     */
    fun joinLiveRoom(room_id: Long) {
        safeInvoke {
            this.roomId = room_id
            val data = EnterChatRoomData(room_id.toString())
            service?.enterChatRoom(data)?.setCallback(EnterRoomCallback(room_id, this))
        }
    }


    /**
     * When the detail view model sets isCustomFinishNimRoom, the room is not exited and observers
     * stay registered here. customDestroy has to be called separately.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (willLiveViewModel?.isCustomFinishNimRoom == true) {
            return
        }
        customDestroy()
    }

    /**
     * For text and image messages, identity, the question flag and the quote fields are read from
     * the remoteExtension bundle. Each message is appended to the comment list, and question
     * messages are also added to the question list once per question_id. Custom messages are
     * parsed from attachStr into a map and passed to the view models. Other types are only logged.
     */
    fun receiveMessage(): Observer<List<ChatRoomMessage>> {
        return Observer { messages ->
            safeInvoke {
                for (message in messages) {
                    if (MsgTypeEnum.text == message.msgType || MsgTypeEnum.image == message.msgType) {
                        var bundle = Utils.getBundle(message.remoteExtension)

                        val temp = ChatMessage()
                        temp.content = message.content
                        temp.identity = bundle.getString("type")
                        temp.id = message.uuid
                        safeInvoke { temp.user_id = message.fromAccount }

                        temp.isQuestion = bundle.getBoolean("answer")
                        // The sender nickname from the chat room extension wins, and fromNick is
                        // the fallback when it is empty.
                        temp.user_name = when (StringUtil.isNoEmpty(message.chatRoomMessageExtension.senderNick)) {
                            true -> message.chatRoomMessageExtension.senderNick
                            false -> message.fromNick
                        }
                        // Uses the message's own timestamp, not the arrival time, formatted in the
                        // device's default time zone.
                        temp.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(message.time))
                        if (MsgTypeEnum.text == message.msgType) temp.msg_type = "TEXT"
                        else if (MsgTypeEnum.image == message.msgType) {
                            temp.msg_type = "PICTURE"
                            // Maps the image attachment JSON onto ContentImage. Text messages
                            // leave image_msg_bo unset.
                            temp.image_msg_bo = JSON.parseObject(message.attachStr, ContentImage::class.java)
                        }
                        temp.isQuote = bundle.getBoolean("quote")
                        // Quote fields are copied only when the quote flag is true; otherwise they
                        // keep the ChatMessage defaults.
                        if (temp.isQuote) {
                            temp.quote_content = bundle.getString("quote_content")
                            temp.quote_identity = bundle.getString("quote_identity")
                            temp.quote_message_id = bundle.getString("quote_message_id")
                            temp.quote_user_id = bundle.getString("quote_user_id")
                            temp.quote_name = bundle.getString("quote_name")
                            temp.quote_type = bundle.getString("quote_type")
                        }

                        viewModel?.commentViewModel?.addMessage(temp)
                        if (temp.isQuestion) {
                            // A JSON round trip copies the shared fields into ChatMessage2. Its id
                            // is then replaced by question_id, so the duplicate check below
                            // compares question ids, not message uuids.
                            val question = JSON.parseObject(JSON.toJSONString(temp), ChatMessage2::class.java)
                            question.id = bundle.getString("question_id")
                            viewModel?.questionViewModel?.let {
                                safeInvoke {
                                    val isAlreadyReview = it.questionEntityList.any { it.id == question.id }
                                    // A question already in the list is neither added nor refreshed again
                                    if (!isAlreadyReview) {
                                        question?.let { data -> it.addData(data) }
                                        it.updateQuestion()
                                    }
                                }
                            }
                        }

                    } else if (MsgTypeEnum.custom == message.msgType) {
                        KLog.d("LIVE_TAG", "云信：自定义消息" + message.attachStr)
                        // A null map skips this message and moves on to the next one.
                        val map = Utils.getMap(message.attachStr) ?: continue

                        viewModel?.custom(map)
                        willLiveViewModel?.custom(map) ?: continue
                    } else {
                        KLog.d("LIVE_TAG", "云信：不处理的消息" + JSON.toJSONString(message))
                    }

                }
            }
        }
    }

    /**
     * Reports a usage event whose key depends on whether the session is a doctor's before sending.
     * SendMessageCallback handles the result and adds the message to the lists on success.
     */
    fun sendMessage(context: Context, chatRoomMessage: ChatRoomMessage, imageObject: ContentImage?) {
        safeInvoke {
            DataReportHelper.dataReport(context, if (UserSession.isDoctor()) "Dl02" else "Fl02")
            service?.sendMessage(chatRoomMessage, true)?.setCallback(SendMessageCallback(chatRoomMessage, imageObject, this))
        }
    }

    /**
     * Observers are re-registered only when a different instance is passed; setting the same
     * instance again keeps the current ones.
     */
    fun setLiveViewModel(liveViewModel: LiveViewModel) {
        if (this.viewModel != liveViewModel) setupObservers()
        this.viewModel = liveViewModel
    }

    fun setWillLiveViewModel(viewModel: LiveDetailViewModel) {
        if (this.willLiveViewModel != viewModel) setupObservers()
        this.willLiveViewModel = viewModel
    }
}
