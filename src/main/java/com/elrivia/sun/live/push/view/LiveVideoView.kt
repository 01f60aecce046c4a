/*
 * Shows either a recorded-video player or a live video group, and switches between the two. init
 * must come first: it records whether the stream is live, creates the player through a
 * VideoManager and forwards all data to the video group. updateLayout then does one of two things.
 * During replay it pins the player to the parent and hides the group; otherwise it hands the
 * layout work to the group. Errors on either path are logged, not thrown.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.databinding.LayoutLiveVideoBinding
import com.elrivia.sun.live.pull.utils.VideoManager
import com.elrivia.sun.live.pull.vm.StreamItemViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack

class LiveVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLiveVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_video, this, true)
    private var has_ppt = false
    private var conference = false

    private var replay = false
    private var push: Boolean = false

    // Handed on to the video group, which reports each new speaker order through it.
    var sortCallBack : ((List<Long>) -> Unit)? = null
        set(value) {
            field = value
            binding.videoViewGroup.sortCallBack = value
        }

    private var uidSortList: ObservableList<Long>? = null

    private val margin = 10

    fun init(living: Boolean, has_ppt: Boolean, push: Boolean, list: ObservableList<StreamItemViewModel>, uidSortList: ObservableList<Long>, conference: Boolean) {
        // Not live means replay. Until init runs, replay is false, so an earlier updateLayout
        // always takes the group path.
        replay = living.not()
        this.has_ppt = has_ppt
        this.push = push
        this.conference = conference
        this.uidSortList = uidSortList
        binding.apply {
            //当前页面不是ComponentActivity时直接创建VideoManager
            val videoManager = if (ActivityStack.currentActivity() is ComponentActivity) {
                // With a ComponentActivity on top, the manager comes from that activity's
                // ViewModelStore, so views in the same activity share one instance. The fallback
                // builds one by reflection, which needs a public no-argument constructor.
                ViewModelProvider(
                        ActivityStack.currentActivity() as ComponentActivity,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(VideoManager::class.java)
            } else {
                VideoManager::class.java.newInstance()
            }
            replayVideo.player = videoManager.create(context)
            videoViewGroup.init(living, has_ppt, push, list, uidSortList, conference)
        }
    }

    fun updateLayout(horizontal: Boolean, list: ObservableList<StreamItemViewModel>, mode: (Boolean) -> Unit = {}) {
        try {
            if (replay) {
                //回放-显示录制视频 replay_video
                val constraintSet = ConstraintSet()
                constraintSet.apply {
                    clear(binding.replayVideo.id)
                    connect(binding.replayVideo.id, ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
                    connect(binding.replayVideo.id, ConstraintSet.LEFT,ConstraintSet.PARENT_ID,ConstraintSet.LEFT)
                    connect(binding.replayVideo.id, ConstraintSet.RIGHT,ConstraintSet.PARENT_ID,ConstraintSet.RIGHT)
                    connect(binding.replayVideo.id, ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
                    // Without slides and outside a conference, the player keeps a 9:16 shape at
                    // the top of the parent; otherwise it stretches to all four edges.
                    if (!has_ppt && !conference) {
                        constraintSet.setDimensionRatio(binding.replayVideo.id, "9:16") //宽:高 约束比例
                        constraintSet.setVerticalBias(binding.replayVideo.id,0.0f)  //垂直方向靠顶部
                    }
                    setVisibility(binding.replayVideo.id, ConstraintSet.VISIBLE)
                    setVisibility(binding.videoViewGroup.id, ConstraintSet.GONE)
                }

                // The set is applied to binding.parent rather than to this view.
                binding.parent.setConstraintSet(constraintSet)
                constraintSet.applyTo(binding.parent)
            }else{
                //正常显示视频 video_view_group
                binding.videoViewGroup.updateLayout(horizontal, list, mode)
            }
        } catch (e: Exception) {
            // Failures in either branch are logged and swallowed, so the caller never sees them.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            KLog.e("LIVE_TAG", "直播更新布局异常："+e)
        }
    }

}
