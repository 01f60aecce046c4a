/*
 * Final step of refreshConsult: it hides the loading dialog and binds the fetched consultations
 * with the helper's tid-to-time map. It shows the more view only when count exceeds maxConsultNum,
 * e.g. count 4 with three shown.
 */
package com.selnotor.main

import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper

class RefreshConsultCallback(private val count: Int, private val helper: HomeConversationHelper) : SimpleApiCallback<List<JConsulting>>() {
    override fun handleResponse(response: List<JConsulting>?) {
        ZyLog.d("refreshConsult getImList success! size=" + response?.size + " count=" + count)

        LoadingHelper.hideMaterLoading()
        helper.binding?.homeConversationListView?.bindData(response, helper.keyAndTimesCurrent)
        helper.binding?.homeConversationListView?.updateMoreViewVisible(count > helper.maxConsultNum)

        helper.homeViewModel?.getUnreadMsgNum()
    }
}
