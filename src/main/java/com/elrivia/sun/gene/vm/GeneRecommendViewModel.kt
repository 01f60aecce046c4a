/*
 * Runs the gene recommendation server calls and publishes their results through LiveData. Each
 * public method starts one asynchronous request through the GeneModule API and returns nothing.
 * Its callback posts the result to a LiveData that the screen observes. On failure, the check and
 * recommend calls hide the global loading dialog through LoadingHelper; a successful recommend
 * hides it too.
 */
package com.elrivia.sun.gene.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.CanCommend
import com.elrivia.sun.module.GeneModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import io.ganguo.library.ui.LoadingHelper

class GeneRecommendViewModel : ViewModel() {

    val myRecord = MutableLiveData<PageDTO<AppointmentRecord>>()
    val canRecommend = MutableLiveData<CanCommend>()
    /**
     * Same object as canRecommend under a second name, so observers of either see the same posts.
     */
    val canRecommendLiveData get() = canRecommend
    val tidLiveData = MutableLiveData<String>()
    val tidLiveData1 = MutableLiveData<String>()

    private val api = ApiClient.of(GeneModule::class.java)

    fun getRecommendGenes(keyWord: String, page: Int) {
        api.recommendRecords(keyWord, page).enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
            override fun handleResponse(data: PageDTO<AppointmentRecord>?) {
                // A null page posts nothing, so observers keep the previous page.
                data?.let { myRecord.postValue(it) }
            }
        })
    }

    fun canRecommendGene(geneId: Long, recordId: Long) {
        api.can_commend(recordId).enqueue(object : SimpleApiCallback<CanCommend>() {
            override fun handleResponse(data: CanCommend?) {
                // A null body still yields an object carrying the checked ids; e.g. gene 5 on
                // record 9 posts geneId 5, recordId 9.
                val result = data ?: CanCommend()
                result.geneId = geneId
                result.recordId = recordId
                canRecommend.postValue(result)
            }

            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }
        })
    }

    /**
     * source: "IM" 来自会话页，"INDEX_RECOMMEND" 来自推荐列表
     */
    fun recommendGene(geneId: Long, recordId: Long, tid: String?, source: String) {
        api.recommendGene(geneId, recordId, source).enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(data: String?) {
                LoadingHelper.hideMaterLoading()
                // Source IM posts the tid to tidLiveData1 and any other source posts it to
                // tidLiveData, so the two entry points observe separate streams.
                if (source == "IM") tidLiveData1.postValue(tid) else tidLiveData.postValue(tid)
            }

            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }
        })
    }
}
