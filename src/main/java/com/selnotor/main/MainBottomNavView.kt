package com.selnotor.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.databinding.ViewMainBottomTabBinding

/**
 * 底部导航：首页(0)、消息(22)、订单(11)、论坛(33)、我的(44)，按此顺序对应页面位置 0..4
 */
class MainBottomNavView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMainBottomTabBinding.inflate(LayoutInflater.from(context), this, true)

    private val tabs: List<TextView> =
        listOf(binding.tvOneTab, binding.tvTwoTab, binding.tvThreeTab, binding.tvFourTab, binding.tvFiveTab)

    private val badges: Map<Int, TextView> = mapOf(
        0 to binding.tvUnreadMsgCount,
        22 to binding.tvTwoTabCount,
        11 to binding.tvThreeTabCount,
        33 to binding.tvFourTabCount,
        44 to binding.tvFiveTabCount
    )

    private var tabClickCallBack: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        tabs.forEachIndexed { position, tab ->
            tab.setOnClickListener {
                selectTab(position)
                tabClickCallBack?.invoke(TAB_CODES[position])
            }
        }
        selectTab(0)
        badges.values.forEach { it.visibility = View.GONE }
    }

    fun setTabClickCallBack(callBack: (Int) -> Unit) {
        tabClickCallBack = callBack
    }

    /**
     * @param position 页面位置 0..4，不是 tab 编号
     */
    fun selectTab(position: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
    }

    /**
     * @param tab tab 编号；超过 99 显示 99+，不大于 0 时隐藏
     */
    fun refreshUnreadMsgNum(tab: Int, num: Int?) {
        val badge = badges[tab] ?: return
        val count = num ?: 0
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }

    companion object {
        private val TAB_CODES = intArrayOf(0, 22, 11, 33, 44)
    }
}
