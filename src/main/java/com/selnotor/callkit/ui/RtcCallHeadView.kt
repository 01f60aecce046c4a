/*
 * Shows the peer's name and avatar, a state tip, the audio call timer and a poor-network banner at
 * the top of the call page. The state text depends on callInfo from setCallInfo and on isCaller
 * from the activity's RtcCallViewModel. The shrink button asks that same view model to switch to
 * the float window.
 */
package com.selnotor.callkit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.CallUserInfo
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.callkit.databinding.ViewCallHeadBinding

/**
 * 通话页顶部：对方头像昵称、状态提示、通话时长、网络提示
 */
class RtcCallHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCallHeadBinding.inflate(LayoutInflater.from(context), this, true)
    private var callInfo: RtcCallInfo? = null

    val headerViewRemainingCallDurationAudio: TextView get() = binding.tvRemainingCallDurationAudio

    init {
        binding.ivShrink.setOnClickListener {
            (context as? FragmentActivity)?.let { ViewModelProvider(it)[RtcCallViewModel::class.java].switchFloatWindow() }
        }
    }

    fun setCallInfo(info: RtcCallInfo?) {
        callInfo = info
    }

    fun bindUserInfo(userInfo: CallUserInfo?) {
        userInfo ?: return
        binding.tvNickName.text = userInfo.name
        // An empty avatar leaves whatever image the view already held.
        if (userInfo.avatar.isNotEmpty()) Glide.with(binding.ivAvatar).load(userInfo.avatar).into(binding.ivAvatar)
    }

    fun onStateChanged(state: Int) {
        val video = callInfo?.callType == "video"
        // Without a FragmentActivity context, the view assumes the caller side.
        val caller = (context as? FragmentActivity)?.let { ViewModelProvider(it)[RtcCallViewModel::class.java].isCaller } ?: true
        binding.tvStateTips.text = when (state) {
            // Callee text names the call type; the caller waits for the other side to accept.
            CallState.STATE_CALLING, CallState.STATE_INVITING ->
                if (!caller) (if (video) "邀请你视频通话" else "邀请你语音通话") else "正在等待对方接受邀请"
            CallState.STATE_CONNECTING -> "连接中..."
            else -> ""
        }
        // The tip is hidden only while talking; in other states it stays visible, with empty text
        // after connecting.
        binding.tvStateTips.visibility = if (state == CallState.STATE_TALKING) View.GONE else View.VISIBLE
        // Shrink appears from STATE_INVITING upward, which depends on the numeric order of
        // CallState.
        binding.ivShrink.visibility = if (state >= CallState.STATE_INVITING) View.VISIBLE else View.GONE
        binding.tvAudioTime.visibility = if (state == CallState.STATE_TALKING && !video) View.VISIBLE else View.GONE
    }

    fun updateTalkingTime(time: String?) {
        binding.tvAudioTime.text = time
    }

    fun showNetworkCondition(quality: Int) {
        // Quality above 3 shows the banner: 4 shows it, 3 hides it.
        binding.lyNetunstable.visibility = if (quality > 3) View.VISIBLE else View.GONE
    }
}
