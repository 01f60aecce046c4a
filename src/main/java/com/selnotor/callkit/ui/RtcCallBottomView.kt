/*
 * Shows the call page's bottom buttons and forwards clicks to the activity's RtcCallViewModel.
 * onStateChanged picks the visible buttons and the refuse label from the state number and the call
 * type, and gives incoming calls an accept button. setCallInfo must come first, or the call is
 * treated as audio. The speaker and camera toggles keep their own local flags.
 */
package com.selnotor.callkit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.callkit.databinding.ViewCallBottomBinding

/**
 * 通话页底部：接听、拒绝/挂断、静音、免提、切换摄像头
 */
class RtcCallBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCallBottomBinding.inflate(LayoutInflater.from(context), this, true)
    private var callInfo: RtcCallInfo? = null
    private var speakerOn = false
    private var frontCamera = true

    /**
     * Looked up again on each access from the hosting FragmentActivity; it is null when the view's
     * context is not one, and then every click does nothing.
     */
    private val viewModel: RtcCallViewModel?
        get() = (context as? FragmentActivity)?.let { ViewModelProvider(it)[RtcCallViewModel::class.java] }

    init {
        binding.tvAccept.setOnClickListener { viewModel?.onClickAccept() }
        binding.tvRefuse.setOnClickListener { viewModel?.onClickRefuseOrCancel() }
        binding.tvMute.setOnClickListener {
            val vm = viewModel ?: return@setOnClickListener
            // The selected state is read back from the view model after the change, not taken from
            // the requested value.
            vm.muteOrNot(!vm.isMute)
            binding.tvMute.isSelected = vm.isMute
        }
        binding.avchatAudioSpeaker.setOnClickListener {
            // Local flags start as speaker off and front camera; each click flips the flag before
            // the view model is called.
            speakerOn = !speakerOn
            viewModel?.switchSpeakerOn(speakerOn)
            binding.avchatAudioSpeaker.isSelected = speakerOn
        }
        binding.tvToggleCamera.setOnClickListener {
            frontCamera = !frontCamera
            viewModel?.toggleCamera(frontCamera)
        }
    }

    fun setCallInfo(info: RtcCallInfo?) {
        callInfo = info
    }

    fun onStateChanged(state: Int) {
        val video = callInfo?.callType == "video"
        // isCaller == false can only be true when a view model exists, so without one the accept
        // button stays hidden. The range check relies on STATE_CALLING..STATE_INVITING being
        // ordered in CallState.
        val incoming = viewModel?.isCaller == false && state in CallState.STATE_CALLING..CallState.STATE_INVITING
        binding.tvAccept.visibility = if (incoming) View.VISIBLE else View.GONE
        // The label reads refuse for an incoming ring, hang up from STATE_CONNECTING onward, and
        // cancel for an outgoing call that is still ringing.
        binding.tvRefuse.text = if (incoming) "拒绝" else if (state >= CallState.STATE_CONNECTING) "挂断" else "取消"
        val talking = state >= CallState.STATE_CONNECTING
        binding.tvMute.visibility = if (talking) View.VISIBLE else View.GONE
        binding.avchatAudioSpeaker.visibility = if (talking && !video) View.VISIBLE else View.GONE
        binding.tvToggleCamera.visibility = if (talking && video) View.VISIBLE else View.GONE
        // This timer is shown for video calls only; RtcCallHeadView shows the audio timer.
        binding.tvTime.visibility = if (state == CallState.STATE_TALKING && video) View.VISIBLE else View.GONE
    }

    fun updateTalkingTime(time: String?) {
        binding.tvTime.text = time
    }
}
