/*
 * Shows a live room that has no slides. When the room is live, it joins the messaging room and
 * sets up the video manager. When the room carries a signin_popup URL, it opens that URL in a web
 * dialog. View model events drive the video view, the pay mask, the finish dialog and the question
 * report page. On each orientation change, the motion layout switches between its horizontal and
 * vertical states and the landscape flag is stored in screenStatus. The video view is then laid
 * out again and calls back updateCommentList to move the interaction text; in picture-in-picture
 * mode this relayout is skipped.
 */
package com.elrivia.sun.live.pull.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.FragmentLivePullNoPptBinding
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.LiveActivityWebDialog
import com.selnotor.common.base.dp
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack

class LivePullNoPPTFragment : BaseFragment<FragmentLivePullNoPptBinding, LiveViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_pull_no_ppt
    }

    override fun initView() {
        super.initView()

        // Nothing here runs when roomTop is null. Only status "LIVING" leads to joining IM and
        // setting up video, while the sign-in entry depends only on signin_popup.
        viewModel.commonViewModel.roomTop?.run {
            if ("LIVING" == status) {
                //实例化LiveRoomUtils的ViewModel
                ((ActivityStack.currentActivity() as? ComponentActivity)?.let {
                    // An activity-scoped LiveRoomUtils gets lifecycle injection and observers from
                    // the current activity. If that activity is not a ComponentActivity, a bare
                    // instance from newInstance is used without either.
                    ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                            .get(LiveRoomUtils::class.java).apply {
                                injectLifecycle(it)
                                initViewObservable(it)
                            }
                } ?: LiveRoomUtils::class.java.newInstance())
                        .apply {
                            // In both branches this fragment's view model is attached before
                            // joinLiveRoom is called with room_id.
                            setLiveViewModel(this@LivePullNoPPTFragment.viewModel)
                        }.joinLiveRoom(room_id) //加入im

                // hasPpt is read once at this point, and setClientRole is called only after init
                // on the same manager.
                viewModel.videoViewModel.liveVideoManager.init(context, viewModel.videoViewModel, viewModel.commonViewModel.hasPpt.get())
                viewModel.videoViewModel.liveVideoManager.setClientRole(false)
            }
            if (StringUtil.isNoEmpty(signin_popup)) initPunchCardEntry()

        }
    }

    /**
     * The callback builds a fresh dialog each time it fires, so title, id, screenStatus and
     * signin_popup are read at click time, not at setup.
     */
    private fun initPunchCardEntry() {
        binding.punchCardEntryView.showActivityWindow = setShowActivityWindow@{
            viewModel.commonViewModel.run {
                roomTop?.apply {

                    Bundle().apply {
                        putString("title", titleText.get())
                        putLong("id", id)
                    }.run {
                        // Flag 1 with "vertical" uses 450/667 of the display height, so a 1334 px
                        // display gives 900 px. Flag 2 with "level" uses the full height.
                        var dialogFlag = 1
                        val height = if (screenStatus.get()) {
                            dialogFlag=2
                            putString("direction", "level")
                             ScreenUtils.getDisplayHeight()
                        } else {
                            putString("direction", "vertical")
                             ScreenUtils.getDisplayHeight()*450/667
                        }
                        val url = signin_popup
                        // If the fragment has no activity, the labelled return leaves only this
                        // callback and no dialog is shown.
                        val host = activity ?: return@setShowActivityWindow
                        LiveActivityWebDialog().apply {
                            this.url = url
                            // params is the Bundle built above, holding title, id and direction.
                            params = this@run
                            mHeight=height
                            animStyle=dialogFlag
                            jsHandler = WebMessageListener(this@LivePullNoPPTFragment.viewModel)
                            show(host.supportFragmentManager)
                        }
                    }
                }
            }
        }
    }


    /**
     * Every observer is tied to viewLifecycleOwner, so events stop arriving once the fragment's
     * view is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            //直播结束通知
            eventLiveFinish.observe(viewLifecycleOwner, Observer {
                commonViewModel.roomTop?.apply {
                    // The dialog takes the current roomTop and the event value; no dialog appears
                    // when roomTop is null.
                    val d = LiveFinishDialog().setData(this)
                    d.watchPlayBack(it).show(context)
                }
            })
            //初始化视频通信监听
            videoViewModel.eventVideoInit.observe(viewLifecycleOwner) {
                commonViewModel.run {
                    videoViewModel.run {
                        // The last argument is true only for a non-empty roomTop whose live_type
                        // is "CONFERENCE". The !! is evaluated only after isNoEmptyString passes.
                        binding.videoView.init(living.get(),
                                false, false,
                                observableListVideo, observableSortVideoUid,
                                roomTop.isNoEmptyString() && roomTop!!.live_type == "CONFERENCE")
                        LoadingDialog.getInstance().close()
                    }
                }
            }
            videoViewModel.eventUpdateVideo.observe(viewLifecycleOwner) {
                // updateCommentList is passed in so the interaction text is repositioned after the
                // video layout changes.
                binding.videoView.updateLayout(viewModel.commonViewModel.screenStatus.get(), viewModel.videoViewModel.observableListVideo,::updateCommentList)

            }
            commonViewModel.payMaskFinishEvent.observe(viewLifecycleOwner) {
                // A true event hides the mask and calls afterCreate. A false event shows the mask
                // again and calls nothing else.
                commonViewModel.payMask.set(!it)
                if (it) {
                    videoViewModel.afterCreate()
                }
            }
            questionReportViewModel.showQuestionReportEvent.observe(viewLifecycleOwner) {
                context?.apply {
                    commonViewModel.roomTop?.let { room ->
                        startActivity(CommonWebActivity.makeIntent(this, AppUrls.getLiveQuestionReportUrlWithLiveId(room.id, questionReportViewModel.questionReportInfo?.question_id
                                ?: ""), ""))
                    }
                }
            }
        }
    }

    /**
     * Clones the constraint set of the matching motion state and pins interactionText at 28x74 dp
     * to the left edge. In landscape it hangs from the video's top with a margin of
     * screenWidth*100/113, so a width of 1130 gives 1000 px. In portrait it aligns to
     * interactionLayout's top.
     */
    internal fun updateCommentList(screen: Boolean) {
        val orientationConstraintSet = ConstraintSet()
        val id = if (screen) R.id.horizontal else R.id.vertical
        orientationConstraintSet.clone(binding.motion.getConstraintSet(id))
        val resId = if (screen) R.id.horizontal else R.id.vertical

        // clear removes every constraint the clone held for this view, so only the ones set below
        // apply.
        orientationConstraintSet.clear(binding.interactionText.id)
        orientationConstraintSet.constrainWidth(binding.interactionText.id, 28.dp)
        orientationConstraintSet.constrainHeight(binding.interactionText.id, 74.dp)
        orientationConstraintSet.connect(binding.interactionText.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT)
        if (screen) {
            orientationConstraintSet.connect(binding.interactionText.id, ConstraintSet.TOP, binding.videoView.id, ConstraintSet.TOP)
            orientationConstraintSet.setMargin(binding.interactionText.id, ConstraintSet.TOP, AppContext.instance.screenWidth * 100 / 113)
        } else {
            orientationConstraintSet.connect(binding.interactionText.id, ConstraintSet.TOP, binding.interactionLayout.id, ConstraintSet.TOP)

        }
        binding.motion.setConstraintSet(orientationConstraintSet)
        // updateState writes the set into that motion state so later transitions keep the new
        // position, and applyTo shows it right away.
        binding.motion.updateState(resId, orientationConstraintSet)
        orientationConstraintSet.applyTo(binding.motion)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        (context as? Activity)?.let { self ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Picture-in-picture is checked only on API 24 and up. In that mode the status is
                // refreshed and the relayout below is skipped.
                viewModel.commonViewModel.refreshScreenPicInPicStatus(self.isInPictureInPictureMode)
                if (self.isInPictureInPictureMode) return
            }
        }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.motion.transitionToState(R.id.horizontal)
        } else {
            binding.motion.transitionToState(R.id.vertical)
        }

        // screenStatus is true for landscape. The punch-card dialog and eventUpdateVideo read it
        // later.
        viewModel.commonViewModel.screenStatus.set(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

        viewModel.operationViewModel.updateView()

        binding.videoView.updateLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, viewModel.videoViewModel.observableListVideo,::updateCommentList)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, including the return from the question report page.
        viewModel.questionReportViewModel.refreshQuestionReportItemInfo()
    }
}
