/*
 * Hosts the viewer side of a live room. initView reads a live_id extra and asks the view model to
 * load that room. The eventInit observer then routes by room status and user identity: it either
 * hands off to the push or detail screen, or places one of three fragments in fl_single_img.
 * Orientation requests, configuration changes, screen_flag, the window fullscreen flags and the
 * view model's screen state are kept in step. Audio focus is taken in onResume and released in
 * onPause. Picture-in-picture changes register or clear this activity with PipManager, and the
 * companion start methods close any current PiP window before launching.
 */
package com.elrivia.sun.live.pull.ui

import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.databinding.ActivityLiveBinding
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.push.ui.LivePushActivity
import com.elrivia.sun.global.PipManager
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.study.capturescreenlistener.CaptureScreenUtils
import com.selnotor.callkit.CallKitComponent
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.pay.PayResourcesBuyResultEvent
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivePullActivity : BaseActivity<ActivityLiveBinding, LiveCommonViewModel>() {
    /**
     * True while the configuration is landscape; written only in onConfigurationChanged and read
     * by onBackPressed.
     */
    private var screen_flag = false

    /**
     * Returns true when a call is in progress; it has then closed the loading dialog, shown a
     * toast and finished, so callers must stop.
     */
    private fun blockPullIfCalling(): Boolean {
        val active = CallKitComponent.Companion.ongoingCallInProcess()
        if (!active) return false
        LoadingDialog.getInstance().close()
        ToastTips.show("通话中，暂时无法观看直播")
        finish()
        return true
    }

    /**
     * 初始化数据获取,类型
     */
    private fun init() {
        if (blockPullIfCalling()) return
        // Fragments are chosen in order: conference first, then document, then plain. A CONFERENCE
        // room with isCheck_document true still gets the conference fragment. A null roomTop does
        // nothing.
        val pull = viewModel?.roomTop
        pull?.let {
            when {
                it!!.live_type == "CONFERENCE" -> {
                    //视频会议
                    viewModel?.type = 1
                    supportFragmentManager.beginTransaction().replace(R.id.fl_single_img, LiveConferenceFragment()).commit()
                }
                it.isCheck_document -> {
                    //有PPT
                    viewModel?.type = 1
                    supportFragmentManager.beginTransaction().replace(R.id.fl_single_img, LivePullHasPPTFragment()).commit()
                }
                else -> {
                    viewModel?.type = 2
                    supportFragmentManager.beginTransaction().replace(R.id.fl_single_img, LivePullNoPPTFragment()).commit()
                }
            }
        }
    }

    /**
     * True only while not finishing and at least STARTED; after leaving PiP, a false result makes
     * the activity finish itself.
     */
    private fun isActivityVisible(): Boolean {
        return !isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun initView() {
        super.initView()
        LoadingDialog.getInstance().show(context)
        // Bundle.getLong gives 0 when live_id is absent, so a bundle without that key still loads
        // room 0.
        if (StringUtil.isNoEmpty(intent) && StringUtil.isNoEmpty(intent.extras)) {
            val bundle = intent.extras
            viewModel?.init(bundle!!.getLong("live_id"), false)
        } else {
            finish()
            ToastTips.show("参数出错")
        }
    }


    override fun initContentView(): Int {
        return R.layout.activity_live
    }

    /**
     * 观察 livedata
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // A true eventInit means roomTop was loaded. Any status other than LIVING, WILL, CLOSE or
        // FINISH, or a null roomTop, changes nothing and leaves the activity open. Each hand-off
        // sends the same id under live_id and finishes this activity.
        viewModel?.eventInit?.observe(this, Observer { init ->
            if (init == true) {
                val pull = viewModel?.roomTop
                if (pull != null) {
                    when (pull!!.status) {
                        "LIVING" -> {
                            // Lecturers and assistants of a running room go to the push screen;
                            // everyone else watches here.
                            if (pull!!.live_user_identity_enum == "LECTURER" ||
                                    pull!!.live_user_identity_enum == "ASSISTANT") {
                                val intent = Intent(context, LivePushActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("live_id", pull!!.id)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                                finish()
                            } else {
                                init()
                            }
                        }
                        "WILL", "CLOSE" -> {
                            val intent = Intent(context, LiveDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putLong("live_id", pull!!.id)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                            finish()
                        }
                        "FINISH" ->
                            //课程结束
                            if (pull!!.isPlayback || pull!!.live_user_identity_enum == "LECTURER") {
                                //观看回放
                                init()
                            } else {
                                //直接进入详情页
                                val intent = Intent(context, LiveDetailActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("live_id", pull!!.id)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                                finish()
                            }
                    }

                }

            } else {
                finish()
                ToastTips.show("初始化失败，请稍后重试")
            }
        })

        //屏幕切换
        viewModel?.eventScreen?.observe(this, Observer { isFull -> requestedOrientation = if (!isFull!!) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE })

        //观察网络变更
        NetworkStatusManager.registerObserver(this, Observer { aBoolean ->
            if (aBoolean && NetworkStatusManager.netState == 2) {
                // Shown only when the observer reports true and netState equals 2.
                ToastTips.show("您正在使用移动网络，\n注意流量哦")
            }
        })

        //跳转活动
        binding.ivActicityIcon.clickCallBack = setClickCallBack@{view ->
            viewModel?.roomTop?.let {
                // Opens a web page built from the room's live_config_dto id and its own id;
                // nothing happens while roomTop is null.
                CommonWebActivity.start(this, AppUrls.getGeneDetailUrl(it.live_config_dto.id.toLong(), it.id), "")
            }
        }
    }


    /**
     * true requests transient focus on STREAM_MUSIC with a null listener, so other players may
     * pause; false abandons it. Returns whether the request was granted.
     */
    fun muteAudio(bMute: Boolean): Boolean {
        var result = false
        val am = getSystemService(Service.AUDIO_SERVICE) as AudioManager
        result = if (bMute) {
            val res = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            val res = am.abandonAudioFocus(null)
            res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        KLog.d("muteAudio", "pauseMusic bMute=$bMute result=$result")
        return result
    }

    /**
     * In landscape, back only requests portrait; a second press, after the configuration has
     * switched, leaves the screen.
     */
    override fun onBackPressed() {
        if (screen_flag) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //横竖屏切换
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screen_flag = true
            //去掉Activity上面的状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        } else {
            screen_flag = false
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }

        // The view model learns the new state only after the flags are updated.
        viewModel?.screenStatus?.set(screen_flag)
        viewModel?.changeFullSucreenActivityCardShow(screen_flag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on during playback; the window flag and status bar colour are set
        // before super.onCreate.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= 21) {
            this.window.statusBarColor = Color.BLACK
        }
        // Passing null means the framework restores no saved state, including fragments, so a
        // recreated activity starts from initView again.
        super.onCreate(null)
        //检测是否进行截屏录屏操作
        CaptureScreenUtils.checkIsInCapturingAndAutoCaptureAlert(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //刷新房间
        val intent = Intent()
        intent.action = "REFRESH_LIVE_ROOM"
        this.sendBroadcast(intent)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Drops this activity from PipManager so no stale PiP reference outlives it.
        PipManager.getInstance().clearPipActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResourcesBuyResultEvent) {
        ZyLog.d("PayResourcesBuyResultEvent:$event")
        // Only a purchase whose resources equal "live" reopens the room, as a new instance with
        // the same live_id.
        if ("live" == event.resources && StringUtil.isNoEmpty(intent) && StringUtil.isNoEmpty(intent.extras)) {
            finish()
            start(intent.extras!!.getLong("live_id"))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is not handled here. This instance finishes, and after 300 ms the intent
        // is started from whatever activity ActivityStack reports as current.
        finish()

        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            ActivityStack.currentActivity().startActivity(intent)
        }
    }

    override fun onPause() {
        // Releases the focus taken in onResume so other audio may resume while this screen is
        // hidden.
        muteAudio(false)
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Entering PiP records this activity; leaving PiP clears it.
        if (isInPictureInPictureMode) {
            PipManager.getInstance().setPipActivity(this)
        } else {
            PipManager.getInstance().clearPipActivity()
        }
        // Leaving PiP while not at least STARTED, such as when the PiP window is dismissed,
        // finishes the activity after 300 ms unless it is already finishing.
        if (!isInPictureInPictureMode && !isActivityVisible()) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                if (!isFinishing) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Takes transient focus each time the screen returns.
        muteAudio(true)
    }

    companion object {

        /**
         * Starts from the current stack activity, so no new-task flag is set here.
         */
        fun start(liveId: Long) {
            PipManager.getInstance().closeCurrentPip()
            val intent = Intent(ActivityStack.currentActivity(), LivePullActivity::class.java)
            intent.putExtra("live_id", liveId)
            ActivityStack.currentActivity().startActivity(intent)
        }

        fun start(liveId: Int) = start(liveId.toLong())

        /**
         * Scans the stack from index 0 for the first LivePullActivity whose view model reports
         * living. ViewModelProvider scoped to that activity returns its existing view model. When
         * the match index i is above 0, finishActivity is called until the stack size equals i.
         * For example, a match at index 2 in a stack of 5 runs until 2 remain. A match at index 0
         * pops nothing, and the room is then started.
         */
        fun startLiving(l: Long){
            PipManager.getInstance().closeCurrentPip()
            val activityStack = ActivityStack.getActivityStack()
            var i = -1
            if(activityStack.size > 0){
                for(it in 0 until  activityStack.size){
                    if(activityStack[it] is LivePullActivity){
                        val activity = activityStack[it] as LivePullActivity
                        val viewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
                        if(viewModel.living.get()){
                            i = it
                            break
                        }
                    }
                }
            }

            if(i > 0){
                while (i != ActivityStack.getActivityStack().size){
                    ActivityStack.finishActivity()
                }
            }
            start(l)
        }
    }
}
