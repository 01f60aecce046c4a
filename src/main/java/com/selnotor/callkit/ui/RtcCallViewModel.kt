/*
 * Drives one call screen: the UI subscribes to the LiveData fields, and start (new call) or
 * killToRestart (rejoin after the process was killed) fetches a BaseCallController from the
 * CallKitComponent registered in ComponentManager, hands it the view provider, callbacks and
 * eventListener, and starts the call. Controller events come back through eventListener to update
 * state, network quality and statistics, and event 4 starts the TalkingTimeController. Each timer
 * tick then updates the talking time, the minutes-package totals and the remaining-time prompts,
 * and hangs up once maxTime is reached. callInfo, isCaller and the callback units must be set
 * before start, because start copies them into the controller; onCleared or finshLeavePage tears
 * everything down.
 */
package com.selnotor.callkit.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tencent.trtc.TRTCStatistics
import com.selnotor.callkit.CallKitComponent
import com.selnotor.callkit.RingtoneResourceIds
import com.selnotor.callkit.core.BaseCallController
import com.selnotor.callkit.core.CallEventHandler
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.CallUserInfo
import com.selnotor.callkit.core.RingPlayerManager
import com.selnotor.callkit.core.RoomEventListener
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.callkit.core.TalkingTimeController
import com.selnotor.callkit.core.UserInfoProvider
import com.selnotor.callkit.core.VideoViewProvider
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.callkit.tencent.TencentController
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.Job

class RtcCallViewModel : BaseViewModel() {

    /**
     * 所有需要展示在通话页面的全量实时数据都需要定义为LiveData并在此处实例化
     * UI层需按需订阅数据进行展示，且建议绑定Activity的LifeCycle，避免页面销毁还存在的订阅资源泄露
     */
    val currentState = MutableLiveData<Int>()
    /**
     * Pair of (local, remote) quality values read from the controller on event 2.
     */
    val netQuality = MutableLiveData<Pair<Int, Int>>()
    /**
     * Only posted when the controller is a TencentController; other controllers never fill it.
     */
    val statistics = MutableLiveData<TRTCStatistics>()
    /**
     * Filled asynchronously by the UserInfoProvider callback, and only when start or killToRestart
     * has just created the controller.
     */
    val targetUserInfo = MutableLiveData<CallUserInfo>()
    /**
     * Posted on every timer tick except the tick that reaches maxTime and hangs up.
     */
    val talkingTimeStr = MutableLiveData<String>()

    /**
     * 累计通话时长（分钟套餐）：返回 Pair(已用时长文案, 总时长文案)，供 UI 展示「时长 MM:SS/MM:SS」
     */
    val cumulativeCallTime = MutableLiveData<Pair<String, String>>()
    /**
     * The posted value carries no data; only the posting matters, and switchFloatWindow does it.
     */
    val bindShowFloatWindow = MutableLiveData<String>()
    /**
     * Posted on each tick inside the last three minutes, and only when maxTime is above 3.
     */
    val bindVoicePrompt = MutableLiveData<String>()
    /**
     * Holds 3, 2 or 1 when 2–3, 1–2 or 0–1 minutes remain, and -1 otherwise, including after the
     * limit is passed.
     */
    val bindTimeRemindPrompt = MutableLiveData<Int>()

    /**
     * 通话时业务控制类实例
     */
    var callController: BaseCallController? = null

    /**
     * Must be set before start or killToRestart; both teardown methods reset it to null.
     */
    var callInfo: RtcCallInfo? = null

    // 累计通话时长基准：本次起算时的已用时长（秒，kill 回来后从服务端时长换算）、总时长（秒）。
    // 当前通话时长 = baseSeconds + TRTC 接通后逝去秒数；totalSeconds<=0 表示不控制（不显示）。
    @Volatile
    private var cumulativeBaseSeconds = 0

    @Volatile
    private var cumulativeTotalSeconds = 0

