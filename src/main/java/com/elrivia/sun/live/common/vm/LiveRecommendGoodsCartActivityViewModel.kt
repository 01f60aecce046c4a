/*
 * Loads the recommended goods for a live session and marks every item selected. It then passes the
 * list to recommendGoodsListObserve, and getAllSelectScaleIds turns the selection into a
 * comma-joined id string. Request errors only show a toast and leave the list unchanged.
 */
package com.elrivia.sun.live.common.vm

import com.base.net.ApiRequestManager
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.module.LiveGoodsRecommendModule
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse

class LiveRecommendGoodsCartActivityViewModel : BaseViewModel() {
    /**
     * This list is refilled in place on each success, so the observer always receives this same
     * instance.
     */
    val recommendGoodsList: ArrayList<LiveRecommendGoodsItemInfo> = ArrayList()

    fun getRecommendGoodsList(liveId: Long) {
        ApiRequestManager.request<LiveGoodsRecommendModule, ApiResponse<List<LiveRecommendGoodsItemInfo>>>(
            LiveGoodsRecommendModule::class.java,
            reqAction = { getScaleRecommendCartList(liveId) },
            successAction = {
                recommendGoodsList.clear()
                ZyLog.d("kLiveGoodsRecommendTag", "getScaleRecommendUserSelectedList listSize: ${it.data?.size}")
                recommendGoodsList.addAll(it.data ?: arrayListOf())
                recommendGoodsList.iterator().forEach {
                    // 默认初次选中
                    it.localSelectStatus = true
                }
                recommendGoodsListObserve?.invoke(recommendGoodsList)
            },
            errorAction = { code, msg ->
                ToastUtils.showMessage(msg)
            }
        )
    }

    /**
     * A comma is added only when the buffer is not empty, and an unselected item appends nothing.
     * Selections of [1 yes, 2 no, 3 yes] give "1,,3", while [1 no, 2 yes] give "2".
     */
    fun getAllSelectScaleIds(): String {
        val scaleIds = StringBuffer()
        recommendGoodsList.forEach { scale ->
            scaleIds.apply {
                if (this.isNotEmpty()) {
                    this.append(",")
                }
                this.append(if (scale.localSelectStatus) scale.id.toString() else "")
            }
        }

        return scaleIds.toString()
    }

    /**
     * Must be set before getRecommendGoodsList succeeds, or the loaded list is not delivered.
     */
    var recommendGoodsListObserve: ((List<LiveRecommendGoodsItemInfo>) -> Unit)? = null
}
