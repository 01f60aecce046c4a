/*
 * Keeps the public chat list of a live room: stored ChatMessage records are turned into
 * LiveCommentItemViewModel rows in observableList, which the view binds through itemBinding.
 * onCreate seeds a local welcome notice, builds the rows, and for a finished or closed room
 * fetches history through refreshMessage. addMessage appends single incoming messages. ban and
 * shield change flags on stored messages and then ask the existing rows to redraw. Room data comes
 * from a LiveCommonViewModel, and every path does nothing while its roomTop is null; each rebuild
 * or append sets scrollBottom to the last row index.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.MessageListResponse
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

//公聊viewModel
class LiveCommentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * When the current activity is a ComponentActivity, the instance comes from that activity's
     * ViewModelStore, so it is shared with other view models of the same screen; otherwise a
     * fresh, unshared instance is created.
     */
    val commonViewModel: LiveCommonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
    } else {
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()).create(LiveCommonViewModel::class.java)
    }

    //列表item集合
    val observableList: ObservableArrayList<LiveCommentItemViewModel> = ObservableArrayList()

    val itemBinding: ItemBinding<LiveCommentItemViewModel> = ItemBinding.of<LiveCommentItemViewModel>(BR.vm, R.layout.item_live_comment)

    // 滑动标识
    val scrollBottom: ObservableInt = ObservableInt()

    //列表数据
    private val messageEntityList: MutableList<ChatMessage> = mutableListOf()

    //分页
    private var messageSize: Int = 20 // 每一页记录数
    private var messagePage: Int = 1 // 当前页数
    /**
     * Stays -1 until the first server reply sets it from last_page.
     */
    private var messageTotalPage: Int = -1 // 总页数

    /**
     * Rebuilds every row from messageEntityList. Layout type is 1 only when the room has a PPT and
     * screenStatus is false, otherwise 2; for example, hasPpt true with screenStatus true gives 2.
     */
    private fun initMessage() {
        val roomTop = commonViewModel.roomTop
        if (roomTop != null) {
            val _type = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2
            val _identity = roomTop.live_user_identity_enum
            observableList.clear()
            for (msg in messageEntityList) {
                val model = LiveCommentItemViewModel.Builder(msg).setLiving(roomTop.status).setType(_type).setIdentity(_identity).build()
                observableList.add(model)
            }
            // With an empty list this sets -1.
            scrollBottom.set(observableList.size - 1)
        }

    }

    /**
     * The message's live_id is overwritten with the current room id before it is stored. If
     * building the row throws, the error is only logged, so the message can sit in
     * messageEntityList without a matching row.
     */
    fun addMessage(data: ChatMessage) {
        val roomTop = commonViewModel.roomTop
        if (roomTop != null) {
            try {
                data.live_id = roomTop.id
                messageEntityList.add(data)

                val _type = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2
                val _identity = roomTop.live_user_identity_enum
                val model = LiveCommentItemViewModel.Builder(data).setType(_type).setLiving(roomTop.status).setIdentity(_identity).build()
                observableList.add(model)
                scrollBottom.set(observableList.size - 1)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

        }
    }

    /**
     * Flags every stored message whose user_id equals map["user_id"], and the map value must be of
     * the same type as user_id to match. Rows are then redrawn, not rebuilt.
     */
    fun ban(map: Map<String, Any>, ban: Boolean) {
        val userId = map["user_id"]
        if (userId != null) {
            for (messages in messageEntityList) {
                if (userId == messages.user_id) {
                    messages.isBan = ban
                }
            }
            updateComment()
        }
    }

    /**
     * The welcome notice is added before initMessage, so it becomes row 0.
     */
    override fun onCreate() {
        super.onCreate()
        messageEntityList.clear()
        val welcome = ChatMessage()
        welcome.msg_type = "TEXT"
        welcome.content = "通知消息：欢迎来到医生直播间！平台提倡绿色健康直播，直播中严禁出现违法、违规、低俗、暴力等内容。请大家共同遵守、监督、文明观看直播。"
        welcome.msg_type = "LOCAL"
        messageEntityList.add(welcome)
        initMessage()
        //直播结束后刷新一次
        val roomTop = commonViewModel.roomTop
        if (roomTop != null) {
            // Only rooms whose status is FINISH or CLOSE load history here.
            if ("FINISH" == roomTop.status || "CLOSE" == roomTop.status) {
                refreshMessage()
            }
        }
    }

    /**
     * The request is sent only when roomTop is present. While messagePage is 1, each response
     * first resets the list to just the welcome notice, so repeated calls replace the history
     * rather than duplicating it.
     */
    fun refreshMessage() {
        val roomTop = commonViewModel.roomTop
        if (roomTop != null) {
            val apiMap = HashMap<String, Any>()
            apiMap["live_id"] = roomTop.id
            requestGetMap("java/live/client/chat/get_message", apiMap, { it: String? ->
                if (messagePage == 1) {
                    messageEntityList.clear()
                    val welcome = ChatMessage()
                    welcome.content = "通知消息：欢迎来到医生直播间！平台提倡绿色健康直播，直播中严禁出现违法、违规、低俗、暴力等内容。请大家共同遵守、监督、文明观看直播。"
                    welcome.msg_type = "LOCAL"
                    messageEntityList.add(welcome)
                }
                // The response's list is appended after the notice, and initMessage rebuilds all
                // rows from it.
                val ml = JSON.parseObject<MessageListResponse>(it, MessageListResponse::class.java)
                messageTotalPage = ml.last_page
                messageEntityList.addAll(ml.list)
                initMessage()
            })
        }
    }

    /**
     * Unlike ban, this stops at the first message whose id matches, so at most one message
     * changes.
     */
    fun shield(map: Map<String, Any>, shield: Boolean) {
        val messageId = map["message_id"]
        if (messageId != null) {
            for (messages in messageEntityList) {
                if (messageId == messages.id) {
                    messages.isShield = shield
                    break
                }
            }
            updateComment()
        }
    }

    /**
     * Existing rows receive the current layout type and redraw themselves; nothing happens while
     * roomTop is null.
     */
    fun updateComment() {
        if (commonViewModel.roomTop != null) {
            val _type = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2
            for (comment: LiveCommentItemViewModel in observableList) {
                comment.refreshView(_type)
            }
        }
    }
}