    /** 根据 RtcCallInfo 的 duration/usedMinute/totalMinute 计算累计时长基准（分钟 -> 秒） */
    private fun applyCumulativeBase(info: RtcCallInfo) {
        // Example: usedMinute=12, totalMinute=0, duration=30 gives base 720 s and total 1800 s. A
        // negative usedMinute is clamped to 0.
        val usedMin = info.usedMinute.coerceAtLeast(0)
        // totalMinute falls back to duration only when totalMinute is not positive.
        val totalMin = if (info.totalMinute > 0) info.totalMinute else info.duration
        cumulativeBaseSeconds = usedMin * 60
        cumulativeTotalSeconds = totalMin.coerceAtLeast(0) * 60
        CallKitPointHelper.onCallTime(
            "cumulative base[rtc] duration=${info.duration} usedMinute=${info.usedMinute} " +
                "totalMinute=${info.totalMinute} -> baseSec=$cumulativeBaseSeconds totalSec=$cumulativeTotalSeconds"
        )
    }

    /**
     * Minutes are not capped at 60, so 3725 gives "62:05", and a negative value gives "00:00".
     */
    private fun formatSeconds(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return String.format("%02d:%02d", s / 60, s % 60)
    }

    /** 进程内是否还有「进行中的真实通话」，由 CallKitComponent 判断 */
    private fun hasOngoingRealCall(): Boolean = CallKitComponent.ongoingCallInProcess()

    /**
     * 通话状态，由 Controller 的状态变化事件更新，初始为 -1
     */
    @Volatile
    var callState = CallState.STATE_UNSET

    /**
     * Picks startCall versus waiting for an invite in start, and killToReStartCall versus
     * killToReAcceptCall in killToRestart.
     */
    var isCaller = true

    /**
     * The state comes from controller.mState, not from the event payload. Stopping the timer on
     * STATE_FINISH keeps tick callbacks from posting time or triggering another hangup.
     */
    private fun onStateChanged(state: Int) {
        CallKitPointHelper.onCallRestore("VM.onStateChanged new=$state old=$callState")
        callState = state
        currentState.postValue(state)
        // WARNING：当前通话状态已取消通话，立马取消计时
        if (state == CallState.STATE_FINISH) {
            timeController.stopRecord()
        }
    }

    /**
     * time controller
     */
    private val timeController: TalkingTimeController by lazy {
        // Created on first access, which is in onStateChanged, event 4, start or a teardown
        // method.
        TalkingTimeController()
    }

    /**
     * Called by onClickAccept at most once while isClickedAccept stays true.
     */
    var acceptInviteUnit: (() -> Unit)? = null
    /**
     * Receives the current callState. start and killToRestart copy it into the controller, so
     * reassigning it later does not reach the controller.
     */
    var hangUpUnit: ((Int) -> Unit)? = null
    /**
     * Receives the elapsed seconds of this connection on each tick that does not hang up.
     */
    var curTimeUnit: ((Int) -> Unit)? = null
    /**
     * Copied into the controller by start and killToRestart, like hangUpUnit.
     */
    var roomInfoUnit: ((String?,String?) -> Unit)? = null
    private var closeCallJob: Job? = null

