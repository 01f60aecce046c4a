/*
 * Runs a keyword search for live items and turns the reply into one flat adapter list, published
 * through searchResultAdapterList. search stores the keyword and sends an asynchronous request; a
 * reply for the current keyword is cached and the list is built from it. changeSelectedFinishList
 * switches which finished list is shown and rebuilds from the cache, without a new request.
 */
package com.selnotor.live.search

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.live.LiveApiService
import com.selnotor.live.main.LiveItem
import com.selnotor.live.main.LiveTabListViewModel
import retrofit2.Call

class ForumSearchLiveListViewModel : LiveTabListViewModel() {


    /**
     * Last accepted reply; null before any accepted search or when the accepted reply carries no
     * result.
     */
    private var liveSearchResult: ForumSearchResult? = null

    val searchResultAdapterList = MutableLiveData<List<LiveItem>>()

    /**
     * Chooses which finished list fills the past section; true selects horizontalFinishList.
     */
    private var finishSelectHorizontal: Boolean = true

    /**
     * Keyword of the newest search; the callbacks compare against it to ignore stale replies.
     */
    private var latestKeyword: String? = null

    // Builds the adapter list; each non-empty section is preceded by a header item with a negative id
    private fun onGetSearchResult(result: ForumSearchResult?) {
        if (result == null) {
            searchResultAdapterList.value = null
            return
        }

        val adapterList = mutableListOf<LiveItem>()

        if (result.livingList.isNotEmpty()) {
            adapterList.add(LiveItem().apply {
                id = -100
                title = "精彩直播中"
                status = "LIVING"
            })
            adapterList.addAll(result.livingList)
        }

        if (result.noticeList.isNotEmpty()) {
            adapterList.add(LiveItem().apply {
                id = -101
                title = "预告抢先看"
                status = "WILL"
            })
            adapterList.addAll(result.noticeList)
        }

        val finishTitle = LiveItem().apply {
            id = -102
            title = "往期回顾"
            status = "FINISH"
        }
        // The past header is added when either finished list has items, so it appears even when
        // the selected list is empty.
        if (result.finishList.isEmpty() && result.horizontalFinishList.isEmpty()) {
            searchResultAdapterList.value = adapterList
            return
        }
        adapterList.add(finishTitle)
        // Example: living 2, will 0, horizontal 3 with this flag true gives header -100, 2 items,
        // header -102, 3 items.
        if (finishSelectHorizontal) {
            adapterList.addAll(result.horizontalFinishList)
        } else {
            adapterList.addAll(result.finishList)
        }
        searchResultAdapterList.value = adapterList
    }

    fun changeSelectedFinishList(horizontal: Boolean) {
        finishSelectHorizontal = horizontal
        // Before any accepted search this rebuilds from null and posts a null list.
        onGetSearchResult(liveSearchResult)
    }

    fun search(keyword: String) {
        latestKeyword = keyword
        ApiClient.of(LiveApiService::class.java)
                .searchLiveList(keyword)
                .enqueue(object : SimpleApiCallback<ForumSearchResult>() {
                    override fun handleResponse(result: ForumSearchResult?) {
                        // Example: search a, then b; a reply for a that arrives after b started is
                        // discarded.
                        if (keyword != latestKeyword) return
                        liveSearchResult = result
                        onGetSearchResult(result)
                    }

                    // A failed search posts the list shown again, so the fragment stops its
                    // refresh and lets the list scroll.
                    override fun onFailure(call: Call<ApiDTO<ForumSearchResult>>, t: Throwable) {
                        super.onFailure(call, t)
                        if (keyword == latestKeyword) searchResultAdapterList.value = searchResultAdapterList.value
                    }

                    override fun onFailureCode(httpCode: Int, message: String?) {
                        // HTTP error codes for the current keyword get the same re-post as other
                        // failures.
                        if (keyword == latestKeyword) searchResultAdapterList.value = searchResultAdapterList.value
                    }
                })
    }
}
