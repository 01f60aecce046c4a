/*
 * Loads the chat history of one live and turns each message into a comment item bound to
 * item_live_comment. The fragment's list shows these items through observableList and itemBinding.
 * The live id must be set before refreshMessage, since the request reads it when it is sent.
 */
package com.elrivia.sun.live.finish.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.MessageListResponse
import com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveFinishMessageFragmentViewModel(application: Application) : BaseViewModel(application) {

    private var liveId: Long = 0
    val observableList: ObservableList<LiveCommentItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<LiveCommentItemViewModel> = ItemBinding.of<LiveCommentItemViewModel>(BR.vm, R.layout.item_live_comment)

    private val messageSize = 20
    private var messagePage = 1
    /**
     * Starts at -1 and is replaced by the response's last_page after each successful load.
     */
    private var messageTotalPage = -1

    fun refreshMessage() {
        val params = HashMap<String, Any>()
        params["live_id"] = liveId
        requestGetMap("java/live/client/chat/get_message", params, {
            KLog.v(it)
            // On the first page the list is rebuilt: it is cleared, then headed by a locally made
            // notice of type LOCAL with the platform's viewing rules, so the server's messages
            // always follow it.
            if (messagePage == 1) {
                observableList.clear()
                val content =
                    "通知消息：欢迎来到医生直播间！平台提倡绿色健康直播，直播中严禁出现违法、违规、低俗、暴力等内容。请大家共同遵守、监督、文明观看直播。"
                observableList.add(
                    LiveCommentItemViewModel.Builder(ChatMessage().apply {
                        this.content = content
                        this.msg_type = "LOCAL"
                    }).setLiving("FINISH").setType(1).setIdentity("LECTURER").build()
                )
            }
            val response = JSON.parseObject<MessageListResponse>(it, MessageListResponse::class.java)
            messageTotalPage = response.last_page
            for (item in response.list) {
                // Every server message gets the same FINISH, type 1 and LECTURER settings as the
                // local notice, and messages are appended in response order.
                observableList.add(LiveCommentItemViewModel.Builder(item!!).setLiving("FINISH").setType(1).setIdentity("LECTURER").build())
            }
        })
    }

    fun setLiveId(liveId: Long) {
        this.liveId = liveId
    }
}
