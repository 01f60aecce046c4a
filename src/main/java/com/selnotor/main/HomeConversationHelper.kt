/*
 * Keeps the home screen's short list of consultation conversations in step with the NetEase IM SDK
 * and the appointment server. getConsultList reads local recent contacts into keyAndTimesCurrent
 * and may add more from the server session list through RecentSessionListCallback. refreshConsult
 * then fetches the details, and RefreshConsultCallback binds them to the list view. Incoming
 * intents for sent messages, sticky dots and custom notifications go through pullAppointmentFilter
 * or pullAppointment, which update shown items in place or fetch and insert new ones, then trim
 * the visible list to maxConsultNum. keyAndTimesCurrent and the list view's items are the state
 * these paths share.
 */
package com.selnotor.main

import android.content.Intent
import android.text.TextUtils
import com.elrivia.sun.AppContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.databinding.FragmentHomeBinding
import com.elrivia.sun.entity.CustomNotification
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.im.TextMsgFactory
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.ChatListItem
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.selnotor.common.log.ZyLog
import com.selnotor.familyshop.action.FamilyChatEvent
import com.selnotor.main.home.HomeViewModel
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.UiThreadUtils
import org.greenrobot.eventbus.EventBus

/**
 * Both constructor values are nullable and every use goes through safe calls. With a null binding
 * the list updates are skipped, while the IM and network calls still run.
 */
