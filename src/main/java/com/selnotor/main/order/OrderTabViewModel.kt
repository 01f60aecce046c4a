/*
 * Holds the query state (status, type, search text, page) and runs paged order requests of 20
 * items each, posting each page's list into orderList for an observer.
 */
package com.selnotor.main.order

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.main.IMainApiService
import com.selnotor.main.OrderInfo
import io.ganguo.library.ui.LoadingHelper

class OrderTabViewModel : BaseViewModel() {
    val orderList = MutableLiveData<List<OrderInfo>>()
    var status: String = ""
    var searchText: String = ""
    var type: String = ""
    var page: Int = 1

    fun getOrderList(loadMore: Boolean = false) {
        // Load-more moves the page on by one (page 2 becomes page 3), and anything else resets it
        // to 1; observers read this value when the result arrives.
        page = if (loadMore) page.plus(1) else 1
        req(IMainApiService::class.java, {
            getOrderList(
                status = status,
                type = type,
                searchText = searchText,
                page = page,
                pageSize = 20
            )
        }, {
            // If data or its list is null, null is posted, and the observers treat it like an
            // empty page.
            orderList.postValue(it.data?.list)
        }, { _, _ ->
            LoadingHelper.hideMaterLoading()
        })
    }
}
