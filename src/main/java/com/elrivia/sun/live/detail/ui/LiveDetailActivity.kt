/*
 * Opens a live room whose id comes from the intent extras, asks the shared commonViewModel to load
 * the room, and reacts to its eventInit result. Depending on room status and the viewer's
 * identity, it either shows a detail and/or info fragment in R.id.container through
 * SelectFragments, or hands off to LivePullActivity and finishes. Audiences also get a
 * LiveRoomUtils view model scoped to the top activity, which joins the room here.
 * eventReceiveLiving later destroys that same scoped instance and switches to the pull screen.
 * initView must assign selectFragments before any observer callback swaps fragments.
 */
package com.elrivia.sun.live.detail.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.ActivityLiveDetailBinding
import com.elrivia.sun.live.detail.vm.LiveDetailViewModel
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.SelectFragments
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 直播详情
 */
class LiveDetailActivity : BaseActivity<ActivityLiveDetailBinding, LiveDetailViewModel>() {

    /**
     * Assigned in initView; init() and the eventInit and eventSelect observers all use it, so it
     * must be set before they run.
     */
    private lateinit var selectFragments: SelectFragments
    /**
     * Both fragments are created lazily, and the null checks ensure each is added to
     * SelectFragments at most once even if init() runs again.
     */
    private var liveDetailFragment: LiveDetailFragment? = null
    private var liveInfoFragment: LiveInfoFragment? = null


