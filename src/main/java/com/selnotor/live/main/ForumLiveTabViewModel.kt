/*
 * Loads three independent pieces of data for the live tab screen: carousel banner articles for key
 * "LIVE", the tab list, and live room info. Each getter enqueues one request, and its callback
 * writes the result into a matching LiveData field, so callers may invoke them in any order.
 */
package com.selnotor.live.main

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.Article
import com.elrivia.sun.module.ForumModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.live.LiveApiService

class ForumLiveTabViewModel : BaseViewModel() {

    val tabList = MutableLiveData<List<LiveTab>>()

    val bannerDataList: MutableLiveData<List<Article>> = MutableLiveData()

    val liveRoomInfo = MutableLiveData<LiveRoomInfo>()

    fun getBannerList() {
        ApiClient.of(ForumModule::class.java).carousel("LIVE").enqueue(object : SimpleApiCallback<List<Article>>() {
            override fun handleResponse(response: List<Article>?) {
                bannerDataList.value = response
            }
        })
    }

    fun getLiveTabList() {
        ApiClient.of(LiveApiService::class.java).getLiveTabList().enqueue(object : SimpleApiCallback<List<LiveTab>>() {
            override fun handleResponse(response: List<LiveTab>?) {
                // A null or empty response still yields a mutable list, so the two fixed tabs are
                // always present.
                val list = if (response?.isNotEmpty() == true) {
                    response.toMutableList()
                } else {
                    mutableListOf()
                }
                // Two synthetic tabs are prepended, id -101 at index 0 and id -100 at index 1;
                // LiveTabListViewModel turns these ids into recommend=true and recommend=false
                // with no label filter.
                val liveTab1 = LiveTab()
                liveTab1.id = -101
                liveTab1.title = "推荐"
                list.add(0, liveTab1)

                val liveTab2 = LiveTab()
                liveTab2.id = -100
                liveTab2.title = "全部"
                list.add(1, liveTab2)

                tabList.postValue(list)
            }
        })
    }

    fun getRoomInfo(){
        ApiClient.of(LiveApiService::class.java).getLiveRoomInfo().enqueue(object : SimpleApiCallback<LiveRoomInfo>(){
            override fun handleResponse(response: LiveRoomInfo?) {
                liveRoomInfo.value = response
            }
        })
    }
}
