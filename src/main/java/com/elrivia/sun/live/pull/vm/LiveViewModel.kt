/*
 * Routes custom live-room messages, given as maps, to sibling view models taken from the current
 * activity, and drives the three-tab pager of introduction, interaction and questions. custom()
 * first checks that the message's live_id matches commonViewModel.roomTop, except for WORD_LIMIT,
 * which always passes. It then dispatches on type: most branches act and return, while a few types
 * become a plain text chat message. CLOSE_LIVE_ROOM and LIVE_FINISH end the room: viewers ask the
 * server and post eventLiveFinish, and the pushing side opens LiveFinishActivity. Pager callbacks
 * toggle showCommentText and showClinic from the scroll position.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.activityViewModel
import com.elrivia.sun.base.currentActivity
import com.elrivia.sun.binding.ScrollBindingAdapter
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.databinding.ValueCallback2
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.MessageContent
import com.elrivia.sun.live.bean2.UserParam
import com.elrivia.sun.live.finish.ui.LiveFinishActivity
import com.elrivia.sun.live.push.vm.LiveAnchorViewModel
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel
import com.elrivia.sun.live.views.LiveTabAdapter
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.ConvertUtils
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.text.SimpleDateFormat
import java.util.HashMap

class LiveViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Sibling view models are fetched from the current activity when this one is built;
     * anchorViewModel, pptViewModel and clinicViewModel are lazy and are resolved only when a
     * branch of custom() first uses them.
     */
    val commonViewModel: LiveCommonViewModel = currentActivity()
    val videoViewModel: LiveVideoViewModel = currentActivity()
    val anchorViewModel: LiveAnchorViewModel by lazy { currentActivity<LiveAnchorViewModel>() }
    val introduceViewModel: LiveIntroduceViewModel = currentActivity()
    val commentViewModel: LiveCommentViewModel = currentActivity()
    val questionViewModel: LiveQuestionViewModel = currentActivity()
    val pptViewModel: LivePPTViewModel by lazy { currentActivity<LivePPTViewModel>() }
    val operationViewModel: LiveOperationViewModel = currentActivity()
    val clinicViewModel: LiveClinicViewModel by lazy { currentActivity<LiveClinicViewModel>() }
    val questionReportViewModel: LiveQuestionReportViewModel = currentActivity()

    /**
     * 评论入口显示
     */
    val showCommentText: ObservableBoolean = ObservableBoolean()

    /**
     * 义诊
     */
    val showClinic: ObservableBoolean = ObservableBoolean()

    val tabAdapter = LiveTabAdapter()
    /**
     * The guard parses as (live_id non-empty && roomTop.id equals it) || WORD_LIMIT, so a
     * sensitive-word update is handled even when roomTop is null or the id differs.
     */
    fun custom(map: Map<String, Any>) {
        // 异常只记录日志，不向外抛出
        try {
            KLog.d("LIVE_TAG", "直播自定义消息" + map)
            val live_id = "${map["live_id"]}"
            val type = "${map["type"]}"
            val isWordLimit = type == "WORD_LIMIT"
            if (StringUtil.isNoEmpty(live_id) && commonViewModel.roomTop?.id == live_id.toLong() || isWordLimit) {
                // consumed is false only for LIKE, FLOWER, APPLAUD and STUDY, which fall through
                // to a text chat message. It is true only for CLOSE_LIVE_ROOM and LIVE_FINISH.
                // Every other branch, including LIKE_COUNT and unknown types, returns before the
                // code after this when.
                val consumed = when (type) {
                    "LIKE", "FLOWER", "APPLAUD", "STUDY" -> false
                    "LIKE_COUNT" -> return
                    "SET_MICROPHONE" -> {
                        // toBoolean is true only for "true" in any case, so a missing mute key,
                        // read as "null", unmutes. The inner live_id shadows the outer one and is
                        // compared with liveId, and the change applies only when lecturer_id is
                        // the logged-in user.
                        val mute: Boolean = "${map["mute"]}".toBoolean()
                        val live_id = "${map["live_id"]}".toLong()
                        val lecturer_id = "${map["lecturer_id"]}".toLong()
                        if (live_id == commonViewModel.liveId && lecturer_id == UserSession.getUserId()) {
                            videoViewModel.liveVideoManager.onLocalAudioMute(mute)
                            anchorViewModel.microphone.invoke()
                        }
                        return
                    }
                    "FLASH_VIEW" -> {
                        // view_num is stored as its string form; a missing key gives "null".
                        operationViewModel.seeCount = "${map["view_num"]}"
                        operationViewModel.updateSeeCountText()
                        return
                    }
                    "LIVE_START" -> {
                        KLog.d("LIVE_TAG", "直播自定义消息${map["type"]}" + " 时间：" + SimpleDateFormat.getDateTimeInstance().format(System.currentTimeMillis()))
                        // roomTop is read inside the refreshRoomTop callback, so the
                        // recommend-goods flag comes from the room data obtained by that refresh.
                        commonViewModel.readyStatus.set(false)
                        commonViewModel.refreshRoomTop {
                            commonViewModel.roomTop?.let {
                                operationViewModel.initRecommendGoodsShow(it.isRecommend_open)
                            }
                        }
                        return
                    }
                    "REFRESH_QUESTION" -> {
                        if ("回复提问" == "${map["msg"]}") {
                            // The red dot is raised only while the question list is hidden: if
                            // showQuestionList is true, showRedDot is set to false.
                            questionViewModel.showRedDot.set(!questionViewModel.operationViewModel.showQuestionList.get())
                        }
                        questionViewModel.refreshQuestion()
                        return
                    }
                    "RECOVERY_QUESTION" -> {
                        questionViewModel.refreshQuestion()
                        return
                    }
                    "DOCUMENT_ACTION" -> {
                        // A url key wins over page. A page with no matching pptList entry returns
                        // silently, and a non-numeric page throws NumberFormatException, which the
                        // outer catch logs.
                        if (map.containsKey("url")) {
                            val url = "${map["url"]}"
                            pptViewModel.selectPpt(url, false)
                        } else if (map.containsKey("page")) {
                            val page = "${map["page"]}".toInt()
                            val model = pptViewModel.pptList.find { it.page == page } ?: return
                            val url = model.url
                            pptViewModel.selectPpt(url, false)
                        }
                        return
                    }
                    "BAN_USER" -> {
                        commentViewModel.ban(map, true)
                        questionViewModel.ban(map, true)
                        // The raw map value is compared with the stored USERID string, so the
                        // local ban state changes only when user_id arrives as that same string.
                        if (map["user_id"] != null && map["user_id"] == AppConfig2.getString("USERID", "")) {
                            operationViewModel.updateBan(true)
                        }

                        return
                    }
                    "NO_BAN_USER" -> {
                        commentViewModel.ban(map, false)
                        questionViewModel.ban(map, false)
                        if (map["user_id"] != null && map["user_id"] == AppConfig2.getString("USERID", "")) {
                            operationViewModel.updateBan(false)
                        }
                        return
                    }
                    "SHIELD_MESSAGE" -> {
                        // SHIELD_MESSAGE and SHIELD_QUESTION both shield in comments and
                        // questions, while RECOVERY_MESSAGE below restores only in comments.
                        commentViewModel.shield(map, true)
                        questionViewModel.shield(map, true)
                        return
                    }
                    "RECOVERY_MESSAGE" -> {
                        commentViewModel.shield(map, false)
                        return
                    }
                    "SHIELD_QUESTION" -> {
                        commentViewModel.shield(map, true)
                        questionViewModel.shield(map, true)
                        return
                    }
                    "WORD_LIMIT" -> {
                        // After the sensitive words reload, questions and comments are refreshed
                        // in separate try blocks, so a failure in one still lets the other run.
                        UserSession.loadSensitiveWords {
                            try {
                                questionViewModel.updateQuestion()
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }
                            try {
                                commentViewModel.updateComment()
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }
                        }
                        return
                    }
                    "FREE_CLINIC_WIN_USER" -> {
                        // The prize notice is built as a synthetic chat message of type
                        // FREE_CLINIC_PRIZE with empty ids, and user_param_list is parsed by
                        // fastjson from the string form of the map value.
                        val content = MessageContent()
                        content.msg_title = "${map["msg_title"]}"
                        content.user_param_list = JSON.parseArray("${map["user_param_list"]}", UserParam::class.java)
                        content.msg_text = "${map["msg_text"]}"
                        val chatMessage = ChatMessage()
                        chatMessage.user_id = ""
                        chatMessage.id = ""
                        chatMessage.msg_type = "FREE_CLINIC_PRIZE"
                        chatMessage.identity = "AUDIENCE"
                        chatMessage.object_content = content
                        commentViewModel.addMessage(chatMessage)
                        return
                    }
                    "FREE_CLINIC_LIVE_FINISH" -> {
                        clinicViewModel.updateStatus("FINISH")
                        return
                    }
                    "CLOSE_LIVE_ROOM", "LIVE_FINISH" -> true
                    else -> return
                }
                if (consumed) {
                    if (type == "CLOSE_LIVE_ROOM" || type == "LIVE_FINISH") {
                        KLog.d("LIVE_TAG", "直播自定义消息${map["type"]}" + " 时间：" + SimpleDateFormat.getDateTimeInstance().format(System.currentTimeMillis()))
                        // The screen event is set to false before either finish path runs.
                        commonViewModel.eventScreen.setValue(false)
                        // 跳转直播结束页面
                        if (!commonViewModel.push) {
                            if (commonViewModel.roomTop != null) {
                                val map: MutableMap<String, Any> = HashMap()
                                map["live_id"] = live_id
                                map["user"] = UserSession.getVoipAccount()
                                commonViewModel.requestGetMap(
                                    "java/live/client/check_live_watch_or_playback",
                                    map,
                                    {
                                        val isPlayBack = it.toBoolean()
                                        KLog.d("LIVE_TAG", "checkLiveWatchOrPlayBack  = " + it)
                                        eventLiveFinish.postValue(isPlayBack)
                                    })
                            }
                            return
                        } else {
                            if (commonViewModel.roomTop != null) {
                                // Pushing side: the exit dialog is torn down first.
                                // LiveFinishActivity is then started from the current activity
                                // with finish=true, the room id and the identity, and only after
                                // that is ActivityStack.finishActivity called.
                                val exitDialogViewModel = activityViewModel<LiveExitDialogViewModel>()
                                exitDialogViewModel.onDestroy()
                                exitDialogViewModel.close()

                                val intent = Intent(ActivityStack.currentActivity(), LiveFinishActivity::class.java)
                                val bundle = Bundle()
                                bundle.putBoolean("finish", true)
                                bundle.putLong("live_id", commonViewModel.roomTop!!.id)
                                bundle.putString("identify", commonViewModel.roomTop!!.live_user_identity_enum)
                                intent.putExtras(bundle)
                                ActivityStack.currentActivity().startActivity(intent)
                                ActivityStack.finishActivity()
                            }
                        }
                    }
                } else {
                    // Reaction types (LIKE, FLOWER, APPLAUD, STUDY) show the message's msg text as
                    // a plain TEXT chat entry; a missing msg shows "null".
                    val chatMessage = ChatMessage()
                    chatMessage.content = "${map["msg"]}"
                    chatMessage.msg_type = "TEXT"
                    commentViewModel.addMessage(chatMessage)
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a failed toLong, is only logged, and the message is dropped.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    val observableListTab: ObservableList<BaseViewModel> = ObservableArrayList()
    /**
     * The layout is chosen by the item's class: comment and question view models get their own
     * fragments, and any other item gets the introduction layout, all bound through BR.vm.
     */
    val itemBindingTab: ItemBinding<BaseViewModel> = ItemBinding.of(OnItemBind<BaseViewModel> { itemBinding, position, item ->
        when (item) {
            is LiveCommentViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_live_comment)
            }
            is LiveQuestionViewModel -> {
                itemBinding.set(BR.vm, R.layout.fragment_live_question)
            }
            else -> {
                itemBinding.set(BR.vm, R.layout.fragment_live_introduce)
            }
        }
    })

    /**
     * The position is compared exactly as a float. At 1f the comment entry shows and the question
     * red dot is cleared; at 2f the clinic flag is hidden and a report is sent. A value such as
     * 1.5 matches neither, giving no comment entry with the clinic shown.
     */
    val onPagerScrollTab: ValueCallback2<ScrollBindingAdapter.ScrollEvent> = ValueCallback2 { event ->
        showCommentText.set(event.position == 1f)
        showClinic.set(event.position != 2f)

        if (showCommentText.get()) {
            questionViewModel.showRedDot.set(false)
        }
        if (event.position == 2f) {
            val context = event.context
            // The report code depends on two conditions: doctor while LIVING gives Dl03, doctor
            // otherwise Dm02, non-doctor while LIVING Fl03, non-doctor otherwise Fm02.
            val replays = commonViewModel.roomTop?.status
            if (commonViewModel.isDoctor) {
                if (replays == "LIVING") {
                    DataReportHelper.dataReport(context, "Dl03")
                } else {
                    DataReportHelper.dataReport(context, "Dm02")
                }
            } else {
                if (replays == "LIVING") {
                    DataReportHelper.dataReport(context, "Fl03")
                } else {
                    DataReportHelper.dataReport(context, "Fm02")
                }
            }
        }
    }
    /**
     * Titles come from the position alone, ignoring the item; any position past 2 falls back to
     * the introduction title.
     */
    val pageTitlesTab = BindingViewPagerAdapter.PageTitles<BaseViewModel> { position, item ->
        when (position) {
            0 -> "简介"
            1 -> "互动"
            2 -> "提问"
            else -> "简介"
        }
    }

    /**
     * liveId is converted to Long with 0 as the fallback, and that value is used to build the
     * payment confirmation URL opened in the common web page.
     */
    val toResourcePayfunc: () -> Unit = {
        val resource = ConvertUtils.toLong(commonViewModel.liveId, 0L)
        val url = AppUrls.getResourcePayWebConfirmation(resource, "live")
        CommonWebActivity.start(ActivityStack.currentActivity(), url, "示例应用", false, false)
    }

    /**
     * SingleLiveEvent carries the watch-or-playback answer from the live-finish request.
     */
    val eventLiveFinish = SingleLiveEvent<Boolean>()

}
