/*
 * Shows a tab strip linked to a swipeable pager with one list page per resource tab type. On first
 * visibility the fragment asks its view model for the tab types. The observed result builds a
 * pager adapter that creates a list fragment per type, and a mediator labels each tab from the
 * stored list. A page-change callback is registered in initViews and removed in onDestroyView
 * before the base teardown runs.
 */
package com.elrivia.sun.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.R
import com.elrivia.sun.vm.KnowledgeResourcesBuyTabViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog

class KnowledgeResourcesBuyTabFragment : BaseViewModelFragment<KnowledgeResourcesBuyTabViewModel>() {

    private var tabList: List<ResourcesBuyTabType>? = null

    /**
     * The lazy views need mRootView to be set on first access, or the !! throws.
     */
    private val tabLayout: TabLayout by lazy { mRootView!!.findViewById<TabLayout>(R.id.tab_layout) }
    private val viewPager: ViewPager2 by lazy { mRootView!!.findViewById<ViewPager2>(R.id.view_pager) }

    private fun onGetTabList(list: List<ResourcesBuyTabType>?) {
        // A null or empty result leaves the current adapter and tabList untouched.
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetTabList empty")
            return
        }
        // Stored so the mediator's label callback, which runs later for each position, can look up
        // the type.
        tabList = list

        viewPager.adapter = ResourcesTabPagerAdapter(list, this)
        // The mediator makes one tab per adapter item. VIDEO, ARTICLE and LIVE get labels, and
        // NONE stays blank. For [VIDEO, LIVE], tab 1 reads "直播".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = ""
            val type = tabList?.get(position)
            when(type) {
                ResourcesBuyTabType.VIDEO -> { tab.text = "视频" }
                ResourcesBuyTabType.ARTICLE -> { tab.text = "文章" }
                ResourcesBuyTabType.LIVE -> { tab.text = "直播" }
                else -> {}
            }
        }.attach()
    }

    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

        }
    }

    override fun initViews() {
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)

    }

    override fun onDestroyView() {
        // Unregistered before the base teardown so the callback does not outlive the view.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onVisible(firstVisible: Boolean) {
        // Fetches only on the first visibility; later updates reach the screen through the
        // observer.
        if(firstVisible) {
            mFragmentViewModel?.getKnowledgeResourcesTabList()
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // The fragment itself is the lifecycle owner for this observer.
        mFragmentViewModel?.tabList?.observe(this) { onGetTabList(it) }
    }

    override fun getLayoutId(): Int = R.layout.knowledge_resource_tab_fragment


    override fun getViewModelClass(): Class<KnowledgeResourcesBuyTabViewModel>? = KnowledgeResourcesBuyTabViewModel::class.java

    class ResourcesTabPagerAdapter(val tabList: List<ResourcesBuyTabType>, fragment: Fragment): FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // The position indexes tabList directly, so it ranges over 0 until tabList.size.
            return KnowledgeResourcesBuyListFragment.newInstance(tabList[position])
        }

        override fun getItemCount(): Int = tabList.size

    }
}
