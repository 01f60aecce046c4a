/*
 * Lists the IM recent contacts, newest first, and fills in each row's title from server data
 * fetched lazily. refresh queries the contacts, hands them to the adapter, then calls
 * loadConsultings for consult sessions whose names are not known yet. For a doctor, ids the
 * consult list does not return are looked up one at a time by loadDoctorChat. Both lookups fill
 * the consultings and doctorChats maps that titleOf and openChat read, and each reply redraws the
 * list, so a title changes from the raw id to a name once its data arrives.
 */
package com.selnotor.main.im

import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.ImRecordIndex
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ReferralModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.selnotor.common.base.dp

/**
 * 消息页：IM 最近会话，按时间倒序；咨询(群)会话的对方名字从 java/im/list 取，
 * 医生端不在其中的群是医生间的会话，名字从 java/im/doctor/index 取，按 chatDoctor 打开
 */
class PatientChatListFragment : Fragment() {

    private val msgService: MsgService by lazy { NIMClient.getService(MsgService::class.java) }
    private val adapter = ChatListAdapter()
    /**
     * Consult info keyed by team id. Entries are only ever added, so an id already here is not
     * requested again on later refreshes.
     */
    private val consultings = HashMap<String, JConsulting>()
    /**
     * Doctor-to-doctor chat info keyed by team id. A key here makes titleOf and openChat treat the
     * session as a doctor chat before the consult branch is tried.
     */
    private val doctorChats = HashMap<String, ImRecordIndex>()
    /**
     * Cleared in onDestroyView, so a query callback that arrives after the view is gone finds null
     * and skips the visibility change.
     */
    private var emptyView: TextView? = null

    /**
     * Any recent-contact change reloads the whole list rather than merging the changed entries.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { refresh() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        // The list and the empty text share one FrameLayout, so the text overlays the list;
        // refresh shows it only when there are no contacts.
        root.addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emptyView = TextView(context).apply {
            text = "暂无消息"
            gravity = Gravity.CENTER
        }
        root.addView(emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so the observer lives only as long as the
        // view.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so unread counts cleared by openChat are gone when the user
        // comes back.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        emptyView = null
    }

    fun refresh() {
        msgService.queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                // A null result becomes an empty list and shows the empty text. Sorting descending
                // puts the newest session first, e.g. times 300, 100, 200 display as 300, 200,
                // 100.
                val contacts = result.orEmpty().sortedByDescending { it.time }
                adapter.submit(contacts)
                emptyView?.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
                // Names are fetched after the rows are drawn, so rows show the raw id until a
                // lookup replies.
                loadConsultings(contacts)
            }
        })
    }

    /**
     * A contact is a consult if it is a team session or its id passes isGroupTid, so a group id
     * recorded as a non-team session still counts.
     */
    private fun isConsult(contact: RecentContact): Boolean =
        contact.sessionType == SessionTypeEnum.Team || UserSession.isGroupTid(contact.contactId)

    private fun loadConsultings(contacts: List<RecentContact>) {
        // Only consult ids not yet found in either map are requested, so repeat refreshes send
        // nothing once every name is known.
        val tids = contacts.filter { isConsult(it) && !consultings.containsKey(it.contactId) && !doctorChats.containsKey(it.contactId) }.map { it.contactId }
        if (tids.isEmpty()) return
        val param = HashMap<String, String>()
        // All ids go in one request as a comma-joined tid value, e.g. ids a1 and b2 give "a1,b2".
        param["tid"] = tids.joinToString(",")
        ApiClient.of(AppointmentModule::class.java).getImList(param).enqueue(object : SimpleApiCallback<List<JConsulting>>() {
            override fun handleResponse(response: List<JConsulting>?) {
                // Entries without a tid are dropped because they cannot be matched to a row.
                response?.forEach { if (it.tid != null) consultings[it.tid] = it }
                adapter.notifyDataSetChanged()
                if (UserSession.isDoctor()) {
                    // For a doctor, each requested id that the consult list did not return is
                    // looked up as a doctor-to-doctor chat, with one request per id.
                    tids.filter { !consultings.containsKey(it) }.forEach { loadDoctorChat(it) }
                }
            }
        })
    }

