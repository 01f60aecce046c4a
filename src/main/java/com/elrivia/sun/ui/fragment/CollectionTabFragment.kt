/*
 * Hosts a ViewPager2 with linked tabs, whose pages come from up to four Bundles that newInstance
 * stores under indexed argument keys. initViews first reads those bundles and then builds a
 * FragmentStateAdapter that asks FragmentFactory for each page. It also attaches a
 * TabLayoutMediator that titles tabs from each bundle's FRAGMENT_TITLE, and finally selects the
 * tab given by POSITION. The view model holds nothing.
 */
package com.elrivia.sun.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.R
import com.elrivia.sun.util.FragmentFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelFragment

class CollectionTabFragment :
    BaseViewModelFragment<CollectionTabFragment.CollectionTabViewModel>() {

    private val tabLayout by lazy {
        mRootView!!.findViewById<TabLayout>(R.id.tab_course_follow)
    }

    private val vpViewPager by lazy {
        mRootView!!.findViewById<ViewPager2>(R.id.vp_course_follow)
    }

    private var pagerAdapter: FragmentStateAdapter? = null

    private var tabList: List<Bundle>? = null

    /**
     * The order matters because the adapter captures tabList when it is built, and getBundles may
     * already touch the pager, so the root view must exist.
     */
    override fun initViews() {
        tabList = getBundles()
        initPagerAdapter()
        setCurrentItem(getPosition())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_follow_list
    }

    override fun onVisible(firstVisible: Boolean) {

    }

    override fun getViewModelClass(): Class<CollectionTabViewModel> {
        return CollectionTabViewModel::class.java
    }

    class CollectionTabViewModel : BaseViewModel() {

    }

    class CollectionTabPagerAdapter(val tabList: List<Bundle>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment =
            FragmentFactory.getInstance().get(tabList[position])

        override fun getItemCount(): Int {
            return tabList.size
        }

    }

    fun initPagerAdapter() {
        pagerAdapter = CollectionTabPagerAdapter(tabList ?: ArrayList(), this)
        vpViewPager.adapter = pagerAdapter
        // A bundle without FRAGMENT_TITLE gives a null string, so that tab gets an empty label.
        TabLayoutMediator(tabLayout, vpViewPager) { tab, position ->
            tab.text = tabList?.get(position)?.getString("FRAGMENT_TITLE") ?: ""
        }.attach()
    }

    fun setCurrentItem(position: Int) {
        // Negative positions are ignored, and nothing happens before the adapter exists.
        if (pagerAdapter != null && position >= 0 && position <= (pagerAdapter?.itemCount
                ?: 0)
        ) {
            vpViewPager.currentItem = position
        }
    }

    fun getBundles(): List<Bundle>? {
        val argumentsBundle = arguments
        val bundles = ArrayList<Bundle>()
        if (argumentsBundle != null) {
            // At most four pages are read, and the first missing key stops the loop. For example,
            // three bundles stop it at i = 3 and set the limit to 2, while one or two bundles use
            // the default. With all four present, or with no arguments at all, the limit is left
            // unchanged.
            for (i in 0..3) {
                val bundle = argumentsBundle.getBundle("FRAGMENT_CONTENT_BUNDLE$i") ?: run {
                    // ViewPager2 only accepts the default value or a limit above zero
                    vpViewPager.offscreenPageLimit =
                        if (i - 1 > 0) i - 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    return bundles
                }
                bundles.add(bundle)
            }
        }
        return bundles
    }

    /**
     * Initial tab index, read from the "POSITION" argument.
     */
    fun getPosition(): Int =
        arguments?.getInt("POSITION", 0) ?: 0

    interface OnViewPagerFragmentSelectedListener {
        fun onViewPagerFragmentSelected(fragment: Fragment?)
    }

    companion object {

        @JvmStatic
        fun newInstance(vararg bundles: Bundle): CollectionTabFragment {
            val fragment = CollectionTabFragment()
            val contentBundle = Bundle()
            // Keys are numbered from 0 in argument order, and getBundles reads back only indices 0
            // to 3.
            for (i in bundles.indices) {
                contentBundle.putBundle("FRAGMENT_CONTENT_BUNDLE$i", bundles[i])
            }
            fragment.arguments = contentBundle
            return fragment
        }
    }

}