    /**
     * 通话事件监听回调
     * The event callback defined here managers the event change of the call process
     */
    private val eventListener: CallEventHandler = object : CallEventHandler() {
        // Every event is dropped when no controller is attached. Types other than 1–4 are ignored.
        override fun onEvent(type: Int, reason: String?, bundle: Bundle?) {
            val controller = callController ?: return
            when (type) {
                // 通话状态变化
                1 -> onStateChanged(controller.mState)
                // 网络质量变化
                2 -> {
                    netQuality.postValue(
                        Pair(
                            controller.mLocalNetQuality,
                            controller.mRemoteNetQuality
                        )
                    )
                }
                // 统计数据变化
                3 -> {
                    if (controller is TencentController) {
                        statistics.postValue(controller.mStatistics)
                    }
                }
                // 开始计时
                4 -> {
                    // kill 重启进频道后开始计时：基准 = 上次 kill 时已计时秒数（若有）
                    val maxDuration = callInfo?.duration ?: 0
                    // The limit passed to the timer is callInfo.duration, or 0 when callInfo is
                    // missing.
                    timeController.startRecord(maxDuration)
                    CallKitPointHelper.onCallTime(
                        "talking start maxDuration=$maxDuration killRestart=$isKillRestart " +
                            "killStartTime=$killStartTime baseSec=$cumulativeBaseSeconds totalSec=$cumulativeTotalSeconds"
                    )
                    // After a kill restart, the clock resumes at killStartTime plus the seconds
                    // since killStartCurTime. Example: killStartTime=120 and killStartCurTime 5000
                    // ms ago give setTime(125). When killStartCurTime is 0, nothing is added.
                    if (isKillRestart && killStartTime > 0) {
                        val elapsedSec = if (killStartCurTime > 0) (System.currentTimeMillis() - killStartCurTime) / 1000 else 0L
                        timeController.setTime(killStartTime + elapsedSec.toInt())
                    }
                }
            }
        }
    }

    /**
     * Set true by killToRestart and false by start; event 4 reads it to decide whether to resume
     * the clock.
     */
    var isKillRestart = false

    /**
     * Seconds already counted before the kill. A value of 0 or less means the clock is not
     * resumed.
     */
    var killStartTime = 0

    /**
     * Wall-clock time in milliseconds that goes with killStartTime; 0 means no elapsed time is
     * added.
     */
    var killStartCurTime: Long = 0
    var isMute = false
    /**
     * Guards onClickAccept so repeated taps do not invoke acceptInviteUnit again.
     */
    var isClickedAccept = false

    /**
     * 准备好视频渲染容器，即开启视频编码，需要在开始通话 [start] 后调用
     */
    fun startPushView() {
        // Does nothing when no controller has been attached yet.
        callController?.startPushVideoView()
    }

