/*
 * Shows the prescription list pages for one consultation. getBundle reads the record and
 * appointment ids, header titles and page flags from the launching Intent. initViews then fills
 * the header and builds a RecipelPagerAdapter from the same extras, with SlidingTabLayout tabs
 * bound to it. The order in initViews matters: getBundle must run before the header texts and
 * initPagerAdapter, and the adapter must exist before initPagerTabs binds the tabs. The commit
 * button hands the stored ids and inviteType to the view model's checkToPrescription. Tapping the
 * header opens patient info for doctors, and a TempleteFinishEvent with action "finish" closes the
 * screen.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.RecipelPagerAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.widget.SlidingTabLayout
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.DebouncedClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecipelListActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {
    private val toolBar: Toolbar by lazy { findViewById(R.id.mToolBar) as Toolbar }
    private val tvName: TextView by lazy { findViewById<TextView>(R.id.tv_name) }
    private val llChatterInfo: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_chatter_info) }
    private val tvPeople: TextView by lazy { findViewById<TextView>(R.id.tv_people) }

    private val pagerTabs by lazy { findViewById<SlidingTabLayout>(R.id.pager_tab_strip) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.view_pager) }
    private val addTv by lazy { findViewById<TextView>(R.id.commit_btn) }
    override fun getViewModelClass(): Class<TemplateListViewModel> {
        return TemplateListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recipel_layout
    }

    /**
     * Gets the view model from this activity's ViewModelStore. setupSubscribers observes bindDel
     * on this same instance.
     */
    private val viewModel: TemplateListViewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }

    private var pagerAdapter: RecipelPagerAdapter? = null

    /**
     * Each default below stays in place when the Intent lacks the key, so -1 ids can reach
     * checkToPrescription.
     */
    private var recordId = -1L //接诊记录 id
    private var appointmentId = -1L
    private var isQuestion: Boolean = false //是否是问诊流程
    private var hasHistoryOrder: Boolean = false
    private var hasDoctorTemplate: Boolean = false
    private var inviteType = "NONE" //医生邀请类型
    private var titleTop = ""
    private var titleBottom = ""
    private var fromChat = false //是否来至chat

    /**
     * Does nothing for non-doctor sessions or when there is no "order_detail" parcelable. Any
     * exception is printed and swallowed, so a tap never crashes the screen.
     */
    private fun toPatientInfo() {
        if (UserSession.isDoctor()) {
            try {
                intent?.also {
                    val extra = it.getParcelableExtra<AppointmentOrderDetail>("order_detail")
                    // The is check also rejects null, so temp is null whenever the extra is
                    // missing.
                    val temp = if (extra is AppointmentOrderDetail) {
                        extra
                    } else null

                    temp?.let { data ->
                        startActivity(PatientInfoActivity.makeIntent(this@RecipelListActivity, data))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getBundle() {
        // The !! assumes the Intent exists. A missing key returns the given default rather than
        // null.
        recordId = intent?.getLongExtra("record_id", -1L)!!
        isQuestion = intent?.getBooleanExtra("isQuestion", false)!!
        appointmentId = intent?.getLongExtra("appointment_id", -1L)!!
        fromChat = intent?.getBooleanExtra("fromChat", false)!!
        // `getStringExtra` returns null for a missing key: the title is then left empty.
        titleTop = intent?.getStringExtra("titleTop").orEmpty()
        titleBottom = intent?.getStringExtra("titleBottom").orEmpty()
        hasHistoryOrder = intent?.getBooleanExtra("history_prescription", false)!!
        hasDoctorTemplate = intent?.getBooleanExtra("doctor_template", false)!!
        // inviteType stays "NONE" unless the extra is present and non-empty, so an empty string
        // keeps the default.
        intent?.getStringExtra("invite_type")?.let {
            if (!TextUtils.isEmpty(it)) inviteType = it
        }

    }


    fun initData() {

    }

    fun initPagerAdapter() {
        // Passes the whole extras Bundle, so the pages see the same keys that getBundle reads.
        pagerAdapter = RecipelPagerAdapter(supportFragmentManager, intent.extras)
        viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()
        // Opens on page 1 only when history_prescription is false and doctor_template is true.
        // Every other combination, such as both true, stays on page 0.
        if (!hasHistoryOrder && hasDoctorTemplate) {
            viewPager.currentItem = 1
        }
    }

    fun initPagerTabs() {
        // android.R.id.text1 inside recipe_latest_item is used as the title view. setViewPager
        // comes last because it reads the adapter that initPagerAdapter already set.
        pagerTabs.setCustomTabView(R.layout.recipe_latest_item, android.R.id.text1)
        pagerTabs.setDistributeEvenly(true)
        pagerTabs.setSelectedIndicatorColors(resources.getColor(com.elrivia.sun.R.color.colorPrimaryDark))
        pagerTabs.setViewPager(viewPager)
    }


    override fun initViews() {
        // Registering here is matched by the isRegistered-guarded unregister in onDestroy, so
        // events stop once the activity is destroyed.
        EventBus.getDefault().register(this)
        getBundle()
        toolBar.setNavigationOnClickListener { finish() }
        addTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The DebouncedClickListener wrapper filters out repeated taps. The arguments come
                // from getBundle, which has already run by the time any click arrives.
                viewModel.checkToPrescription(this@RecipelListActivity, recordId, inviteType, appointmentId)
            }

        })
        llChatterInfo.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toPatientInfo()
            }
        })
        tvName.text = titleTop
        tvPeople.text = titleBottom
        initPagerAdapter()
        initPagerTabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: TempleteFinishEvent) {
        // Compares the string contents, so events with any other action, or a null action, leave
        // the screen open. Delivery happens on the main thread because of ThreadMode.MAIN.
        if ("finish".equals(event.action))
            finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun setupSubscribers() {
        // Every emission of bindDel shows the delete-success toast, whatever value it carries.
        viewModel.bindDel.observe(this, Observer {
            ToastUtils.makeText(this, "删除成功!", Toast.LENGTH_SHORT).show()
        })
    }
}
