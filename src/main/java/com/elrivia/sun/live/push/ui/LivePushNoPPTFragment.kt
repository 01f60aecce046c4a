/*
 * Hosts the live-push screen when no slides are shown. It starts the video manager in the
 * broadcaster role and links a LiveRoomUtils view model to this fragment's LiveViewModel. The
 * video-init event sets up the video view, adds an entry, closes the loading dialog, and only then
 * starts watching readiness, with a failure dialog that finishes the activity. Layout updates move
 * the interaction text in one screen mode. The question-report event opens a web page for the
 * current room.
 */
package com.elrivia.sun.live.push.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.FragmentLivePushNoPptBinding
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.dp
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack

class LivePushNoPPTFragment : BaseFragment<FragmentLivePushNoPptBinding, LiveViewModel>() {

    override fun initView() {
        super.initView()
        // The manager is initialized before setClientRole(true), and hasPpt is read once, at this
        // moment.
        viewModel.videoViewModel.liveVideoManager.init(context, viewModel.videoViewModel, viewModel.commonViewModel.hasPpt.get())
        viewModel.videoViewModel.liveVideoManager.setClientRole(true)

        // Shared with the hosting activity when possible, otherwise a standalone instance
        val model: BaseViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            (ActivityStack.currentActivity() as ComponentActivity).run {
                // The provider-backed instance gets lifecycle injection and observers bound to the
                // current activity.
                ViewModelProvider(this,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveRoomUtils::class.java).also {
                    injectLifecycle(it, this@run)
                    initViewObservable(it, this@run)
                }
            }
        } else {
            // The reflective fallback gets neither lifecycle injection nor observer wiring, unlike
            // the branch above.
            LiveRoomUtils::class.java.newInstance()
        }
        (model as LiveRoomUtils).setLiveViewModel(viewModel)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.videoViewModel.eventVideoInit.observe(viewLifecycleOwner, Observer {
            binding.videoView.apply {
                // The last flag is true only when roomTop is non-empty and its live_type is
                // "CONFERENCE"; the emptiness check runs before the !! dereference.
                init(true, false, true,
                        viewModel.videoViewModel.observableListVideo,
                        viewModel.videoViewModel.observableSortVideoUid,
                        isNoEmptyString(viewModel.commonViewModel.roomTop) && viewModel.commonViewModel.roomTop!!.live_type == "CONFERENCE")
            }
            viewModel.videoViewModel.add(-1, true)
            LoadingDialog.getInstance().close()
            // Readiness is observed only after video init has fired; a false value shows a
            // single-button dialog whose button finishes the activity.
            viewModel.commonViewModel.readyInit.observe(viewLifecycleOwner, Observer {
                if (!it) {
                    CommonDialog(requireContext()).apply {
                        setContent("直播初始化失败，请重新进入")
                        singleBtnClickListener = {
                            requireActivity().finish()
                        }
                    }.show()
                }
            })
        })

        viewModel.videoViewModel.eventUpdateVideo.observe(viewLifecycleOwner, Observer {
            // updateCommentList is passed to the video view as a callback alongside the current
            // screen status.
            binding.videoView.updateLayout(viewModel.commonViewModel.screenStatus.get(), viewModel.videoViewModel.observableListVideo, ::updateCommentList)
        })

        viewModel.questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner, Observer {
            context?.apply {
                viewModel.commonViewModel.roomTop?.run {
                    // Missing report info gives an empty question id, so the URL is still built
                    // from the room id alone.
                    val questionId = viewModel.questionReportViewModel.questionReportInfo?.question_id ?: ""
                    // Nothing opens if the context or roomTop is null.
                    startActivity(CommonWebActivity.makeIntent(this@apply, AppUrls.getLiveQuestionReportUrlWithLiveId(id, questionId), ""))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        //获取举报的弹窗
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }

    private fun updateCommentList(screen: Boolean) {
        // Only a false screen value changes constraints; true returns with the layout untouched.
        if (screen) return
        ConstraintSet().run {
            // Cloning the current motion layout keeps every other view's constraints. Clearing
            // interactionText first drops its old constraints before the new size and anchors are
            // set.
            clone(binding.motion)
            clear(binding.interactionText.id)
            constrainWidth(binding.interactionText.id, 28.dp)
            constrainHeight(binding.interactionText.id, 74.dp)
            connect(binding.interactionText.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(binding.interactionText.id, ConstraintSet.TOP, binding.videoView.id, ConstraintSet.TOP)
            // The top margin scales with screen width. For example, on a 1080-pixel-wide screen,
            // 1080*100/113 = 955 pixels by integer division, measured from the video view's top.
            setMargin(binding.interactionText.id, ConstraintSet.TOP, AppContext.instance.screenWidth * 100 / 113)
            // The set is both registered on the motion layout and applied to it.
            binding.motion.setConstraintSet(this)
            applyTo(binding.motion)
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_live_push_no_ppt
}
