/*
 * Shows the questions asked during a finished live. The host sets the live id and identify, and
 * initView copies both into the view model before requesting the list once.
 */
package com.elrivia.sun.live.finish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveFinishQuestionBinding
import com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel

/**
 * Description:直播结束的问题列表
 */
class LiveFinishQuestionFragment : BaseFragment<FragmentLiveFinishQuestionBinding, LiveFinishQuestionFragmentViewModel>() {

    private var liveId: Long = 0
    private var identify: String = ""

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_finish_question
    }

    /**
     * Both values reach the view model only here, so setLiveId and setIdentify must run before the
     * view is initialised. Later calls do not change the loaded list.
     */
    override fun initView() {
        super.initView()
        viewModel.setLive_id(liveId)
        viewModel.setIdentify(identify)
        viewModel.refreshQuestion()
    }

    fun setIdentify(identify: String) {
        this.identify = identify
    }

    fun setLiveId(live_id: Long) {
        liveId = live_id
    }
}
