/*
 * Drives a live-room detail screen from the room record held in commonViewModel.roomTop, choosing
 * covers, tabs, info text, countdown and action button by room status and the viewer's role
 * (LECTURER, ASSISTANT or anyone else). onCreate and onResume start the flow: refresh maps the
 * current record onto observable fields, and refreshData refetches the record from the server and
 * then calls refresh again, as the countdown does when it ends. The button click handler subscribe
 * branches on buttonType, which refresh sets: 1 starts a push session, 2 toggles the subscription,
 * and 3 opens the viewer. Share info is fetched on create, and share waits for it when tapped too
 * early.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.bean2.LiveInfo
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.live.detail.ui.LiveSubscribeSuccessDialog
import com.elrivia.sun.live.detail.ui.LiveUnableStartDialog
import com.elrivia.sun.live.event.ResourcesSubscribeResultEvent
import com.elrivia.sun.live.helper.LiveDialogHelper
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.live.pull.ui.LiveShareDialog
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel
import com.elrivia.sun.live.pull.vm.LiveQuestionReportViewModel
import com.elrivia.sun.live.push.ui.LivePushActivity
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.ConvertUtils
import org.greenrobot.eventbus.EventBus

/**
 * Reads and replaces roomTop on the shared LiveCommonViewModel rather than keeping its own copy of
 * the room record.
 */
class LiveDetailFragmentViewModel(application: Application):BaseViewModel(application) {