class HomeConversationHelper(internal val homeViewModel: HomeViewModel?,
                             internal val binding: FragmentHomeBinding?) {

    /**
     * Resolved on first use, so the SDK service is not looked up when the helper is created.
     */
    private val service: MsgService by lazy {
        NIMClient.getService(MsgService::class.java)
    }

    /**
     * Team ids chosen for the home list, mapped to their recent-contact time. Insertion order is
     * kept, so the joined id string follows the order the ids were added. getTids clears and
     * refills it, and RecentSessionListCallback tops it up.
     */
    internal val keyAndTimesCurrent: LinkedHashMap<String, Long> = LinkedHashMap()
    /**
     * Most conversations shown on the home list before the rest are hidden behind the more view.
     */
    internal val maxConsultNum = 3

    /**
     * Joins the keys with commas and drops the trailing comma, e.g. a,b,c. It needs at least one
     * key, because deleteCharAt(-1) on an empty builder throws; refreshConsult checks the map is
     * non-empty before reading it.
     */
    private val keys: String get() {
        val keys = StringBuilder()
        for (key in keyAndTimesCurrent.keys) {
            keys.append(key).append(",")
        }
        return keys.deleteCharAt(keys.length - 1).toString()
    }

    /**
     * Takes tids mapped to whether they carry a new message. A tid already on screen with no new
     * message only gets its time refreshed from AppointmentHandler. Every other tid is batched
     * into one getImList request, whose results update existing items or are inserted as new ones.
     */
    private fun pullAppointment(msgHashMap: HashMap<String, Boolean>) {
        ZyLog.d("home/pullAppointment start!" + msgHashMap.keys)
        val aIds = StringBuilder()
        for (key in msgHashMap.keys) {
            if (key == "admin")
                return
            if (key == "notify")
                return
            if (key == "activity")
                return

            // The key comes from the map's own key set, so the value is present.
            val newMsg = msgHashMap[key]!!
            // an already shown conversation without a new message only gets its time refreshed
            val update = !newMsg && keyAndTimesCurrent.containsKey(key)

            val chatListItem = binding?.homeConversationListView?.getExistItem(key)
            if (update && chatListItem != null) {
                val binding = binding ?: continue
                val item = binding.homeConversationListView ?: continue

                val lastMsg = AppointmentHandler.lastMsg(key).toLong()
                chatListItem.time = lastMsg
                item.updateItem(chatListItem)

                // The unread total and the empty state are refreshed after each in-place update.
                homeViewModel?.getUnreadMsgNum()
                item.refreshEmpty()

            } else {
                aIds.append(key).append(",")
            }
        }
        if (TextUtils.isEmpty(aIds)) {
            return
        }
        // Drops the trailing comma so tid is a plain comma-separated list, e.g. t1,t2.
        aIds.deleteCharAt(aIds.length - 1)
        val param = HashMap<String, String>()
        param["tid"] = aIds.toString()
        ApiClient.of(AppointmentModule::class.java).getImList(param).enqueue(object :
            SimpleApiCallback<List<JConsulting>>() {
            override fun handleResponse(response: List<JConsulting>?) {
                ZyLog.d("home/pullAppointment getImList size=" + response?.size)
                if (response == null || response.isEmpty())
                    return

                // The response may arrive after the view is gone, so a null binding or list view
                // ends the callback without changes.
                val binding = binding ?: return
                val adapter = binding.homeConversationListView?.mAdapter ?: return

                for (jConsulting in response) {
                    if (jConsulting == null)
                        continue
                    val time = AppointmentHandler.lastMsg(jConsulting.tid).toLong()

                    // An item already in the list is updated in place with the new time and
                    // consulting data; otherwise a new ChatListItem is inserted.
                    val chatListItem = this@HomeConversationHelper.binding?.homeConversationListView?.getExistItem(jConsulting.tid)
                    if (chatListItem != null) {
                        val binding = binding ?: continue
                        val item = binding.homeConversationListView ?: continue

                        chatListItem.time = time
                        chatListItem.data = jConsulting
                        item.updateItem(chatListItem)
                    } else {
                        val item = ChatListItem(time, jConsulting)
                        adapter.insert(item)
                    }
                }

                // Counts ChatListItems in adapter order and collects those past the first
                // maxConsultNum. E.g. with five ChatListItems, indexes 3 and 4 are collected and
                // removed, leaving three, and the more view is shown. The size check counts all
                // adapter items, not only ChatListItems.
                if (adapter.size() > maxConsultNum) {
                    val size = adapter.size()
                    val moreList = mutableListOf<AdapterItem>()

                    var index = 0
                    for (i in 0 until size) {
                        if (adapter.get(i) is ChatListItem) {
                            if (index > maxConsultNum - 1)
                                moreList.add(adapter.get(i))
                            index++
                        }
                    }
                    // Removal happens only after the scan, so the indexes read by adapter.get stay
                    // valid throughout the loop.
                    try {
                        if (moreList.isNotEmpty()) {
                            binding.homeConversationListView.updateMoreViewVisible(true)
                            for (obj in moreList) {
                                adapter.removeItem(obj)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while hiding the extra items is only logged, and the method
                        // still notifies the adapter.
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                    }
                }
                adapter.notifyDataSetChanged()

                homeViewModel?.getUnreadMsgNum()
                binding.homeConversationListView.refreshEmpty()
            }
        })
    }

    /**
     * Narrows tids before pullAppointment. Group tids are passed as false, so they refresh only if
     * already shown. Team tids with an unfiltered local recent contact are passed as true, so they
     * are fetched. All other tids are dropped, and nothing is called when none pass.
     */
    private fun pullAppointmentFilter(tIds: ArrayList<String>) {
        val msgHashMap = HashMap<String, Boolean>()

        for (tid in tIds) {
            if (UserSession.isGroupTid(tid)) {
                msgHashMap[tid] = false
                continue
            }

            val recentContact = service.queryRecentContact(tid, SessionTypeEnum.Team)
            if (recentContact != null && (!HomeEntryHandler.isRecentFilter(recentContact.attachment))) {
                msgHashMap[tid] = true
            }

        }
        if (!msgHashMap.isEmpty()) {
            pullAppointment(msgHashMap)
        }
    }

    /**
     * With chosen tids, fetches their details in one request and hands count to
     * RefreshConsultCallback for binding. With none, shows the empty state and hides the loading
     * dialog after 1000 ms.
     */
    internal fun refreshConsult(count: Int, readCount: Int) {
        if (!keyAndTimesCurrent.isEmpty()) {
            val param = HashMap<String, String>()
            param["tid"] = keys
            ApiClient.of(AppointmentModule::class.java).getImList(param).enqueue(RefreshConsultCallback(count, this))
        } else {
            binding?.homeConversationListView?.refreshEmpty()
            UiThreadUtils.runOnUiThread({ LoadingHelper.hideMaterLoading() }, 1000)
        }
    }


    /**
     * Rebuilds keyAndTimesCurrent from local recent contacts. If the query fails or throws, it
     * logs in to IM again and retries after 1000 ms, repeating on each failure.
     */
    fun getConsultList() {
        service.queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, recentContacts: List<RecentContact>?, throwable: Throwable?) {
                ZyLog.d("home/getConsultList local recent size=" + recentContacts?.size)
                // A null list ends the load without calling refreshConsult.
                if (recentContacts == null)
                    return

                getTids(recentContacts)
            }

            override fun onFailed(code: Int) {
                super.onFailed(code)
                IMManager.getInstance().login()
                UiThreadUtils.runOnUiThread({ this@HomeConversationHelper.getConsultList() }, 1000)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                IMManager.getInstance().login()
                UiThreadUtils.runOnUiThread({ this@HomeConversationHelper.getConsultList() }, 1000)
            }

            private fun getTids(list: List<RecentContact>) {
                // Starts from an empty map so ids from a previous load do not remain.
                keyAndTimesCurrent.clear()

                // An array so RecentSessionListCallback keeps increasing the same counter.
                val count = intArrayOf(0)
                // Starts at now and ends as the time of the last team contact kept, which becomes
                // the server query bound.
                var time = System.currentTimeMillis()
                var readCount = 0
                for (recentContact in list) {
                    ZyLog.v("Recent", JacksonUtils.toJson(recentContact))
                    val tid = recentContact.contactId
                    val ignore = "notify" == tid || "activity" == tid || UserSession.isGroupTid(tid) || tid == AppConfig2.getString("DEFAULT_YUNXIN_ACCID", "admin")
                    // Team or group contacts fill the map up to maxConsultNum and add their unread
                    // counts. count keeps rising past that, and the check before the increment
                    // stops it at maxConsultNum + 1. E.g. with six team contacts, three are kept,
                    // count reaches 4 on the fourth, and the fifth breaks the loop.
                    if (recentContact.sessionType == SessionTypeEnum.Team || UserSession.isGroupTid(tid)) {
                        if (keyAndTimesCurrent.size < maxConsultNum) {
                            readCount += recentContact.unreadCount
                            keyAndTimesCurrent[tid] = recentContact.time
                            time = recentContact.time
                        }
                        if (count[0] >= maxConsultNum + 1) {
                            break
                        }
                        count[0]++
                    } else if (recentContact.sessionType == SessionTypeEnum.P2P && !ignore) {
                        service.clearUnreadCount(recentContact.contactId, SessionTypeEnum.P2P)
                    }
                }

                if (keyAndTimesCurrent.size <= maxConsultNum) {
                    val finalReadCount = readCount
                    // Queries the server session list with its upper time bound one past the last
                    // kept contact's time. RecentSessionListCallback then tops up the map and
                    // calls refreshConsult.
                    service.queryMySessionList(0, time + 1, 1, 100, 0).setCallback(RecentSessionListCallback(this@HomeConversationHelper, count, finalReadCount))
                } else {
                    refreshConsult(count[0], readCount)
                }
            }
        })
    }

    fun observeSendMsg(intent: Intent) {
        // The sent message arrives as a serializable extra; a missing message or blank uuid ends
        // the method.
        val imMessage = intent.getSerializableExtra("DATA") as? IMMessage
        val uuid = imMessage?.uuid
        if (uuid == null || uuid.isBlank())
            return

        val textMsg = TextMsgFactory.fromYXMessage(imMessage)

        val shouldRefresh = TextMsgFactory.isRefreshChatting(textMsg)
        ZyLog.d("home/observeSendMsg textMsg=$textMsg, shouldRefresh=$shouldRefresh")

        val sessionId = imMessage.sessionId ?: ""
        // Group sessions, and store sessions whose attachment type is refurbish, go through the
        // filter path.
        if (UserSession.isMedicineStoreImId(sessionId) || UserSession.isGroupTid(sessionId)) {
            if (UserSession.isGroupTid(sessionId) || textMsg.attachmentData("attachment_type") == "refurbish") {
                val list = ArrayList<String>()
                list.add(sessionId)
                pullAppointmentFilter(list)
            }
        }

        // For all other sessions, person-to-person chats get their unread count cleared, and team
        // chats are fetched as having a new message.
        val ignore = UserSession.isMedicineStoreImId(sessionId) || "notify" == sessionId || "activity" == sessionId || UserSession.isGroupTid(sessionId)
        if (!ignore) {
            if (textMsg.sessionTypeEnum == SessionTypeEnum.P2P) {
                service.clearUnreadCount(textMsg.sessionId, SessionTypeEnum.P2P)
            } else {
                val msgHashMap = HashMap<String, Boolean>(1)
                msgHashMap[sessionId] = true
                pullAppointment(msgHashMap)
            }
        }

        // An appointment time message also reloads the headline.
        if ("AppointmentTimeDoctor" == textMsg.attachmentData("attachment_type"))
            homeViewModel?.getHeadLine()
    }

    fun refreshByStickyDots(intent: Intent) {
        // A missing extra becomes an empty tid, which still goes through the filter before the
        // empty state is refreshed.
        val tid = intent.getStringExtra("DATA") ?: ""
        val list = ArrayList<String>()
        list.add(tid)
        pullAppointmentFilter(list)
        binding?.homeConversationListView?.refreshEmpty()
    }

    /**
     * Parses the DATA extra as a CustomNotification and dispatches on its type. refresh pulls its
     * tids; refresh_im does the same and then broadcasts REFRESH_IM; REFRESH_PURCHASE_MEDICINE_MSG
     * posts a FamilyChatEvent. Blank input, a null parse, an empty tid list or another type does
     * nothing.
     */
    fun updateByNotification(intent: Intent) {
        val object1Json = intent.getStringExtra("DATA")
        if (object1Json == null || object1Json.isBlank())
            return

        val notification = JacksonUtils.fromJson(object1Json, CustomNotification::class.java)
        if (notification != null) {
            val tId = notification.tid
            if ("refresh" == notification.type && tId != null && tId.size > 0) {
                pullAppointmentFilter(tId)
            } else if ("refresh_im" == notification.type && tId != null && tId.size > 0) {
                pullAppointmentFilter(tId)
                //更新IM消息
                val broadcastIntent = Intent()
                broadcastIntent.action = "REFRESH_IM"
                AppContext.instance.sendBroadcast(broadcastIntent)
            } else if ("REFRESH_PURCHASE_MEDICINE_MSG" == notification.type) {
                EventBus.getDefault().post(FamilyChatEvent(FamilyChatEvent.REFRESH, 0, ""))
            }
        }
    }
}