    /**
     * Does nothing when roomTop is null. Any identity other than LECTURER gets only the detail
     * fragment with the tab hidden. LECTURER gets both fragments, with detail selected, tab 0, the
     * tab shown and agree data requested.
     */
    private fun init() {
        val roomTop = viewModel.commonViewModel.roomTop ?: return

        if (roomTop.live_user_identity_enum != "LECTURER") {
            if (liveDetailFragment == null) {
                liveDetailFragment = LiveDetailFragment()
                selectFragments.addFragment(liveDetailFragment)
            }

            selectFragments.selectFragment(liveDetailFragment)

            viewModel.showTab.set(false)
        } else {
            if (liveInfoFragment == null) {
                liveInfoFragment = LiveInfoFragment()
                selectFragments.addFragment(liveInfoFragment)
            }

            if (liveDetailFragment == null) {
                liveDetailFragment = LiveDetailFragment()
                selectFragments.addFragment(liveDetailFragment)
            }

            selectFragments.selectFragment(liveDetailFragment)

            viewModel.updateTab(0)
            viewModel.showTab.set(true)

            viewModel.getAgreeData()
        }

        // Only AUDIENCE joins the room here; LECTURER, ASSISTANT and other identities skip this.
        if (roomTop.live_user_identity_enum == "AUDIENCE") {
            // 取当前页面作用域内的 LiveRoomUtils，非 ComponentActivity 时直接新建
            val currentActivity = ActivityStack.currentActivity()
            // ViewModelProvider on the current top activity returns the same LiveRoomUtils
            // instance for that activity, which lets the eventReceiveLiving observer reach and
            // destroy the instance that joined.
            val model: BaseViewModel = if (currentActivity is ComponentActivity) {
                ViewModelProvider(currentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                        .get(LiveRoomUtils::class.java).also {
                            it.injectLifecycle(currentActivity)
                            it.initViewObservable(currentActivity)
                        }
            } else {
                // This fallback instance is not tied to any activity lifecycle and is not
                // registered with ViewModelProvider.
                LiveRoomUtils::class.java.newInstance()
            }
            val liveRoomUtils = model as LiveRoomUtils
            // The view model is handed over before joinLiveRoom so the room utility can report
            // back to this screen.
            liveRoomUtils.setWillLiveViewModel(viewModel)
            liveRoomUtils.joinLiveRoom(roomTop.room_id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means fragments are not restored from saved
        // state; they are rebuilt through init() once eventInit fires.
        super.onCreate(null)
    }

    override fun initContentView(): Int = R.layout.activity_live_detail

    override fun initView() {
        super.initView()
        LoadingDialog.getInstance().show(context)

        // A missing intent or missing extras ends the screen immediately with a parameter-error
        // toast.
        if (!isNoEmptyString(intent) || !isNoEmptyString(intent.extras)) {
            finish()
            ToastTips.show("参数出错")
            return
        }

        // Bundle.getLong yields 0 when the key is absent, and start() also defaults liveId to 0.
        val id = intent.extras!!.getLong("live_id")

        viewModel.commonViewModel.init(id, false)
        viewModel.commonViewModel.type = 1

        // All fragments shown by this screen are swapped inside R.id.container using the
        // activity's fragment manager.
        selectFragments = SelectFragments().apply {
            setFragmentManager(supportFragmentManager)
            setFragmentId(R.id.container)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A value of false or null finishes the screen with a retry toast; true dispatches on
        // roomTop.status, and a null status skips the switch entirely.
        viewModel.commonViewModel.eventInit.observe(this, Observer { init ->
            if (init == true) {
                viewModel.commonViewModel.roomTop?.let { roomTop ->
                    roomTop.status?.let {
                        var showFinish = false
                        when (it) {
                            "WILL" -> {
                                init()
                            }
                            "FINISH" -> {
                                // FINISH without playback for a non-lecturer stays here; for
                                // example, an AUDIENCE viewer of a finished room without playback
                                // gets the detail fragment. Playback, or a LECTURER, goes to the
                                // pull screen instead.
                                if (!roomTop.isPlayback && roomTop.live_user_identity_enum != "LECTURER") {
                                    init()
                                } else {
                                    context.startActivity(Intent(context, LivePullActivity::class.java).apply {
                                        putExtras(Bundle().apply { putLong("live_id", roomTop.id) })
                                    })
                                    this.finish()
                                }
                            }
                            "NOT_PASS", "PENDING", "CLOSE" -> {
                                // These statuses show only the info fragment, with the tab hidden
                                // and agree data requested.
                                showFinish = true
                            }
                            "LIVING" -> {
                                // LIVING keeps LECTURER and ASSISTANT on this screen; every other
                                // identity is redirected to LivePullActivity.
                                if (roomTop.live_user_identity_enum == "LECTURER" || roomTop.live_user_identity_enum == "ASSISTANT") {
                                    init()
                                } else {
                                    context.startActivity(Intent(context, LivePullActivity::class.java).apply {
                                        putExtras(Bundle().apply { putLong("live_id", roomTop.id) })
                                    })
                                    this.finish()
                                }
                            }
                        }

                        if (showFinish) {
                            if (liveInfoFragment == null) {
                                liveInfoFragment = LiveInfoFragment()
                                selectFragments.addFragment(liveInfoFragment)
                            }

                            selectFragments.selectFragment(liveInfoFragment)

                            viewModel.showTab.set(false)

                            viewModel.getAgreeData()
                        }
                    }

                    // This runs for every status, including ones that just started another
                    // activity.
                    viewModel.resourceIsLecturer.set(roomTop.live_user_identity_enum == "LECTURER")

                }
            } else {
                finish()
                ToastTips.show("初始化失败，请稍后重试")
            }
        })

        viewModel.eventSelect.observe(this, Observer { sel ->
            viewModel.updateTab(sel)
            // Index 0 selects the detail fragment and any other index selects the info fragment.
            selectFragments.selectFragment(if (sel == 0) liveDetailFragment else liveInfoFragment)
        })

        viewModel.shareFunc.observe(this, Observer {
            // This has no effect when the detail fragment was never created.
            liveDetailFragment?.toShowShareDialog()
        })

        viewModel.eventReceiveLiving.observe(this, Observer { result ->
            if (result && ActivityStack.getTopActivity() == LiveDetailActivity@ this) {
                viewModel.commonViewModel.roomTop?.let { roomTop ->
                    if (roomTop.live_user_identity_enum == "AUDIENCE") {
                        val currentActivity = ActivityStack.currentActivity()
                        val model: BaseViewModel = if (currentActivity is ComponentActivity) {
                            ViewModelProvider(currentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                                    .get(LiveRoomUtils::class.java).also {
                                        it.injectLifecycle(currentActivity)
                                        it.initViewObservable(currentActivity)
                                    }
                        } else {
                            LiveRoomUtils::class.java.newInstance()
                        }
                        val liveRoomUtils = model as LiveRoomUtils
                        // The scoped LiveRoomUtils is torn down first, and the flag is then set on
                        // the view model before leaving.
                        liveRoomUtils.customDestroy()

                        viewModel.isCustomFinishNimRoom = true

                        GlobalScope.launch(Dispatchers.Main) {
                            // After a 200 ms pause on the main thread, the pull screen is started
                            // for the same room id and this screen finishes.
                            delay(200)

                            LivePullActivity.start(roomTop.id)
                            this@LiveDetailActivity.finish()
                        }
                    }
                }
            }
        })
        // A click opens a web page built from the room's config id and room id; it does nothing
        // while roomTop is null.
        binding.ivActicityIcon.clickCallBack = setClickCallBack@{
            viewModel.commonViewModel.roomTop?.let {
                CommonWebActivity.start(this, AppUrls.getGeneDetailUrl(it.live_config_dto.id.toLong(), it.id), "")
            }
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is added only when the context is an Application, because Android
         * requires it when starting an activity from outside an activity; an Activity context gets
         * flag 0.
         */
        @JvmStatic
        fun start(context: Context, liveId: Long = 0) {
            context.startActivity(Intent(context, LiveDetailActivity::class.java).putExtra("live_id", liveId)
                    .addFlags(if (context is Application) Intent.FLAG_ACTIVITY_NEW_TASK else {
                        0
                    }))
        }

        /**
         * The Int overload widens the id to Long and forwards it to the overload above.
         */
        @JvmStatic
        fun start(context: Context, liveId: Int) = start(context, liveId.toLong())
    }
}
