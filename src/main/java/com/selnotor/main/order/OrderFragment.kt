/*
 * Shows orders in a five-page ViewPager2 of OrderTabFragment pages, with a linked tab bar, two
 * mirrored sub-type selectors, an order banner and count badges on two tabs. The page index is the
 * shared key: tabs gives each page its title and tabTypes gives the type string sent to the child
 * pages, so the two arrays must keep the same length and order. Selecting a page clears the
 * sub-type choice, pushes the new type to every child page, reports an event and refetches counts.
 * The view model's observers then update the badges, the sub-tab items and the banner.
 */
package com.selnotor.main.order

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.ui.BadgeTextView
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentOrderNewBinding
import com.elrivia.sun.entity.OrderNum
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.main.MainActivity
import com.selnotor.util.DataReportHelper

class OrderFragment : BaseDataBindingFragment<FragmentOrderNewBinding, OrderFragmentViewModel>() {
    private val tabs = arrayOf("全部", "待支付", "进行中", "已完成", "退款单")
    /**
     * Type string for each page, matched to tabs by index; the first page sends an empty string.
     */
    internal val tabTypes = arrayOf("", "UNPAY", "ONGOING", "FINISH", "DRAWBACK")
    /**
     * Page to open first. It is read only in initViews, so it must be set before the view is
     * built; any value outside tabs.indices, including the default -1, opens page 0.
     */
    var targetPos = -1

    /**
     * Both badges are created on the first count update and then reused, so later updates only
     * change the number.
     */
    private var tvUnPayBadge: BadgeTextView? = null
    private var tvOnGoingBadge: BadgeTextView? = null

    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Both sub-tab rows go back to their first item, and the child pages get an empty
            // sub-type below, so changing pages drops any sub-type filter.
            binding?.subLineTabView?.changeSelectedTab(0)
            binding?.subTabView?.changeSelectedTab(0)
            // Every OrderTabFragment the adapter still holds gets the new type, not only the
            // visible page.
            childFragmentManager.fragments.forEach {
                if (it is OrderTabFragment) {
                    it.reSetSubType(tabTypes[position], "")
                }
            }

