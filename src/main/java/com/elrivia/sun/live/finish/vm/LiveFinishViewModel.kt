/*
 * Backs the end-of-live screen. init fetches the live's summary and fills the bound title,
 * duration, viewer, comment and playback fields. The left and right lambdas switch tabs by posting
 * 0 or 1 to eventSelect and swapping the two tags' backgrounds and text colours. The init block
 * marks the left chat tab as selected, which matches the message fragment the activity shows
 * first. playBack opens the live pull screen for the same live id and then finishes this screen.
 */
package com.elrivia.sun.live.finish.vm

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.SingleLiveEvent
import com.elrivia.sun.live.playback.LivePlaybackInfo
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.KLog
import io.ganguo.library.ActivityStack

class LiveFinishViewModel(application: Application) : BaseViewModel(application) {

    var liveId: Long = 0
    /**
     * Set from the response's isPlayback flag, so it stays false until the info request succeeds.
     */
    val showPlayBack = ObservableBoolean()
    val isFinish = ObservableBoolean()
    val tagLeftBackground = ObservableInt()
    val tagRightBackground = ObservableInt()
    val tagLeftColor = ObservableInt()
    val tagRightColor = ObservableInt()
    val finishText = ObservableField<String>()

    //直播标题
    val liveTitle = ObservableField<String>()
    // 时长
    val liveTime = ObservableField<String>()
    // 观看人数
    val liveSeeCount = ObservableField<String>()
    // 评论条数
    val liveCommentCount = ObservableField<String>()

    val back: () -> Unit = {
        finish()
    }
    /**
     * Carries the selected tab to the activity: 0 for chat messages, 1 for questions.
     */
    val eventSelect = SingleLiveEvent<Int>()

    fun init(live_id: Long) {
        this.liveId = live_id
        val params = HashMap<String, Any>()
        params["live_id"] = live_id
        // closeDialog is called only inside this success callback, after the summary fields are
        // filled.
        requestGetMap("java/live/client/get_live_info", params, {
            KLog.d(it)
            val info = JSON.parseObject(it, LivePlaybackInfo::class.java)

            this.liveTitle.set(info.title)
            this.liveTime.set(info.live_duration)
            this.liveSeeCount.set(info.view_num)
            this.liveCommentCount.set(info.comment_num)

            this.showPlayBack.set(info.isPlayback)
            closeDialog()
        })
    }

    val left: () -> Unit = {
        eventSelect.value = 0
        //聊天
        tagLeftBackground.set(R.drawable.home_live_btn_selected)
        tagRightBackground.set(R.drawable.chat_switch_right_bg)
        tagLeftColor.set(Color.parseColor("#ffffff"))
        tagRightColor.set(Color.parseColor("#26bfbf"))
    }
    val right: () -> Unit = {
        eventSelect.value = 1
        //提问
        tagLeftBackground.set(R.drawable.chat_switch_right_bg)
        tagRightBackground.set(R.drawable.home_live_btn_selected)
        tagLeftColor.set(Color.parseColor("#26bfbf"))
        tagRightColor.set(Color.parseColor("#ffffff"))
    }

    /**
     * Uses the liveId stored by init, so it launches with 0 if init has not run.
     */
    val playBack: () -> Unit = {
        val intent = Intent(ActivityStack.currentActivity(), LivePullActivity::class.java)
        val bundle = Bundle()
        bundle.putLong("live_id", liveId)
        intent.putExtras(bundle)
        ActivityStack.currentActivity().startActivity(intent)
        finish()
    }

    init {
        //聊天
        tagLeftBackground.set(R.drawable.home_live_btn_selected)
        tagRightBackground.set(R.drawable.chat_switch_right_bg)
        tagLeftColor.set(Color.parseColor("#ffffff"))
        tagRightColor.set(Color.parseColor("#26bfbf"))
    }
}
