/*
 * Shows the chat for one appointment. It reads the appointment id and flags from the launch
 * intent, asks FamilyChatViewModel for the message list, and renders the messages in a
 * RecyclerView through FamilyChatAdapter. When the patient taps an option in a message, the choice
 * is sent to the view model, and the reply is merged into the adapter's list. A REFRESH event on
 * EventBus reloads the whole list, and chatData holds the latest appointment detail that drives
 * the header, the status colour and the back navigation.
 */
package com.selnotor.familyshop

import com.elrivia.sun.R
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.util.TimeUtils
import com.selnotor.common.base.isActivityInActive
import com.selnotor.familyshop.action.FamilyChatEvent
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.vm.FamilyChatViewModel
import com.selnotor.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyChatActivity : ZyCustomViewModelActivity<FamilyChatViewModel>() {
    private var appointmentId = 0L
    private var recordIn = false//是否处于病历续方
    /**
     * When true, back navigation opens MainActivity only if chatData reports createOrderSuccess.
     */
    private var isOnlyFinishBackToOrder = false
    /**
     * Id of the message whose option was last tapped; the choose-result observer uses it to mark
     * that message SELECTED.
     */
    private var chooseMsgId = 0L
    private var chatData: AppointmentDetail? = null
    private var mAdapter: FamilyChatAdapter? = null
    private val rcyList : RecyclerView by lazy {
        findViewById(R.id.rcyList)!!
    }
    private val serviceName : TextView by lazy {
        findViewById(R.id.serviceName)!!
    }
    private val serviceState : TextView by lazy {
        findViewById(R.id.serviceState)!!
    }

    companion object {
        const val IS_ONLY_FINISH_BACK_TO_ORDER = "isOnlyFinishBackToOrder"

        @JvmStatic
        fun start(context: Context, id: Long, recordIn: Boolean = false,isOnlyFinishBackToOrder: Boolean = false) {
            val intent = Intent(context, FamilyChatActivity::class.java)
            intent.putExtra("id", id)
                .putExtra("recordIn", recordIn)
                .putExtra(IS_ONLY_FINISH_BACK_TO_ORDER, isOnlyFinishBackToOrder)
            context.startActivity(intent)
        }
    }

    /**
     * Sets showTime so that a timestamp appears only when a message is more than 5 minutes (300000
     * ms) after the last message that showed one. The anchor starts at 0, so the first dated
     * message always shows its time. For example, with messages at 10:00, 10:03 and 10:06, the
     * first and third show their times: 10:03 is 3 min after the 10:00 anchor, while 10:06 is 6
     * min after it. Messages with a blank sendTime are skipped and keep their current flag.
     */
    private fun setMsgTimeIsShow(data: Any?) {
        val messages = data as MutableList<ChatMessage?>?
        if (messages?.isEmpty() == true){
            return
        }
        var msgSendTime: Long = 0
        messages?.forEach { message ->
            val sendTime = message?.sendTime
            if (sendTime.isNullOrBlank()) return@forEach
            val currMsgTime = TimeUtils.stringToLong(sendTime,"yyyy-MM-dd HH:mm:ss")
            message?.showTime = false
            if (currMsgTime - msgSendTime > 300000) {
                message?.showTime = true
                msgSendTime = currMsgTime
            }
        } ?: mutableListOf<ChatMessage?>()
    }

    private fun setViewData(){
        val doctorName = chatData?.doctorInfo?.name ?: ""
        // The title is the doctor's name with a "医生" suffix, or just the suffix if no name is
        // known.
        toolbar?.findViewById<TextView>(R.id.tvTitle)?.text = doctorName+"医生"
        serviceName.text = chatData?.appointmentInfo?.display_type?: ""
        serviceState.text = chatData?.appointmentInfo?.display_status?: ""
        // Default status colour; the when below overrides it for VISITING (green) and FINISH
        // (red).
        serviceState.setTextColor(resources.getColor(R.color
            .brand_harbor))

        when(chatData?.appointmentInfo?.status){
            "VISITING" -> serviceState.setTextColor(resources.getColor(R.color
                .green_color))
            "FINISH" -> serviceState.setTextColor(resources.getColor(R.color
                .red_color))
        }
    }

    private fun setupSubscribe() {
        // Full-list load: recomputes the time flags, stores the detail, hands it and the
        // appointment id to the adapter, then refreshes the header and scrolls toward the end.
        activityViewModel?.bindMsgListData?.observe(this, { chatData ->

            if (chatData != null) {
                setMsgTimeIsShow(chatData.msgList)
            }
            this.chatData = chatData
            chatData?.msgList
            mAdapter?.chatData = chatData
            mAdapter?.appointmentId = appointmentId
            mAdapter?.setList(chatData.msgList ?: mutableListOf<ChatMessage>())

            setViewData()
            rcyList?.smoothScrollToPosition(mAdapter?.itemCount ?: 0)
        })

        // Reply to an option choice: marks the tapped message, takes the new appointment info and
        // order flag, appends any new messages, and recomputes time flags over the whole list so
        // the new messages follow the existing anchor.
        activityViewModel?.bindChooseResultData?.observe(this, {
                chatResult ->

            //当前患者选中的选项
            mAdapter?.data?.forEach { oldMsg ->
                if (oldMsg?.msgId == chooseMsgId) {
                    oldMsg?.choiceStatus = "SELECTED"
                }
            }
            chatData?.appointmentInfo = chatResult?.appointmentInfo
            chatData?.createOrderSuccess = chatResult?.createOrderSuccess
            setViewData()

            val msgList = chatResult?.msgList
            if (!msgList.isNullOrEmpty()) {

                mAdapter?.data?.addAll(msgList)
            }
            setMsgTimeIsShow(mAdapter?.data)
            mAdapter?.setList(mAdapter?.data ?: mutableListOf<ChatMessage>())
            rcyList?.smoothScrollToPosition(mAdapter?.itemCount ?: 0)
        })
    }

    override fun getLayoutId(): Int =
        R.layout.activity_family_chat

    override fun getViewModelClass(): Class<FamilyChatViewModel> {
        return FamilyChatViewModel::class.java
    }

    override fun getPageTitle(): String {
        return super.getPageTitle()
    }

    fun getBundle() {
        // Missing extras fall back to 0L and false.
        appointmentId = intent?.getLongExtra("id", 0L) ?: 0L
        recordIn = intent?.getBooleanExtra("recordIn", false) ?: false
        isOnlyFinishBackToOrder = intent?.getBooleanExtra(IS_ONLY_FINISH_BACK_TO_ORDER,false) ?: false
    }

    fun initData() {
        activityViewModel?.getMsgList(this, appointmentId)
    }

    fun initView() {
        // Registered here and unregistered in onDestroy, so mainEvent only receives events while
        // the activity exists.
        EventBus.getDefault().register(this)
        val layoutManager = LinearLayoutManager(this)
        mAdapter = FamilyChatAdapter()

        // Inflated without a parent and added as a footer below the messages.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty_shop, null, true)
        mAdapter?.addFooterView(view)

        rcyList.layoutManager = layoutManager
        rcyList.adapter = mAdapter

        //选项点击回调
        mAdapter?.onChooseListener = { chatMessage, type ->
            val map = hashMapOf<String, Any?>()
            map["msg_id"] = chatMessage?.msgId
            map["question_type"] = chatMessage?.questionType
            map["options_type"] = type
            map["appointment_id"] = appointmentId
            //保存当前选择的消息id
            chooseMsgId = chatMessage?.msgId ?: 0L
            activityViewModel?.chooseOption(this, map)
        }

        mAdapter?.recordIn = recordIn
    }

    /**
     * getBundle must run first: initView passes recordIn to the adapter, and initData uses
     * appointmentId. The observers are attached after the first request has been sent.
     */
    override fun initViews() {
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: FamilyChatEvent) {
        // Reloads only for REFRESH, and only while isActivityInActive() returns true.
        if (FamilyChatEvent.REFRESH == event.action && this.isActivityInActive()) {
            initData()
        }
    }

    override fun onBackPressed() {
        // MainActivity is started before super.onBackPressed() closes this screen; otherwise this
        // screen just closes.
        if (recordIn) {
            MainActivity.start(this, 11,0)
        }else if (isOnlyFinishBackToOrder && chatData?.createOrderSuccess == true){
            MainActivity.start(this, 11,0)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

}