            // Maps a page to its report name; for example, position 2 gives "afoot", and position
            // 0 or any other index gives "all_in".
            val typeName = when (position) {
                1 -> "init"
                2 -> "afoot"
                3 -> "finish"
                4 -> "drawback"
                else -> "all_in"
            }
            val dataMap = hashMapOf("type" to typeName)
            DataReportHelper.dataReport("DJ00026", "click", "ddym_001", dataMap)
            // The count reload is wrapped so that an exception is logged instead of breaking page
            // selection.
            safeInvoke {
                if (activity is MainActivity) {
                    (activity as MainActivity).reloadOrderNums()
                }
                reloadOrderFragmentNum()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_order_new

    override fun getViewModelClass(): Class<OrderFragmentViewModel> = OrderFragmentViewModel::class.java


    override fun initViews() {
        // Without a binding there is no view, so nothing is set up.
        val mBinding = binding ?: return

        mBinding.statusBarLine.apply {
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@OrderFragment)
        }

        mBinding.ivBack.apply {
            // The back button shows only outside MainActivity, where finishing the activity leaves
            // this screen.
            visibility = if (activity !is MainActivity) View.VISIBLE else View.GONE
            setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    activity?.finish()
                }
            })
        }


        mBinding.orderViewPager.apply {
            adapter = object : FragmentStateAdapter(this@OrderFragment) {
                override fun getItemCount(): Int = tabs.size
                // Each page gets its type when it is created; for example, position 1 gets
                // "UNPAY".
                override fun createFragment(position: Int): Fragment = OrderTabFragment.newInstance(tabTypes[position])
            }
        }

        TabLayoutMediator(mBinding.tabLayout, mBinding.orderViewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        mBinding.orderViewPager.apply {
            // For example, a targetPos of 3 opens page 3, and a targetPos of 7 opens page 0.
            currentItem = if (targetPos in tabs.indices) {
                targetPos
            } else {
                0
            }
            // Registered here and removed in onDestroyView, so each view instance has a matching
            // pair.
            registerOnPageChangeCallback(pageChangeCallBack)
        }

        mBinding.ivSearch.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                v.context.run {
                    SearchOrderActivity.start(this)
                }
            }
        })

        // The two sub-tab views mirror each other. A pick in one moves the other to the same
        // position, then every child page refreshes with the current page's type and the chosen
        // sub-type.
        mBinding.subLineTabView.itemSelectedListener = { position, subType ->
            mBinding.subTabView.changeSelectedTab(position)
            childFragmentManager.fragments.forEach {
                if (it is OrderTabFragment) {
                    it.refreshBySubType(tabTypes[mBinding.orderViewPager.currentItem], subType)
                }
            }
        }

        mBinding.subTabView.let {
            it.itemSelectedListener = { position, subType ->
                mBinding.subLineTabView.changeSelectedTab(position)
                childFragmentManager.fragments.forEach {
                    if (it is OrderTabFragment) {
                        it.refreshBySubType(tabTypes[mBinding.orderViewPager.currentItem], subType)
                    }
                }
            }
        }

        // Expanding shows the full sub-tab panel and moves the banner into it; the close button
        // below reverses both steps.
        mBinding.flSubTabViewLineMore.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                mBinding.llSubTabViewAllContent.visibility = View.VISIBLE
                changeOrderBannerLayout(true)
            }
        })

        mBinding.llSubTabViewClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                mBinding.llSubTabViewAllContent.visibility = View.GONE
                changeOrderBannerLayout(false)
            }
        })

        initOrderBannerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the pager would keep calling into this fragment after its view is gone.
        binding?.orderViewPager?.unregisterOnPageChangeCallback(pageChangeCallBack)
    }

    override fun onPause() {
        super.onPause()
        // The page_end report here pairs with the page_start report in onResume.
        DataReportHelper.dataReport("YM00025", "page_end", "ddym_001")
    }

    override fun onResume() {
        super.onResume()
        DataReportHelper.dataReport("YM00025", "page_start", "ddym_001")

        safeInvoke {
            if (activity is MainActivity) {
                (activity as MainActivity).reloadOrderNums()
            }
            reloadOrderFragmentNum()
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // firstVisible is ignored, so counts are refetched every time the page becomes visible.
        mFragmentViewModel?.fetchOrderNum()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        mFragmentViewModel?.orderNum?.observe(this) {
            onOrderNumChanged(it)
        }

        mFragmentViewModel?.orderConfigInfo?.observe(this) { info ->
            info.order_type?.let {
                binding?.subTabView?.refreshtTabsItem(it)
                binding?.subLineTabView?.refreshtTabsItem(it)
            }
            info.banner_list?.let {
                binding?.ovOrderBanner?.bindData(it)
            }
        }

        NetworkStatusManager.registerObserver(this) {
            // When the callback reports true and netState is not 0, counts are refetched through
            // onVisible(false).
            if (it && NetworkStatusManager.netState != 0) {
                onVisible(false)
            }
        }
    }

    private fun onOrderNumChanged(orderNum: OrderNum) {
        val mBinding = binding ?: return

        // If getTabAt(1) or its view is null, the badge is still stored but never attached, and it
        // is not created again on later updates.
        if (tvUnPayBadge == null) {
            tvUnPayBadge = BadgeTextView(requireContext()).apply {
                mBinding.tabLayout.getTabAt(1)?.view?.run {
                    apply(this, mBinding.dotContainer)
                }
            }
        }
        // unpay_count goes on tab 1 and on_going_count on tab 2, matching the UNPAY and ONGOING
        // entries in tabTypes.
        tvUnPayBadge?.setBadgeNum(orderNum.unpay_count)

        if (tvOnGoingBadge == null) {
            tvOnGoingBadge = BadgeTextView(requireContext()).apply {
                mBinding.tabLayout.getTabAt(2)?.view?.run {
                    apply(this, mBinding.dotContainer)
                }
            }
        }
        tvOnGoingBadge?.setBadgeNum(orderNum.on_going_count)
    }

    /**
     * 切换订单轮播图，或按钮展开状态的布局
     */
    internal fun changeOrderBannerLayout(orderTypeControlOpen: Boolean) {
        // The banner is moved rather than copied. It is removed from one container before being
        // added to the other, because a view can have only one parent.
        binding?.let { mBinding ->
            if (orderTypeControlOpen) {
                mBinding.llSubTabViewLineContent.removeView(mBinding.ovOrderBanner)
                mBinding.llSubTabViewAllContent.addView(mBinding.ovOrderBanner)
            } else {
                mBinding.llSubTabViewAllContent.removeView(mBinding.ovOrderBanner)
                mBinding.llSubTabViewLineContent.addView(mBinding.ovOrderBanner)
                // After the banner returns to the line container, its constraints are rebuilt: its
                // start aligns with the container's start and its top sits below hsOrderTypeList.
                ConstraintSet().let {
                    it.clone(mBinding.llSubTabViewLineContent)
                    it.connect(mBinding.ovOrderBanner.id, ConstraintSet.START, mBinding.llSubTabViewLineContent.id, ConstraintSet.START)
                    it.connect(mBinding.ovOrderBanner.id, ConstraintSet.START, mBinding.llSubTabViewLineContent.id, ConstraintSet.START)
                    it.connect(mBinding.ovOrderBanner.id, ConstraintSet.TOP, mBinding.hsOrderTypeList.id, ConstraintSet.BOTTOM)
                    it.applyTo(mBinding.llSubTabViewLineContent)
                }
            }
        }
    }

    /**
     * 初始化轮播图
     */
    private fun initOrderBannerView() {
        binding?.ovOrderBanner?.setDefaultViewInfo()
    }

    /**
     * Two separate safeInvoke calls mean that a failure in the count fetch does not skip the
     * sub-type list fetch.
     */
    private fun reloadOrderFragmentNum() {
        safeInvoke {
            mFragmentViewModel?.fetchOrderNum()
        }

        safeInvoke {
            mFragmentViewModel?.getTopTagsOrderTypeList()
        }
    }

    /**
     * 执行代码块，捕获异常并记录日志
     */
    private inline fun safeInvoke(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
