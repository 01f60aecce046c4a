/*
 * Turns the vertical scroll of a SelnoTorNestedScrollView into a fold state and a color for a
 * listener. initView registers this object as the view's scroll listener. Each onScrollChange
 * hands scrollY and maxScrollDistance to a lazily built ScrollUnfoldCalculator, which was given
 * this object as its listener, so its results arrive in onScrollUnfoldStateChange. There the
 * factor and both colors produce one color, which is forwarded with the unfold flag. release
 * detaches the scroll listener and drops the color listener.
 */
package com.selnotor.util.color

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.widget.NestedScrollView
import com.elrivia.sun.R
import com.selnotor.common.log.ZyLog
import com.selnotor.common.scroll.AbstractScrollViewInjectDelegate
import com.selnotor.common.scroll.ScrollStateCalculator
import com.selnotor.common.scroll.ScrollUnfoldCalculator
import com.selnotor.common.util.res.ColorUtil
import com.selnotor.common.util.res.ResourceHelper
import com.selnotor.widget.SelnoTorNestedScrollView

/**
 * 监听ScrollView 展开折叠状态根据滚动距离动态变换颜色
 *
 * @property listener ScrollUnfoldStateColorListener?
 * @property maxScrollDistance Int 最大滚动距离，超过此距离后，颜色不再随着滚动变化
 * @property expandedColor Int 展开状态的颜色值
 * @property foldedColor Int 折叠状态的颜色值
 * @property calculate ScrollStateCalculator 滚动状态计算
 */
class ScrollViewUnfoldStateColorChangeInjectImpl(
    @Px val maxScrollDistance: Int,
    @ColorInt val expandedColor: Int,
    @ColorInt val foldedColor: Int, var listener: ScrollUnfoldStateColorListener?
) : AbstractScrollViewInjectDelegate<SelnoTorNestedScrollView>(), NestedScrollView.OnScrollChangeListener,
    ScrollStateCalculator.OnScrollUnfoldStateListener {

    /**
     * Inside the companion these private colors shadow the constructor names, so create passes the
     * transparent and default theme colors. Instance code such as onScrollUnfoldStateChange reads
     * the object's own properties instead.
     */
    companion object {
        private val expandedColor: Int by lazy {
            ResourceHelper.getColor(R.color.transparent)
        }

        private val foldedColor: Int by lazy {
            ResourceHelper.getColor(R.color.default_theme_color)
        }

        fun create(
            maxScrollDistance: Int, listener: ScrollUnfoldStateColorListener?
        ): ScrollViewUnfoldStateColorChangeInjectImpl = ScrollViewUnfoldStateColorChangeInjectImpl(
            maxScrollDistance, expandedColor, foldedColor, listener
        )
    }

    private val calculate: ScrollStateCalculator by lazy {
        ScrollUnfoldCalculator(this)
    }

    override fun onScrollChange(
        v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        calculate.onCalculateScrollState(scrollY, maxScrollDistance)
    }

    override fun onScrollUnfoldStateChange(
        unfold: Boolean, verticalOffset: Int, maxDistance: Int, factor: Float
    ) {
        ZyLog.v("onScrollUnfoldStateChange",
            "unfold=$unfold verticalOffset=$verticalOffset maxDistance=$maxDistance factor=$factor")
        val calculateColor = ColorUtil.evaluatorArgbColor(factor, expandedColor, foldedColor)
        listener?.onScrollUnfoldStateColorChange(unfold, calculateColor)
    }

    override fun initView(view: SelnoTorNestedScrollView) {
        view.addScrollListener(this)
    }

    override fun release() {
        view?.removeScrollListener(this)
        // With the listener nulled after the scroll listener is removed, any callback that still
        // arrives afterwards forwards nothing.
        listener = null
    }
}
