/*
 * Hosts two medication-template lists in a view pager under a fixed two-tab TabLayout whose tabs
 * use custom views. initViews calls initTab, which builds the tabs from the tabs array, attaches a
 * selection listener, fills tabFragmentList and then sets a FragmentPagerAdapter over that list.
 * Tab titles and fragments are matched by index: position 0 is CurrencyTempListFragment and
 * position 1 is CompanTempListFragment. Selecting a tab moves the pager, stores the position in
 * targetTabIndex, restyles every tab and shows the llStatus row only for the second tab. The
 * single right-hand nav item opens GreenDrugRecordListActivity.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.elrivia.sun.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.CompanTempListFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.CurrencyTempListFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.widget.ForumViewPager
import com.google.android.material.tabs.TabLayout
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.green.GreenDrugRecordListActivity

/**
 * 药品模板集合-医生端的通用模板
 */
class EnpriseTempActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {
    override fun getLayoutId(): Int = R.layout.base_tab_view_pager_activity

    private val viewPager: ForumViewPager by lazy { findViewById<ForumViewPager>(R.id.viewPager) }
    private val tabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.tabLayout) }

    /**
     * Titles by tab position, read by both createTab and the adapter's getPageTitle, so this order
     * must match the order of fragments added to tabFragmentList.
     */
    private val tabs = arrayOf("通用用药模板", "扫码开方模板")
    private val tabFragmentList = mutableListOf<Fragment>()

    override fun getPageTitle(): String = "用药模板"

    /**
     * Holds -1 until a tab is selected, so the first call to initTab hides llStatus unless this
     * was set to 1 beforehand.
     */
    var targetTabIndex = -1

    private fun changeTabViewStatus(tab: TabLayout.Tab?) {
        if (null == tab) return
        val length = tabs.size
        // The closed range includes length, so i takes the values 0, 1 and 2 for two tabs.
        // getTabAt returns null for 2, and the safe call skips it.
        for (i in 0..length) {
            tabLayout?.getTabAt(i)?.customView?.let { customView ->
                val textView = customView.findViewById<TextView>(R.id.tv_tab_content)
                val lineView = customView.findViewById<View>(R.id.v_tab_indicator)
                // The selected tab gets blue bold text and a visible indicator. The others get
                // black normal text, and their indicator is INVISIBLE, so it still takes up space
                // and the tab height stays the same.
                if (i == tab.position) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_blue_45))
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    lineView.visibility = View.VISIBLE
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_black_2a))
                    lineView.visibility = View.INVISIBLE
                    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createTab(layout: TabLayout, position: Int): TabLayout.Tab {
        val tabCustomView = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null)
        val textView = tabCustomView.findViewById<TextView>(R.id.tv_tab_content)
        textView.text = tabs[position]
        // Tab 0 starts highlighted with white text, but the changeTabViewStatus call at the end of
        // initTab then gives it the blue selected style.
        if (position == 0) {
            tabCustomView.findViewById<View>(R.id.v_tab_indicator).visibility = View.VISIBLE
            textView.setTextColor(Color.WHITE)
        }
        return layout.newTab().setCustomView(tabCustomView)
    }

    private fun initTab() {
        if (null != navBar) {
            // llStatus belongs to the second tab only. Here it follows targetTabIndex, and on
            // later selections it follows the tab's position.
            findViewById<LinearLayoutCompat>(R.id.llStatus)?.visibility = if (targetTabIndex == 1) View.VISIBLE else View.GONE
        }
        tabLayout.addTab(createTab(tabLayout, 0))
        tabLayout.addTab(createTab(tabLayout, 1))
        tabLayout.tabMode = TabLayout.MODE_FIXED

        //监听 tab 选中
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0 for both the pager and targetTabIndex.
                viewPager.currentItem = tab?.position ?: 0
                targetTabIndex = tab?.position ?: 0
                changeTabViewStatus(tab)

                if (null != navBar) {
                    findViewById<LinearLayoutCompat>(R.id.llStatus)?.visibility = if (tab?.position == 1) View.VISIBLE else View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        tabFragmentList.add(CurrencyTempListFragment.newInstance())
        tabFragmentList.add(CompanTempListFragment.newInstance())
        // With only two pages, a limit of 2 keeps both fragments attached.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabFragmentList.size
            // Returns the instance built above. FragmentPagerAdapter calls getItem only when no
            // fragment is attached yet for that position.
            override fun getItem(position: Int): Fragment = tabFragmentList[position]
            override fun getPageTitle(position: Int): CharSequence? = tabs[position]
        }

        // addTab already selected tab 0 before the listener was registered, so onTabSelected never
        // ran for it. This call applies the selected style by hand.
        changeTabViewStatus(tabLayout?.getTabAt(0))
    }

    /**
     * Returns one item whose callback starts the record list, using this activity as the context.
     */
    override fun getRightNavElementItem(): MutableList<CommonNavElementItem>? {
        val item = CommonNavElementItem()
        item.itemName = "扫码开方记录"
        item.callback = {
            GreenDrugRecordListActivity.toGreenDrugRecordListActivity(this)
        }

        return mutableListOf(item)
    }

    override fun initViews() {
        initTab()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setupToolBar() {
        super.setupToolBar()
    }

    override fun getViewModelClass(): Class<TemplateListViewModel> {
        return TemplateListViewModel::class.java
    }
}