    private fun loadDoctorChat(tid: String) {
        ApiClient.of(ReferralModule::class.java).referral_doctor_index(tid).enqueue(object : SimpleApiCallback<ImRecordIndex>() {
            override fun handleResponse(response: ImRecordIndex?) {
                // A null reply leaves the id out of doctorChats, so the next refresh requests it
                // again through loadConsultings.
                if (response != null) {
                    doctorChats[tid] = response
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun titleOf(contact: RecentContact): String {
        val id = contact.contactId
        // Fixed system ids are checked first, then doctor chats before consults. A doctor chat id
        // is also a consult id, so the order matters.
        return when {
            "notify" == id -> "通知"
            "activity" == id -> "活动"
            UserSession.isMedicineStoreImId(id) -> "客服"
            // Joins the doctor name and display_level with no separator.
            doctorChats.containsKey(id) -> doctorChats[id]!!.let { "${it.doctor_name}${it.display_level}" }
            // A doctor sees the patient's name and a patient sees the doctor's. If the consult is
            // not loaded yet, or the name is null, the raw id is shown.
            isConsult(contact) -> consultings[id]?.let { if (UserSession.isDoctor()) it.patient?.name else it.doctor?.name } ?: id
            else -> NIMClient.getService(UserService::class.java).getUserInfo(id)?.name ?: id
        }
    }

    private fun openChat(contact: RecentContact) {
        // The unread count is cleared even for rows that neither branch below opens.
        msgService.clearUnreadCount(contact.contactId, contact.sessionType)
        if (doctorChats.containsKey(contact.contactId)) {
            AppointmentHandler.chatDoctor(contact.contactId, requireContext())
        } else if (isConsult(contact)) {
            ChattingActivity.makeIntent(requireContext(), contact.contactId)
        }
    }

    private class ChatViewHolder(val row: LinearLayout, val title: TextView, val time: TextView,
                                 val content: TextView, val unread: TextView) : RecyclerView.ViewHolder(row)

    private inner class ChatListAdapter : RecyclerView.Adapter<ChatViewHolder>() {
        private val contacts = ArrayList<RecentContact>()

        /**
         * Replaces the whole list and redraws every row, so each title is recomputed from the
         * current maps.
         */
        fun submit(list: List<RecentContact>) {
            contacts.clear()
            contacts.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = contacts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(16.dp, 12.dp, 16.dp, 12.dp)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val head = LinearLayout(context)
            val title = TextView(context)
            val unread = TextView(context)
            val time = TextView(context)
            // The title gets weight 1 in a zero-width slot, so it fills the space left by the
            // unread badge and the time on its right.
            head.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            head.addView(unread)
            head.addView(time)
            val content = TextView(context).apply { maxLines = 1 }
            row.addView(head)
            row.addView(content)
            return ChatViewHolder(row, title, time, content, unread)
        }

        override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
            val contact = contacts[position]
            holder.title.text = titleOf(contact)
            // Image messages show a fixed label instead of their content. A null content shows as
            // empty.
            holder.content.text = if (contact.msgType == MsgTypeEnum.image) "[图片]" else contact.content ?: ""
            // A time of zero or below leaves the field blank. Otherwise it reads relative to now.
            holder.time.text = if (contact.time > 0) DateUtils.getRelativeTimeSpanString(contact.time) else ""
            holder.unread.visibility = if (contact.unreadCount > 0) View.VISIBLE else View.GONE
            // Counts above 99 are capped in the label, e.g. 150 shows as 99+. The text is set even
            // when the badge is hidden.
            holder.unread.text = if (contact.unreadCount > 99) "99+" else contact.unreadCount.toString()
            // The listener captures this row's contact, and a rebind replaces it with the new one.
            holder.row.setOnClickListener { openChat(contact) }
        }
    }
}