    /**
     * 开始通话：主叫发起呼叫，被叫进入待接听状态
     */
    fun start(
        viewProvider: VideoViewProvider,
        sendInviteUnit: (String) -> Unit,
        roomStateListener: RoomEventListener?
    ) {
        // Clears any earlier kill-restart flag so event 4 starts the clock from zero.
        isKillRestart = false
        val param = callInfo
        CallKitPointHelper.onCallRestore(
            "VM.start isCaller=$isCaller callInfo=${param != null} sdkType=${param?.sdkType} " +
                "callState=$callState hasOngoingRealCall=${hasOngoingRealCall()}"
        )
        // With no callInfo, the call is hung up with the current state, unless CallKitComponent
        // reports another real call still running in the process.
        if (param == null) {
            CallKitPointHelper.onTencentCalling("call start error! call info is empty")
            // 通话信息为空但进程内仍有通话在进行时，不挂断
            if (hasOngoingRealCall()) {
                CallKitPointHelper.onTencentCalling("empty callInfo but ongoing call -> skip hangup")
                return
            }
            hangUpUnit?.invoke(callState)
            return
        }
        // The base is set before the timer callback is installed, so the first tick already uses
        // it.
        applyCumulativeBase(param)
        // An existing controller is reused. If no component is registered under
        // "component_call_kit", the controller stays null and every controller step below is
        // skipped, but the timer callback is still installed.
        if (callController == null) {
            val componentMap = ComponentManager.getComponentArray()
            val callKitComponent = componentMap["component_call_kit"] as? CallKitComponent
            if (callKitComponent != null) {
                callController = callKitComponent.getController(param.sdkType)
                // 公共组件未覆盖的第三方提供的用户相关信息，由第三方去实现[UserInfoProvider]获取
                val userInfoProvider: UserInfoProvider? = callKitComponent.userInfoDelegate
                userInfoProvider?.getUserInfo(param.tUid) {
                    targetUserInfo.postValue(it)
                }
            }
        }
        // These values are copied now, so they must already be assigned on the ViewModel.
        callController?.roomStateLintener = roomStateListener
        callController?.roomInfoUnit = roomInfoUnit
        callController?.isKillRestarted = false
        callController?.hangUpUnit = hangUpUnit
        callController?.let {
            CallKitPointHelper.onTrtcState(
                "[DBG] vm.start isCaller=$isCaller callType=${param.callType} sdkType=${param.sdkType} " +
                    "roomId=${param.roomId} tUid=${param.tUid} controller=${it.javaClass.simpleName}"
            )
            // The ring plays for both caller and callee.
            RingPlayerManager.play(RingtoneResourceIds.avchat_ring)
            it.setViewProvider(viewProvider)
            it.addEventLister(eventListener)
            // The caller sets STATE_CALLING without posting it and waits for controller events;
            // the callee posts STATE_INVITING so the UI shows the answer screen.
            if (isCaller) {
                ZyLog.v("juff", "isCaller start")
                callState = CallState.STATE_CALLING
                it.sendInviteUnit = sendInviteUnit
                it.startCall(param)
            } else {
                callState = CallState.STATE_INVITING
                currentState.postValue(CallState.STATE_INVITING)
            }
        }
        // Example with maxTime=30: from 1620 s the voice prompt posts on every tick, and at 1800 s
        // the timer stops and hangUpUnit runs with no time update.
        timeController.timeChangedCallBack = { timeStr, maxTime, timeSeconds ->
            if (maxTime > 0 && timeSeconds >= maxTime * 60) {
                // 通话时长已够设定的maxTime，通话结束
                timeController.stopRecord()
                hangUpUnit?.invoke(callState)
                CallKitPointHelper.onTencentCalling("start clock down close finish")
            } else {
                if (maxTime > 3 && timeSeconds >= (maxTime - 3) * 60) {
                    bindVoicePrompt.postValue("")
                }
                talkingTimeStr.postValue(timeStr)
                // 累计通话时长：当前 = 本次起算基准 + TRTC 接通计时。总时长<=0 表示不控制（不显示）
                if (cumulativeTotalSeconds > 0 && cumulativeBaseSeconds < cumulativeTotalSeconds) {
                    val usedStr = formatSeconds(cumulativeBaseSeconds + timeSeconds)
                    val totalStr = formatSeconds(cumulativeTotalSeconds)
                    cumulativeCallTime.postValue(usedStr to totalStr)
                } else {
                    cumulativeCallTime.postValue("" to "")
                }
                curTimeUnit?.invoke(timeSeconds)
            }
            // 剩余时长提示：剩余 2~3 分钟、1~2 分钟、0~1 分钟分别提示，其他情况为 -1
            val remainSeconds = maxTime * 60 - timeSeconds
            if (comparisonTimeInCustomRange(remainSeconds, 2, 3)) {
                bindTimeRemindPrompt.postValue(3)
            } else if (comparisonTimeInCustomRange(remainSeconds, 1, 2)) {
                bindTimeRemindPrompt.postValue(2)
            } else if (comparisonTimeInCustomRange(remainSeconds, 0, 1)) {
                bindTimeRemindPrompt.postValue(1)
            } else {
                bindTimeRemindPrompt.postValue(-1)
            }
        }
    }

    /**
     * 接听拨打过来的电话
     */
    fun handleToAcceptCall() {
        // Does nothing when callInfo is missing.
        callInfo?.let {
            callController?.acceptCall(it)
            CallKitPointHelper.onTencentCalling("handleToAcceptCall")
        }
    }

