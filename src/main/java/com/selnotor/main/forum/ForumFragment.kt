/*
 * Runs the forum screen's tab strip and pager. On first visibility it builds custom tab views and
 * child fragments in the same order, and it decides whether the live tab and the doctor-only
 * study-station tab appear. Selecting a tab moves the pager. Each page change then restyles the
 * tabs, sends analytics and shows or hides search. targetTabIndex holds a pending index into tabs,
 * which showSubTab uses once. It goes through tabPosition because each hidden tab shifts every
 * later layout position down by one.
 */
package com.selnotor.main.forum

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentForumBinding
import com.elrivia.sun.entity.ConfigEntity
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.ui.activity.doctor.ForumSearchActivity
import com.elrivia.sun.ui.activity.doctor.ForumVAFragment
import com.elrivia.sun.ui.fragment.ForumTutorialTabFragment
import com.elrivia.sun.util.Utils
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.dot.DotXOnPageChangeListener
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.live.main.ForumLiveTabFragment
import com.selnotor.studystation.StationListFragment
import com.selnotor.util.DataReportHelper

class ForumFragment : BaseDataBindingFragment<FragmentForumBinding, BaseViewModel>() {

    /**
     * These constants are indexes into the tabs array, not layout positions. Study station is 3
     * and tutorial is 4, matching the array order.
     */
    companion object {
        const val TAB_FORUM_LIVE = 0
        const val TAB_FORUM_ARTICLE = 1
        const val TAB_FORUM_VIDEO = 2
        const val TAB_FORUM_TUTORIAL = 4
        const val TAB_STUDY_STTATION = 3
    }

    private var forumLiveTabFragment: ForumLiveTabFragment? = null
    private var forumTutorialTabFragment: ForumTutorialTabFragment? = null
    private val tabs = arrayOf("直播", "文章", "视频", "医生学术站", "使用教程")

