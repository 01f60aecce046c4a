/*
 * Loads the full tag list from DoctorService into bindResult, then filters that cached list
 * locally by name and publishes the matches to bindSearchResult. getTagList must have delivered a
 * list first, because a search with no value in bindResult does nothing.
 */
package com.selnotor.main.doctor.tag.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.doctor.detail.service.DoctorService
import com.selnotor.main.doctor.tag.entity.EntityTags

class DoctorTagViewModel : BaseViewModel() {

    /*
     * 所属标签列表
     */
    val bindResult: MutableLiveData<List<EntityTags>> = MutableLiveData()

    /**
     * 所属标签 搜索结果
     */
    val bindSearchResult: MutableLiveData<List<EntityTags>> = MutableLiveData()

    fun getTagList(context: Context) {
        val callback = object : SimpleApiCallback<List<EntityTags>>() {
            override fun handleResponse(response: List<EntityTags>?) {
                // postValue can be called off the main thread; a null response is posted as null.
                bindResult.postValue(response)
            }
        }

        ApiClient.of(DoctorService::class.java)
            .getDoctorTag()
            .enqueue(callback)

    }


    fun searchLocalTagList(context: Context, searchKey: String) {
        bindResult.value?.let { resultList ->
            if (searchKey.isBlank()) {
                // A blank key republishes the full list on bindResult, so observers see all tags
                // again.
                bindResult.postValue(resultList)
            } else {
                // Case-sensitive substring match, so key "内" keeps "心内科". A null name counts as
                // empty and is dropped.
                val handleList = resultList.filter { it.name.orEmpty().contains(searchKey) }
                bindSearchResult.postValue(handleList)
            }
        }
    }

}
