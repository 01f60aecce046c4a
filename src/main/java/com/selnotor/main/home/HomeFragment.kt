/*
 * Drives the home tab: it lays out the status bar spacer, doctors list, scroll colour change and a
 * draggable floating ball, then fills each section from HomeViewModel LiveData. Data flows one
 * way: onVisible, onProfileChanged and refreshByIntent call view-model loaders, and the observers
 * registered in setupSubscribers push the results into the bound views. The head-line strip is
 * cleared and rebuilt whenever a new head-line list arrives. The fragment also listens on EventBus
 * for purchase results between initViews and onDestroy. It pairs page start and end reports with
 * onResume and onPause.
 */
package com.selnotor.main.home

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentHomeBinding
import com.elrivia.sun.databinding.ItemHomeHeadLineBinding
import com.elrivia.sun.entity.HeadLine
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.util.Wxutils
import com.gyf.immersionbar.ktx.statusBarHeight
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog
import com.selnotor.common.scroll.AbstractScrollViewInjectDelegate
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.main.HomeConversationHelper
import com.selnotor.main.MainActivity
import com.selnotor.pay.PayResourcesBuyResultEvent
import com.selnotor.util.DataReportHelper
import com.selnotor.util.WxApiManager
import com.selnotor.util.color.ScrollUnfoldStateColorListener
import com.selnotor.util.color.ScrollViewUnfoldStateColorChangeInjectImpl
import com.selnotor.widget.SelnoTorNestedScrollView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseDataBindingFragment<FragmentHomeBinding, HomeViewModel>(),
    ScrollUnfoldStateColorListener {

    private val mainActivityHandler by lazy {
        HomeEntryHandler()
    }

    private val conversationHelper: HomeConversationHelper by lazy {
        // Built on first use, so it captures the view model and binding as they are at that
        // moment.
        HomeConversationHelper(mFragmentViewModel, binding)
    }

    private val homeDoctorsViewMarginTop: Int by lazy {
        // Evaluated once. It places the doctors view below the status bar plus a fixed 64.dp
        // strip.
        statusBarHeight + 64.dp
    }

    private val floatingBallBottomOffset: Int by lazy {
        120.dp
    }

    /**
     * 首页滑动渐变.
     */
    private val scrollUnfoldImpl: AbstractScrollViewInjectDelegate<SelnoTorNestedScrollView> by lazy {
        // The lazy reads maxScrollDistance only once, on its first use inside the post in
        // initScrollView. The colour range is fixed to homeTopBgView's height at that moment, or 0
        // when there is no binding.
        ScrollViewUnfoldStateColorChangeInjectImpl.create(maxScrollDistance, this)
    }

    private val maxScrollDistance
        get() = binding?.homeTopBgView?.height ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    private fun addHeadLineItem(headLine: HeadLine) {
        // Only WECHAT and BIND_WECHAT items open the removal dialog. Other types only send the
        // report, and doctors skip even that.
        headLine.setClearClick(View.OnClickListener {

            if (!UserSession.isDoctor()) {
                DataReportHelper.dataReport("DJ00015", "click", "syym_001")
            }

            if ("WECHAT" == headLine.type || "BIND_WECHAT" == headLine.type) {
                val dialog =
                    CommonDialog(requireContext()) { t ->
                        t.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_definition_color_II
                            )
                        )
                    }.apply {
                        mTitle = "温馨提示"
                        setContent("此信息移除后不再提醒，是否确认移除")
                        leftBtnText = "按错了"
                        rightBtnText = "移除"
                        leftBtnClickListener = {
                            dismiss()
                        }
                        // Confirming stores a flag for the item's type, then requests head lines
                        // again. The new list reaches onGetHeadLine, which rebuilds the strip
                        // without the removed item.
                        rightBtnClickListener = {
                            dismiss()
                            if ("WECHAT" == headLine.type) {
                                SharedPrefsUtils.putSpBool(
                                    "SHOW_WX_SUB_P",
                                    false
                                )
                            } else {
                                SharedPrefsUtils.putSpBool(
                                    "SHOW_WX_BIND",
                                    false
                                )
                            }
                            mFragmentViewModel?.getHeadLine()
                        }
                    }
                dialog.show()
            }
        })
        val itemHomeHeadLineBinding: ItemHomeHeadLineBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_head_line, null, false)
        itemHomeHeadLineBinding.data = headLine
        val content = SpannableString(headLine.msg)
        // Colours the slice [red_index, red_end). For example, 2 and 5 colour characters 2 to 4.
        // Equal or reversed bounds leave the text uncoloured.
        if (headLine.red_index < headLine.red_end) {
            content.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_link_color
                    )
                ),
                headLine.red_index,
                headLine.red_end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        itemHomeHeadLineBinding.noticeContent.text = content
        binding?.homeHeadLineView?.addView(itemHomeHeadLineBinding.root)
    }

    /**
     * The floating ball and the top view's helper entry are shown as alternatives, never both at
     * once.
     */
    private fun applyXiaozhaoEntryVisibility(showFloatingBall: Boolean) {
        binding?.floatingBall?.visibility = if (showFloatingBall) View.VISIBLE else View.GONE
        binding?.homeTopView?.setHelperEntryVisible(!showFloatingBall)
        if (showFloatingBall) {
            ensureFloatingBallPosition()
        }
    }

    private fun ensureFloatingBallPosition() {
        val ball = binding?.floatingBall ?: return
        if (ball.visibility != View.VISIBLE) {
            return
        }
        ball.post {
            // Runs only while the ball is still at (0,0). A position already set, by this code or
            // by a drag, is kept across later calls.
            if (!isAdded || ball.visibility != View.VISIBLE || ball.x != 0f || ball.y != 0f) {
                return@post
            }
            val surface = ball.parent as? View ?: return@post
            if (surface.width <= 0 || surface.height <= 0 || ball.width <= 0 || ball.height <= 0) {
                // The views are not measured yet, so this posts again and retries on a later frame
                // until sizes are known.
                ensureFloatingBallPosition()
                return@post
            }
            val defaultX = surface.width - ball.width - 5f
            // With a surface of 1080x1920, a ball of 150x150 and an offset of 360, the ball lands
            // at (925, 1410), 5 px from the right edge.
            val defaultY = surface.height - ball.height - floatingBallBottomOffset.toFloat()
            ball.setPosition(defaultX, defaultY)
        }
    }

    private fun initFloatingBall() {
        // A tap opens the customer-service store screen and sends two reports: a click event and a
        // service report tagged with the AI_XIAOZHAO scene.
        binding?.floatingBall?.setOnBallClickListener {
            context?.let {
                it.startActivity(MedicineStoreActivity.intentForCustomerService(it))
                DataReportHelper.dataReport("DJ00025", "click", "syym_001")
                val params = HashMap<String, Any>()
                params["scene"] = "AI_XIAOZHAO"
                DataReportHelper.dataReportByService("click", params)
            }
        }
        // Applies the value that is current now. Later changes arrive through the
        // showXiaozhaoLiveData observer in setupSubscribers.
        applyXiaozhaoEntryVisibility(XiaozhaoManager.showXiaozhao)
    }

    private fun initHomeDoctorsView() {
        binding?.run {
            val layoutParams = homeDoctorsView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = homeDoctorsViewMarginTop
        }
    }

    private fun initScrollView() {
        binding?.nestedScrollView?.let {
            // Deferred to a post, so the scroll view and the top background have usually been laid
            // out before the colour delegate reads its height.
            it.post {
                it.bindLifecycle(lifecycle)
                scrollUnfoldImpl.inject(it, lifecycle)
            }
        }
    }

    private fun initStatusBarView() {
        binding?.run {
            val layoutParams = statusBarLine.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = statusBarHeight
        }
    }

    /**
     * Always stops flipping and removes the old items first, so a new list never stacks on top of
     * stale views.
     */
    private fun onGetHeadLine(data: List<HeadLine>?) {
        ZyLog.d("home/onGetHeadLine size=${data?.size}")
        binding?.homeHeadLineView?.stopFlipping()
        binding?.homeHeadLineView?.removeAllViews()
        if (data.isNullOrEmpty()) {
            binding?.homeHeadLineView?.visibility = View.GONE
            return
        }
        binding?.homeHeadLineView?.visibility = View.VISIBLE
        // The WeChat check is made once per list, not once per item.
        val installed =
            WxApiManager.getWxApi(requireContext()).isWXAppInstalled

        data.forEach {
            // Items that need WeChat are skipped when it is not installed
            if (!installed && ("MINI" == it.type || "WECHAT" == it.type || "BIND_WECHAT" == it.type)) {
                return@forEach
            }
            addHeadLineItem(it)
        }
        // Flipping depends on the size of the incoming list, not on how many items survived the
        // WeChat filter.
        if (data.size > 1) {
            binding?.homeHeadLineView?.startFlipping()
        }
    }

    override fun initViews() {
        binding?.run {
            this.mainHandler = mainActivityHandler
            initStatusBarView()
            initHomeDoctorsView()
            initScrollView()
            initFloatingBall()

            // The check prevents a second registration when initViews runs again for the same
            // fragment instance, which EventBus would reject.
            if (!EventBus.getDefault().isRegistered(this@HomeFragment)) {
                EventBus.getDefault().register(this@HomeFragment)
            }
        }
    }

    /**
     * Unregisters in onDestroy, not when the view is destroyed. Events can therefore arrive while
     * binding is null, which the null-safe calls allow.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResourcesBuyResultEvent) {
        // Only article purchases are handled. Other resource kinds are ignored.
        if ("article" == event.resources) {
            val id: Long = event.resourcesId
            binding?.homeForumListView?.updateArticlePayStatus(id, true)
        }
    }

    /**
     * Paired with the page_start report in onResume.
     */
    override fun onPause() {
        super.onPause()
        DataReportHelper.dataReport("YM00002", "page_end", "syym_001")
    }

    fun onProfileChanged() {
        ZyLog.d("home/onProfileChanged")
        // Clears the strip at once, so the old profile's head lines are not shown while the new
        // ones load.
        binding?.homeHeadLineView?.let {
            it.stopFlipping()
            it.removeAllViews()
        }

        mFragmentViewModel?.run {
            getHeadLine()
            getNotifyOrSystemMsg()
            getUnreadMsgNum()
        }
    }

    override fun onResume() {
        super.onResume()
        DataReportHelper.dataReport("YM00002", "page_start", "syym_001")
    }

    override fun onScrollUnfoldStateColorChange(unfold: Boolean, color: Int) {
        binding?.run {
            statusBarLine.setBackgroundColor(color)
            homeTopView.setBackgroundColor(color)
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        ZyLog.d("home/fragment onResume $firstVisible")

        // Resets the doctor target, so a MOVE or REFRESH_MY_DOCTOR target from an earlier intent
        // does not apply to this load.
        binding?.run {
            homeDoctorsView.run {
                targetDoctorId = 0
                targetPosition = -1
            }
        }

        // The visit report is sent even when offline. Only the loads below depend on the network.
        DataReportHelper.dataReport("BG00002", "visit", "syym_001")

        if (!NetworkStatusManager.isNetAvailable()) {
            return
        }

        mFragmentViewModel?.run {
            loadDoctorList()
            getHeadLine()
            loadFeaturesList()
            getUnreadMsgNum()
            getXiaozhaoEntry()

            getNotifyOrSystemMsg()

            // Banners and articles load only on the first visit. On that visit, the
            // forumArticleList observer calls mdPageShow after binding.
            if (firstVisible) {
                getBanners()
                getArticleList()
            }
        }

        // Later visits keep the loaded articles and only call mdPageShow on the forum list.
        if (!firstVisible) {
            binding?.homeForumListView?.mdPageShow()

        }
    }

    fun refreshByIntent(intent: Intent) {
        // The account is appended to the SEND_MSG and RECEIVE_MSG action names below, so only
        // broadcasts built for this account match those branches.
        val userId = UserSession.getVoipAccount()
        ZyLog.d("home/refreshByIntent action=${intent.action} account=${userId}")

        when (intent.action) {
            "SYSTEM_MSG" -> {
                mFragmentViewModel?.run {
                    getUnreadMsgNum()
                    getNotifyOrSystemMsg()
                }
            }

            "STICKY_DOTS_ALL" -> {
                mFragmentViewModel?.run {
                    getUnreadMsgNum()
                    getNotifyOrSystemMsg()
                }
            }

            "STICKY_DOTS" -> {
                mFragmentViewModel?.run {
                    getUnreadMsgNum()
                    getNotifyOrSystemMsg()
                }

                conversationHelper.refreshByStickyDots(intent)
            }

            "MOVE", "REFRESH_MY_DOCTOR" -> {
                // MOVE targets a doctor by id (a Long, defaulting to 0) and clears the position.
                // REFRESH_MY_DOCTOR targets a position (an Int, defaulting to -1) and clears the
                // id. The doctors view reads these targets when loadDoctorList's result is bound.
                binding?.homeDoctorsView?.run {
                    if ("MOVE" == intent.action) {
                        targetDoctorId = intent.getLongExtra("DATA", 0)
                        targetPosition = -1
                    } else {
                        targetDoctorId = 0
                        targetPosition = intent.getIntExtra("DATA", -1)
                    }
                }
                mFragmentViewModel?.loadDoctorList()
            }

            "RefreshCollection", "RefreshLike" -> {
                val id = intent.getIntExtra("DATA_ID", 0)
                val isDone = intent.getBooleanExtra("IS_DONE", false)
                // Negative ids and intents marked IS_DONE are ignored. Otherwise, the single
                // article is fetched and merged through the forumArticle observer.
                if (id < 0 || isDone) {
                    return
                }
                mFragmentViewModel?.getArticle(id)
            }

            "UPDATE_APPOINTMENT_LIST" -> {
                mFragmentViewModel?.getNotifyOrSystemMsg()
            }

            "SEND_MSG" + userId -> {
                // Only the conversation list is updated here. Unread counts are not reloaded,
                // unlike for RECEIVE_MSG.
                conversationHelper.observeSendMsg(intent)
            }

            "RECEIVE_MSG" + userId -> {
                mFragmentViewModel?.run {
                    getUnreadMsgNum()
                    getNotifyOrSystemMsg()
                }
                conversationHelper.observeSendMsg(intent)
            }

            "CustomNotification" -> {
                conversationHelper.updateByNotification(intent)
            }

            "BIND_WECHAT" -> {
                // Handled only when the binding flow was started from the home page. Otherwise the
                // result is left to whoever started it.
                if ("home" == Wxutils.getInstance().getBingSite()) {
                    val jsonObject =
                        intent.getStringExtra("DATA")
                    Wxutils.getInstance().onBindWeixinResult(
                        requireActivity(), jsonObject
                    ) {
                        // Once binding succeeds, an account already following the public account
                        // just refreshes head lines. Otherwise a follow prompt is shown first.
                        if (Wxutils.getInstance().isBindPublicAccount(BaseApplication.sInstance)) {
                            mFragmentViewModel?.run {
                                getHeadLine()
                            }
                        } else {
                            Wxutils.getInstance().showFollowTipsDialog(requireContext()) {
                                // A dialog result of "1" opens the follow flow. Any other result
                                // refreshes head lines instead. The result is cast to String, so a
                                // non-String result would throw here.
                                if ("1" == it as String) {
                                    Wxutils.getInstance().toFollowPublicAccount(requireContext())
                                } else {
                                    mFragmentViewModel?.run {
                                        getHeadLine()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.run {
            doctorList.observe(this@HomeFragment) {
                // A null result binds a null list with a total of 0.
                binding?.homeDoctorsView?.bindData(it?.list, it?.total ?: 0)
                // The guide call depends on the host being MainActivity. Any exception is only
                // logged, so the doctor list binding above still stands.
                try {
                    (activity as MainActivity).initGuide(it?.total ?: 0)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }

            featuresList.observe(this@HomeFragment) {
                binding?.run {
                    homeFeaturesView.bindData(it)
                }
            }

            bannerList.observe(this@HomeFragment) {
                binding?.run {
                    homeBannerView.bindData(it)
                }
            }

            forumArticleList.observe(this@HomeFragment) {
                binding?.run {
                    homeForumListView.bindData(
                        it
                    )
                    homeForumListView.mdPageShow()
                }
            }

            forumArticle.observe(this@HomeFragment) {
                binding?.run {
                    homeForumListView.updateArticle(it)
                }
            }

            // The same count goes to the top view and the floating ball, because only one of the
            // two entries is visible at a time.
            setHelperUnreadNumUnit {
                binding?.run {
                    homeTopView.setUnreadNum(it)
                    floatingBall.setBadge(it)
                }
            }

            // A null value is treated as false, which shows the top helper entry and hides the
            // ball.
            XiaozhaoManager.showXiaozhaoLiveData.observe(this@HomeFragment) { showFloatingBall ->
                applyXiaozhaoEntryVisibility(showFloatingBall == true)
            }

            conversationUnreadNum.observe(this@HomeFragment) {
                binding?.run {
                    homeConversationListView.refreshUnreadView(it)
                    homeConversationListView.updateMoreViewCount()
                }
            }

            headLineList.observe(this@HomeFragment) {
                // Each new list replaces the strip entirely, including lists requested after a
                // removal or a profile change.
                this@HomeFragment.onGetHeadLine(it)
            }
        }
    }
}
