/*
 * Shows a live conference room: on view setup it joins the room when the room status is "LIVING",
 * sets up the video manager, fills the ViewPager with the introduce, comment and question tab
 * models, and wires a sign-in popup entry if one is configured. Observers on view model events
 * then handle video setup and relayout, the end of the pay mask and the end of the live. An
 * orientation change switches the motion layout state, clears or restores the introduction HTML,
 * and updates the screen flag. It then refreshes the panels and re-lays out the video through
 * updateCommentList. The sign-in dialog's JS messages go to PunchCardJsHandler.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.FragmentLiveConferenceBinding
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.JsMessageHandler
import com.elrivia.sun.web.LiveActivityWebDialog
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotXOnPageChangeListener
import io.ganguo.library.ActivityStack
import org.json.JSONObject

class LiveConferenceFragment : BaseFragment<FragmentLiveConferenceBinding, LiveViewModel>() {
    private fun initPunchCardEntry() {
        // The callback does nothing when roomTop is null; otherwise it sends title, id and a
        // direction to the dialog.
        binding.punchCardEntryView.showActivityWindow = setShowActivityWindow@{
            val vm = viewModel.commonViewModel
            vm.roomTop?.let {
                val params = Bundle()
                params.putString("title", vm.titleText.get())
                params.putLong("id", it.id)
                val mHeight: Int
                val animStyle: Int
                // screenStatus holds the landscape flag set in onConfigurationChanged, so in
                // landscape the dialog covers the full display height and uses anim style 2.
                if (vm.screenStatus.get()) {//横屏
                    params.putString("direction", "level")
                    mHeight = ScreenUtils.getDisplayHeight()
                    animStyle = 2
                } else {
                    params.putString("direction", "vertical")
                    // In portrait the dialog fills the space from the video view's top down. For
                    // example, a 2000 px screen with the video top at 200 gives a height of 1800.
                    mHeight = (ScreenUtils.screenHeight - binding.videoView.top) + 0
                    animStyle = 1
                }
                val url = it.signin_popup
                // The dialog is shown only while the fragment has an activity; this inner `it` is
                // the activity, not roomTop.
                activity?.let {
                    val dlg = LiveActivityWebDialog()
                    dlg.url = url
                    dlg.params = params
                    dlg.mHeight = mHeight
                    dlg.animStyle = animStyle
                    dlg.jsHandler = PunchCardJsHandler()
                    dlg.show(it.supportFragmentManager)
                }
            }
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_conference
    }

    /**
     * Rebuilds the video view's constraints from the motion layout's horizontal or vertical set,
     * chosen by the screen flag.
     */
    fun updateCommentList(screen: Boolean) {
        with(ConstraintSet()) {
            clone(binding.motion.getConstraintSet(if (screen) R.id.horizontal else R.id.vertical))
            // Clearing drops every earlier constraint of the video view, so only the connections
            // added below remain.
            clear(binding.videoView.id)
            connect(binding.videoView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(binding.videoView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            if (screen) {
                connect(binding.videoView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(binding.videoView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            } else {
                connect(binding.videoView.id, ConstraintSet.TOP, binding.topBackground.id, ConstraintSet.BOTTOM)
                // In portrait the video sits under topBackground, and its aspect ratio comes from
                // the first video entry, so observableListVideo must not be empty here.
                setDimensionRatio(binding.videoView.id, viewModel.videoViewModel.observableListVideo[0].ratio)
            }
            // The edited set is written back into the matching motion state and also applied now,
            // so later transitions keep the new video constraints.
            binding.motion.updateState(if (!screen) R.id.vertical else R.id.horizontal, this)
            binding.motion.setConstraintSet(this)
            applyTo(binding.motion)
        }
    }

    override fun initView() {
        super.initView()
        // hasPpt is set before it is read by liveVideoManager.init below.
        viewModel.commonViewModel.hasPpt.set(true)
        viewModel.commonViewModel.roomTop?.let {
            if ("LIVING" == it.status) {//设置直播状态为进入房间
                val activity = ActivityStack.currentActivity()
                // From a ComponentActivity, LiveRoomUtils is obtained as a ViewModel scoped to
                // that activity, with lifecycle and observers attached. Any other activity gets a
                // bare instance created by reflection, without those hooks.
                val mLiveRoomUtils = if (activity is ComponentActivity) {
                    ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                            .get(LiveRoomUtils::class.java).apply {
                                injectLifecycle(this, activity)
                                initViewObservable(this, activity)
                            }
                } else {
                    LiveRoomUtils::class.java.newInstance()
                }
                mLiveRoomUtils.setLiveViewModel(viewModel)
                mLiveRoomUtils.joinLiveRoom(it.room_id)
                //初始化LiveVideoManager视频直播回调
                viewModel.videoViewModel.liveVideoManager.init(context, viewModel.videoViewModel, viewModel.commonViewModel.hasPpt.get())
                viewModel.videoViewModel.liveVideoManager.clientRole = false//默认取得观众权限
            }

            // The punch-card entry is wired only when the room has a sign-in popup URL.
            if (StringUtil.isNoEmpty(it.signin_popup)) {
                initPunchCardEntry()
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The TabLayout page listener is wrapped and registered so that swipes on the pager update
        // the selected tab.
        binding.viewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewPager, TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)))
        binding.motion.transitionToState(R.id.vertical)
        // Clearing first keeps repeated initView calls from duplicating tabs; the add order sets
        // the tab order.
        viewModel.observableListTab.clear()
        viewModel.observableListTab.add(viewModel.introduceViewModel)
        viewModel.observableListTab.add(viewModel.commentViewModel)
        viewModel.observableListTab.add(viewModel.questionViewModel)
        viewModel.operationViewModel.updateView()
        viewModel.commentViewModel.updateComment()
        viewModel.questionViewModel.updateQuestion()
        // While payMask is false, pager swiping is turned off, matching the rule in
        // payMaskFinishEvent.
        if (!viewModel.commonViewModel.payMask.get()) {
            binding.viewPager.setNoScroll(true)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Shows the finish dialog with the room data and the event value; nothing is shown if
        // roomTop is null.
        viewModel.eventLiveFinish.observe(viewLifecycleOwner, Observer {
            viewModel.commonViewModel.roomTop?.run {
                LiveFinishDialog().setData(this).watchPlayBack(it).show(requireContext())
            }
        })

        viewModel.videoViewModel.run {
            eventVideoInit.observe(viewLifecycleOwner, Observer {
                // The last argument is true only when roomTop is present and its live_type is
                // "CONFERENCE". The loading dialog is closed once the video view is set up.
                binding.videoView.init(
                        viewModel.commonViewModel.living.get(),
                        false,
                        false,
                        observableListVideo,
                        observableSortVideoUid,
                        isNoEmptyString(viewModel.commonViewModel.roomTop) && viewModel.commonViewModel.roomTop!!.live_type == "CONFERENCE"
                )
                LoadingDialog.getInstance().close()
            })
            eventUpdateVideo.observe(viewLifecycleOwner, Observer {
                // updateLayout hands back a boolean that picks the landscape or portrait
                // constraints in updateCommentList.
                binding.videoView.updateLayout(viewModel.commonViewModel.screenStatus.get(), viewModel.videoViewModel.observableListVideo) {
                    updateCommentList(it)
                }
            })

        }
        viewModel.commonViewModel.payMaskFinishEvent.observe(viewLifecycleOwner, Observer {
            // A true event value ends the mask: payMask becomes false, pager swiping is turned
            // off, and the video is created.
            viewModel.commonViewModel.payMask.set(!it)
            binding.viewPager.setNoScroll(!viewModel.commonViewModel.payMask.get())
            //支付成功后创建视频控件
            if (!viewModel.commonViewModel.payMask.get()) {
                viewModel.videoViewModel.afterCreate()
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from the current resources configuration rather than from
        // newConfig.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.motion.transitionToState(R.id.horizontal)
            //横屏时清空介绍内容
            viewModel.introduceViewModel.introduceText.set("about:blank")
        } else {
            binding.motion.transitionToState(R.id.vertical)
            //竖屏时恢复介绍内容,图片宽度不超过页面
            viewModel.introduceViewModel.introduceText.set(
                    viewModel.introduceViewModel.liveIntroduceEntity?.infoText?.replace("<img", "<img style = \"max-width:100%;height:auto\""))
        }
        // The landscape flag is updated before the panel refresh calls that follow.
        viewModel.commonViewModel.screenStatus.set(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        viewModel.operationViewModel.updateView()
        viewModel.commentViewModel.updateComment()
        viewModel.questionViewModel.updateQuestion()
        // The video layout is recomputed for the new orientation and then passed to
        // updateCommentList.
        binding.videoView.updateLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, viewModel.videoViewModel.observableListVideo) {
            updateCommentList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Question report info is refreshed on every resume.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }

    private inner class PunchCardJsHandler : JsMessageHandler {
        /**
         * Returns true only for the action "previousPage" when roomTop exists and its
         * signin_centre URL is non-empty; in that case it opens that URL in CommonWebActivity.
         * Every other case returns false.
         */
        override fun handleMsg(context: Context, action: String, data: JSONObject?): Boolean {
            val commonVM = viewModel.commonViewModel
            val room = commonVM.roomTop ?: return false
            KLog.d("LIVE_TAG", "center url = ${room.signin_centre}")
            if (TextUtils.isEmpty(room.signin_centre)) {
                KLog.d("LIVE_TAG", "center url is empty")
                return false
            }
            if ("previousPage" == action) {
                CommonWebActivity.start(ActivityStack.currentActivity(), room.signin_centre, "", true)
                return true
            }
            return false
        }
    }

}
