/*
 * Drives the live room's floating clinic-activity widget. init() fetches the activity for the
 * current room, using roomTop from the shared LiveCommonViewModel, and fills the observable fields
 * through updateStatus. For an IN_PROGRESS activity it starts a countdown on the UI handler that
 * ticks once per second. When the counted online time reaches the required duration, countDown
 * reports it to the server and switches the widget to the sign-up state. After that, clinicClick
 * and sign post the sign-up, while openDialog fetches the detail text and shows a horizontal or
 * vertical dialog. The countdown (second, total) and clinicDetail are shared by all of these, and
 * onDestroy removes any pending tick.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.binding.UriHandler
import com.elrivia.sun.live.bean2.ActivityPopup
import com.elrivia.sun.live.pull.ui.LiveClinicHorizontalDialog
import com.elrivia.sun.live.pull.ui.LiveClinicVerticalDialog
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

class LiveClinicViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * When the current activity is a ComponentActivity, LiveCommonViewModel is obtained from it,
     * so roomTop and screenStatus come from the same instance the rest of the live room uses.
     * Otherwise a separate instance is created reflectively, and it is not tied to the activity.
     */
    private val commonViewModel = if (ActivityStack.currentActivity() is ComponentActivity){
        val activityViewModel = ViewModelProvider(
            ActivityStack.currentActivity() as ComponentActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
        )
        activityViewModel.get(LiveCommonViewModel::class.java)
    }else LiveCommonViewModel::class.java.newInstance()

    /**
     * Holds the last response parsed from either float-window endpoint. Its activity_id is sent
     * with sign-up requests, or 0 when it is still null, and countDown overwrites its status.
     */
    private var clinicDetail: ActivityPopup? = null
    /**
     * 显示直播义诊
     */
    val showClinic: ObservableBoolean = ObservableBoolean()
    /**
     * 打开义诊弹窗
     */
    val isOpen: ObservableBoolean = ObservableBoolean(true)
    /**
     * 直播义诊标题
     */
    val titleText: ObservableField<String> = ObservableField()
    /**
     * 直播义诊状态
     */
    val statusText: ObservableField<String> = ObservableField()
    /**
     * 直播义诊状态 - dialog
     */
    val statusTextDialog: ObservableField<String> = ObservableField()
    /**
     * 直播义诊状态字体颜色
     */
    val statusTextColor: ObservableInt = ObservableInt()
    /**
     * 直播义诊状态背景颜色
     */
    val statusBackground: ObservableInt = ObservableInt()
    /**
     * 直播义诊倒计时 - 进度
     */
    val progress: ObservableInt = ObservableInt()
    /**
     * 直播义诊点击icon - 状态
     */
    val clickIcon: ObservableInt = ObservableInt()
    /**
     * 直播义诊倒计时 - 显示
     */
    val showTime: ObservableBoolean = ObservableBoolean()
    /**
     * 是否满足报名条件 - status can sign
     */
    val canSign: ObservableBoolean = ObservableBoolean()
    /**
     * 是否报名 - status is sign
     */
    val isSign: ObservableBoolean = ObservableBoolean()
    /**
     * 义诊活动是否结束 - status end
     */
    val isEnd: ObservableBoolean = ObservableBoolean()
    /**
     * 报名字体背景 - status
     */
    val signTextBackground: ObservableInt = ObservableInt()
    /**
     * 义诊活动详情 - Dialog
     */
    val detailContent: ObservableField<String> = ObservableField()

    val handlerUri: UriHandler = AllowAllUriHandler()

    class AllowAllUriHandler : UriHandler() {
        override fun handleUri(uri: Uri?): Boolean {
            return true
        }
    }

    /**
     * 直播义诊点击事件：打开报名窗口、打开义诊详情
     */
    val clinicClick: () -> Unit = {
        if (isOpen.get()){
            // Not eligible yet opens the detail dialog. Eligible and already signed up also opens
            // it. Only eligible and not yet signed up posts the sign-up request.
            if (canSign.get()){
                if (isSign.get()) openDialog() else {
                    commonViewModel.roomTop?.let {
                        showDialog()
                        val params = HashMap<String, Any>()
                        params["live_id"] = it.id
                        params["activity_id"] = clinicDetail?.activity_id ?: 0L
                        // second counts milliseconds, so this sends whole seconds: 65000 becomes
                        // 65.
                        params["continuity_oltime"] = second / 1000
                        requestPostBody("java/live/activity/sign_up", params, {
                            closeDialog()
                            KLog.d("LIVE_TAG", "直播义诊报名成功 response = $it")
                            updateStatus("ALREADY_SIGNED_UP")
                        }, {
                            KLog.e("LIVE_TAG", "直播义诊报名失败 throwable.message = ${it.message}" +
                                " \tthrowable.cause = ${it.cause}")
                            // The loading dialog is closed before the detail dialog opens, so a
                            // failed sign-up still shows the activity; sign, by contrast, only
                            // closes the loading dialog.
                            closeDialog(); openDialog()
                        })
                    }
                }
            }else openDialog()
        }
    }
    /**
     * 报名
     */
    val sign: () -> Unit = {
        if (canSign.get() && !isSign.get()){
            commonViewModel.roomTop?.let {
                showDialog()
                val params = HashMap<String, Any>()
                params["live_id"] = it.id
                params["activity_id"] = clinicDetail?.activity_id ?: 0L
                params["continuity_oltime"] = second / 1000
                requestPostBody("java/live/activity/sign_up", params, {
                    closeDialog()
                    KLog.d("LIVE_TAG", "直播义诊报名成功 response = $it")
                    updateStatus("ALREADY_SIGNED_UP")
                }, {
                    KLog.e("LIVE_TAG", "直播义诊报名失败 throwable.message = ${it.message}" +
                        " \tthrowable.cause = ${it.cause}")
                    closeDialog()
                })
            }
        }
    }

    /**
     * Created lazily, so neither dialog exists until openDialog first has content to show.
     */
    private val liveClinicHorizontalDialog: LiveClinicHorizontalDialog by lazy {
        LiveClinicHorizontalDialog()
    }
    private val liveClinicVerticalDialog: LiveClinicVerticalDialog by lazy {
        LiveClinicVerticalDialog()
    }

    /**
     * Elapsed online time in milliseconds, advanced by 1000 per countDown tick; total is the
     * required time, set in init from sign_up_condition times 1000 (300 gives 300000).
     */
    private var second:Long= 0
    private var total:Long = 0

    /**
     * Pads minutes and seconds to two digits, so 4 minutes 5 seconds reads 04:05.
     */
    private val format = "%02d"
    /**
     * 打开详情界面
     */
    internal fun openDialog() {
        commonViewModel.roomTop?.let {
            val params = HashMap<String, Any>()
            params["live_id"] = it.id
            showDialog()
            KLog.d("LIVE_TAG", "直播义诊打开活动弹窗：live_id = ${it.id}")

            requestGetMap("java/live/activity/get_float_window_detail", params, {
                KLog.d("LIVE_TAG", "直播义诊打开活动弹窗：response = $it")
                val detail = JSON.parseObject(it, ActivityPopup::class.java)
                clinicDetail = detail
                detailContent.set(detail.floating_window_content)
                // IN_PROGRESS is skipped so a refreshed detail does not reset the countdown text
                // that countDown keeps writing; other statuses, such as FINISH, update the widget
                // at once.
                if (detail.status != "IN_PROGRESS") updateStatus(detail.status)
                closeDialog()

                if (StringUtil.isNoEmpty(detailContent.get())){
                    if (commonViewModel.screenStatus.get()) liveClinicHorizontalDialog.show(ActivityStack.currentActivity())
                    else liveClinicVerticalDialog.show(ActivityStack.currentActivity())
                }

            }, {
                // Even on failure the dialog is shown if detailContent still holds text from an
                // earlier successful call.
                closeDialog()
                KLog.d("LIVE_TAG", "直播义诊打开活动弹窗失败：throwable.message = ${it.message}" +
                    " \tthrowable.cause = ${it.cause}")
                if (StringUtil.isNoEmpty(detailContent.get())){
                    if (commonViewModel.screenStatus.get()) liveClinicHorizontalDialog.show(ActivityStack.currentActivity())
                    else liveClinicVerticalDialog.show(ActivityStack.currentActivity())
                }
            })
        }
    }

    /**
     * 初始化义诊数据
     */
    fun init() {
        commonViewModel.roomTop?.let { roomTop ->
            val params = HashMap<String, Any>()
            params["live_id"] = roomTop.id
            requestGetMap("java/live/activity/get_float_window", params, {
                KLog.d("LIVE_TAG", "直播义诊接口初始化response = $it")
                // A room without an activity may return null, an empty body or the literal text
                // "null"; all three hide the widget.
                if (it != null && it != "" && it != "null") {
                    val detail = JSON.parseObject(it, ActivityPopup::class.java)
                    clinicDetail = detail
                    // An activity_id of 0 or less also hides the widget, and no other field is
                    // set.
                    showClinic.set(detail.activity_id > 0)
                    if (showClinic.get()){
                        clickIcon.set(R.drawable.clinic_click_normal)
                        titleText.set(detail.title)
                        updateStatus(detail.status)
                        if (detail.status == "IN_PROGRESS"){
                            total = detail.sign_up_condition * 1000L
                            // post runs the first tick right away, so at second = 0 the full
                            // remaining time appears immediately.
                            Utils.UIHandler.post(timer)
                        }
                    }
                }else{
                    KLog.d("LIVE_TAG", "直播义诊接口初始化response = $it 无义诊活动live_id = ${roomTop.id}")
                    showClinic.set(false)
                }
            }, {
                KLog.e("LIVE_TAG", "直播义诊接口初始化失败url = java/live/activity/get_float_window")
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending tick so the countdown stops posting itself once this view model is
        // destroyed.
        Utils.UIHandler.removeCallbacks(timer)
    }

    private val timer = Runnable { countDown() }

    /**
     * 在线时长倒计时：达到报名条件后切换为可报名状态
     */
    private fun countDown() {
        // Clearing first keeps at most one tick pending, even if the runnable was posted twice,
        // for example by a second init call.
        Utils.UIHandler.removeCallbacks(timer)
        // A total of 0 comes straight here on the first tick, which also keeps the division by
        // total below from ever seeing zero.
        if (second >= total){
            if (clinicDetail != null){
                val params = HashMap<String, Any>()
                params["activity_id"] = clinicDetail?.activity_id ?: 0L
                params["continuity_oltime"] = second / 1000
                // The response is only logged; the local switch to the sign-up state below happens
                // whether this succeeds or fails.
                requestPostBody("java/live/activity/can_sign_up", params, {
                    KLog.d("LIVE_TAG", "直播义诊更新报名条件成功 response = $it")
                }, {
                    KLog.e("LIVE_TAG", "直播义诊更新报名条件失败 throwable.message = ${it.message}" +
                        " \tthrowable.cause = ${it.cause}")
                })
            }
            // No further tick is posted on this branch, so the countdown ends here. The local
            // status becomes CAN_SIGN_UN even when clinicDetail is null.
            clinicDetail?.status = "CAN_SIGN_UN"; updateStatus(clinicDetail?.status ?: "CAN_SIGN_UN")
            KLog.d("LIVE_TAG", "直播义诊符合报名时间条件")
        }else{
            canSign.set(false)
            // Example: total 300000 and second 60000 give progress 20, and the remaining 240000 ms
            // shows as 04:00.
            progress.set((second * 100 / total).toInt())
            showTime.set(true)
            statusText.set(String.format(format, (total - second) / 1000 / 60)
                + ":" + String.format(format, (total - second) / 1000 % 60))
            statusTextDialog.set("剩余" + String.format(format, (total - second) / 1000 / 60)
                    + ":" + String.format(format, (total - second) / 1000 % 60))
            // The counter advances after the text is written, so each tick shows the time left
            // before that second passes. Time is measured by handler delays, not by a clock.
            second += 1000
            Utils.UIHandler.postDelayed(timer, 1000)
        }
    }

    /**
     * Maps a server status string onto the observable fields; an unknown status changes nothing.
     * IN_PROGRESS leaves statusText and progress for countDown to fill.
     */
    fun updateStatus(status: String) {
        KLog.d("LIVE_TAG", "直播义诊本地状态更新 status = $status")
        when(status){
            "INIT" -> {
                canSign.set(false)
                isSign.set(false); isEnd.set(false)
                statusText.set("即将开始"); statusTextDialog.set("即将开始")
                statusTextColor.set(Color.parseColor("#5C0011"))
                // 0 here is used in place of a drawable id for the background.
                statusBackground.set(0)
            }
            "IN_PROGRESS" -> {
                canSign.set(false)
                isSign.set(false); isEnd.set(false)
                statusTextColor.set(Color.parseColor("#5C0011"))
                statusBackground.set(0)
            }
            "CAN_SIGN_UN" -> {
                canSign.set(true)
                // A full bar with the time hidden marks the end of the countdown.
                progress.set(100); showTime.set(false)
                statusText.set("报名参加"); statusTextDialog.set("报名参加")
                statusTextColor.set(Color.parseColor("#FFFFFF"))
                statusBackground.set(R.drawable.clinic_sign_progress_anim)
                signTextBackground.set(R.drawable.clinic_sign_text_normal)
            }
            "ALREADY_SIGNED_UP" -> {
                canSign.set(false); isSign.set(true); isEnd.set(false)
                // Removing the tick stops a pending countdown from overwriting the signed-up state
                // with remaining-time text; FINISH does the same.
                Utils.UIHandler.removeCallbacks(timer)
                progress.set(100)
                statusText.set("报名成功"); statusTextDialog.set("报名成功")
                statusTextColor.set(Color.parseColor("#FFFFFF"))
                statusBackground.set(R.drawable.clinic_sign_progress_animl_active)
                signTextBackground.set(R.drawable.clinic_sign_text_selected)
            }
            "FINISH" -> {
                canSign.set(false); isSign.set(false); isEnd.set(true)
                Utils.UIHandler.removeCallbacks(timer)
                statusText.set("活动结束"); statusTextDialog.set("活动结束")
                statusTextColor.set(Color.parseColor("#FFFFFF"))
                statusBackground.set(R.drawable.clinic_sign_normal)
            }
            else -> {}
        }
    }
}