    /**
     * When the current activity is a ComponentActivity, the model comes from that activity's
     * ViewModelProvider, so every holder scoped to that activity gets the same instance, with
     * lifecycle and view observers attached. Otherwise a bare instance is created reflectively and
     * gets neither hook.
     */
    val commonViewModel: LiveCommonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
            .get(LiveCommonViewModel::class.java).also {
                it.injectLifecycle(componentActivity)
                it.initViewObservable(componentActivity)
            }
    } else {
        LiveCommonViewModel::class.java.newInstance()
    }
    /**
     * Same activity-scoped lookup as commonViewModel.
     */
    val clinicViewModel: LiveClinicViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
            .get(LiveClinicViewModel::class.java).also {
                it.injectLifecycle(componentActivity)
                it.initViewObservable(componentActivity)
            }
    } else {
        LiveClinicViewModel::class.java.newInstance()
    }
    /**
     * Same activity-scoped lookup as commonViewModel.
     */
    val liveIntroduceViewModel: LiveIntroduceViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
            .get(LiveIntroduceViewModel::class.java).also {
                it.injectLifecycle(componentActivity)
                it.initViewObservable(componentActivity)
            }
    } else {
        LiveIntroduceViewModel::class.java.newInstance()
    }

    val horizontal = ObservableBoolean()
    val horizontalCover = ObservableField<String>()
    val verticalCover = ObservableField<String>()
    val defaultCover = ObservableField<String>()

    val showInfoText = ObservableBoolean()
    val infoText = ObservableField<String>()
    val showCountDownTime = ObservableBoolean()
    val showCountDownTimeAnchor = ObservableBoolean()
    val showButtonAnchor = ObservableBoolean()
    val liveCountDownTime = ObservableField<String>()
    val showTab = ObservableBoolean()
    val showButton = ObservableBoolean()
    val buttonText = ObservableField<String>()

    val buttonTextColor = ObservableInt()
    val buttonBackground = ObservableInt()
    /**
     * Starts as true until onCreate copies the room's isUser flag into it.
     */
    val isSubscribe = ObservableBoolean(true)
    val resourcePrice = ObservableField<String>()
    val resourceNeedPay = ObservableBoolean(false)
    val resourceIsLecturer = ObservableBoolean(false)
    val resourcePayStatusRemindTip = ObservableField<String>()
    val resourcePayStatus = ObservableBoolean(false)
    /**
     * Same activity-scoped lookup as commonViewModel.
     */
    val questionReportViewModel: LiveQuestionReportViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
            .get(LiveQuestionReportViewModel::class.java).also {
                it.injectLifecycle(componentActivity)
                it.initViewObservable(componentActivity)
            }
    } else {
        LiveQuestionReportViewModel::class.java.newInstance()
    }

    /**
     * Stays -1 until refresh runs for a WILL or LIVING room. For -1, and for FINISH rooms,
     * subscribe's when matches no branch and the tap does nothing.
     */
    private var buttonType = -1

    /**
     * Does nothing when roomTop is null. Covers are set before refresh because refresh may finish
     * the screen for a FINISH room.
     */
    override fun onCreate() {
        super.onCreate()
        val live = commonViewModel.roomTop
        live?.let {
            isSubscribe.set(it.isUser)
            if (it.isHorizontal) {
                horizontalCover.set(it.image)
            } else {
                verticalCover.set(it.image)
                defaultCover.set(it.default_image)
            }
            horizontal.set(it.isHorizontal)
            refresh()
            closeDialog()
            getShareInfo()
            if (!commonViewModel.isDoctor) {
                // Only non-doctor users load clinic data. When the current activity is a
                // ComponentActivity, the provider returns the instance it already stores for that
                // activity.
                val clinicViewModel: LiveClinicViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                    ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveClinicViewModel::class.java)
                } else {
                    LiveClinicViewModel::class.java.newInstance()
                }
                clinicViewModel.init()
            }
        }
    }

    private var  time :CountDownTimer?= null
    /**
     * Starts no timer when futureTime is zero or negative. Any earlier timer is cancelled first,
     * so repeated refreshes leave only one timer ticking, once per 1000 ms.
     */
    private fun countDown(futureTime: Long) {
        if (futureTime > 0) {
            time?.cancel()
            time = object :CountDownTimer(futureTime,1000){

                // The prefix is fixed once, when the timer is created, from the viewer's role:
                // lecturers and assistants get the shorter wording.
                val pre: String = when(commonViewModel.roomTop?.live_user_identity_enum){
                    "LECTURER","ASSISTANT"->{
                        "距开播还剩"
                    }
                    else ->"距离直播开始还有"
                }

                // Hides the countdown and the button and shows the starting-soon text. It then
                // refetches the room so a status change, for example to LIVING, redraws the
                // screen.
                override fun onFinish() {
                    showCountDownTime.set(false)
                    showCountDownTimeAnchor.set(false)
                    showButton.set(false)
                    liveCountDownTime.set("精彩直播即将开始")
                    infoText.set("精彩直播即将开始")
                    showInfoText.set(true)
                    refreshData()
                }

                override fun onTick(millisUntilFinished: Long) {
                    showInfoText.set(false)
                    // Splits the remaining milliseconds into days, hours, minutes and seconds by
                    // integer division. Example: 90,061,000 ms gives 1 day (86,400,000), then
                    // 3,661,000 left gives 1 hour, then 61,000 gives 1 minute, then 1,000 gives 1
                    // second. Partial seconds are dropped.
                    liveCountDownTime.set("$pre${millisUntilFinished / (1000 * 60 * 60 * 24)}天${(millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)}小时${((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60)}分${(((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000}秒")
                }
            }
            time?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish don't touch fields or refetch after the view
        // model is destroyed.
        time?.cancel()
    }

    private fun refresh() {
        val live = commonViewModel.roomTop
        live?.apply {
            // Payment is needed only when the room isn't free, there is no pay record, and the
            // viewer is neither lecturer nor assistant.
            resourceIsLecturer.set(live_user_identity_enum == "LECTURER")
            resourcePrice.set(price)
            resourceNeedPay.set(!isFree && !isPay_record && live_user_identity_enum != "LECTURER" && live_user_identity_enum != "ASSISTANT")


            // A status other than FINISH, WILL or LIVING leaves every field as it was.
            when (status) {
                "FINISH" -> {
                    showButton.set(false)
                    // Without playback, a non-lecturer stays on this page and sees the no-playback
                    // message. Anyone else is sent to LivePullActivity with the room id, and this
                    // screen finishes.
                    if (!isPlayback && live_user_identity_enum != "LECTURER") {
                        showTab.set(true)
                        showInfoText.set(true)
                        infoText.set("该视频不支持回放")
                    } else {
                        showTab.set(false)
                        LivePullActivity.start(id)
                        finish()
                    }
                }
                "WILL" -> {
                    showTab.set(true)

                    // The countdown length is the start time minus now. Example: a start 60,000 ms
                    // from now gives a 60,000 ms timer.
                    if (predict_duration_time.time>System.currentTimeMillis()) {
                        countDown(predict_duration_time.time - System.currentTimeMillis())
                        if(live_user_identity_enum != "LECTURER" && live_user_identity_enum != "ASSISTANT")
                            showCountDownTime.set(true)
                        else showCountDownTimeAnchor.set(true)
                        // Sets the button's text, colour and background to match the current
                        // isSubscribe.
                        updateSubscribe()
                        showInfoText.set(false)
                        showButton.set(true)
                    } else {
                        showButton.set(false)
                        showCountDownTime.set(false)
                        infoText.set("精彩直播即将开始")
                        showInfoText.set(true)
                    }
                    // Every other viewer gets buttonType 2. A viewer who has already paid has the
                    // button hidden, overriding the earlier showButton.set(true), and sees a
                    // purchased tip instead. This works only because these sets run after that
                    // one.
                    if (live_user_identity_enum != "LECTURER" && live_user_identity_enum != "ASSISTANT") {
                        if (!resourceNeedPay.get() && isPay_record) {
                            buttonType = 2
                            showButton.set(false)
                            showButtonAnchor.set(false)
                            resourcePayStatus.set(true)
                            resourcePayStatusRemindTip.set("您已购买课程，开播后即可观看")
                        } else {
                            buttonType = 2
                        }
                    } else {
                        // Lecturers and assistants use the anchor button, which starts a push
                        // session.
                        buttonType = 1
                        showButton.set(false)
                        showButtonAnchor.set(true)
                    }
                }
                "LIVING" -> {
                    // Ordinary viewers get a watch button (type 3); lecturers and assistants get a
                    // start button (type 1) on the anchor slot.
                    if (live_user_identity_enum != "LECTURER" && live_user_identity_enum != "ASSISTANT") {
                        showButton.set(true)
                        showButtonAnchor.set(false)
                        buttonType = 3
                        buttonText.set("观看直播")
                    } else {
                        showButton.set(false)
                        showButtonAnchor.set(true)
                        buttonType = 1
                        buttonText.set("开始直播")
                    }
                    showTab.set(true)
                    infoText.set("精彩直播进行中...")
                    liveCountDownTime.set("精彩直播进行中...")
                    // In LIVING the button colours are fixed here. In WILL, updateSubscribe sets
                    // them instead.
                    buttonTextColor.set(Color.parseColor("#FFFFFF"))
                    buttonBackground.set(R.drawable.ds_button_fill_bg_round_x)
                }
            }
        }
    }

    /**
     * Does nothing without roomTop. It asks the server for the room top by the current room id.
     */
    private fun refreshData() {

        val live = commonViewModel.roomTop
        live?.let {

            val map = hashMapOf("live_id" to it.id)
            requestGetMap("java/consultant/client/patient/live/find_live_room_top", map, {
                // roomTop is replaced and the UI redrawn only when the response has content.
                if (it.isNoEmptyString()) {
                    // Replaces the shared roomTop and redraws. A restarted countdown cancels the
                    // previous timer in countDown.
                    commonViewModel.roomTop = JSON.parseObject<LiveRoomInfo2>(it, LiveRoomInfo2::class.java)
                    refresh()
                }
            })

        }
    }

    /**
     * Returns a listener that opens the purchase web page for the current room. The id goes
     * through ConvertUtils.toLong with 0L as its fallback.
     */
    fun showResourceBuyWeb(): View.OnClickListener? {
        return View.OnClickListener {
            commonViewModel.roomTop?.let { room ->
                toPushBuyWeb(it.context, ConvertUtils.toLong(room.id, 0L))
            }
        }
    }

    /**
     * Null until the get_share request returns. share checks it to decide whether to open the
     * dialog or wait.
     */
    private var liveShareEntity: LiveInfo? = null

    /**
     * v is null for the call made from onCreate, and it is the tapped view when share retries.
     */
    private fun getShareInfo(v: View? = null) {
        val live = commonViewModel.roomTop
        live?.apply {
            val map = hashMapOf("live_id" to id)
            requestGetMap("java/live/client/get_share", map, { it ->
                liveShareEntity = JSON.parseObject<LiveInfo>(it, LiveInfo::class.java)
                // A share tap made before the info had loaded reopens sharing here once, if the
                // info has content. v is the view of that tap, which share passes on when retrying.
                if (shareClick) {
                    shareClick = false
                    if (liveShareEntity.isNoEmptyString()) share(v)
                }
            })
        }
    }

    /**
     * True while a share tap waits for share info. It is cleared by the get_share callback.
     */
    private var shareClick = false
    /**
     * Opens LiveShareDialog when share info is loaded. Otherwise it marks the tap as pending,
     * refetches, and shows a waiting toast. The data report is sent only when the tap isn't
     * pending, with a code chosen by isDoctor.
     */
    val share: (View?) -> Unit = {

        if (liveShareEntity.isNoEmptyString()) {
            liveShareEntity?.let {
                LiveShareDialog().setData(it).show()
            }
        } else {
            shareClick = true
            getShareInfo(it)
            ToastTips.show("正在获取分享信息~~~")
        }

        if (!shareClick)
            it?.context?.let { it1 -> DataReportHelper.dataReport(it1, if (commonViewModel.isDoctor) "Do02" else "Fo02") }
    }

    /**
     * Handles the action button. What it does depends on buttonType as last set by refresh, and
     * nothing happens while roomTop is null.
     */
    val subscribe: (View) -> Unit = {
        commonViewModel.roomTop?.apply {
            when (buttonType) {
                //开始直播
                1 -> {
                    val map1 = hashMapOf("live_id" to id)
                    // A progress dialog covers the can_start request and is closed in both the
                    // success and failure callbacks.
                    showDialog()
                    requestPostBody("java/live/client/can_start", map1, {
                        closeDialog()
                        // The server allowed the start, so this opens LivePushActivity with
                        // live_id in its extras and finishes this screen.
                        val intent = Intent(ActivityStack.currentActivity(), LivePushActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("live_id", id)
                        intent.putExtras(bundle)
                        ActivityStack.currentActivity().startActivity(intent)
                        finish()
                    }, {
                        closeDialog()
                            try {
                                if (it is HttpThrowable) {
                                    val code = it.response.status
                                    // the server refused the start request; show its message
                                    when (code.toInt()) {
                                        // Only status 6001012 opens LiveUnableStartDialog with the
                                        // server's message, room id and role. Any other failure
                                        // just closes the progress dialog.
                                        6001012 -> {
                                            val message = it.response.message
                                            LiveUnableStartDialog().setContent(message).setLiveId(id).setIdentity(live_user_identity_enum).show()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the failure response is logged and
                                // swallowed.
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }

                    })
                }
            //预约
                2 -> {
                    val map1 = hashMapOf("live_id" to id)
                    // The endpoint depends on the current state: a subscribed viewer calls
                    // no_subscribe, and anyone else calls subscribe. isSubscribe flips only after
                    // the server succeeds.
                    requestPostBody(if (isSubscribe.get()) "java/live/behavior/no_subscribe" else "java/live/behavior/subscribe", map1, {
                        isSubscribe.set(!isSubscribe.get())
                        updateSubscribe()
                        // Tells EventBus listeners the room's new subscription state, with
                        // resource type "live".
                        EventBus.getDefault().post(ResourcesSubscribeResultEvent(id, "live", isSubscribe.get()))
                        // Reminder dialogs appear only right after subscribing, when the viewer
                        // doesn't follow, isMany is false, and the "live_subscribe" config flag is
                        // false. Rooms needing payment get a buy reminder that opens the purchase
                        // page; others get the success dialog.
                        if (isSubscribe.get() && !isFollow_status && !isMany && !AppConfig2.getBoolean("live_subscribe", false)) {
                            if (resourceNeedPay.get()) {
                                val show = ActivityStack.currentActivity()
                                LiveDialogHelper.showToBuyRemindDialog(show) {
                                    toPushBuyWeb(show, ConvertUtils.toLong(id, 0L))
                                }
                            } else {
                                LiveSubscribeSuccessDialog().show()
                            }
                        }
                    }, {
                        // On failure isSubscribe is unchanged, and the button is redrawn from it.
                        updateSubscribe()
                    })
                    // Non-doctors are reported with Fo03 at tap time, before the request returns.
                    if (!commonViewModel.isDoctor) {
                        DataReportHelper.dataReport(
                            it.context,
                            "Fo03"
                        )
                    }
                }
                //观看直播
                3 -> {
                    // Opens LivePullActivity for this room and finishes the detail screen.
                    val intent = Intent(ActivityStack.currentActivity(), LivePullActivity::class.java)
                    val bundle = Bundle()
                    bundle.putLong("live_id", id)
                    intent.putExtras(bundle)
                    ActivityStack.currentActivity().startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * When subscribed, the button gets grey text and the subscribed shape. Otherwise it gets white
     * text and the filled background.
     */
    internal fun updateSubscribe() {
        buttonText.set(if (isSubscribe.get()) "已预约" else "我要预约")
        buttonTextColor.set(Color.parseColor(if (isSubscribe.get()) "#AEB3B2" else "#FFFFFF"))
        buttonBackground.set(if (isSubscribe.get()) R.drawable.shape_live_subscribed else R.drawable.ds_button_fill_bg_round_x)
    }

    /**
     * Refetches on every resume, so the screen reflects room changes the server made while it was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Builds the purchase URL from AppUrls with resource type "live" and opens it in
     * CommonWebActivity with a fixed title and both flags false.
     */
    fun toPushBuyWeb(context: Context, useId: Long) {
        val url = AppUrls.getResourcePayWebConfirmation(useId, "live")
        CommonWebActivity.start(context, url, "康桥诊所", false, false)
    }

}
