/*
 * Runs the host side of a live push room that has a slide deck, using the shared LiveViewModel and
 * its child models. initView builds the intro, comment and question tabs, prepares the video
 * manager as the broadcaster, and attaches LiveRoomUtils to the same LiveViewModel. Its observers
 * then react to view-model events: they set up or re-lay the video grid, report a failed start,
 * turn slides and open the question report page. On a rotation, the motion layout, the intro text,
 * the screen-state flags and the video layout are all pushed again.
 */
package com.elrivia.sun.live.push.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.FragmentLivePushHasPptBinding
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotXOnPageChangeListener
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack

class LivePushHasPPTFragment : BaseFragment<FragmentLivePushHasPptBinding,LiveViewModel>() {


    override fun initView() {
        super.initView()
        //tab设置和联动
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Page changes go through the wrapped TabLayoutOnPageChangeListener, so the tab indicator
        // follows swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(
                DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewPager, TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)))
        binding.motion.transitionToState(R.id.vertical)

        //intro to tab
        viewModel.observableListTab.clear()
        viewModel.observableListTab.add(viewModel.introduceViewModel)
        viewModel.observableListTab.add(viewModel.commentViewModel)
        viewModel.observableListTab.add(viewModel.questionViewModel)
        //推流准备
        viewModel.videoViewModel.liveVideoManager.init(context, viewModel.videoViewModel, viewModel.commonViewModel.hasPpt.get())
        viewModel.videoViewModel.liveVideoManager.setClientRole(true)

        //装载工具：当前页面是ComponentActivity时取其作用域内的实例，否则直接创建
        val model: BaseViewModel
        // An activity-scoped ViewModelProvider returns the same LiveRoomUtils for the whole
        // activity; the fallback builds it by reflection with no lifecycle hookup, so it needs a
        // no-argument constructor.
        if (ActivityStack.currentActivity() is ComponentActivity) {
            val componentActivity = ActivityStack.currentActivity() as ComponentActivity
            model = ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveRoomUtils::class.java)
            injectLifecycle(model, componentActivity)
            initViewObservable(model, componentActivity)
        } else {
            model = LiveRoomUtils::class.java.newInstance()
        }
        (model as LiveRoomUtils).setLiveViewModel(viewModel)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //准备画面
        viewModel.videoViewModel.eventVideoInit.observe(viewLifecycleOwner, Observer {
            val commonViewModel = viewModel.commonViewModel
            val videoViewModel = viewModel.videoViewModel
            val videoView = binding.videoView
            videoView.init(true, true, true, videoViewModel.observableListVideo, videoViewModel.observableSortVideoUid,
                    if (isNoEmptyString(commonViewModel.roomTop)) commonViewModel.roomTop!!.live_type == "CONFERENCE" else false)
            //本地预览
            videoViewModel.add(-1, true)
            LoadingDialog.getInstance().close()
            //设置item排序
            binding.videoView.sortCallBack = videoViewModel.sortCallback
        })
        //画面更新
        viewModel.videoViewModel.eventUpdateVideo.observe(viewLifecycleOwner, Observer {
            val commonViewModel = viewModel.commonViewModel
            val videoViewModel = viewModel.videoViewModel
            val videoView = binding.videoView
            // screenStatus holds the landscape flag kept by onConfigurationChanged.
            videoView.updateLayout(commonViewModel.screenStatus.get(), videoViewModel.observableListVideo)
        })
        //是否初始化失败
        viewModel.commonViewModel.readyInit.observe(viewLifecycleOwner, Observer {
            // Only a false value acts; the dialog's single button closes the whole activity.
            if (!it) {
                CommonDialog(requireContext()).apply {
                    setContent("直播初始化失败，请重新进入")
                    singleBtnClickListener = {
                        requireActivity().finish()
                    }
                    show()
                }
            }
        })
        //切换ppt
        viewModel.pptViewModel.eventPPTSelect.observe(viewLifecycleOwner, Observer {
            // The event carries the index of the slide page to show.
            binding.pptViewPager.setCurrentItem(it);
        })
        //举报问题
        viewModel.questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner, Observer {
            // Nothing opens if the fragment is detached or roomTop is null; a missing question id
            // is sent as an empty string.
            context?.run {
                val roomTop = viewModel.commonViewModel.roomTop
                roomTop?.apply {
                    startActivity(
                            CommonWebActivity.makeIntent(
                                    this@run, AppUrls.getLiveQuestionReportUrlWithLiveId(
                                    this.id, viewModel.questionReportViewModel.questionReportInfo?.question_id ?: ""), "")
                    )
                }
            }
        })

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_push_has_ppt
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //简介处理
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.motion.transitionToState(com.elrivia.sun.R.id.horizontal)
            viewModel.introduceViewModel.introduceText.set("about:blank")
        } else {
            binding.motion.transitionToState(R.id.vertical)
            viewModel.introduceViewModel.introduceText.set(viewModel.introduceViewModel.liveIntroduceEntity?.infoText?.replace("<img", "<img style = \"max-width:100%;height:auto\""))
        }
        // screenStatus must be set before the next lines read it; the controller shows only in
        // portrait, and the send-image icon resource is also picked by orientation.
        viewModel.commonViewModel.screenStatus.set(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        viewModel.anchorViewModel.showController.set(!viewModel.commonViewModel.screenStatus.get());
        viewModel.anchorViewModel.sendImageIcon.set(if (!viewModel.commonViewModel.screenStatus.get()) 2131689547 else 2131689546);
        viewModel.operationViewModel.updateView();
        viewModel.commentViewModel.updateComment();
        viewModel.questionViewModel.updateQuestion();
        // Passes the same landscape flag as screenStatus, so the grid matches the new orientation.
        binding.videoView.updateLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, viewModel.videoViewModel.observableListVideo);
    }


    override fun onResume() {
        super.onResume()
        // The question report details are reloaded every time the fragment resumes.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }


}
