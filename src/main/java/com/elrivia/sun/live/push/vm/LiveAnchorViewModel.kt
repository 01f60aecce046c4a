/*
 * Drives the broadcaster's control bar in a live room: it holds observable flags, icons and texts
 * for data binding, and exposes click lambdas that change them. Shared view models are looked up
 * from the activity currently on ActivityStack when it is a ComponentActivity, and otherwise
 * created directly. onCreate sets every control to its "on" look and joins the room when roomTop
 * is present. startLiving fetches room info, then runs a short countdown whose finish starts the
 * stream through LiveVideoViewModel. onDestroy cancels that countdown.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveVideoViewModel
import com.elrivia.sun.live.push.ui.LiveExitDialog
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

class LiveAnchorViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved once at construction; when the current activity is not a ComponentActivity, this is
     * a separate instance that shares no state with the activity's view models.
     */
    val commonViewModel: LiveCommonViewModel = (ActivityStack.currentActivity() as? ComponentActivity)?.run {
        ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
    } ?: LiveCommonViewModel::class.java.newInstance()

    /**
     * Lazy, so the lookup uses whichever activity is current at the first camera, beauty or
     * microphone action.
     */
    private val liveVideoManager: LiveVideoManager by lazy {
        (ActivityStack.currentActivity() as? ComponentActivity)?.run {
            ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveVideoManager::class.java)
        } ?: LiveVideoManager::class.java.newInstance()
    }

    //显示操作栏
    val showController = ObservableBoolean()
    //开始直播倒计时文本
    val startCountDownTimeText = ObservableField<String>()
    //显示开始直播倒计时
    val showCountDown = ObservableBoolean()
    //开始直播
    val startLiving: () -> Unit = {
        //获取直播置顶信息
        commonViewModel.roomTop?.apply {
            // Runs only when roomTop is non-null. The callback cancels before starting, so a
            // repeated tap restarts one timer instead of running two.
            requestGetMap("java/consultant/client/patient/live/find_live_room_top",
                    hashMapOf("live_id" to id), { _: String? ->
                countDown.cancel()
                countDown.start()
            })
        }
    }

    //开始直播倒计时
    private val countDown by lazy {
        // With a 3333 ms total and a 1000 ms interval, the first tick reports 3333 ms, which
        // integer division shows as "3s", then "2s" and "1s".
        object : CountDownTimer(3333L, 1000L) {
            override fun onFinish() {
                // The overlay is hidden before the stream starts.
                showCountDown.set(false)
                ((ActivityStack.currentActivity() as? ComponentActivity)?.run {
                    ViewModelProvider(this,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveVideoViewModel::class.java)
                } ?: LiveVideoViewModel::class.java.newInstance()).chooseStart(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                showCountDown.set(true)
                startCountDownTimeText.set("${millisUntilFinished / 1000}s")
            }
        }
    }

    //开启或关闭摄像头
    val changeCameraIcon = ObservableInt()
    val changeCameraText = ObservableField<String>()
    val switchCameraIcon = ObservableInt()
    val openCamera: ObservableBoolean = ObservableBoolean()
    val openBlurIcon: ObservableInt = ObservableInt()
    /**
     * The manager is asked for the opposite of its current state, and the UI then follows the
     * manager's state as read back afterwards, not the requested value.
     */
    val changeCamera = {
        liveVideoManager.changeCamera(!liveVideoManager.isShow())
        if (liveVideoManager.isShow()) {
            changeCameraIcon.set(R.drawable.icon_live_camera_open)
            changeCameraText.set("关闭摄像头")
            switchCameraIcon.set(R.drawable.icon_live_swift_camera)
            openCamera.set(true)
        } else {
            changeCameraIcon.set(R.drawable.icon_live_camera_close)
            changeCameraText.set("打开摄像头")
            switchCameraIcon.set(R.drawable.icon_switch_camera_gray)
            openCamera.set(false)
        }
    }
    //切换摄像头
    val switchCamera = {
        if (liveVideoManager.isShow()) {
            // Switching is ignored while the camera is off, which matches the grey switch icon.
            liveVideoManager.switchCamera()
        }
    }

    /**
     * The icon shows the disable image while blur is on, and the enable image while it is off.
     */
    val changeBlur = {
        liveVideoManager.changeBlur(!liveVideoManager.isBlur())
        if (liveVideoManager.isBlur()) {
            openBlurIcon.set(R.drawable.icon_live_disbeauty)
        } else {
            openBlurIcon.set(R.drawable.icon_live_beauty)
        }
    }
    /**
     * The microphone lambda flips this flag first and then mutes with its inverse, so muted always
     * equals not hasMicrophone. The text colour is white while on and red while off.
     */
    val hasMicrophone: ObservableBoolean = ObservableBoolean()
    val microphoneIcon = ObservableInt()
    val microphoneTextColor = ObservableInt()
    val microphoneText = ObservableField<String>()
    //静音或停止静音
    val microphone = {
        hasMicrophone.set(!hasMicrophone.get())
        liveVideoManager.onLocalAudioMute(!hasMicrophone.get())
        microphoneIcon.set(if (hasMicrophone.get()) R.drawable.icon_live_microphone_open
        else R.drawable.icon_live_microphone_close)
        microphoneText.set(if (hasMicrophone.get()) "关闭麦克风"
        else "打开麦克风")
        microphoneTextColor.set(Color.parseColor(if (hasMicrophone.get()) "#ffffff"
        else "#FF3320"))
    }
    val back = {
        back()
    }

    val exitText = ObservableField<String>()
    //退出直播
    val exit: (View) -> Unit = { v: View ->
        when {
            //已开始且已就绪
            (commonViewModel.living.get() && commonViewModel.readyStatus.get()) -> back()

            //暂未开始
            !commonViewModel.living.get() -> back()

            else -> {
                // This branch is reached only when living is true and readyStatus is false, and
                // the dialog appears only if roomTop exists. setMore is true when lecturer_count
                // plus has_assistant exceeds 1, for example 1 and 1 gives 2.
                commonViewModel.roomTop?.apply {
                    commonViewModel.eventScreen.value = false
                    LiveExitDialog().setLive_id(id)
                            .setIdentify(live_user_identity_enum)
                            .setMore((lecturer_count + has_assistant) > 1)
                            .show(v.context)
                }
            }
        }
    }

    val sendImageIcon = ObservableInt()
    val sendImage = { v: View ->
        PicSelectDialog(v.context, 211, true).show()
    }

    //开启声网推流
    val openAgoraPush: () -> Unit = {
        ((ActivityStack.currentActivity() as? ComponentActivity)?.run {
            // The lookup is repeated on each call, so the stream is opened on whichever activity
            // is current at tap time.
            ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveVideoViewModel::class.java)
        } ?: LiveVideoViewModel::class.java.newInstance()).openAgoraPush()
    }

    /**
     * These starting values match the "on" branches of the toggles, so the first tap on each
     * control switches it off.
     */
    override fun onCreate() {
        super.onCreate()
        hasMicrophone.set(true)
        openCamera.set(true)
        openBlurIcon.set(R.drawable.icon_live_beauty)
        changeCameraIcon.set(R.drawable.icon_live_camera_open)
        changeCameraText.set("关闭摄像头")
        switchCameraIcon.set(R.drawable.icon_live_swift_camera)
        microphoneIcon.set(R.drawable.icon_live_microphone_open)
        microphoneText.set("关闭麦克风")
        microphoneTextColor.set(Color.parseColor("#ffffff"))
        exitText.set("退出直播")
        showController.set(true)        //  显示操作内容
        // Only an instance obtained from the activity gets lifecycle injection and view
        // observables; the directly created fallback just joins.
        commonViewModel.roomTop?.apply {
            //加入直播间
            ((ActivityStack.currentActivity() as? ComponentActivity)?.run {
                ViewModelProvider(this,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveRoomUtils::class.java).also {
                    it.injectLifecycle(this)
                    it.initViewObservable(this)
                }
            } ?: LiveRoomUtils::class.java.newInstance()).joinLiveRoom(room_id)
        }
        // The picture icon depends on hasPpt as it stands at creation; later changes are not
        // reflected here.
        sendImageIcon.set(if (commonViewModel.hasPpt.get()) R.drawable.icon_live_choose_pic_doctor
        else R.drawable.icon_live_choose_pic_patient)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from starting the stream after destruction. If the
        // timer was never used, this access creates it first.
        countDown.cancel()
    }
}
