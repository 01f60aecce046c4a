/*
 * Drives the video area of a live room. For a live or pushing session it fetches an access token,
 * joins the RTC channel through LiveVideoManager and keeps one StreamItemViewModel per identity up
 * to date from engine callbacks (join, leave, mute, camera, volume, size). For a finished or
 * closed room it loads replay URLs and PPT history instead, and plays the replay through
 * VideoManager. Shared state lives in the activity-scoped LiveCommonViewModel (roomTop, push,
 * living, hasPpt, readyStatus). onCreate seeds the speed and clarity lists and then calls
 * afterCreate, which picks the path; joinChannel needs token to be set first. Buffering start and
 * end times feed a banner that offers the next clarity entry.
 */
package com.elrivia.sun.live.pull.vm

import com.elrivia.sun.base.activityViewModel
import android.app.Application
import android.os.Handler
import android.text.SpannableString
import android.widget.SeekBar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.live.pull.utils.PositionListener
import com.elrivia.sun.live.pull.utils.VideoManager
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.module.data.bean.LiveHistoryEntity
import com.elrivia.sun.module.data.bean.LiveUserRecordEntity
import com.elrivia.sun.live.bean2.PlayUrlGroup
import com.elrivia.sun.live.bean2.VideoStream
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.base.setSpan
import io.agora.rtc2.Constants.RENDER_MODE_FIT
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.ganguo.library.AppConfig2
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Date

class LiveVideoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set once the user accepts the banner's clarity switch; after that, repeated buffering shows
     * the final "switch network" remind instead of another offer.
     */
    private var isBufferTooMoreUserChange: Boolean = false
    /**
     * Fetched eagerly because almost every method reads roomTop, push, living or hasPpt from it.
     */
    private val commonViewModel: LiveCommonViewModel = activityViewModel<LiveCommonViewModel>()
    /**
     * Lazy because only the replay position listener needs it, and only when the room has a PPT.
     */
    private val pptViewModel: LivePPTViewModel by lazy { activityViewModel<LivePPTViewModel>() }
    /**
     * Filled by getAccessToken; joinChannel returns -1 with a toast, and openAgoraPush and
     * startLiveByAssistant do nothing, while it is empty.
     */
    var token: String? = null
    /**
     * RTC side, used for live viewing and pushing.
     */
    val liveVideoManager: LiveVideoManager by lazy { LiveVideoManager(Utils.getApplication()) }
    /**
     * Replay side, used only for FINISH or CLOSE rooms.
     */
    private val videoManager: VideoManager by lazy { VideoManager(Utils.getApplication()) }
    /**
     * Whether playback counts as running; pauseOrResume reads it to decide between pausing and
     * resuming, so every path that starts or ends playback keeps it in step.
     */
    private var play: Boolean = false
    private var lecturerCount: Int = 0
    /**
     * Reset to 0 on a successful join and raised once per retry run; once it passes 5, rejoin()
     * finishes the screen.
     */
    private var rejoinCount: Int = 0

    val onTouch=ObservableBoolean()
    /**
     * Seconds: the position listener formats it as minutes and seconds, and the seek bar
     * multiplies progress by 1000 before seeking.
     */
    val videoPosition=ObservableInt()
    val videoDuration=ObservableInt()
    val positionText=ObservableField<String>()
    val durationText=ObservableField<String>()
    val pauseOrResumeIcon=ObservableInt()
    val clarityText=ObservableField<String>()
    val speedText=ObservableField<String>()
    val showSpeed=ObservableBoolean()
    /**
     * Speed choices; selection is found by matching show_text against speedText, not by index.
     */
    val observableListSpeed=ObservableArrayList<LiveCustomControlItemViewModel>()
    val itemBindingSpeed=ItemBinding.of<LiveCustomControlItemViewModel>(BR.vm, R.layout.item_live_speed)
    /**
     * One item per room identity, in identity_list order; index 0 is the main stream (type -1) and
     * gets special layout handling in add, remove and videoSizeChange.
     */
    val observableListVideo = ObservableArrayList<StreamItemViewModel>()
    /**
     * True once the live grid has been built, false for the paywall and replay paths.
     */
    val eventVideoInit = SingleLiveEvent<Boolean>()
    var observableSortVideoUid = ObservableArrayList<Long>()
    val showClarity=ObservableBoolean()
    /**
     * Must stay in the same order as eventReplayVideoListUse, because changeClarityKey and
     * bufferTooMoreRemindEvent use an index in this list as an index into the stream list.
     */
    val observableListClarity=ObservableArrayList<LiveCustomControlItemViewModel>()
    val itemBindingClarity=ItemBinding.of<LiveCustomControlItemViewModel>(BR.vm, R.layout.item_live_speed)
    /**
     * Hands a speaker uid order to changeSortVideoUid, which posts it only when the local user is
     * the anchor.
     */
    val sortCallback = { uidList: List<Long> ->
        changeSortVideoUid(uidList)
    }
    var eventReplayVideo = SingleLiveEvent<PlayUrlGroup?>()
    var eventReplayVideoListUse = SingleLiveEvent<List<VideoStream>?>()
    var eventReplayVideoItemUse = SingleLiveEvent<VideoStream?>()
    val showLoading=ObservableBoolean()
    val showBufferTooMoreRemind=ObservableBoolean()
    val bufferTooMoreRemindStr=ObservableField<SpannableString>()
    /**
     * Holds at most the three most recent buffering-end times in milliseconds, oldest first.
     */
    private val onBufferingTimes = ArrayList<Long>(3)
    private val historyEntityList: MutableList<LiveHistoryEntity> = ArrayList()
    private val userRecordEntityList: MutableList<LiveUserRecordEntity> = ArrayList()
    /**
     * Does nothing when roomTop is null. On success it stores the token, then a pusher who is not
     * yet live goes through openAgoraPush (join plus record start), a pusher already live just
     * joins, and a viewer is marked playing with the pause icon before joining.
     */
    private fun getAccessToken() {
        commonViewModel.roomTop?.run {
            val body = HashMap<String, Any?>()
            body["channel_name"] = channel_name
            requestGetMap("java/live/client/access_token", body, success = {
                this@LiveVideoViewModel.token = it
                if (commonViewModel.push) {
                    if (!commonViewModel.living.get()) {
                        openAgoraPush()
                    } else {
                        joinChannel(true)
                    }
                } else {
                    play = true
                    pauseOrResumeIcon.set(R.drawable.live_svg_pause)
                    joinChannel(true)
                }
            })
        }
    }

    /**
     * The position listener walks this list from the start and stops at the first entry later than
     * the current position, so it relies on the server order.
     */
    private fun getHistoryList() {
        commonViewModel.roomTop?.run {
            val body = HashMap<String, Any?>()
            body["live_id"] = id
            requestGetMap("java/live/client/action/history_list", body, success = {
                historyEntityList.clear()
                historyEntityList.addAll(JSON.parseArray(it, LiveHistoryEntity::class.java))
            })
        }
    }

    private fun getRecordList() {
        commonViewModel.roomTop?.run {
            val body = HashMap<String, Any?>()
            body["live_id"] = id
            requestGetMap("java/live/client/user_record/list", body, success = {
                userRecordEntityList.clear()
                userRecordEntityList.addAll(JSON.parseArray(it, LiveUserRecordEntity::class.java))
            })
        }
    }

    /**
     * On success it bumps the update counter and emits the URL group, then a second later picks
     * the stream list and starts playback. The vertical list wins when non-empty; otherwise the
     * horizontal one is used. For example, vertical null and horizontal [720p, 1080p] selects the
     * horizontal list.
     */
    private fun getReplayUrl(){
        commonViewModel.roomTop?.let { room ->
            val body = HashMap<String, Any?>()
            body["live_id"] = room.id
            requestGetMap("java/live/client/play_info", body, success = { json ->
                val play_url = JSON.parseObject(json, PlayUrlGroup::class.java)
                eventUpdateVideo.value=++count
                eventReplayVideo.value = play_url
                play_url?.run {
                    Handler().postDelayed({
                        videoManager.setPositionListener(positionListener)
                        val ratioList = if (vertical.isNullOrEmpty()) horizontal else vertical
                        ratioList?.run {
                            eventReplayVideoListUse.value = ratioList
                            // Rebuilds the clarity items from the list just published, which keeps
                            // item and stream indexes aligned.
                            formatServiceListClarity()
                            // The stream flagged def == true is preferred, then the first stream.
                            // For [a(def=false), b(def=true)], b plays; an empty or missing list
                            // sets an empty URL.
                            ratioList.firstOrNull { it.def == true }?.run {
                                changeDefinition(this)
                            } ?: ratioList.firstOrNull()?.run {
                                changeDefinition(this)
                            } ?: run {
                                videoManager.setVideoUrl("")
                            }
                        } ?: run {
                            videoManager.setVideoUrl("")
                        }
                        play = true
                    }, 1000)
                }
            })
        }
    }

    /**
     * Points the player at the stream, publishes it, and labels the clarity button with
     * resolving_ratio. The clarity items are built from quality, so the highlight only changes
     * when some item's show_text equals resolving_ratio; otherwise changeClaritySelectStatus
     * returns without effect.
     */
    private fun changeDefinition(videoStream: VideoStream) {
        this.videoManager.setVideoUrl(videoStream.url ?: "")
        eventReplayVideoItemUse.value = videoStream
        this.clarityText.set(videoStream.resolving_ratio)

        changeClaritySelectStatus(true, videoStream.resolving_ratio)
    }

    /**
     * Only the first item whose text matches is recoloured; no match is a silent no-op.
     */
    private fun changeClaritySelectStatus(isSelect: Boolean, showText: String) {
        val index = observableListClarity.indexOfFirst { showText == it.show_text.get() }
        if (index == -1) return
        observableListClarity[index].showTextColor(isSelect)
    }

    private fun changeSpeedSelectStatus(isSelect: Boolean, showText: String) {
        // A null show_text is compared as an empty string.
        val index = observableListSpeed.indexOfFirst { showText == (it.show_text.get() ?: "") }
        if (index == -1) return
        observableListSpeed[index].showTextColor(isSelect)
    }

    /**
     * Builds one clarity item per stream, in stream order, replacing the single "OD" placeholder
     * added in onCreate; a null quality becomes an empty label.
     */
    private fun formatServiceListClarity() {
        eventReplayVideoListUse.value?.run {
            observableListClarity.clear()
            forEach {
                observableListClarity.add(LiveCustomControlItemViewModel(this@LiveVideoViewModel, it.quality ?: "", 1))
            }
        }
    }

    /**
     * Hides the spinner and records the end time, dropping the oldest when three are stored: [1,
     * 2, 3] followed by 4 becomes [2, 3, 4].
     */
    private fun onBufferingEnd() {
        showLoading.set(false)
        onBufferingTimes.run {
            if (size >= 3)
                removeAt(0)
            add(System.currentTimeMillis())
        }
    }

    private fun onBufferingStart() {
        showLoading.set(true)
        // Fires only once three buffering-end times are stored and the newest is less than 10,000
        // ms after the third-newest. For example, ends at 0 s, 4 s and 8 s give 8000 < 10000, so
        // the remind shows.
        if (onBufferingTimes.run { size >= 3 } &&
            onBufferingTimes[onBufferingTimes.size - 3].run { onBufferingTimes[onBufferingTimes.size - 1] - this < 1000 * 10 }) {
            // Once the user has already accepted one switch, the final remind is shown instead of
            // offering another clarity.
            if (isBufferTooMoreUserChange)
                showBufferTooMoreRemindFun(BUFFER_TOO_MORE_LAST_REMIND)
            else
                showBufferTooMoreRemindFun(BUFFER_TOO_MORE)
        }
    }

    /**
     * Clears any pending retry first so only one is ever queued. Past five retries it finishes
     * with a toast; otherwise it toasts and queues the next retry 5 s out. Counting from a fresh
     * failure, the sixth failed retry sees rejoinCount 6 > 5 and gives up.
     */
    private fun rejoin() {
        Utils.UIHandler.removeCallbacks(rejoin)
        if (this.rejoinCount > 5) {
            this.finish()
            ToastTips.setShow(true)
            ToastTips.show("加入直播间失败，请稍后再试~~~")
        } else {
            ToastTips.setShow(true)
            ToastTips.show("加入直播间失败，正在重试~~~")
            Utils.UIHandler.postDelayed(rejoin, 1000 * 5)
        }
    }

    /**
     * Each run increments rejoinCount, joins again, then calls rejoin() if the join failed. That call drops the 444
     * ms retry a failed join queued and replaces it with one 5 s later.
     */
    private val rejoin = Runnable {
        this.rejoinCount++
        if (this.joinChannel(true) != 0)
            rejoin()
    }

    /**
     * Each call restarts the 5 s countDown, which later hides the banner and clears the buffering
     * times. enable is true only when the current clarity is in the list and is not the last item.
     * For items [A, B, C] with B current, index 1 offers C; with C current, 3 >= 3 disables the
     * offer, and a BUFFER_TOO_MORE call then falls to the last branch and hides the banner.
     */
    private fun showBufferTooMoreRemindFun(type: Int) {
        Utils.UIHandler.removeCallbacks(countDown)
        Utils.UIHandler.postDelayed(countDown, 1000 * 5)

        val oldClarityStr=clarityText.get()?:""
        val index = observableListClarity.indexOfFirst { oldClarityStr == it.show_text.get() }
        val enable = if (index == -1 || (index + 1) >= observableListClarity.size) false else true

        if (BUFFER_TOO_MORE == type && enable) {
            val newStr = observableListClarity[index + 1].show_text.get()?:""
            val highAll = "当前网络状况不佳，点击切换$newStr，以获得更流畅的观看体验"
            val high = SpannableString(highAll)
            // The span covers the first occurrence of the offered label in the sentence, styled at
            // size 12 in colorPrimaryDark.
            val startHigh = highAll.indexOf(newStr)
            val endHigh = startHigh + newStr.length
            high.setSpan(SpannableText().apply {
                text =newStr
                size= 12
                color= com.elrivia.sun.R.color.colorPrimaryDark
            },
                startHigh, endHigh)
            this.bufferTooMoreRemindStr.set(high)
            showBufferTooMoreRemind.set(true)
        } else if (BUFFER_HAS_CHANGE == type) {
            val changedStr = "已为你切换$oldClarityStr"
            val changed = SpannableString(changedStr)
            val startHigh = changedStr.indexOf(oldClarityStr)
            val endHigh = startHigh + oldClarityStr.length
            changed.setSpan(SpannableText().apply {
                size= 12
                text=oldClarityStr
                color=com.elrivia.sun.R.color.colorPrimaryDark
            }
                , startHigh, endHigh)
            this.bufferTooMoreRemindStr.set(changed)
        }else if(BUFFER_TOO_MORE_LAST_REMIND==type){
            this.bufferTooMoreRemindStr.set(SpannableString("当前网络状态不佳，建议切换网络或退出重试"))
            showBufferTooMoreRemind.set(true)
        } else {
            showBufferTooMoreRemind.set(false)
        }
    }

    /**
     * Each emitted value is the pre-incremented count, so every change is a new number and
     * observers re-render on each one.
     */
    val eventUpdateVideo=SingleLiveEvent<Int>()
    /**
     * Starts at 3, is reset to the stream count in afterCreate, and doubles as the source of fresh
     * type values for non-main items in add.
     */
    private var count = 3
    /**
     * Called when a broadcaster joins. A local join resolves the uid from the stored USERID
     * preference, but prepareRtcVideo still receives the original uid. Every matching item gets a
     * surface and is unmuted with its camera shown.
     */
    fun add(uid: Int, local: Boolean) {
        safeInvoke {
            lecturerCount++
            KLog.i("LIVE_TAG", "主播加入直播间：uid = $uid\tlocal = $local")
            val mUid = if (local) {
                AppConfig2.getString("USERID", "").toLong().toInt()
            } else {
                uid
            }
            for (i in 0 until observableListVideo.size)
                if (mUid.toLong() == observableListVideo[i].item.user_id && commonViewModel.roomTop != null) {
                    observableListVideo[i].surfaceView.set(liveVideoManager.prepareRtcVideo(uid, local))
                    observableListVideo[i].is_no_camera.set(false)
                    observableListVideo[i].is_mute.set(false)

                    // Non-main items take a new type from count: with count 5, a match at index 2
                    // gets type 6 and the update event then emits 7. A main item joined with uid
                    // -1 switches to a portrait 9:16 android layout.
                    if (i != 0) {
                        ++count
                        observableListVideo[i].type = count
                    } else if (uid == -1) {
                        observableListVideo[i].type = -1
                        observableListVideo[i].service = "android"
                        observableListVideo[i].width = 9
                        observableListVideo[i].height = 16
                    }
                }
            eventUpdateVideo.value = ++count
        }
    }

    /**
     * Three branches. If the pay mask is up, no video is set up and non-doctors start the clinic
     * view. A viewer of a FINISH or CLOSE room takes the replay path. Anyone else requests a token
     * and builds one stream item per identity.
     */
    fun afterCreate() {
        commonViewModel.roomTop?.run {
            if (commonViewModel.payMask.get()) {
                eventVideoInit.value = false
                if (!commonViewModel.isDoctor) {
                    activityViewModel<LiveClinicViewModel>().init()
                }
            } else {
                if (!commonViewModel.push && ("FINISH" == status || "CLOSE" == status)) {
                    getReplayUrl()
                    getHistoryList()
                    getRecordList()
                    eventVideoInit.value = false
                    if (!commonViewModel.isDoctor) {
                        activityViewModel<LiveClinicViewModel>().init()
                    }
                } else {
                    getAccessToken()
                    this@LiveVideoViewModel.observableListVideo.clear()
                    var j = identity_list.size
                    for (i in 0 until identity_list.size) {
                        val identity = identity_list[i]
                        observableListVideo.add(StreamItemViewModel(identity))
                        observableListVideo[i].apply {
                            if (i == 0) {
                                type = -1
                                service = client
                                // && binds tighter than ||, so this reads CONFERENCE, or ORDINARY
                                // with a pc client; either gives the main item a 16:9 pc layout.
                                if ("CONFERENCE" == live_type || "ORDINARY" == live_type && "pc" == client) {
                                    width = 16
                                    height = 9
                                    service = "pc"
                                }
                            }else{
                                type=i
                            }
                            // Weights count down from the identity count: three identities get 3,
                            // 2, 1.
                            weight=j--
                        }
                    }
                    // Restarts the counter at the list size, so later type values assigned in add
                    // do not collide with the indexes 1..size-1 used here.
                    count = this@LiveVideoViewModel.observableListVideo.size
                    eventVideoInit.value = true
                }
            }
        }
    }

    /**
     * Seeds four speed choices and a single clarity placeholder, sets the play icon, and only then
     * runs afterCreate, since the replay path rebuilds the clarity list.
     */
    override fun onCreate() {
        super.onCreate()
        this.observableListSpeed.clear()
        this.observableListSpeed.add(LiveCustomControlItemViewModel(this,"0.75", 0))
        this.observableListSpeed.add(LiveCustomControlItemViewModel(this,"1.0", 0))
        this.observableListSpeed.add(LiveCustomControlItemViewModel(this,"1.5", 0))
        this.observableListSpeed.add(LiveCustomControlItemViewModel(this,"2", 0))
        // This label matches no speed item, so the first changeSpeedKey unhighlight is a no-op.
        this.speedText.set("倍速")

        this.observableListClarity.clear()
        this.observableListClarity.add(LiveCustomControlItemViewModel(this,"OD", 1))
        this.clarityText.set("原画")

        this.pauseOrResumeIcon.set(R.drawable.live_svg_play)
        afterCreate()
    }

    /**
     * Unhighlights the previously shown speed before highlighting the new one, since selection is
     * tracked only by label text.
     */
    fun changeSpeedKey(speed:String){
        val oldSpeed=speedText.get()
        changeSpeedSelectStatus(false,oldSpeed?:"")

        changeSpeedSelectStatus(true,speed)
        speedText.set(speed)
    }

    /**
     * Maps the status key to a display label, then uses that label's position in the clarity list
     * as the position in the stream list. If the label is missing, it returns after only the old
     * highlight has been removed.
     */
    fun changeClarityKey(status:String){
        val oldClarityStr=clarityText.get()
        changeClaritySelectStatus(false, oldClarityStr ?: "")

        val clarityStr=LiveCustomControlItemViewModel.getItemClarity(status)
        val index = observableListClarity.indexOfFirst { clarityStr == it.show_text.get() }
        if (index == -1) return
        changeClaritySelectStatus(true, clarityStr)

        eventReplayVideoListUse.value?.run {
            val videoStream = this[index]
            videoStream?.run {
                videoManager.save(true, url ?: "")
                changeDefinition(this)
            }
        }
    }

    /**
     * A pusher resumes the RTC stream only while live; a viewer resumes the replay only while the
     * room is not live.
     */
    override fun onResume() {
        super.onResume()
        if (commonViewModel.push) {
            if (commonViewModel.living.get()) {
                liveVideoManager.resume()
            }
        } else {
            if (!commonViewModel.living.get()) {
                videoManager.replay()
            }
        }
    }

    /**
     * Replay keeps running in the background when picture-in-picture is on.
     */
    override fun onPause() {
        super.onPause()
        if (!commonViewModel.living.get() && !commonViewModel.localPicInPicStatus) {
            videoManager.pause()
        }
    }
    /**
     * Cancels the queued retry and the banner countdown so neither runs after destroy, then
     * detaches every surface.
     */
    override fun onDestroy() {
        super.onDestroy()
        Utils.UIHandler.removeCallbacks(rejoin)
        Utils.UIHandler.removeCallbacks(countDown)
        this.observableListVideo.forEach {
            it.surfaceView.set(null)
        }
    }

    /**
     * A uid of -1 stands for the local user here. Only the first matching item is updated, and
     * muting also zeroes its volume state so the speaking indicator stops. The update event fires
     * even when nothing matched.
     */
    fun audioChange(uid: Int, mute: Boolean) {
        KLog.d("LIVE_TAG", "主播麦克风状态切换：uid = $uid\tmute = $mute")
        safeInvoke {
            val mUid = if (uid == -1) {
                AppConfig2.getString("USERID", "").toLong().toInt()
            } else {
                uid
            }
            for (i in observableListVideo.indices) {
                if (mUid.toLong() != observableListVideo[i].item.user_id)
                    continue
                observableListVideo[i].is_mute.set(mute)
                if (observableListVideo[i].is_mute.get()) {
                    observableListVideo[i].status_image.set(if (commonViewModel.hasPpt.get() || observableListVideo[i].type != -1) R.drawable.svg_audio_close_warn else null)
                    observableListVideo[i].volume = 0
                    observableListVideo[i].volume_speak.set(0)
                    observableListVideo[i].volume_average .set(0)
                    observableListVideo[i].volume_array.clear()
                } else {
                    observableListVideo[i].status_image.set(null)
                }
                break
            }
            eventUpdateVideo.value=++count
        }
    }

    /**
     * Here the local user arrives as uid 0, unlike the -1 used by audioChange. For each reported
     * speaker, the first matching unmuted item is marked speaking when volume exceeds 10: volume
     * 11 speaks, 10 does not.
     */
    fun audioVolumeChange(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
        safeInvoke {
            speakers.forEach {
                run fo@{
                    observableListVideo.forEach {speaker->
                        val mUid = if (it.uid == 0) {
                            AppConfig2.getString("USERID", "").toLong().toInt()
                        } else {
                            it.uid
                        }
                        if (mUid.toLong() == speaker.item.user_id) {
                            if (!speaker.is_mute.get()) {
                                speaker.is_speak.set(it.volume > 10)
                                if (speaker.is_speak.get()) {
                                    speaker.is_speak.set(true)
                                    speaker.status_image.set(if (commonViewModel.hasPpt.get() || speaker.type != -1) R.drawable.svg_speaking else null)
                                } else {
                                    speaker.status_image.set(null)
                                }
                            }
                            // Leaves the run block, so the inner loop stops at the first match and
                            // the next speaker is handled.
                            return@fo
                        }
                    }
                }
            }
            eventUpdateVideo.value=++count
        }
    }

    /**
     * Keeps a rolling window of the last three volume samples per item, storing samples of 10 or
     * below as 0: [5, 0, 30] plus 40 becomes [0, 30, 40].
     */
    fun sort(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
        safeInvoke {
            var isInvalidate = false
            speakers.forEach { info ->
                // The refresh only happens while the local user (uid 0) is not among the speakers
                var mineHighVolume = true
                run fo@{
                    speakers.forEach {
                        if (0 == it.uid) {
                            mineHighVolume = false
                            return@fo
                        }
                    }
                }
                // Reassigned on every speaker, but each pass scans the whole array, so all passes
                // agree; an empty speakers array leaves it false and no refresh fires.
                isInvalidate = mineHighVolume
                val speaker = observableListVideo.firstOrNull {
                    val mUid = if (info.uid == 0) {
                        AppConfig2.getString("USERID", "").toLong().toInt()
                    } else {
                        info.uid
                    }
                    mUid.toLong() == it.item.user_id
                }
                speaker?.run {
                    if (this.volume_array.size == 3) {
                        this.volume_array.removeFirst()
                    }
                    if (info.volume > 10) {
                        this.volume_array.add(info.volume)
                        this.volume = info.volume
                        this.volume_speak.set(info.volume)
                    } else {
                        this.volume_array.add(0)
                        this.volume = 0
                        this.volume_speak.set(0)
                    }
                }
            }
            if (isInvalidate) {
                eventUpdateVideo.value=++count
            }
        }
    }

    /**
     * Opening one panel always closes the other; playingClarity below mirrors this.
     */
    val playingSpeed={
        showSpeed.set(!this.showSpeed.get())
        showClarity.set(false)
    }
    val playingClarity={
        showClarity.set(!this.showClarity.get())
        showSpeed.set(false)
    }

    /**
     * Two-digit minutes and seconds joined by a full-width colon. 125 s gives "02：05"; minutes are
     * not wrapped at 60, so 3725 s gives "62：05".
     */
    private val format="%02d：%02d"
    /**
     * Every tick shows the pause icon, then switches back to play once position + 1 reaches
     * duration: with duration 300, position 299 counts as finished.
     */
    private val positionListener=PositionListener { position, duration ->
        safeInvoke {
            pauseOrResumeIcon.set(R.drawable.live_svg_pause)
            videoPosition.set(position)
            videoDuration.set(duration)
            positionText.set(String.format(format,position/60,position%60))
            durationText.set(String.format(format,duration/60,duration%60))

            if( position+1>=duration){
                play=false
                pauseOrResumeIcon.set(R.drawable.live_svg_play)
            }else{
                play=true
            }

            if(!commonViewModel.hasPpt.get())
                return@PositionListener
            // With a PPT, the slide is the file_url of the last history entry whose relative_time
            // is at or before the position. Entries at 0, 60 and 120 with position 90 select the
            // one at 60.
            var saved=""
            for(item in historyEntityList){
                if(position>=item.relative_time)saved=item.file_url
                else break
            }
            if(StringUtil.isNoEmpty(saved)){
                pptViewModel.selectPpt(saved, false)
            }
        }
    }
    /**
     * While dragging, only the text follows the thumb, with a trailing slash before the duration.
     * On release the player seeks to progress × 1000, because progress is in seconds.
     */
    val seekBarChangeListener= object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if(fromUser)
            positionText.set(String.format(format,progress/60,progress%60)+"/")
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            videoManager.setSeek(seekBar.progress * 1000L)
        }
    }
    /**
     * Toggles play and chooses the RTC manager while the room is live, otherwise the replay
     * player.
     */
    val pauseOrResume={
        safeInvoke {
            if(play) {
                pauseOrResumeIcon.set(R.drawable.live_svg_play)
                play = false
                if (commonViewModel.living.get()) liveVideoManager.pause() else videoManager.pause()
            }else{
                pauseOrResumeIcon.set(R.drawable.live_svg_pause)
                play = true
                if (commonViewModel.living.get()) liveVideoManager.play() else videoManager.replay()
            }
        }
    }
    /**
     * A status of 2 is routed to onBufferingStart; any other value counts as buffering end.
     */
    fun changeBufferingStatus(status: Int) {
        if (2 == status) {
            onBufferingStart()
        } else {
            onBufferingEnd()
        }
    }

    /**
     * Banner tap: plays the stream one step after the current clarity, using the shared item and
     * stream order, marks the switch as user-made, and shows the confirmation text.
     */
    val bufferTooMoreRemindEvent={
        val oldClarityStr=clarityText.get()?:""
        val index = observableListClarity.indexOfFirst { oldClarityStr == it.show_text.get() }
        if (index != -1 && index < observableListClarity.size - 1){
            eventReplayVideoListUse.value?.run {
                val videoStream = this[index+1]
                videoStream?.run {
                    videoManager.save(true, url ?: "")
                    changeDefinition(this)
                    isBufferTooMoreUserChange = true

                    showBufferTooMoreRemindFun(BUFFER_HAS_CHANGE)
                }
            }
        }
    }
    /**
     * Clearing the times restarts the three-ends-within-10 s count from scratch.
     */
    private val countDown=Runnable{
        showBufferTooMoreRemind.set(false)
        onBufferingTimes.clear()
    }
    /**
     * Skips silently when roomTop is null or the local user is not the anchor; otherwise posts the
     * live id, the current time in milliseconds and the uid order.
     */
    private fun changeSortVideoUid(list: List<Long>) {
        safeInvoke {
            commonViewModel.roomTop?.run {
                if (!liveVideoManager.isAnchor()) return@safeInvoke

                KLog.d("LIVE_TAG", "更新主播排序：uid = ${JSON.toJSONString(list)}")
                val body = HashMap<String, Any?>()
                body["live_id"] = id
                body["timestamp"] = Date().time
                body["active_speaker_ids"] = list
                requestPostBody(
                    "java/live/client/update_live_active_speakers",
                    body
                )
            }
        }
    }

    /**
     * Banner types for showBufferTooMoreRemindFun; any other value hides the banner.
     */
    companion object{
        const val BUFFER_TOO_MORE = 1000
        const val BUFFER_HAS_CHANGE = 1001
        const val BUFFER_TOO_MORE_LAST_REMIND=1002
    }

    /**
     * Returns the engine's join result, or -1 when the token is empty or roomTop is null. With
     * auto_join, a success resets retries, refreshes the operation view and, for non-doctors,
     * starts the clinic view; a failure replaces any pending retry with one 444 ms later. Without
     * auto_join, a successful join also starts recording and marks the room live once the server
     * confirms.
     */
    fun joinChannel(auto_join: Boolean): Int {
        var result = -1
        if (StringUtil.isNoEmpty(token)) {
            commonViewModel.roomTop?.run {
                result = liveVideoManager.joinChannel(this@LiveVideoViewModel.token, channel_name, null)
                if (auto_join) {
                    if (result == 0) {
                        rejoinCount = 0
                        activityViewModel<LiveOperationViewModel>().updateView()
                        if (!commonViewModel.isDoctor) {
                            activityViewModel<LiveClinicViewModel>().init()
                        }
                    } else {
                        val msg = "加入直播间失败，resule_code = $result live_id = $id"
                        KLog.e(msg)
                        Utils.UIHandler.removeCallbacks(rejoin)
                        Utils.UIHandler.postDelayed(rejoin, 444)
                    }
                } else {
                    if (result == 0) {
                        rejoinCount = 0
                        showDialog()
                        if (result == 0) {
                            val body = HashMap<String, Any?>()
                            body["live_id"] = id
                            requestPostBody("java/live/client/record/start", body,
                                success = {
                                    closeDialog()
                                    commonViewModel.living.set(true)
                                    commonViewModel.roomTop?.status = "LIVING"
                                    activityViewModel<LiveOperationViewModel>().updateView()
                                },
                                error = {
                                    closeDialog()
                                    ToastTips.show("开播失败，点击重试")
                                }
                            )
                        } else {
                            ToastTips.show("开播失败，点击重试")
                        }
                    } else {
                        ToastTips.show("开播失败，点击重试")
                    }
                }
                return result
            }
        } else {
            ToastTips.show("开播失败，请退出重试")
            closeDialog()
        }
        return result
    }

    /**
     * Joins the channel and then asks the server to start recording. readyStatus and readyInit are
     * computed from status before status is overwritten with LIVING; reordering them would read
     * LIVING whenever roomTop is still the same object.
     */
    fun openAgoraPush() {
        if (StringUtil.isNoEmpty(token)) {
            commonViewModel.roomTop?.run {
                val result = liveVideoManager.joinChannel(this@LiveVideoViewModel.token, channel_name, null)
                if (result == 0) {
                    showDialog()
                    val body = HashMap<String, Any?>()
                    body["live_id"] = id
                    requestPostBody("java/live/client/record/start", body,
                        success = {
                            closeDialog()
                            commonViewModel.living.set(true)
                            commonViewModel.readyStatus.set(status != "LIVING")
                            commonViewModel.readyInit.value = status != "LIVING"
                            commonViewModel.roomTop?.status = "LIVING"
                            commonViewModel.hasAssistant.set(has_assistant > 0)
                            commonViewModel.isAssistant.set("ASSISTANT" == this@run.live_user_identity_enum)
                            activityViewModel<LiveOperationViewModel>().updateView()
                        },
                        error = {
                            closeDialog()
                            commonViewModel.readyInit.value = false
                            ToastTips.show("准备开播失败，点击重试")
                        }
                    )
                }
            }
        }
    }

    /**
     * Starts the live through the assistant endpoint without joining here; success clears
     * readyStatus, so the next chooseStart takes the join path.
     */
    fun startLiveByAssistant() {
        if (StringUtil.isNoEmpty(token)) {
            showDialog()
            commonViewModel.roomTop?.run {
                val body = HashMap<String, Any?>()
                body["live_id"] = id
                requestPostBody(
                    "java/live/client/record/audiance/start", body,
                    success = {
                        closeDialog()
                        commonViewModel.readyStatus.set(false)
                        activityViewModel<LiveOperationViewModel>().updateView()
                    },
                    error = {
                        closeDialog()
                        ToastTips.show("开播失败，点击重试")
                    }
                )
            }
        }
    }

    /**
     * While readyStatus is set, the start goes through the assistant endpoint; otherwise the
     * channel is joined.
     */
    fun chooseStart(auto_join: Boolean) {
        if (commonViewModel.readyStatus.get()) {
            startLiveByAssistant()
        } else {
            joinChannel(auto_join)
        }
    }

    /**
     * Decides whether the uid is local by comparing it with the stored USERID. Every matching item
     * loses its surface, and losing the main item (index 0) also emits false on eventScreen.
     */
    fun remove(uid: Int) {
        safeInvoke {
            KLog.i("LIVE_TAG", "主播离开直播间：uid = $uid")
            lecturerCount--
            val isLocal = uid.toLong() == AppConfig2.getString("USERID", "").toLong()
            liveVideoManager.removeRtcVideo(uid, isLocal)
            for (i in observableListVideo.indices) {
                if (uid.toLong() == observableListVideo[i].item.user_id.toLong()) {
                    observableListVideo[i].surfaceView.set(null)
                    if (i == 0) {
                        commonViewModel.eventScreen.value = false
                    }
                }
            }
            eventUpdateVideo.value=++count
        }
    }

    /**
     * Ignored while a PPT is shown. A remote landscape stream renders FIT and everything else
     * renders HIDDEN: 1280×720 for uid 42 gives FIT and a pc layout, while 720×1280 gives HIDDEN
     * and android. Only the main item's size is stored.
     */
    fun videoSizeChange(uid: Int, width: Int, height: Int) {
        KLog.d("LIVE_TAG", "主播尺寸变化：uid = $uid\twidth = $width\theight = $height")
        safeInvoke {
            if (!commonViewModel.hasPpt.get()) {
                if (uid > 0 && width > height) {
                    liveVideoManager.updateRenderMode(uid, RENDER_MODE_FIT)
                } else {
                    liveVideoManager.updateRenderMode(uid, RENDER_MODE_HIDDEN)
                }
                if (commonViewModel.roomTop != null && observableListVideo.isNotEmpty()) {
                    if (uid.toLong() == observableListVideo[0].item.user_id) {
                        observableListVideo[0].width = width
                        observableListVideo[0].height = height
                        observableListVideo[0].service = if (width > height) "pc" else "android"
                    }
                    eventUpdateVideo.value=++count
                }
            }
        }
    }

    /**
     * A uid of -1 stands for the local user. Turning the camera off shows the avatar when a PPT is
     * present and img otherwise; only the first matching item changes.
     */
    fun videoChange(uid: Int, show: Boolean) {
        KLog.d("LIVE_TAG", "主播状态切换：uid = $uid\tshow = $show")
        safeInvoke {
            val mUid = if (uid == -1) {
                AppConfig2.getString("USERID", "").toLong().toInt()
            } else {
                uid
            }
            for (i in observableListVideo.indices) {
                if (mUid.toLong() != observableListVideo[i].item.user_id)
                    continue
                observableListVideo[i].is_no_camera.set(!show)
                if (observableListVideo[i].is_no_camera.get()) {
                    val doctor = observableListVideo[i].item
                    observableListVideo[i].no_camera_image.set(
                        if (commonViewModel.hasPpt.get()) doctor.avatar else doctor.img
                    )
                } else {
                    observableListVideo[i].no_camera_image.set(null)
                }
                break
            }
            eventUpdateVideo.value=++count
        }
    }
}
