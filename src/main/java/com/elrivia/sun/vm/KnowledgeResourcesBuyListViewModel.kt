/*
 * Loads paged purchase history for videos, articles or live sessions, twenty items per page, and
 * getResourcesBuyHistoryList picks the loader by tab type. All three loaders share page, lastPage
 * and allItemList, so switching types without a fresh first-page load would mix their paging. Each
 * response posts only the newly loaded page to itemList, while allItemList gathers every page
 * since the last page-1 load. A load-more past lastPage shows a toast and sends no request.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.KnowledgeResourcesBuyItemInfo
import com.elrivia.sun.module.KnowledgeResourcesApiService
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.fragment.ResourcesBuyTabType
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import retrofit2.Call

class KnowledgeResourcesBuyListViewModel : BaseViewModel() {
    /**
     * Holds only the latest response's items, possibly null, rather than the accumulated list.
     */
    val itemList = MutableLiveData<List<KnowledgeResourcesBuyItemInfo>?>()
    /**
     * Gathers items across pages and is cleared only when a page-1 response arrives.
     */
    val allItemList = mutableListOf<KnowledgeResourcesBuyItemInfo>()
    val subscribeStatusChanged = MutableLiveData<Int>()
    /**
     * The 1-based number of the page last requested. A load-more raises it before sending.
     */
    var page = 1
    /**
     * The last page number the server reported. A null response sets it to 1, which stops the next
     * load-more at the toast.
     */
    private var lastPage = 1

    fun getArticleHistoryList(isLoadMore: Boolean = false) {
        // With page 3 and lastPage 3, a load-more stops here. With page 2 it goes on and requests
        // page 3. A plain load always resets to page 1.
        if (isLoadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            return
        }else{
            page = if (isLoadMore) {
                // The page advances before the request is sent, and the callback reads a copy of this
                // value. A failed load-more steps it back, so the next load-more asks for that page again.
                ++page
            }else{
                1
            }
        }

        val requestPage = page
        ApiClient.of(KnowledgeResourcesApiService::class.java)
            .getArticleResourcesHistoryList(hashMapOf<String, Any>().apply {
                put("page", page)
                put("size", 20)
            })
            .enqueue(object :SimpleApiCallback<PageDTO<KnowledgeResourcesBuyItemInfo>>(){
                override fun onFailure(call: Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>, t: Throwable) {
                    // Only a load-more steps back. Failing on page 3 sets page to 2, so the next
                    // load-more asks for 3 again. A failed first-page load leaves page at 1.
                    if (isLoadMore) page = requestPage - 1
                    super.onFailure(call, t)
                }

                override fun handleResponse(t: PageDTO<KnowledgeResourcesBuyItemInfo>?) {
                    // A failed page sent again by the retry snackbar moves page back up to it.
                    page = maxOf(page, requestPage)
                    lastPage = t?.lastPage ?: 1

                    // Page 1 clears allItemList, even when it is empty, and any non-empty page
                    // appends to it.
                    if (requestPage == 1) {
                        allItemList.clear()
                    }
                    // The non-null assertions below depend on this check having found a non-empty
                    // list.
                    if (!t?.list.isNullOrEmpty()) {
                        allItemList.addAll(t!!.list!!)
                    }

                    itemList.postValue(t?.list)
                }
            })
    }

    /**
     * Uses the same paging as getArticleHistoryList, against the live history endpoint.
     */
    fun getLiveHistoryList(isLoadMore: Boolean = false) {
        if (isLoadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            return
        }else{
            page = if (isLoadMore) {
                ++page
            }else{
                1
            }
        }

        val requestPage = page
        ApiClient.of(KnowledgeResourcesApiService::class.java)
            .getLiveResourcesHistoryList(hashMapOf<String, Any>().apply {
                put("page", page)
                put("size", 20)
            })
            .enqueue(object :SimpleApiCallback<PageDTO<KnowledgeResourcesBuyItemInfo>>(){
                override fun onFailure(call: Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>, t: Throwable) {
                    if (isLoadMore) page = requestPage - 1
                    super.onFailure(call, t)
                }

                override fun handleResponse(t: PageDTO<KnowledgeResourcesBuyItemInfo>?) {
                    page = maxOf(page, requestPage)
                    lastPage = t?.lastPage ?: 1

                    if (requestPage == 1) {
                        allItemList.clear()
                    }
                    if (!t?.list.isNullOrEmpty()) {
                        allItemList.addAll(t!!.list!!)
                    }

                    itemList.postValue(t?.list)
                }
            })
    }

    fun getResourcesBuyHistoryList(
        tabKey: ResourcesBuyTabType?,
        isLoadMore: Boolean = false
    ) {
        // A null tab type returns without any request. The else branch also does nothing.
        if (tabKey == null) return
        when(tabKey){
            ResourcesBuyTabType.LIVE -> {
                getLiveHistoryList(isLoadMore)
            }
            ResourcesBuyTabType.ARTICLE -> {
                getArticleHistoryList(isLoadMore)
            }
            ResourcesBuyTabType.VIDEO ->{
                getVideoHistoryList(isLoadMore)
            }
            else -> {}
        }
    }

    /**
     * Uses the same paging as getArticleHistoryList, against the video history endpoint.
     */
    fun getVideoHistoryList(isLoadMore: Boolean = false) {
        if (isLoadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            return
        }else{
            page = if (isLoadMore) {
                ++page
            }else{
                1
            }
        }

        val requestPage = page
        ApiClient.of(KnowledgeResourcesApiService::class.java)
            .getVideoResourcesHistoryList(hashMapOf<String, Any>().apply {
                put("page", page)
                put("size", 20)
            })
            .enqueue(object :SimpleApiCallback<PageDTO<KnowledgeResourcesBuyItemInfo>>(){
                override fun onFailure(call: Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>, t: Throwable) {
                    if (isLoadMore) page = requestPage - 1
                    super.onFailure(call, t)
                }

                override fun handleResponse(t: PageDTO<KnowledgeResourcesBuyItemInfo>?) {
                    page = maxOf(page, requestPage)
                    lastPage = t?.lastPage ?: 1

                    if (requestPage == 1) {
                        allItemList.clear()
                    }
                    if (!t?.list.isNullOrEmpty()) {
                        allItemList.addAll(t!!.list!!)
                    }

                    itemList.postValue(t?.list)
                }
            })
    }

}
