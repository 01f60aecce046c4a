/*
 * Keeps one process-wide helper that shrinks a running call page into a draggable floating window
 * and decides when to bring that page back. `init` must run first: it sets up
 * `FloatingWindowManager` with this helper as touch and lifecycle listener, and it watches app
 * foreground changes. `bindAVChatActivity` holds the call page weakly and observes its lifecycle.
 * `showFloatWindowView` sends the task to the back and, 100 ms later, shows the window with a
 * running chronometer and optional video containers. Clicking the window, the page's own
 * `ON_RESUME`, foreground changes and `close` then hide the window, restore the page or release
 * it, all through the shared page reference, lifecycle owner and stored callbacks.
 */
package com.selnotor.im.call

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.elrivia.sun.R
import com.elrivia.sun.avchat.activity.AVChatActivity
import com.elrivia.sun.ui.activity.LoginActivity
import com.elrivia.sun.ui.activity.WelcomeActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.selnotor.callkit.CallKitComponent
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.im.call.floating.FloatingWindowManager
import com.selnotor.im.call.floating.listener.FloatingTouchListener
import com.selnotor.im.call.floatingx.assist.Direction
import com.selnotor.im.call.floatingx.impl.lifecycle.FloatingActivityLifecycleListener
import com.selnotor.main.MainActivity
import com.selnotor.medication.SelectDrugActivity
import com.selnotor.txvideo.TxRtcCallActivity
import com.selnotor.txvideo.state.TxSignalManager
import io.ganguo.library.ActivityStack
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallFloatingWindowHelper private constructor() : FloatingTouchListener, FloatingActivityLifecycleListener,
    Chronometer.OnChronometerTickListener {
    /**
     * Picks which call activity class gets brought to the front. It is overwritten on every bind,
     * and it also makes chronometer ticks close the window once no call is ongoing.
     */
    private var isTxVideo = false
    /**
     * Held weakly so the singleton does not keep a finished call page in memory. It is cleared
     * both by the page's `ON_DESTROY` and by `release`.
     */
    private var weakActivity: WeakReference<Activity>? = null

    @Volatile
    private var localCloseFloatViewCallBack: (() -> Unit)? = null

    // 通话页的生命周期 owner，用于判定通话页是否可恢复
    private var activityLifecycleOwner: LifecycleOwner? = null

    /**
     * One lazily created observer instance is reused, so the object added in `bindAVChatActivity`
     * is the same one that `release` can remove.
     */
    private val avChatUIObserver: LifecycleObserver by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // 只清空引用，不改动页面的视图树
                logRestore("通话页 ON_DESTROY → 清空单例持有的页面引用，避免阻碍 Activity 回收")
                // Only the page references are dropped here. `floatVideoBinder` and the close
                // callback stay until `hide` or `release` clears them.
                weakActivity?.clear()
                weakActivity = null
                activityLifecycleOwner = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                logRestore("通话页自身 ON_RESUME → hide() 悬浮窗")
                // Whenever the call page comes back by any path, the floating window is hidden so
                // the page and the window never show together.
                hide()
            }
        }
    }

    /**
     * True only in the 100 ms gap between `moveTaskToBack` and `show()`.
     * `onCallMoveAvChatActivityToForeground` returns early while it is set, so a foreground check
     * in that gap does not pull the page straight back.
     */
    var isControlHandleShowing = false

    /**
     * Never reset. The layout listener is added only by the first call that finds a non-null
     * `managerView`.
     */
    private var keyboardAvoidInstalled = false

    private val KEYBOARD_AVOID_SPACE_DP = 96f

    /**
     * Example: with density 3.0, 96 × 3 = 288 px.
     */
    private val keyboardAvoidSpacePx: Int
        get() = (KEYBOARD_AVOID_SPACE_DP * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Runs after `show()`. If `managerView` is null it returns before setting the flag, so a later
     * call can still install the listener.
     */
    private fun installKeyboardAvoidance() {
        val view = FloatingWindowManager.control().managerView ?: return
        if (keyboardAvoidInstalled) return
        keyboardAvoidInstalled = true

        view.viewTreeObserver.addOnGlobalLayoutListener {
            val root = FloatingWindowManager.control().managerView ?: return@addOnGlobalLayoutListener
            if (root.height <= 0) return@addOnGlobalLayoutListener

            val loc = IntArray(2)
            root.getLocationOnScreen(loc)

            val visibleRect = Rect()
            root.getWindowVisibleDisplayFrame(visibleRect)

            // Example: visible bottom 1500, space 288, height 200, view top at 1200 on screen.
            // Since 1400 > 1212, the target top is 1500 − 288 − 200 = 1012.
            if (loc[1] + root.height > visibleRect.bottom - keyboardAvoidSpacePx) {
                var newY = visibleRect.bottom - keyboardAvoidSpacePx - root.height.toFloat()
                // Converts the screen target into the view's own y by adding the shift. In the
                // example the shift is 1012 − 1200 = −188, so `y` moves up by 188 px.
                newY = root.y + (newY - loc[1])
                val topMargin = FloatingWindowManager.control().helperControl.configHelper.statsBarHeight.toFloat()
                // Clamped to the status bar height so the window is never pushed under it. This
                // check only moves the view upward.
                if (newY < topMargin) newY = topMargin
                root.y = newY
            }
        }
    }

    /** 通话页是否正在退场（finishing/destroyed），退场期间不恢复。 */
    private fun isBoundPageExiting(): Boolean {
        // Returns false when no page is bound, so the `isCalling` branch still goes on to
        // `moveAvChatActivityToForeground`.
        val page = weakActivity?.get() ?: return false
        val exiting = page.isFinishing || page.isDestroyed
        logRestore("isBoundPageExiting=$exiting page=${page.javaClass.simpleName}@${page.hashCode()} isFinishing=${page.isFinishing} isDestroyed=${page.isDestroyed}")
        return exiting
    }

    /**
     * 通话页仍存活、未退场且当前不在 RESUMED 状态时，视为可恢复的通话页。
     */
    private fun isCallPageAliveToRestore(): Boolean {
        val page = weakActivity?.get()
        if (page == null) {
            logRestore("isCallPageAliveToRestore=false：weakActivity 为空（通话页未 bind 或已 release）")
            return false
        }
        if (page.isFinishing || page.isDestroyed) {
            logRestore("isCallPageAliveToRestore=false：通话页正在退场/已销毁 isFinishing=${page.isFinishing} isDestroyed=${page.isDestroyed}")
            return false
        }
        val pageState = (activityLifecycleOwner as? LifecycleOwner)?.lifecycle?.currentState
        // A RESUMED page is already visible, so it is not restored. Any other state, including a
        // null lifecycle, counts as restorable.
        val alive = pageState != Lifecycle.State.RESUMED
        logRestore("isCallPageAliveToRestore=$alive：page=${page.javaClass.simpleName} pageLifecycle=$pageState")
        return alive
    }

    /** 恢复流程的排查日志，交给 CallKitPointHelper 记录 */
    private fun logRestore(msg: String) {
        CallKitPointHelper.onCallRestore(msg)
    }

    private fun stackSnapshot(): String {
        // The stack text is built only when dev logging is enabled. It returns an empty string
        // otherwise, and "[]" when the stack is missing or empty.
        if (!CallKitPointHelper.isDevEnabled) return ""
        val stack = runCatching { ActivityStack.getActivityStack() }.getOrNull()
        if (stack.isNullOrEmpty()) return "[]"
        return stack.joinToString(" > ") { it.javaClass.simpleName }
    }

    /**
     * Starts the activity through `PendingIntent.send()` from the application context with
     * `FLAG_ACTIVITY_NEW_TASK`, so no Activity context is needed. A failure is only logged.
     */
    private fun moveActivityToForeground(clazz: Class<out Activity>) {
        logRestore("moveActivityToForeground 发送拉起指令 target=${clazz.simpleName}")
        runCatching {
            val activityIntent =
                Intent(Utils.getApplication(), clazz)
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // `FLAG_IMMUTABLE` exists from API 23, and Android 12 and later require a mutability
            // flag on every `PendingIntent`.
            val pen = Build.VERSION.SDK_INT.let {
                if (it >= 23) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            }
            PendingIntent.getActivity(Utils.getApplication(), 0, activityIntent, pen).send()
        }.onFailure {
            logRestore("moveActivityToForeground 拉起失败 target=${clazz.simpleName} 异常=$it")
            it.printStackTrace()
        }.onSuccess {
            logRestore("moveActivityToForeground 拉起指令发送成功 target=${clazz.simpleName}（是否真的显示，看后续该页生命周期日志）")
        }
    }

    /**
     * The target class comes from `isTxVideo`: `TxRtcCallActivity` when true, `AVChatActivity`
     * otherwise.
     */
    private fun moveActivityToForeground() {
        logRestore("moveActivityToForeground() 目标=${(if (isTxVideo) TxRtcCallActivity::class.java else AVChatActivity::class.java).simpleName}")
        runCatching {
            moveActivityToForeground(if (isTxVideo) TxRtcCallActivity::class.java else AVChatActivity::class.java)
        }.onFailure {
            logRestore("moveActivityToForeground() 异常：$it")
            it.printStackTrace()
        }
    }

    /**
     * 应用在前台且悬浮窗未显示时，按条件把通话页拉回前台
     */
    private fun onCallMoveAvChatActivityToForeground() {
        // The checks run in order: window show in progress, window already shown, call page
        // already on top, then the restore rules. The first one that matches ends the call.
        if (isControlHandleShowing) {
            logRestore("SKIP 悬浮窗显示流程进行中(isControlHandleShowing=true)，不拉起通话页")
            return
        }

        val currentActivity = weakActivity?.get()
        val top = AppStateManager.getCurrentActiveActivity()
        logRestore(
            "onCallMoveAvChatActivityToForeground ENTER from=${CallKitPointHelper.callerStack(4)} " +
                "appFg=${AppStateManager.isAppForeground()} floatShown=${FloatingWindowManager.control().isShow()} " +
                "top=${top?.javaClass?.simpleName} isCalling=${CallStateManager.isCalling} " +
                "boundPage=${currentActivity?.javaClass?.simpleName}@${currentActivity?.hashCode()} " +
                "pageState=${pageState(currentActivity)} pageLifecycle=${activityLifecycleOwner?.lifecycle?.currentState} " +
                "stack=${stackSnapshot()}"
        )

        // 悬浮窗已显示视为用户主动收起，不拉起通话页
        if (FloatingWindowManager.control().isShow()) {
            logRestore("SKIP 悬浮窗已显示（判定为用户主动收起），本次不拉起通话页")
            return
        }

        // Restoring the page itself causes foreground events, so a call page already on top must
        // not trigger another restore.
        if (top is TxRtcCallActivity || top is AVChatActivity) {
            logRestore("SKIP 通话页已在前台（${top?.javaClass?.simpleName}），避免自激循环")
            return
        }

        // `CallStateManager.isCalling` takes priority over the page-state check. With no bound
        // page, `moveAvChatActivityToForeground` only hides the window and logs a warning.
        if (CallStateManager.isCalling) {
            if (isBoundPageExiting()) {
                logRestore("SKIP 【老状态机 isCalling=true】但通话页正在退场，不恢复，等待 callEnd 收尾")
                return
            }
            logRestore("RESTORE 命中【老状态机 isCalling=true】→ moveAvChatActivityToForeground")
            moveAvChatActivityToForeground()
        } else if (isCallPageAliveToRestore()) {
            logRestore("RESTORE 命中【存活通话页 isCallPageAliveToRestore=true】→ moveAvChatActivityToForeground")
            moveAvChatActivityToForeground()
        } else {
            logRestore("NO-RESTORE 两个条件都不满足：isCalling=false 且 无可恢复通话页（boundPage=${currentActivity?.javaClass?.simpleName} pageState=${pageState(currentActivity)} pageLifecycle=${activityLifecycleOwner?.lifecycle?.currentState}）")
        }
    }

    /**
     * Destroyed is tested before finishing, so a page that is both is reported as "destroyed".
     */
    private fun pageState(page: Activity?): String = when {
        page == null -> "null"
        page.isDestroyed -> "destroyed"
        page.isFinishing -> "finishing"
        else -> "alive"
    }

    /** 隐藏 */
    private fun hide() {
        // Returns when the window is not shown. This keeps a second call from firing the close
        // callback again.
        if (!FloatingWindowManager.control().isShow()) return
        // Stopping the chronometer also stops the ticks that could call `close`.
        FloatingWindowManager.control().updateView {
            val mBtShowCallWindow = it.getView(R.id.tv_time) as Chronometer?
            mBtShowCallWindow?.stop()
            val mSurfaceViewContainer1 = it.getView(R.id.mSurfaceViewContainer1) as FrameLayout?
            mSurfaceViewContainer1?.visibility = View.GONE
            val mSurfaceViewContainer2 = it.getView(R.id.mSurfaceViewContainer2) as FrameLayout?
            mSurfaceViewContainer2?.visibility = View.GONE
        }
        FloatingWindowManager.control().hide()

        // 解绑浮窗视频渲染，并通知业务侧
        if (floatVideoBinder != null) {
            floatVideoBinder = null
            localCloseFloatViewCallBack?.invoke()
            localCloseFloatViewCallBack = null
        }

    }

    /** 释放通话页引用与回调 */
    private fun release() {
        logRestore("release() 清空通话页引用 page=${weakActivity?.get()?.javaClass?.simpleName} from=${CallKitPointHelper.callerStack(4)}")
        weakActivity?.clear()
        weakActivity = null
        // The observer is removed while the owner is still known, before the reference is nulled.
        activityLifecycleOwner?.lifecycle?.removeObserver(avChatUIObserver)
        activityLifecycleOwner = null
        floatVideoBinder = null
        localCloseFloatViewCallBack = null
    }

    /**
     * Used here only as a marker that tells `hide` whether to notify the caller.
     */
    @Volatile
    private var floatVideoBinder: ((FrameLayout?, FrameLayout?) -> Unit)? = null

    /**
     * These touch and lifecycle overrides only pass through to the interface defaults.
     */
    override fun up() {
        super.up()
    }

    override fun down() {
        super.down()
    }

    override fun eventIng(event: MotionEvent) {
        super.eventIng(event)
    }

    override fun dragIng(event: MotionEvent, nx: Float, ny: Float) {
        super.dragIng(event, nx, ny)
    }

    override fun onResumes(activity: Activity) {
        super.onResumes(activity)
    }

    override fun onPaused(activity: Activity) {
        super.onPaused(activity)
    }

    override fun onStopped(activity: Activity) {
        super.onStopped(activity)
    }

    override fun onCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onCreated(activity, savedInstanceState)
    }

    override fun onDestroyed(activity: Activity) {
        super.onDestroyed(activity)
    }

    override fun onSaveInstanceState(activity: Activity, outState: Bundle?) {
        super.onSaveInstanceState(activity, outState)
    }

    /**
     * Synchronized on the singleton. It brings the app's top activity forward, except for call
     * pages and `SelectDrugActivity`.
     */
    @Synchronized
    fun moveAppToForeground() {
        val stack = ActivityStack.getActivityStack()
        logRestore("moveAppToForeground ENTER from=${CallKitPointHelper.callerStack(4)} isAppForeground=${AppStateManager.isAppForeground()} stack=${stackSnapshot()}")
        if (stack == null || stack.size <= 0) {
            logRestore("moveAppToForeground stack 为空，直接返回")
            return
        }
        // The last stack element is treated as the top activity. A null entry falls back to
        // launching `MainActivity`.
        val topActivity = stack[stack.size - 1]
        ZyLog.v("moveAppToForeground", "isAppForeground = ${AppStateManager.isAppForeground()}")
        ZyLog.v(
            "moveAppToForeground",
            "getPrevActivity = ${ActivityStack.getPrevActivity()?.javaClass?.simpleName}"
        )

        if (topActivity == null) {
            logRestore("moveAppToForeground 栈内无页面，改为拉起首页")
            moveActivityToForeground(MainActivity::class.java)
        } else {
            // Classes are compared by simple name, so any class sharing that simple name also
            // matches.
            if (topActivity.javaClass.simpleName == AVChatActivity::class.java.simpleName
                || topActivity.javaClass.simpleName == TxRtcCallActivity::class.java.simpleName
            ) {
                logRestore("moveAppToForeground 栈顶已是通话页(${topActivity.javaClass.simpleName})，不处理")
            } else if (topActivity.javaClass.simpleName == SelectDrugActivity::class.java.simpleName) {
                logRestore("moveAppToForeground 栈顶为 SelectDrugActivity，不处理")
            } else {
                logRestore("moveAppToForeground 拉起栈顶页面 ${topActivity.javaClass.simpleName}")
                moveActivityToForeground(topActivity.javaClass)
            }
        }
    }

    /**
     * The page is captured before `hide()`. `hide()` may already invoke and null the close
     * callback, in which case the invoke below does nothing.
     */
    private fun moveAvChatActivityToForeground() {
        val page = weakActivity?.get()
        logRestore("moveAvChatActivityToForeground page=${page?.javaClass?.simpleName}@${page?.hashCode()} pageState=${pageState(page)} from=${CallKitPointHelper.callerStack(4)}")
        hide()
        // The activity is launched only while a page is still bound.
        if (weakActivity?.get() != null) {
            localCloseFloatViewCallBack?.invoke()
            localCloseFloatViewCallBack = null
            moveActivityToForeground()
        }
        if (page == null) {
            logRestore("moveAvChatActivityToForeground 警告：weakActivity 为空，本次没有拉起任何通话页")
        }
    }

    override fun onStarted(activity: Activity) {
        super.onStarted(activity)
    }

    /**
     * 应用在前台且悬浮窗不可见时，尝试恢复通话页
     */
    fun checkNeedShowAvChatActivityCallingView() {
        // Uses the manager view's visibility rather than `isShow()`. A null view counts as not
        // visible.
        val floatView = FloatingWindowManager.control().managerView
        val floatViewVisible = floatView != null && floatView.visibility == View.VISIBLE
        logRestore(
            "checkNeedShowAvChatActivityCallingView from=${CallKitPointHelper.callerStack(4)} " +
                "appFg=${AppStateManager.isAppForeground()} floatViewVisible=$floatViewVisible " +
                "floatShown=${FloatingWindowManager.control().isShow()} stack=${stackSnapshot()}"
        )
        // Restores happen only while the app is in the foreground.
        if (!AppStateManager.isAppForeground()) return

        if (!floatViewVisible) {
            onCallMoveAvChatActivityToForeground()
        }

    }

    /** 绑定通话页并监听其生命周期 */
    fun bindAVChatActivity(activity: AppCompatActivity?, isTxVideo: Boolean = false) {
        // 记录通话页类型，决定拉起 TxRtcCallActivity 还是 AVChatActivity
        this.isTxVideo = isTxVideo
        logRestore(
            "bind page=${activity?.javaClass?.simpleName}@${activity?.hashCode()} taskId=${activity?.taskId} isTxVideo=$isTxVideo 旧page=${weakActivity?.get()?.javaClass?.simpleName}"
        )
        // A null activity only updates `isTxVideo`. Otherwise `close()` first hides the window and
        // releases the old page before the new one is bound.
        if (activity != null) {
            close()
            weakActivity = WeakReference(activity)
            activityLifecycleOwner = activity as LifecycleOwner
            activity.lifecycle.addObserver(avChatUIObserver)
        }
    }

    /** 展示悬浮窗 */
    @JvmOverloads
    fun showFloatWindowView(
        baseTime: Long,
        isVideo: Boolean,
        largeRenderAccount: String? = "",
        closeFloatViewCallBack: (() -> Unit)? = null,
        bindVideoViews: ((FrameLayout?, FrameLayout?) -> Unit)? = null
    ) {
        // The base time is stored even when the window is already shown and the method returns
        // early.
        CallStateManager.baseTime = baseTime
        ZyLog.v("CallStateManager","showFloatWindowView isShow=${FloatingWindowManager.control().isShow()}")
        logRestore(
            "showFloatWindowView(最小化到悬浮窗) isVideo=$isVideo floatShown=${FloatingWindowManager.control().isShow()} page=${weakActivity?.get()?.javaClass?.simpleName} pageState=${pageState(weakActivity?.get())} from=${CallKitPointHelper.callerStack(4)}"
        )
        // Showing twice does nothing; the early return keeps repeated calls idempotent.
        if (FloatingWindowManager.control().isShow()) return

        // Nothing is shown when no page is bound.
        weakActivity?.get()?.let { acv ->
            isControlHandleShowing = true
            // `true` sends the whole task back whether or not this activity is the task root.
            acv.moveTaskToBack(true)
            logRestore("showFloatWindowView moveTaskToBack taskId=${acv.taskId} page=${acv.javaClass.simpleName}")

            // `GlobalScope` is not tied to the page's lifecycle, so the window still appears even
            // if the page is destroyed during the delay.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100L)
                isControlHandleShowing = false
                FloatingWindowManager.control().show()
                // 悬浮窗显示后再安装键盘避让
                installKeyboardAvoidance()
                FloatingWindowManager.control().updateView {
                    // The icon depends on `isVideo`: `mute_dis` for video, `mute_white` otherwise.
                    it.imageResource(R.id.ivHungUpAndAudioMode, if (isVideo) R.drawable.mute_dis else R.drawable.mute_white)
                    (it.getView(R.id.tv_time) as Chronometer?)?.let { v ->
                        v.base = baseTime
                        // Ticks feed `onChronometerTick`, which syncs the base time and may close
                        // the window.
                        v.setOnChronometerTickListener(this@CallFloatingWindowHelper)
                        v.start()
                    }
                    (it.getView(R.id.mSurfaceViewContainer1) as FrameLayout?)?.visibility =
                        View.GONE
                    (it.getView(R.id.mSurfaceViewContainer2) as FrameLayout?)?.visibility =
                        View.GONE

                    // With a video binder, both containers are shown, the NERtc views are hidden,
                    // and the binder runs only when both containers exist.
                    if (isVideo && bindVideoViews != null) {
                        this@CallFloatingWindowHelper.floatVideoBinder = bindVideoViews
                        (it.getView(R.id.mSurfaceViewContainer1) as FrameLayout?)?.visibility = View.VISIBLE
                        (it.getView(R.id.mSurfaceViewContainer2) as FrameLayout?)?.visibility = View.VISIBLE
                        (it.getView(R.id.mJENRemoteSurfaceView) as NERtcVideoView?)?.visibility = View.GONE
                        (it.getView(R.id.mJENLocalSurfaceView) as NERtcVideoView?)?.visibility = View.GONE
                        // 把浮窗大/小容器交给业务侧绑定视频渲染
                        val remote = it.getView(R.id.mSurfaceViewContainer1) as FrameLayout?
                        val local = it.getView(R.id.mSurfaceViewContainer2) as FrameLayout?
                        if (remote != null && local != null) {
                            logRestore("showFloatWindowView 声网分支：交付浮窗大/小预览容器给声网引擎渲染")
                            bindVideoViews(remote, local)
                        } else {
                            logRestore("showFloatWindowView 声网分支异常：浮窗容器为空 remote=${remote!=null} local=${local!=null}")
                        }
                    } else {
                        this@CallFloatingWindowHelper.floatVideoBinder = null
                        (it.getView(R.id.mJENRemoteSurfaceView) as NERtcVideoView?)?.also { rsv ->
                            if (StringUtil.isNoEmpty(largeRenderAccount)) {
                                rsv.visibility = View.VISIBLE
                                // The remote view is first set with null and an empty id, then
                                // with the window's view and the account.
                                TxSignalManager.sharedInstance().setupRemoteView(null, "")
                                val surfaceView = rsv
                                TxSignalManager.sharedInstance()
                                    .setupRemoteView(surfaceView, largeRenderAccount!!)

                            } else {
                                rsv.visibility = View.GONE
                            }
                        }
                        (it.getView(R.id.mJENLocalSurfaceView) as NERtcVideoView?)?.also { lsv ->
                            if (StringUtil.isNoEmpty(largeRenderAccount)) {
                                lsv.visibility = View.VISIBLE
                                TxSignalManager.sharedInstance().setupLocalView(lsv)
                            } else {
                                lsv.visibility = View.GONE
                            }
                        }
                    }
                    // The callback is stored last, inside this update block. A `hide()` that runs
                    // before this block will not invoke it.
                    this@CallFloatingWindowHelper.localCloseFloatViewCallBack = closeFloatViewCallBack
                }
            }
        }

    }

    /** 关闭悬浮窗并释放通话页引用 */
    fun close() {
        // 非主线程调用时切到主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Called on the main thread, it runs at once. Otherwise it is posted to Main, and any
            // exception there is only logged.
            closeOnMain()
        } else {
            logRestore("close() 在非主线程被调用(thread=${Thread.currentThread().name}) → 切主线程执行")
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    closeOnMain()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    private fun closeOnMain() {
        val page = weakActivity?.get()
        logRestore("close() page=${page?.javaClass?.simpleName} from=${CallKitPointHelper.callerStack(4)} thread=${Thread.currentThread().name}")
        hide()
        // If a new page was bound while the close was waiting, release is skipped so the new
        // binding survives; only `hide()` has run.
        if (weakActivity?.get() == page) {
            release()
        } else {
            logRestore("close() 等待期间已绑入新通话页 → 跳过 release，仅保留 hide()")
        }
    }

    /**
     * Keeps `CallStateManager.baseTime` in sync with the chronometer. On the `isTxVideo` path it
     * closes the window once `CallKitComponent` reports no ongoing call.
     */
    override fun onChronometerTick(chronometer: Chronometer?) {
        chronometer?.let {
            CallStateManager.baseTime = it.base
        }
        if (isTxVideo && !CallKitComponent.ongoingCallInProcess()) {
            logRestore("onChronometerTick 检测到无进行中通话 → 自动关闭悬浮窗 close()")
            close()
        }
    }

    /**
     * Should run once. Every call registers another `observeForever` observer that is never
     * removed.
     */
    @Suppress("ComplexMethod")
    fun init() {
        FloatingWindowManager.init {

            setContext(Utils.getApplication())
            setLayout(R.layout.floating_view_call_40)
            setGravity(Direction.RIGHT_OR_CENTER)
            setEnableLog(true)
            setEnableAssistDirection(.0f, .0f, .0f, .0f)
            setEnableEdgeAdsorption(true)
            setEnableScrollOutsideScreen(true)
            setEnableAbsoluteFix(true)
            setEnableAnimation(true)
            setLeftBorderMargin(6.dp)
            setRightBorderMargin(6.dp)
            setEnableTouch(true)
            setEnableAllBlackClass(
                true,
                TxRtcCallActivity::class.java,
                AVChatActivity::class.java,
                LoginActivity::class.java,
                WelcomeActivity::class.java
            )
            // This helper receives both the activity lifecycle callbacks and the touch callbacks.
            setTagActivityLifecycle(this@CallFloatingWindowHelper)// 给自定义生命周期监听器打上 activity 标签
            setScrollListener(this@CallFloatingWindowHelper)// 代理 ScrollListener
            setOnClickListener {
                hide()
                // `hide()` has already run, so the `hide()` inside
                // `moveAvChatActivityToForeground` returns early.
                moveAvChatActivityToForeground()
            }
        }
        logRestore("init() 已注册前后台监听 appFg=${AppStateManager.isAppForeground()}")
        // Each foreground change runs the restore decision while the app is in the foreground.
        AppStateManager.foregroundState.observeForever {
            logRestore("foregroundState 变化 value=$it isAppForeground=${AppStateManager.isAppForeground()} stack=${stackSnapshot()}")
            if (AppStateManager.isAppForeground()) {
                onCallMoveAvChatActivityToForeground()
            }
        }
    }

    companion object {
        /**
         * Lazily created under a lock. With the private constructor, `get()` is the only way to
         * reach the instance.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallFloatingWindowHelper() }
        fun get() = INSTANCE
    }
}
