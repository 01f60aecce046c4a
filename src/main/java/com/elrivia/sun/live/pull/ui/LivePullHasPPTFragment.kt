/*
 * Runs the live-room screen for rooms that have PPT, binding one LiveViewModel to a MotionLayout,
 * a video view, a PPT pager and a tabbed pager of introduction, comment and question pages. When
 * the view is created it joins the room and sets up the video manager only if the room status is
 * "LIVING", and it wires a sign-in web dialog if a popup URL exists. LiveData events from the
 * video, PPT, pay-mask, finish and question-report sub-view-models then change the layout state. A
 * configuration change picks a new motion state from the orientation, the living flag and whether
 * the replay video is vertical, and stores the orientation in screenStatus, which the sign-in
 * dialog and the video layout read.
 */
package com.elrivia.sun.live.pull.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.FragmentLivePullHasPptBinding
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
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack
import org.json.JSONObject

class LivePullHasPPTFragment : BaseFragment<FragmentLivePullHasPptBinding, LiveViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_pull_has_ppt
    }

    override fun initView() {
        super.initView()
        // If roomTop is null, the room join, the video setup and the sign-in entry are all
        // skipped, but the tabs and pager are still set up.
        val liveRoomInfo = viewModel.commonViewModel.roomTop
        liveRoomInfo?.let {
            if ("LIVING" == liveRoomInfo.status) {
                //进入直播界面
                val liveRoomUtils: LiveRoomUtils
                // If the top activity is a ComponentActivity, LiveRoomUtils is fetched as a
                // ViewModel scoped to that activity, so later entries reuse one instance, and it
                // is bound to that activity's lifecycle and observers.
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                    liveRoomUtils = ViewModelProvider(componentActivity,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                        .get(LiveRoomUtils::class.java)
                    liveRoomUtils.injectLifecycle(componentActivity)
                    liveRoomUtils.initViewObservable(componentActivity)
                } else {
                    // This fallback instance gets no lifecycle binding, and Class.newInstance
                    // throws if LiveRoomUtils has no accessible no-argument constructor.
                    liveRoomUtils = LiveRoomUtils::class.java.newInstance()
                }
                liveRoomUtils.setLiveViewModel(viewModel)
                liveRoomUtils.joinLiveRoom(liveRoomInfo.room_id)
                // The video manager is set up with the current hasPpt flag before its client role
                // is set, and both steps happen only for a LIVING room.
                viewModel.videoViewModel.liveVideoManager.init(context, viewModel.videoViewModel, viewModel.commonViewModel.hasPpt.get())
                viewModel.videoViewModel.liveVideoManager.setClientRole(false)
            }
            // This check is separate from the live status, so a room that is not live still gets
            // the sign-in entry when signin_popup is not empty.
            if (StringUtil.isNoEmpty(liveRoomInfo.signin_popup)) {
                initPunchCardEntry()
            }
        }
        // The DotX listener wraps the TabLayout page listener, so page swipes still move the tab
        // indicator.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewPager,
            TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)))

        if (viewModel.commonViewModel.living.get()) {
            binding.motion.transitionToState(R.id.state_live_not_living_start)
        } else {
            binding.motion.transitionToState(R.id.state_live_not_living_start)
        }

        //创建tab
        val observableListTab = viewModel.observableListTab
        // Clearing first keeps a repeated initView from adding the tabs twice, and the add order
        // sets tab positions 0, 1 and 2.
        viewModel.observableListTab.clear()
        observableListTab.add(viewModel.introduceViewModel)
        observableListTab.add(viewModel.commentViewModel)
        observableListTab.add(viewModel.questionViewModel)

        //payMask 为 false 时 viewpager 禁止滑动
        if (!viewModel.commonViewModel.payMask.get()) {
            // The lock is changed later by payMaskFinishEvent.
            binding.viewPager.setNoScroll(true)
        }
        // The listener returns true for every event, so the group gets no default click handling
        // and the view model handles the raw events with the MotionLayout.
        binding.rlQuestionReportGroup.setOnTouchListener { view, motionEvent ->
            if (view == binding.rlQuestionReportGroup) {
                viewModel.questionReportViewModel.questionReoprtClickHandle(view, motionEvent, binding.motion)
            }
            true
        }
    }

    /**
     * The entry's callback opens the room's signin_popup URL in a web dialog, passing a Bundle
     * with title, id and direction and sizing the dialog for the current orientation.
     */
    private fun initPunchCardEntry() {
        binding.punchCardEntryView.showActivityWindow = {
            val commonViewModel = viewModel.commonViewModel
            val liveRoomInfo = commonViewModel.roomTop
            liveRoomInfo?.let {
                val bundle = Bundle()
                bundle.putString("title", commonViewModel.titleText.get())
                bundle.putLong("id", it.id)
                // The animation style is 2 for landscape ("level") and 1 for portrait
                // ("vertical").
                var style = 0
                // screenStatus is true in landscape, as set in onConfigurationChanged. Landscape
                // uses the full display height; portrait uses the space below the PPT pager's top,
                // so a 2000 px screen with the pager top at 600 gives 1400.
                val height = if (commonViewModel.screenStatus.get()) {
                    bundle.putString("direction", "level")
                    style = 2
                    ScreenUtils.getDisplayHeight()
                } else {
                    bundle.putString("direction", "vertical")
                    style = 1
                    ScreenUtils.screenHeight - binding.pptViewPager.top + 0
                }
                // If the fragment is detached and activity is null, no dialog is shown.
                activity?.let { act ->
                    val dialog = LiveActivityWebDialog()
                    dialog.url = it.signin_popup
                    dialog.params = bundle
                    dialog.mHeight = height
                    dialog.animStyle = style
                    dialog.jsHandler = object : JsMessageHandler {
                        // roomTop is read again when each message arrives. Only "previousPage"
                        // with a non-empty signin_centre opens that page in CommonWebActivity and
                        // returns true; any other action, an empty centre URL or a null roomTop
                        // returns false.
                        override fun handleMsg(context: Context, action: String, jsonObj: JSONObject?): Boolean {
                            viewModel.commonViewModel.roomTop?.let { roomTop ->
                                KLog.d("LIVE_TAG", "center url = ${roomTop.signin_centre}")
                                if (TextUtils.isEmpty(roomTop.signin_centre)) {
                                    KLog.d("LIVE_TAG", "center url is empty")
                                    return false
                                }
                                when (action) {
                                    "previousPage" -> {
                                        CommonWebActivity.start(ActivityStack.currentActivity(), roomTop.signin_centre, "", true)
                                        return true
                                    }
                                }
                            }
                            return false
                        }
                    }
                    dialog.show(act.supportFragmentManager)
                }
            }
        }
    }

    /**
     * This is true only when a replay video event exists and its vertical field is not empty, and
     * it chooses between the vertical-video and start motion states.
     */
    private fun isVerticalRightVideo(): Boolean {
        val eventReplayVideo = viewModel.videoViewModel.eventReplayVideo.value ?: return false
        return !eventReplayVideo.vertical.isNullOrEmpty()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The finish event's payload goes to watchPlayBack, and the dialog appears only while
        // roomTop is known.
        viewModel.eventLiveFinish.observe(viewLifecycleOwner, Observer {
            viewModel.commonViewModel.roomTop?.let { liveRoomInfo ->
                LiveFinishDialog().setData(liveRoomInfo).watchPlayBack(it).show(requireContext())
            }
        })
        viewModel.videoViewModel.eventVideoInit.observe(viewLifecycleOwner, Observer {
            val commonViewModel = viewModel.commonViewModel
            val videoViewModel = viewModel.videoViewModel
            // The last argument is true only when roomTop passes isNoEmptyString and its live_type
            // is "CONFERENCE". The loading dialog is closed once the view is initialised.
            binding.videoView.init(commonViewModel.living.get(), true, false,
                videoViewModel.observableListVideo, videoViewModel.observableSortVideoUid,
                if (commonViewModel.roomTop.isNoEmptyString()) commonViewModel.roomTop!!.live_type == "CONFERENCE" else false)
            LoadingDialog.getInstance().close()
            if (isVerticalRightVideo()) { //竖屏视频
                binding.motion.transitionToState(R.id.state_live_vertical_video)
            } else {
                binding.motion.transitionToState(R.id.state_live_not_living_start)
            }
        })
        // The motion state is chosen again each time the replay video info changes, by the same
        // rule used after video init.
        viewModel.videoViewModel.eventReplayVideo.observe(viewLifecycleOwner, Observer {
            if (isVerticalRightVideo()) { //竖屏视频
                binding.motion.transitionToState(R.id.state_live_vertical_video)
            } else {
                binding.motion.transitionToState(R.id.state_live_not_living_start)
            }
        })
        viewModel.videoViewModel.eventUpdateVideo.observe(viewLifecycleOwner, Observer {
            val commonViewModel = viewModel.commonViewModel
            val videoViewModel = viewModel.videoViewModel
            binding.videoView.updateLayout(commonViewModel.screenStatus.get(), videoViewModel.observableListVideo)
        })
        viewModel.pptViewModel.eventPPTSelect.observe(viewLifecycleOwner, Observer {
            binding.pptViewPager.currentItem = it
        })
        // The payload is the inverse of the mask. A payload of true sets payMask to false, turns
        // swiping off with setNoScroll(true) and calls afterCreate; a payload of false sets
        // payMask to true and turns swiping back on.
        viewModel.commonViewModel.payMaskFinishEvent.observe(viewLifecycleOwner, Observer {
            val pay = !it
            viewModel.commonViewModel.payMask.set(pay)
            binding.viewPager.setNoScroll(!pay)
            if (!pay) {
                viewModel.videoViewModel.afterCreate()
            }
        })
        viewModel.questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner, Observer {
            // The report page opens only when there is a context and roomTop is set, and the
            // question id becomes "" when there is no report info.
            context?.let { ctx ->
                viewModel.commonViewModel.roomTop?.let { liveRoomInfo ->
                    ctx.startActivity(CommonWebActivity.makeIntent(ctx, AppUrls.getLiveQuestionReportUrlWithLiveId(
                        liveRoomInfo.id, viewModel.questionReportViewModel.questionReportInfo?.question_id
                            ?: ""),  ""))
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // isInPictureInPictureMode needs API 24. In picture-in-picture mode only the PiP status is
        // refreshed and the rest of the layout update is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (context as? Activity)?.let {
                viewModel.commonViewModel.refreshScreenPicInPicStatus(it.isInPictureInPictureMode)
                if (it.isInPictureInPictureMode) {
                    return
                }
            }
        }

        // In landscape the state is living_land while live, vertical_video_landscape for a
        // vertical replay, and PPT-only landscape otherwise; the introduction is blanked with
        // "about:blank".
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (viewModel.commonViewModel.living.get()) { //直播中
                binding.motion.transitionToState(R.id.state_live_living_land)
            } else if (isVerticalRightVideo()) {   //回放竖屏视频
                binding.motion.transitionToState(R.id.state_live_vertical_video_landscape)
            } else {
                binding.motion.transitionToState(R.id.state_live_not_living_land_only_ppt)
            }
            viewModel.introduceViewModel.introduceText.set("about:blank")
        } else {
            if (viewModel.commonViewModel.living.get()) { //直播中
                binding.motion.transitionToState(R.id.state_live_not_living_start)
            } else if (isVerticalRightVideo()) {   //回放竖屏视频
                binding.motion.transitionToState(R.id.state_live_vertical_video)
            } else {
                binding.motion.transitionToState(R.id.state_live_not_living_start)
            }
            // Portrait restores the introduction HTML and adds a max-width style to each <img tag
            // so images fit the width; if the entity or its text is null, null is set.
            viewModel.introduceViewModel.introduceText.set(viewModel.introduceViewModel.liveIntroduceEntity?.infoText?.replace("<img", "<img style = " +
                    "\"max-width:100%;height:auto\"", false))
        }
        // The orientation is stored after the motion change, so the sign-in dialog and later
        // eventUpdateVideo layouts read the new value before the operation, comment, question and
        // video views are refreshed.
        viewModel.commonViewModel.screenStatus.set(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        viewModel.operationViewModel.updateView()
        viewModel.commentViewModel.updateComment()
        viewModel.questionViewModel.updateQuestion()
        val videoViewModel = viewModel.videoViewModel
        binding.videoView.updateLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, videoViewModel.observableListVideo)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        super.onResume()
        // The question-report item info is refreshed on every resume, including the return from
        // the report page.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }
}