    /**
     * 开始kill后接入
     */
    fun killToRestart(
        viewProvider: VideoViewProvider,
        sendInviteUnit: (String) -> Unit,
        roomStateListener: RoomEventListener?,
        extra1: String?,
        extra2: String?
    ) {
        // Unlike start, a missing callInfo only returns without hanging up, no ring plays, and the
        // controller is flagged isKillRestarted.
        isKillRestart = true
        val param = callInfo
        if (param == null) {
            CallKitPointHelper.onTencentCalling("call killToRestart error! call info is empty")
            return
        }
        // kill 后反馈以服务端接口数据为准，用接口的时长信息作为累计通话时间基准
        applyCumulativeBase(param)
        if (callController == null) {
            val componentMap = ComponentManager.getComponentArray()
            val callKitComponent = componentMap["component_call_kit"] as? CallKitComponent
            if (callKitComponent != null) {
                callController = callKitComponent.getController(param.sdkType)
                // 公共组件未覆盖的第三方提供的用户相关信息，由第三方去实现[UserInfoProvider]获取
                val userInfoProvider: UserInfoProvider? = callKitComponent.userInfoDelegate
                userInfoProvider?.getUserInfo(param.tUid) {
                    targetUserInfo.postValue(it)
                }
            }
        }
        callController?.roomStateLintener = roomStateListener
        callController?.roomInfoUnit = roomInfoUnit
        callController?.isKillRestarted = true
        callController?.hangUpUnit = hangUpUnit
        callController?.let {
            it.setViewProvider(viewProvider)
            it.addEventLister(eventListener)
            // Both branches make the same controller call; only the posted state differs.
            // STATE_TALKING is posted explicitly so observers react on first entry.
            if (callState == CallState.STATE_TALKING) {
                // 已经在通话中了
                if (isCaller) {
                    it.killToReStartCall(param, extra1, extra2)
                } else {
                    it.killToReAcceptCall(param, extra1, extra2)
                }
                // 首次进入时如果已经处于接听状态需要手动发送一条接听状态引起回调
                currentState.postValue(CallState.STATE_TALKING)
            } else {
                if (isCaller) {
                    it.killToReStartCall(param, extra1, extra2)
                } else {
                    it.killToReAcceptCall(param, extra1, extra2)
                }
                currentState.postValue(callState)
            }
        }
        // Same tick logic as in start; only the log text differs.
        timeController.timeChangedCallBack = { timeStr, maxTime, timeSeconds ->
            if (maxTime > 0 && timeSeconds >= maxTime * 60) {
                // 通话时长已够设定的maxTime，通话结束
                timeController.stopRecord()
                val state = callState
                hangUpUnit?.invoke(state)
                CallKitPointHelper.onTencentCalling("killToRestart clock down close finish")
            } else {
                if (maxTime > 3 && timeSeconds >= (maxTime - 3) * 60) {
                    bindVoicePrompt.postValue("")
                }
                talkingTimeStr.postValue(timeStr)
                // 累计通话时长：当前 = 本次起算基准 + kill 后 TRTC 接通计时。总时长<=0 表示不控制（不显示）
                if (cumulativeTotalSeconds > 0 && cumulativeBaseSeconds < cumulativeTotalSeconds) {
                    val usedStr = formatSeconds(cumulativeBaseSeconds + timeSeconds)
                    val totalStr = formatSeconds(cumulativeTotalSeconds)
                    cumulativeCallTime.postValue(usedStr to totalStr)
                } else {
                    cumulativeCallTime.postValue("" to "")
                }
                curTimeUnit?.invoke(timeSeconds)
            }
            // 剩余时长提示：剩余 2~3 分钟、1~2 分钟、0~1 分钟分别提示，其他情况为 -1
            val remainSeconds = maxTime * 60 - timeSeconds
            if (comparisonTimeInCustomRange(remainSeconds, 2, 3)) {
                bindTimeRemindPrompt.postValue(3)
            } else if (comparisonTimeInCustomRange(remainSeconds, 1, 2)) {
                bindTimeRemindPrompt.postValue(2)
            } else if (comparisonTimeInCustomRange(remainSeconds, 0, 1)) {
                bindTimeRemindPrompt.postValue(1)
            } else {
                bindTimeRemindPrompt.postValue(-1)
            }
        }
    }

