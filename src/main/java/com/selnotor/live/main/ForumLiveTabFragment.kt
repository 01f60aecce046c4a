/*
 * Live tab screen hosting a banner, the "my live room" entry card and a TabLayout bound to a
 * ViewPager2 of per-tab lists. The first time it becomes visible, it asks the view model for
 * banners, for room info (doctors only) and for the tab list. Observers set up in setupSubscribers
 * push each result into its view. A non-empty tab list builds the pager adapter and links the tabs
 * to it. Page changes send an analytics event for non-doctor users. The banner's autoplay is
 * stopped in onPause and restarted on every onVisible.
 */
package com.selnotor.live.main

import com.elrivia.sun.R
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.elrivia.sun.UserSession
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.main.ForumBannerView
import com.selnotor.util.DataReportHelper

import java.util.HashMap

class ForumLiveTabFragment: BaseViewModelFragment<ForumLiveTabViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.im_forum_live_tab_fragment
    }

    /**
     * These lazy lookups assert mRootView is non-null, so they must not be touched before the root
     * view exists.
     */
    private val forumBannerView: ForumBannerView by lazy {
        mRootView!!.findViewById(R.id.forum_banner_view)
    }
    private val forumLiveListMyRoomEntryView: ForumLiveListMyRoomEntryView by lazy {
        mRootView!!.findViewById(R.id.forum_live_list_my_room_entry_view)
    }
    private val tabLayout: TabLayout by lazy {
        mRootView!!.findViewById(R.id.tabLayout)
    }
    private val viewPager: ViewPager2 by lazy {
        mRootView!!.findViewById(R.id.viewPager)
    }

    override fun initViews() {
        // Keeps one neighbouring page on each side alive besides the current one.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)
    }

    private val pageChangeCallBack = object: ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Doctors are not reported, and a null or empty tabList means no tabs have loaded yet.
            if(!UserSession.isDoctor() && !tabList.isNullOrEmpty()){
                val map= HashMap<String,String>(1)
                // Tab ids -100 and -101 map to fixed names. Any other id is sent as text, so id 7
                // becomes "7", and a missing id becomes "".
                val value = when(tabList?.get(position)?.id) {
                    -100 -> "all_in"
                    -101 -> "recommend"
                    else -> tabList?.get(position)?.id?.toString() ?: ""
                }
                map.put("class_id", value)
                DataReportHelper.dataReport("DJ00038", "click", "mykt_001", map)
            }
        }
    }


    override fun getViewModelClass(): Class<ForumLiveTabViewModel>? {
        return ForumLiveTabViewModel::class.java
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.apply {
            // Observers use the fragment itself as lifecycle owner, and each result is passed
            // straight to its view.
            tabList.observe(this@ForumLiveTabFragment, ::onGetTabList)
            bannerDataList.observe(this@ForumLiveTabFragment) {
                forumBannerView.bindData(it)
            }

            liveRoomInfo.observe(this@ForumLiveTabFragment) {
                forumLiveListMyRoomEntryView.bindData(it)
            }
        }
    }

    /**
     * Holds the last non-empty tab list. Both the page callback and the tab titles read it.
     */
    private var tabList: List<LiveTab>? = null
    private fun onGetTabList(list: List<LiveTab>?) {
        if (list.isNullOrEmpty()) {
            ZyLog.d(this.TAG, "onGetTabList empty")
            return
        }
        this.tabList = list
        // Every non-empty delivery replaces the adapter and attaches a new TabLayoutMediator.
        viewPager.adapter = LiveTabPagerAdapter(list, this@ForumLiveTabFragment)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabList?.get(position)?.title ?: ""
        }.attach()
    }

    class LiveTabPagerAdapter(val tabList: List<LiveTab>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Creates one LiveTabListFragment per tab, configured with that tab's LiveTab.
            return LiveTabListFragment().newInstance(tabList[position])
        }

        override fun getItemCount(): Int {
            return tabList.size
        }
    }


    override fun onDestroyView() {
        // Removed here so the callback does not stay registered on the pager after the view is
        // destroyed.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        forumBannerView?.pausePlay()
    }

    /**
     * Data is requested only on the first visibility, while banner playback restarts every time
     * the fragment becomes visible.
     */
    override fun onVisible(firstVisible: Boolean) {
        if (firstVisible) {
            mFragmentViewModel?.apply {
                getBannerList()

                if (UserSession.isDoctor()) {
                    // Room info is fetched only for doctors. For other users the entry card is
                    // never bound with data.
                    getRoomInfo()
                }

                getLiveTabList()
            }
        }
        forumBannerView?.startPlay()
    }
}
