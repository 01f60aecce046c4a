/*
 * Shows a banner image above a tab strip and a swipeable pager with one tutorial list page per
 * tab. When the fragment becomes visible it asks the view model for the tab list. The observed
 * result builds the pager adapter and links tabs to pages. A later visit fetches again only if no
 * non-empty list has been received yet.
 */
package com.elrivia.sun.ui.fragment

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.R
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.ForumTutorialTabViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.base.image
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2

class ForumTutorialTabFragment : BaseViewModelFragment<ForumTutorialTabViewModel>() {

    private val ivTopBanner: ImageView by lazy { mRootView!!.findViewById<ImageView>(R.id.ivTopBanner) }
    private val tabLayout: TabLayout by lazy { mRootView!!.findViewById<TabLayout>(R.id.tabLayout) }
    private val viewPager: ViewPager2 by lazy { mRootView!!.findViewById<ViewPager2>(R.id.viewPager) }
    private var tabList: List<TutorialTabModel>? = null

    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    /**
     * A null or empty result leaves the current pager and cached list untouched, so the next
     * onVisible call requests again.
     */
    private fun onGetTabList(list: List<TutorialTabModel>?) {
        if (list.isNullOrEmpty()) {
            ZyLog.d(TAG, "onGetTabList empty")
            return
        }
        // The list is cached first because the mediator's labelling lambda reads this field, using
        // an empty label when no name is found.
        tabList = list
        viewPager.adapter = TutorialTabPagerAdapter(list, this)
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabList?.get(position)?.name ?: ""
        }
        // Attaching creates one tab per adapter item and keeps tab selection and page position in
        // step.
        tabLayoutMediator.attach()
    }

    override fun initViews() {
        // Keeps one neighbouring page on each side alive.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallBack)
        val image = AppConfig2.getString("tutorial_top_image", "")
        // Without a configured image URL the banner keeps its layout default.
        if (StringUtil.isNoEmpty(image)) {
            ivTopBanner.image(image, com.elrivia.sun.R.drawable.picture_image_placeholder)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the callback does not outlive the view.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallBack)
        super.onDestroyView()
    }

    override fun onVisible(firstVisible: Boolean) {
        // For example, if the first fetch returned an empty list, tabList is still null, so every
        // later visit retries.
        if (firstVisible || tabList.isNullOrEmpty()) {
            mFragmentViewModel?.getTutorialTabList()
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.run {
            // Inside run, tabList refers to the view model's observable, not the cached field.
            tabList.observe(this@ForumTutorialTabFragment) {
                onGetTabList(it)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_forum_tutorial_tab

    override fun getViewModelClass(): Class<ForumTutorialTabViewModel> {
        return ForumTutorialTabViewModel::class.java
    }

    /**
     * The list is fixed per adapter, so new data needs a new adapter, as onGetTabList creates.
     */
    class TutorialTabPagerAdapter(private val tabList: List<TutorialTabModel>, fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return TutorialTabListFragment.newInstance(tabList[position])
        }
    }
}