    /**
     * 静音或解除静音，按钮仅仅是一个代理，真正的业务操作由 Controller 去做
     */
    fun muteOrNot(mute: Boolean) {
        // Action 10 mutes and 11 unmutes. onlyMute sends the same actions without recording
        // isMute.
        isMute = mute
        callController?.sendAction(if (mute) 10 else 11)
    }

    fun onlyMute(mute: Boolean) {
        callController?.sendAction(if (mute) 10 else 11)
    }

    fun switchSpeakerOn(isOpen: Boolean) {
        // Action 14 turns the speaker on and 13 turns it off.
        callController?.sendAction(if (isOpen) 14 else 13)
    }

    fun toggleCamera(front: Boolean) {
        callController?.let {
            val bundle = Bundle()
            bundle.putBoolean("front", front)
            // Action 12 carries the camera choice under the "front" key.
            it.sendAction(12, bundle)
        }
    }

    /**
     * 取消呼叫或拒绝接听
     */
    fun onClickRefuseOrCancel() {
        CallKitPointHelper.onButtonClick("Action clickRefuseOrCancel")
        // Hangs up with whatever state the call is in, for both cancelling and refusing.
        hangUpUnit?.invoke(callState)
    }

    fun onClickAccept() {
        CallKitPointHelper.onButtonClick("onClickAccept")
        if (isClickedAccept) {
            return
        }
        acceptInviteUnit?.invoke()
        isClickedAccept = true
    }

    /**
     * 对方已接听而本端状态尚未推进时，主动切换到状态 3
     */
    fun onRemoteAcceptCall() {
        // Relies on the numeric order of the CallState constants, so states at or past
        // STATE_CONNECTING are left unchanged.
        if (callState < CallState.STATE_CONNECTING) {
            callController?.changeToState(CallState.STATE_CONNECTING)
        }
    }

    fun switchFloatWindow() {
        bindShowFloatWindow.postValue("")
    }

    /**
     * The listener is removed before hangup, so events the controller emits while hanging up no
     * longer reach this ViewModel. targetUserInfo is set directly here, not posted.
     */
    override fun onCleared() {
        super.onCleared()
        CallKitPointHelper.onCallRestore(
            "VM.onCleared(页面被销毁) callState=$callState from=${CallKitPointHelper.callerStack(5)}"
        )
        CallKitPointHelper.onButtonClick("onCleared")
        callInfo = null
        targetUserInfo.value = null
        timeController.stopRecord()
        callController?.removeEventListener(eventListener)
        callController?.hangup()
        callController = null
    }

    /**
     * Performs the same teardown as onCleared but posts targetUserInfo, so it can run off the main
     * thread. A later onCleared then finds no controller, and its controller calls do nothing.
     */
    fun finshLeavePage() {
        CallKitPointHelper.onCallRestore(
            "VM.finshLeavePage(清空通话信息) callState=$callState from=${CallKitPointHelper.callerStack(5)}"
        )
        CallKitPointHelper.onButtonClick("finshLeavePage")
        callInfo = null
        targetUserInfo.postValue(null)
        timeController.stopRecord()
        callController?.removeEventListener(eventListener)
        callController?.hangup()
        callController = null
    }

    /**
     * Unlike the teardown methods, keeps the controller and its listener attached.
     */
    fun hangupSync() {
        callController?.hangupSync()
    }

    /**
     * The lower bound is exclusive and the upper bound inclusive, in seconds: (startRange*60,
     * lastRange*60].
     */
    private fun comparisonTimeInCustomRange(
        enterTime: Int,
        startRange: Int,
        lastRange: Int
    ): Boolean = (enterTime > (startRange * 60) && enterTime <= (lastRange * 60))
}
