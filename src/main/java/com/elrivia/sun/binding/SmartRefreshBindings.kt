/*
 * Data binding adapters that let layout XML control a SmartRefreshLayout. Two attributes end a
 * running load-more or refresh, and the other two attach the listeners that start them.
 */
package com.elrivia.sun.binding

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic

@Suppress("unused")
object SmartRefreshBindings {
    /**
     * The bound Int is never read. Each time binding sets this attribute, including on the first
     * bind, finishLoadMore is called, so a view model can end loading by changing the value.
     */
    @BindingAdapter("smartFinishLoadMore")
    @JvmStatic
    fun setSmartFinishLoadMore(smartRefreshLayout: SmartRefreshLayout, i: Int) {
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Works the same way as smartFinishLoadMore: any new value of the Int ends the refresh.
     */
    @BindingAdapter("smartFinishRefresh")
    @JvmStatic
    fun setSmartFinishRefresh(smartRefreshLayout: SmartRefreshLayout, i: Int) {
        smartRefreshLayout.finishRefresh()
    }

    @BindingAdapter("smartOnLoadMoreListener")
    @JvmStatic
    fun setSmartOnLoadMoreListener(smartRefreshLayout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
        smartRefreshLayout.setOnLoadMoreListener(listener)
    }

    @BindingAdapter("smartOnRefreshListener")
    @JvmStatic
    fun setSmartOnRefreshListener(smartRefreshLayout: SmartRefreshLayout, listener: OnRefreshListener?) {
        smartRefreshLayout.setOnRefreshListener(listener)
    }
}
