/*
 * Pages through history records for a record id and loads the detail of a single appointment.
 * getHistories keeps page and lastPage across calls: a refresh requests page 1 and a load-more
 * requests the next page. Both values are committed only when the response arrives. isLastPage
 * reads the same pair, so the screen can decide whether to allow more loading.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ui.LoadingHelper

class HistoryDrugCaseViewModel : BaseViewModel() {

    /*历史开药记录 复诊历史 -start*/
    val bindResult: MutableLiveData<JBSeTempList?> = MutableLiveData()

    private var page = 1
    private var pageSize = 10
    private var lastPage = 1

    fun getHistories(loadMore: Boolean, recordId: Long, hasPrescription: Boolean) {
        // When the last page is already loaded, null is posted without making a request, which
        // gives observers a signal to end their load-more state.
        if (loadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            bindResult.postValue(null)
            return
        }
        // Advanced once the response arrives, and a refresh resets to 1. With page 2 and
        // last_page 3, load-more asks for 3, and the next load-more stops.
        val requestPage = if (loadMore) {
            page + 1
        } else {
            1
        }
        ApiClient.of(TemplateModule::class.java)
            .getHistories(requestPage, pageSize, recordId, hasPrescription, UserSession.isDoctor())
            .enqueue(object : SimpleApiCallback<JBSeTempList?>() {
                override fun handleResponse(response: JBSeTempList?) {
                    LoadingHelper.hideMaterLoading()
                    page = requestPage
                    // A null response resets lastPage to 1; since page is at least 1, isLastPage
                    // then reports true and the next load-more stops.
                    lastPage = if (response == null) 1 else response.last_page
                    if (response != null) {
                        bindResult.postValue(response)
                    }
                }
            })
    }

    fun isLastPage(): Boolean {
        return page >= lastPage
    }
    /*历史开药记录 复诊历史 -end*/

    fun toAppointmentListDetail(
        id: Long,
        userId: Long,
        callback: (AppointmentOrderDetail?) -> Unit = {}
    ) {
        // The default empty callback lets callers fire the request without handling the result,
        // while AppointmentDetailCallback still hides the indicator.
        ApiClient.of(AppointmentModule::class.java)
            .appointmentOrderDetail(id, userId)
            .enqueue(AppointmentDetailCallback(callback))
    }
}
