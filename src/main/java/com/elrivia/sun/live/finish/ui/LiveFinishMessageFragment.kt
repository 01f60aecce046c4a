/*
 * Shows the chat messages of a finished live: the host activity sets the live id, and initView
 * passes it to the view model and triggers one load.
 */
package com.elrivia.sun.live.finish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveFinishMessageBinding
import com.elrivia.sun.live.finish.vm.LiveFinishMessageFragmentViewModel

/**
 * Description:直播结束的消息列表
 */
class LiveFinishMessageFragment : BaseFragment<FragmentLiveFinishMessageBinding, LiveFinishMessageFragmentViewModel>() {

    private var liveId: Long = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_finish_message
    }

    override fun initView() {
        super.initView()
        viewModel.setLiveId(liveId)
        viewModel.refreshMessage()
    }

    /**
     * Must be called before initView, since the id is only read there; otherwise the default 0 is
     * sent.
     */
    fun setLiveId(live_id: Long) {
        liveId = live_id
    }
}