    private val tabFragmentList = arrayListOf<Fragment>()
    /**
     * A value of -1 means no jump is pending. Any other value is an index into tabs that
     * showSubTab applies on the next visibility and then clears.
     */
    var targetTabIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_forum
    }

    /**
     * Highlights the tab at tab.position in white at 19sp with its underline shown. Every other
     * tab is grey at 17sp, and its underline is INVISIBLE, so the tab keeps its layout space. A
     * null tab leaves all styling unchanged.
     */
    fun changeTabViewStatus(tab: TabLayout.Tab?) {
        if (tab == null) return
        for (index in 0..tabs.size) {
            binding?.tabLayout?.getTabAt(index)?.customView?.run {
                val textView = this.findViewById<TextView>(R.id.tvForumName)!!
                val viewLine = this.findViewById<View>(R.id.viewLine)!!
                if (index == tab.position) {
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 19f
                    viewLine.visibility = View.VISIBLE
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_80))
                    textView.textSize = 17f
                    viewLine.visibility = View.INVISIBLE
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createTab(tabLayout: TabLayout, position: Int): TabLayout.Tab {

        // The view is inflated without a parent because setCustomView attaches it to the tab. Only
        // tabs index 0 (live) starts out highlighted.
        val tabView = LayoutInflater.from(context).inflate(R.layout.layout_forum_tab_main, null)
        val textView = tabView.findViewById<TextView>(R.id.tvForumName)!!
        textView.text = tabs[position]
        if (position == 0) {
            val viewLine = tabView.findViewById<View>(R.id.viewLine)!!
            viewLine.visibility = View.VISIBLE
            textView.setTextColor(Color.WHITE)
        }
        return tabLayout.newTab().setCustomView(tabView)
    }

    /**
     * Builds the tabs according to the server config; shows no live tab on error.
     */
    private fun getConfig() {
        requestNet(apiService.getNoData("java/user/config"), { result ->
            val configEntity = JSON.parseObject(result, ConfigEntity::class.java)
            initTab(configEntity.isShow_live)
        }, { throwable ->
            ZyLog.d("ForumFragment/getConfig error!${throwable.message}")
            initTab(false)
        })
    }

    override fun initViews() {
        binding?.run {
            // Reselecting the current tab does not change the pager page, so that callback
            // restyles directly. A normal selection is restyled by the pager's onPageSelected
            // instead.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    changeTabViewStatus(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    forumTopViewPager.setCurrentItem(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) { }
            })

            forumTopViewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(forumTopViewPager,object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val tab = tabLayout.getTabAt(position)
                    changeTabViewStatus(tab)
                    // Analytics matches the tab label text rather than the position, so it reports
                    // the same event whichever tabs are present.
                    if (UserSession.isDoctor()) {
                        if (tab?.customView?.findViewById<TextView>(R.id.tvForumName)?.text == "医生学术站") {
                            val params = HashMap<String,String>()
                            params["doctor_id"] = UserSession.getUserId().toString()
                            DataReportHelper.dataReport("XSZDJ00002", "click", "xsq_001", params);
                        }
                    }else{
                        when(tab?.customView?.findViewById<TextView>(R.id.tvForumName)?.text){
                            "文章"->{
                                val params = HashMap<String,String>()
                                params["type"] = "article"
                                DataReportHelper.dataReport("DJ00037", "click", "mykt_001", params);
                            }
                            "视频"->{
                                val params = HashMap<String,String>()
                                params["type"] = "video"
                                DataReportHelper.dataReport("DJ00037", "click", "mykt_001", params);
                            }
                            "直播"->{
                                val params = HashMap<String,String>()
                                params["type"] = "live"
                                DataReportHelper.dataReport("DJ00037", "click", "mykt_001", params);
                            }
                        }


                    }

                }
            }))

            ivSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if(!UserSession.isDoctor()) {
                        DataReportHelper.dataReport("DJ00036", "click", "mykt_001");
                    }
                    // This is the pager position, which shifts when the live or study-station tab
                    // is hidden, not an index into tabs.
                    val currentIndex = this@ForumFragment.binding?.forumTopViewPager?.currentItem ?: 0
                    startActivity(ForumSearchActivity.makeIntent(context, currentIndex))
                }
            }))
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel>? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sizes the placeholder view to the system status bar height, so content starts below it.
        view?.findViewById<View?>(R.id.statusBarView)?.layoutParams?.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)

        return view
    }

    override fun onPause() {
        super.onPause()

        if (!UserSession.isDoctor()) {
            // Pairs with the page_start report in onResume, so non-doctor sessions on this screen
            // are bracketed.
            DataReportHelper.dataReport("YM00024", "page_end", "mykt_001")
        }

    }

    override fun onResume() {
        super.onResume()
        if (!UserSession.isDoctor()) {
            DataReportHelper.dataReport("YM00024", "page_start", "mykt_001")
        }
    }

    /**
     * Tabs are built only on the first visibility because initTab appends to the tab layout and
     * the fragment list. Later visibilities only apply a pending targetTabIndex.
     */
    override fun onVisible(firstVisible: Boolean) {
        if (firstVisible) {
            if (UserSession.isDoctor()) {
                // Doctors lose the live tab only when the Xiaomi check fails. Non-doctors lose it
                // if either the Xiaomi or the Oppo check fails.
                if (!Utils.checkXiaoMiReviewLiveShowStatus()) {
                    // 小米更新 审核期间不显示直播模块
                    initTab(false)
                } else {
                    initTab()
                }
            } else {

                //OPPO 审核时不出现 直播Tab
                if (!Utils.checkXiaoMiReviewLiveShowStatus() || !Utils.checkOppoReviewLiveShowStatus()) {
                    initTab(false)
                } else {
                    initTab(true)
                }
            }
        } else {
            showSubTab()
        }

    }


    /**
     * Tabs and fragments are added in the same sequence: live, article, video, study station for
     * doctors only, then tutorial. Pager page i therefore matches tab i.
     */
    private fun initTab(hasLiveTab: Boolean = true) {
        val binding = binding ?: return
        val tabLayout = binding.tabLayout
        if (hasLiveTab) {
            tabLayout.addTab(createTab(tabLayout, 0))

            forumLiveTabFragment = ForumLiveTabFragment()
            // A non-null forumLiveTabFragment is how tabPosition tells whether the live tab
            // exists.
            tabFragmentList.add(forumLiveTabFragment!!)
        }
        tabLayout.addTab(createTab(tabLayout, 1))
        tabLayout.addTab(createTab(tabLayout, 2))

        if (UserSession.isDoctor()) {
            tabLayout.addTab(createTab(tabLayout, 3))

        }
        tabLayout.addTab(createTab(tabLayout, 4))


        // The first of these two fragments backs the article tab (position 1 in createTab) and the
        // second backs the video tab.
        tabFragmentList.add(ForumVAFragment.newInstance(2))
        tabFragmentList.add(ForumVAFragment.newInstance(1))
        if (UserSession.isDoctor()) {
            tabFragmentList.add(StationListFragment())
        }
        forumTutorialTabFragment = ForumTutorialTabFragment()
        tabFragmentList.add(forumTutorialTabFragment!!)

        // A limit of 5 covers every page, so no page is destroyed while swiping.
        binding.forumTopViewPager.offscreenPageLimit = 5
        binding.forumTopViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = tabFragmentList[position]

            // The offset adds 1 when live is hidden, then skips study station for non-doctors.
            // Example: a non-doctor without live at position 2 gives 1 + 2 = 3, which becomes 4
            // and the tutorial title.
            override fun getPageTitle(position: Int): CharSequence? = ((if (hasLiveTab) 0 else 1) + position).let { tabs[if (!UserSession.isDoctor() && it >= TAB_STUDY_STTATION) it + 1 else it] }
            override fun getCount(): Int = tabFragmentList.size
        }

        // Runs right after the adapter is set, so a target requested before first display takes
        // effect immediately.
        showSubTab()

        binding.forumTopViewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.forumTopViewPager,object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Hides search on the study-station page.
                if (tabFragmentList.getOrNull(position) is StationListFragment) {
                    binding.ivSearch.visibility=View.INVISIBLE
                } else {
                    binding.ivSearch.visibility=View.VISIBLE
                }
            }

        }))
    }

    /**
     * 显示定向跳转页面
     */
    private fun showSubTab() {

        val binding = binding ?: return

        // The jump is skipped when the target is already the current page. In that case
        // targetTabIndex stays set.
        if (targetTabIndex != -1 && tabPosition(targetTabIndex) != binding.forumTopViewPager.currentItem) {

            var index = 0
            // Values 0 to 4 pass through unchanged. Any other value falls back to the live tab.
            index = when(targetTabIndex) {
                0 -> TAB_FORUM_LIVE
                1 -> TAB_FORUM_ARTICLE
                2 -> TAB_FORUM_VIDEO
                3 -> TAB_STUDY_STTATION
                4 -> TAB_FORUM_TUTORIAL
                else-> {
                    0;
                }
            }
            // For a hidden tab this gives -1. TabLayout.getTabAt returns null for a negative
            // index, so nothing is selected.
            index = tabPosition(index)
            try {
                val tab = binding.tabLayout.getTabAt(index)
                tab?.select()
            } catch (e: Exception) {
                // If selecting the tab throws, the page is set on the pager directly instead.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.d("ForumFragment showSubTab index err")
                binding.forumTopViewPager.setCurrentItem(index)
            }
            // Cleared after the attempt, so later visibilities do not repeat the jump.
            targetTabIndex = -1
        }
    }

    /**
     * Maps an index into `tabs` to its position in the tab layout, or -1 when that tab is not shown.
     */
    private fun tabPosition(tabIndex: Int): Int {
        // Whether the live tab exists is read from the fragment field that initTab sets, so this
        // result only holds after initTab has run.
        val hasLive = forumLiveTabFragment != null
        val isDoctor = UserSession.isDoctor()
        if ((tabIndex == TAB_FORUM_LIVE && !hasLive) || (tabIndex == TAB_STUDY_STTATION && !isDoctor)) return -1
        // Example: a non-doctor without the live tab asking for tutorial index 4 gets 4 - 1 = 3,
        // then 3 - 1 = 2. That matches the shown order of article, video, tutorial.
        var position = if (hasLive) tabIndex else tabIndex - 1
        if (!isDoctor && tabIndex > TAB_STUDY_STTATION) position--
        return position
    }
}
