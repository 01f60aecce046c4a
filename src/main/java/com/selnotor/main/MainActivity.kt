package com.selnotor.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPluginPlatformInterface
import com.base.net.ApiRequestManager
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.event.StringIdEvent
import com.elrivia.sun.event.PatientIndexEvent
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.push.PushServiceModule
import com.elrivia.sun.ui.activity.NoticeMsgActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.BaseDoctorPatientActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.study.capturescreenlistener.CaptureScreenUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.getStatusBarHeight
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.detail.DoctorDetailActivity
import com.selnotor.main.forum.ForumFragment
import com.selnotor.main.home.HomeFragment
import com.selnotor.main.home.XiaozhaoManager
import com.selnotor.main.im.PatientChatListFragment
import com.selnotor.main.mine.MineFragment
import com.selnotor.main.order.OrderFragment
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import com.selnotor.util.MainPageCreateState
import com.selnotor.util.checkNotificationAvailable
import app.push.PushComponent
import app.push.PushUtils
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab codes 0, 11, 22, 33 and 44 are used in intents, events and badges. showTab maps them to
 * pager positions; the saved state stores pager positions.
 */
class MainActivity : BaseDoctorPatientActivity() {
    private val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }
    private val mainViewPager: ViewPager2 by lazy { findViewById(R.id.mainViewPager)!! }
    private val bottomNavView: MainBottomNavView by lazy {
        findViewById<MainBottomNavView>(
            R.id.mainBottomNavView
        )!!
    }
    private val pluginRegistrant: JPluginPlatformInterface by lazy { JPluginPlatformInterface(this) }
    private var chatListFragment: PatientChatListFragment? = null
    private var homeFragment: HomeFragment? = null
    private var orderFragment: OrderFragment? = null
    private var forumFragment: ForumFragment? = null
    private var mineFragment: MineFragment? = null

    private var quiteCount = 0

    var guideView: View? = null
    private val vsReportGuide: ViewStub by lazy { findViewById(R.id.vsReportGuide)!! }
    private val vsMessageListGuide: ViewStub by lazy { findViewById(R.id.vsMessageListGuide)!! }
    var showGuide = false

    /**
     * Chooses the starting tab, then routes at most one push payload. The sources are checked in
     * order: NIM notification, NIM bundle, plain business_type extra, then JPush bundle. The first
     * source found returns.
     */
    private fun initByData(savedInstanceState: Bundle?) {
        activityViewModel.refresh()

        // A saved position is a pager index, not a tab code, so it goes straight to the pager and
        // skips showTab.
        val savedTabPos = savedInstanceState?.getInt(KEY_SAVED_TAB_POS, -1) ?: -1
        if (savedTabPos >= 0) {
            mainViewPager.setCurrentItem(savedTabPos, false)
            bottomNavView.selectTab(savedTabPos)
        } else {
            val tab = intent.getIntExtra(KEY_TAB, 0)
            // A tab of 0 while the pager is already at 0 always gets sub tab -1, whatever the
            // intent carries.
            if (tab == 0 && mainViewPager.currentItem == 0) { // 首页特殊处理
                showTab(0, -1, true)
            } else {
                showTab(tab, intent.getIntExtra(KEY_SUB_TAB, -1), true)
            }
        }

        // The tab is chosen before this check, but logged-out users never reach push routing.
        if (!UserSession.isLogin()) {
            UserSession.newGoToLogin()
            return
        }

        ZyLog.d("kPushMessageHanderTag", "intent:${intent?.extras?.toString()?:"extras null"}")
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ZyLog.d("kPushMessageHanderTag", "initByData notify")
            // Needs a non-empty list; first() throws on an empty one. The payload must hold
            // business_type as a String for the cast below.
            var imMessage =
                (intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>).first()
            var pushPayload = imMessage.pushPayload
            val businessType = pushPayload["business_type"] as String
            if (businessType == "doctor_diagnosed") {
                val appointmentId = ConvertUtils.toLong(pushPayload["appointment_id"])
                AppointmentHandler.questionDetailTabId(
                    mContext,
                    false,
                    appointmentId,
                    false,
                    true
                )
            }
            if (businessType == "ACCEPT_EXPLAIN") {
                val orderId = ConvertUtils.toLong(pushPayload["order_id"])
                CommonWebActivity.start(mContext, AppUrls.getGeneOrderDetailUrl(orderId), "", false, false)
            }
            // Removing the extra keeps a later pass over this same intent from opening the page
            // again.
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
            return
        }

        if (intent.hasExtra("RECEIVER_NIM_PUSH_MSG")) {
            ZyLog.d("kPushMessageHanderTag", "initByData msg")
            val nimBundle = intent.getBundleExtra("RECEIVER_NIM_PUSH_MSG")
            if (nimBundle != null) {
                val businessType = nimBundle.get("business_type")
                if (businessType != null) {
                    if (businessType == "doctor_diagnosed") {
                        val appointmentId = ConvertUtils.toLong(nimBundle.get("appointment_id"))
                        AppointmentHandler.questionDetailTabId(
                            mContext,
                            false,
                            appointmentId,
                            false,
                            true
                        )
                    }
                }
                if (businessType != null) {
                    if (businessType == "ACCEPT_EXPLAIN") {
                        val orderId = ConvertUtils.toLong(nimBundle.get("order_id"))
                        CommonWebActivity.start(
                            mContext,
                            AppUrls.getGeneOrderDetailUrl(orderId),
                            "",
                            false,
                            false
                        )
                    }
                }
                // Only removed when the bundle is non-null; the method returns either way.
                intent.removeExtra("RECEIVER_NIM_PUSH_MSG")
            }
            return
        }

        val busType = intent.getStringExtra("business_type")
        ZyLog.d("kPushMessageHanderTag", "business type: $busType")
        if (busType != null) {
            if (busType == "doctor_diagnosed") {
                val appointmentId = ConvertUtils.toLong(intent.getStringExtra("appointment_id"))
                AppointmentHandler.questionDetailTabId(mContext, false, appointmentId, false, true)
            } else if (busType == "ACCEPT_EXPLAIN") {
                val orderId = ConvertUtils.toLong(intent.getStringExtra("order_id"))
                CommonWebActivity.start(
                    mContext,
                    AppUrls.getGeneOrderDetailUrl(orderId),
                    "",
                    false,
                    false
                )
            }
            return
        }

        // With none of the earlier sources present, a missing JPush bundle means nothing to route.
        val bundle = intent.getBundleExtra("RECEIVER_J_PUSH_MSG") ?: return
        val pushExtra = PushUtils.getExtra(bundle)
        ZyLog.d("kPushMessageHanderTag", "extra:${pushExtra?.toString()?:"extras null"}")
        // A null extra or blank type falls back to appointment_id. With a null extra that id is
        // also null, so nothing opens.
        if (pushExtra != null && !pushExtra.type.isNullOrBlank()) {
            when (pushExtra.type) {
                "TabHome", "ImList" -> {
                    showTab(0, -1, true)
                }
                "Notify", "UserInfo" -> {
                    startActivity(NoticeMsgActivity.makeIntent(this, "notify"))
                }
                "IMToDoctorForFree" -> {
                    startActivity(
                        DoctorDetailActivity.makeIntent(
                            this, pushExtra.doctor_id
                        )
                    )
                }
                "ScaleRecommend" -> {
                    if (!pushExtra.tid.isNullOrBlank()) {
                        ChattingActivity.makeIntent(this, pushExtra.tid)
                    }
                }
                "PRESCRIPTION_LIST", "FAMILY_DRUGSTORE" -> {
                    // drug_id must parse as a Long; a bad value throws and is only logged. A null
                    // drug_id gives id 0.
                    try {
                        val pre = DrugPrescriptions()
                        pre.id = pushExtra.drug_id?.toLong() ?: 0
                        val args = DrugPrescriptionDetailFragment.getArgs(pre)
                        args.putString("inType", "look")
                        if ("FAMILY_DRUGSTORE" == pushExtra.type) {
                            args.putBoolean("IS_FAMILY_DRUGSTORE", true)
                        }
                        startActivity(SingleFragmentActivity.intentFor(this, "药品详情", args))
                        ZyLog.d("${pushExtra.type} 到货通知")
                    }catch (e:Exception){
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
                "DrugOrderDetail" -> { // 药物处方单
                    val id = ConvertUtils.toLong(pushExtra.id)
                    // Ids of 0 or below open nothing.
                    if (id > 0) {
                        startActivity(CheckPrescriptionActivity.makeIntent(mContext,id))
                    }
                }
                "DoctorHomepage" -> { // 跳转医生主页
                    try {
                        ZyLog.v("DOCTOR_HOME_PAGE", "have notigy info to doctorHomePage")
                        // The loading shown here is hidden by the success callback or by
                        // LoadingDismissCallback. The catch only covers exceptions thrown while
                        // starting the request.
                        LoadingHelper.showSunLoading(this)
                        ApiRequestManager.request(PushServiceModule::class.java, {
                            getScaleRecommendList()
                        }, {
                            LoadingHelper.hideMaterLoading()
                            val doctorId = it.data
                            if (doctorId != null) {
                                startActivity(DoctorDetailActivity.makeIntent(
                                        this, ConvertUtils.toLong(doctorId, 0L)
                                ))
                            }
                        }, LoadingDismissCallback)
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
                "AppointmentTimeSet", "AppointmentTimeChange" -> {
                    // Code 11 is the order page; 2 is the sub tab handed to OrderFragment.
                    showTab(11, 2, true)
                }
            }
        } else {
            val appointmentId = pushExtra?.appointment_id
            if (!appointmentId.isNullOrBlank()) {
                AppointmentHandler.questionDetailTabId(
                    mContext,
                    true,
                    ConvertUtils.toLong(appointmentId),
                    false
                )
            }
        }
    }

    private fun initViews() {
        // Keeps up to two pages on each side of the current one alive.
        mainViewPager.offscreenPageLimit = 2
        // With swiping off, the page only changes through showTab.
        mainViewPager.isUserInputEnabled = false // 禁止滑动切换
        mainViewPager.adapter = MainPagerAdapter(this)

        bottomNavView.setTabClickCallBack {
            // Without updateBottomUi, the nav bar is not re-selected here.
            showTab(it)
            try {
                // Only patients refresh order counts, and only when the order tab (code 11) is
                // tapped.
                if (!UserSession.isDoctor() && it == 11) {
                    activityViewModel.getUnReadOrders()
                }
            }catch (e:Exception){
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

        }
    }

    private fun setupSubscribes() {
        // The action carries the VoIP account, so only that account's broadcasts match.
        filter.addAction("SEND_MSG" + UserSession.getVoipAccount())
        filter.addAction("UPDATE_APPOINTMENT_LIST")
        filter.addAction("MOVE")
        filter.addAction("REFRESH_MY_DOCTOR")
        filter.addAction("CustomNotification")
        filter.addAction("RefreshCollection")
        filter.addAction("RefreshLike")
        filter.addAction("BIND_WECHAT")
        filter.addAction("REFRESH_BADGE")
        registerReceiver(receiver, filter)

        activityViewModel.unreadHomeNum.observe(this) {
            bottomNavView.refreshUnreadMsgNum(0, it)
        }
        activityViewModel.unreadOrderNum.observe(this) {
            // The order badge sums ongoing and unpaid counts; a null response shows 0.
            bottomNavView.refreshUnreadMsgNum(
                11,
                (it?.on_going_count ?: 0) + (it?.unpay_count ?: 0)
            )
        }
        activityViewModel.unreadMsgNum.observe(this) {
            bottomNavView.refreshUnreadMsgNum(22, it)
        }
        activityViewModel.needFinishOrderId.observe(this) {
            showNeedFinishDialog(it)
        }
    }

    private fun showNeedFinishDialog(appointmentId: String) {
        DialogHelper.showNeedFinishDialog(this, appointmentId)
    }

    /**
     * @param index 底部 tab 的编号
     * @param subTab 次级 tab 的编号
     * @param updateBottomUi 更新底部导航栏的 tab 选中状态
     */
    private fun showTab(index: Int, subTab: Int = -1, updateBottomUi: Boolean = false) {
        ZyLog.d("main showTab index=$index, subTab=$subTab, update=$updateBottomUi")
        // Example: index 22 gives page 1 and index 11 gives page 2. Any unknown code falls to home
        // and is reported. The sub tab only reaches a fragment that already exists; otherwise it
        // is dropped.
        val realIndex: Int = when (index) {
            44 -> 4
            33 -> {
                forumFragment?.targetTabIndex = subTab
                3
            }
            22 -> 1
            11 -> {
                orderFragment?.targetPos = subTab
                2
            }
            else -> {
                DataReportHelper.dataReport("DJ00065", "click", "", null)
                0
            }
        }
        mainViewPager.setCurrentItem(realIndex, false)

        if (updateBottomUi) {
            // Selects by the resulting pager position, not by the tab code passed in.
            bottomNavView.selectTab(mainViewPager.currentItem)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: MainTabChangEvent) {
        showTab(event.pos, event.sub, true)
    }

    fun initGuide(doctorCount: Int) {
        /**
         * doctorCount > 0 时显示消息列表引导，否则显示报到引导
         */
        ZyLog.d("helloGuide","" + doctorCount)
        if (doctorCount > 0) {
            // A flag of 1 means the guide was already handled. This flag is set only when the
            // guide is tapped, so the guide returns until then.
            if (AppConfig2.getInt("home_new_message_list_guide_show", 0) == 1)
                return
            showGuide = true
            // guideView holds the guide last inflated. When that is the other count's guide (the
            // doctor count changed since), that guide is hidden and this count's stub is inflated.
            if (guideView?.findViewById<View>(R.id.iv_message_list_guide) == null) {
                guideView?.visibility = View.GONE
                guideView = vsMessageListGuide.inflate()
            }
            // Posted so the view is attached before it is shown and configured.
            guideView?.post {
                guideView!!.let {
                    it.visibility = View.VISIBLE
                    val tvMessageView = it.findViewById<ImageView>(R.id.iv_message_list_guide)!!
                    tvMessageView.setOnClickListener(
                        DotOnclickListener.getDotOnclickListener(
                            GuideMessageClickListener(this)
                        )
                    )
                }
            }
        } else {
            if (AppConfig2.getInt("home_new_patient_guide_show", 0) == 1)
                return
            showGuide = true
            if (guideView?.findViewById<View>(R.id.ll_content) == null) {
                guideView?.visibility = View.GONE
                guideView = vsReportGuide.inflate()
            }

            guideView?.post {
                guideView!!.let {
                    it.visibility = View.VISIBLE
                    val statusHeight = it.getStatusBarHeight()
                    val llContent = it.findViewById<ImageView>(R.id.ll_content)!!
                    val tvIKnow = it.findViewById<ImageView>(R.id.tv_iknow)!!

                    val layoutParams = llContent.layoutParams as ConstraintLayout.LayoutParams
                    // Pushes content below the status bar: a 24px bar with 60.dp = 180px gives
                    // a 204px margin.
                    layoutParams.topMargin = statusHeight + 60.dp
                    llContent.layoutParams = layoutParams

                    tvIKnow.setOnClickListener(
                        DotOnclickListener.getDotOnclickListener(
                            GuideDismissClickListener(
                                this
                            )
                        )
                    )
                    // Showing the report guide also marks the message-list guide as seen, so that
                    // guide never appears afterward.
                    AppConfig2.putInt("home_new_patient_guide_show", 1)
                    AppConfig2.putInt("home_new_message_list_guide_show", 1)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A second press within the window closes every activity in the task.
        if (quiteCount > 0) {
            MainPageCreateState.mainPageFirstCreate = true
            finishAffinity()
            return
        } else if (isFinishing) {
            return
        }

        // The first press arms the exit; the counter resets after 2 seconds.
        quiteCount++
        lifecycleScope.launch {
            delay(2000L)
            quiteCount = 0
        }
        ToastUtils.makeText(this, "再按一次退出晨光健康", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ZyLog.v("kPushMessageHanderTag", "intent:${intent.extras?.toString()?:"extras null"} --- savedInstanceState：${savedInstanceState?.toString()}")
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        setContentView(R.layout.activity_main)
        // The layout is set before this check, but logged-out users skip views, subscriptions and
        // push setup.
        if (!UserSession.isLogin()) {
            UserSession.newGoToLogin()
            return
        }
        initViews()
        AppContext.getInstance().onMainActivityCreated(this)
        initByData(savedInstanceState)
        setupSubscribes()
        // The notification check runs only on a fresh start, not on recreation.
        if (savedInstanceState == null)
            checkNotificationAvailable(this)
        activityViewModel.checkNeedFinishQuestionnaire()
        CaptureScreenUtils.register(
            this,
            CaptureScreenUtils.CaptureScreenEnumType.Video
        )

        val pushComponent = PushComponent()
        ComponentManager.registerComponent(pushComponent)
        pushComponent.onAppReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        CaptureScreenUtils.unregister()
    }

    @com.squareup.otto.Subscribe
    fun onEventMainThread(event: PatientIndexEvent?) {
        activityViewModel.getUnReadMsg()
        homeFragment?.onProfileChanged()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 否则 getIntent() 时获取的还是之前的 intent
        setIntent(intent)
        // Passing null lets the new intent's tab override any saved position.
        initByData(null)
    }

    override fun onResume() {
        super.onResume()
        XiaozhaoManager.resetFromHome()
        UserSession.loadPatientProfile()
        activityViewModel.getUnReadMsg()
        activityViewModel.getUnReadOrders()
        if (NIMClient.getStatus().shouldReLogin()) IMManager.getInstance().login()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pager index, which initByData restores directly.
        outState.putInt(KEY_SAVED_TAB_POS, mainViewPager.currentItem)
    }

    @com.squareup.otto.Subscribe
    fun onShowCaseFinished(e: StringIdEvent) {
        // Acts only for showcase launches, and only when the pager is on position 4.
        if (intent?.getBooleanExtra("IS_SHOWCASE", false) == true) {
            if ("patientMe" == e.id) {
                if (mainViewPager.currentItem == 4) {
                    showTab(0, -1, true)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop below.
        pluginRegistrant.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        pluginRegistrant.onStop(this)
    }

    override fun refreshSystem(intent: Intent?) {
        if (intent == null) return

        if ("REFRESH_BADGE" == intent.action) {
            activityViewModel.getUnReadMsg()
        }

        // Every received intent reaches the home page once it exists.
        if (homeFragment != null) {
            homeFragment!!.refreshByIntent(intent)
        }
    }

    fun reloadOrderNums() {
        try {
            if (!UserSession.isDoctor())
                activityViewModel.getUnReadOrders()
        }catch (e:Exception){
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Each fragment field is null until createFragment runs for that position, and then points to
     * the latest instance.
     */
    inner class MainPagerAdapter(context: FragmentActivity) :
        FragmentStateAdapter(context) {
        override fun getItemCount(): Int = 5
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> {
                    PatientChatListFragment().also {
                        chatListFragment = it
                    }
                }
                2 -> {
                    OrderFragment().also { orderFragment = it }
                }
                3 -> {
                    ForumFragment().also { forumFragment = it }
                }
                4 -> {
                    MineFragment().also { mineFragment = it }
                }
                else -> {
                    HomeFragment().also { homeFragment = it }
                }
            }
        }
    }

    companion object {
        private const val KEY_SAVED_TAB_POS = "saved_tab_pos"
        private const val KEY_TAB = "tab"
        private const val KEY_SUB_TAB = "sub_tab"

        @JvmStatic
        fun makeIntent(context: Context): Intent = makeIntent(context, 0, -1)

        @JvmStatic
        fun makeIntent(context: Context?, tab: Int = 0, subTab: Int = -1): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(KEY_TAB, tab)
                putExtra(KEY_SUB_TAB, subTab)
                if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        @JvmStatic
        fun start(context: Context, tab: Int = 0, subTab: Int = 0) {
            context.startActivity(makeIntent(context, tab, subTab))
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(makeIntent(context))
        }
    }
}
