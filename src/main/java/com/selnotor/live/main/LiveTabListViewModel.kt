/*
 * Fetches a tab's live items in three status groups (WILL, LIVING and FINISH) and publishes each
 * group through its own LiveData, paging and accumulating only the finished group. getLiveList
 * fires the WILL and LIVING requests and then the first FINISH page; afterwards getFinishVideos
 * alone loads further pages. subscribe and cancelSubscribe hand results to SubscribeCallback and
 * CancelSubscribeCallback, which update the item and post its position to subscribeStatusChanged.
 */
package com.selnotor.live.main

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.live.LiveApiService

open class LiveTabListViewModel : BaseViewModel() {

    val noticeList = MutableLiveData<List<LiveItem>>()

    val livingList = MutableLiveData<List<LiveItem>>()

    val finishList = MutableLiveData<List<LiveItem>>()

    val subscribeStatusChanged = MutableLiveData<Int>()

    val toUserPayRemind = MutableLiveData<LiveItem>()

    /**
     * Holds every finished page received so far; it is cleared only when a non-empty page arrives
     * while page is 1.
     */
    val allFinishList = mutableListOf<LiveItem>()

    var page: Int = 1
    /**
     * Last page number reported by the server; together with page, it decides whether a load-more
     * request is sent.
     */
    private var lastPage: Int = 1

    var isHorizontal: Boolean = true

    private fun getRequestParam(tabInfo: LiveTab, status: String, horizontal: Boolean = true): HashMap<String, Any> {
        val param: HashMap<String, Any> = HashMap()
        // Only FINISH requests are paged; WILL and LIVING requests carry no page, size or
        // horizontal keys.
        if ("FINISH" == status) {
            param["page"] = page
            param["size"] = 20
            param["horizontal"] = horizontal
        }

        // Example: tab id 7 sends label_id=7 and recommend=false, while ids -101 and -100 send no
        // label_id.
        when (tabInfo.id) {
            -100 -> param["recommend"] = false
            -101 -> param["recommend"] = true
            else -> {
                param["label_id"] = tabInfo.id
                param["recommend"] = false
            }
        }
        param["status"] = status
        return param
    }


    fun subscribe(itemInfo: LiveItem, position: Int) {
        val service = ApiClient.of(LiveApiService::class.java)
        val param = HashMap<String, String>()
        param["live_id"] = itemInfo.id.toString()
        service.subscribeLive(param).enqueue(SubscribeCallback(itemInfo, this, position))
    }

    fun cancelSubscribe(itemInfo: LiveItem, position: Int) {
        val service = ApiClient.of(LiveApiService::class.java)
        val param = HashMap<String, String>()
        param["live_id"] = itemInfo.id.toString()
        service.cancelSubscribeLive(param).enqueue(CancelSubscribeCallback(itemInfo, this, position))
    }

    fun getFinishVideos(tabInfo: LiveTab?, loadMore: Boolean = false, horizontal: Boolean = true) {
        tabInfo ?: return
        // Example: on page 3 with lastPage 3, load-more shows a toast and sends nothing.
        if (loadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            return
        }
        // The page number must be updated here, before getRequestParam reads it to build the
        // request.
        page = if (loadMore) page + 1 else 1

        ApiClient.of(LiveApiService::class.java).getLiveList(getRequestParam(tabInfo, "FINISH", horizontal)).enqueue(object : SimpleApiCallback<PageDTO<LiveItem>>() {
            override fun handleResponse(response: PageDTO<LiveItem>?) {
                // A null response resets lastPage to 1, which blocks load-more until the next
                // fresh load.
                lastPage = response?.lastPage ?: 1
                if (!response?.list.isNullOrEmpty()) {
                    if (page == 1) {
                        allFinishList.clear()
                    }
                    allFinishList.addAll(response!!.list)
                }
                // Only the newly received page is posted, and it may be null; the combined list is
                // kept in allFinishList.
                finishList.postValue(response?.list)
            }
        })
    }

    fun getLiveList(tabInfo: LiveTab?) {
        tabInfo ?: return
        ApiClient.of(LiveApiService::class.java).getLiveList(getRequestParam(tabInfo, "WILL")).enqueue(object : SimpleApiCallback<PageDTO<LiveItem>>() {
            override fun handleResponse(response: PageDTO<LiveItem>?) {
                noticeList.postValue(response?.list)
            }
        })

        ApiClient.of(LiveApiService::class.java).getLiveList(getRequestParam(tabInfo, "LIVING")).enqueue(object : SimpleApiCallback<PageDTO<LiveItem>>() {
            override fun handleResponse(response: PageDTO<LiveItem>?) {
                livingList.postValue(response?.list)
            }
        })

        getFinishVideos(tabInfo, horizontal = isHorizontal)
    }


}
