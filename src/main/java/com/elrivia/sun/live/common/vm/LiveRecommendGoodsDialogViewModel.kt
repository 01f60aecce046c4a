/*
 * Loads a live room's recommendable goods and the goods already in its recommend cart, then marks
 * each listed item as selected when its scale_id matches a cart entry's id. Both loads fill their
 * own buffer and then call analysisRecommendGoodsListInfo. That method copies the marked goods
 * into recommendGoodsList and pushes them to recommendGoodsListObserve. A successful merge needs
 * the cart list to exist and the goods buffer to be non-empty, so the two loads may finish in
 * either order. Adding to and removing from the cart only report through the callback and leave
 * the local lists as they are.
 */
package com.elrivia.sun.live.common.vm

import android.app.Application
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.module.LiveGoodsRecommendModule
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.ConvertUtils

class LiveRecommendGoodsDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    /**
     * Stays null until the first cart request returns, whether it succeeds or fails, so a goods
     * result that arrives first is held back until then.
     */
    private var recommendGoodsCartList: ArrayList<LiveRecommendGoodsItemInfo>? = null
    val recommendGoodsList: ArrayList<LiveRecommendGoodsItemInfo> = ArrayList()
    /**
     * Holds the latest search result so that a later cart reload can mark it again.
     */
    private val recommendGoodsTmpList: ArrayList<LiveRecommendGoodsItemInfo> = ArrayList()
    var recommendGoodsListObserve: ((List<LiveRecommendGoodsItemInfo>?) -> Unit)? = null
    /**
     * Every getRecommendGoodsList call resets this to false, and nothing here sets it to true.
     */
    var firstEnterSearch = false

    fun getRecommendGoodsCartList(liveId: Long) {
        // On failure the cart becomes an empty list only if none exists yet, and the goods are
        // published without being marked again.
        ApiRequestManager.request(LiveGoodsRecommendModule::class.java,
                { getScaleRecommendCartList(liveId) },
                successAction = {
                    if (recommendGoodsCartList == null) {
                        recommendGoodsCartList = ArrayList()
                    }
                    recommendGoodsCartList?.let { list ->
                        list.clear()
                        val listSize = it.data?.size
                        ZyLog.d("kLiveGoodsRecommendTag", "getScaleRecommendCartList listSize: $listSize")
                        list.addAll(it.data ?: ArrayList())
                        analysisRecommendGoodsListInfo()
                    }

                },
                errorAction = { _, _ ->
                    if (recommendGoodsCartList == null) recommendGoodsCartList = ArrayList()
                    analysisRecommendGoodsListInfo(false)
                })
    }

    fun addScaleToCart(liveId: Long, goodsInfo: LiveRecommendGoodsItemInfo, callBack: ((Boolean, LiveRecommendGoodsItemInfo?) -> Unit)?) {
        // The callback gets goodsInfo on success and null on failure, and the cart and goods lists
        // are left unchanged either way.
        ApiRequestManager.request(LiveGoodsRecommendModule::class.java,
                { getScaleRecommendAdd(liveId, ConvertUtils.toLong(goodsInfo.scale_id)) },
                successAction = {
                    callBack?.invoke(true, goodsInfo)
                },
                errorAction = { code, msg ->
                    callBack?.invoke(false, null)
                    ToastUtils.showMessage(msg)
                })
    }

    fun removeScaleToCart(liveId: Long, goodsInfo: LiveRecommendGoodsItemInfo, callBack: ((Boolean, LiveRecommendGoodsItemInfo?) -> Unit)?) {
        ApiRequestManager.request(LiveGoodsRecommendModule::class.java,
                { getScaleRecommendRemove(liveId, ConvertUtils.toLong(goodsInfo.scale_id)) },
                successAction = {
                    callBack?.invoke(true, goodsInfo)
                },
                errorAction = { code, msg ->
                    callBack?.invoke(false, null)
                    ToastUtils.showMessage(msg)
                })
    }

    fun getRecommendGoodsList(liveId: Long, name: String? = null) {
        firstEnterSearch = false
        // A null or empty name calls the overload without a name, which loads the full list
        // instead of a search.
        ApiRequestManager.request(LiveGoodsRecommendModule::class.java,
                { if (name.isNullOrEmpty()) getScaleRecommendList(liveId) else getScaleRecommendList(liveId, name ?: "") },
                successAction = {
                    recommendGoodsTmpList.clear()
                    val listSize = it.data?.size
                    ZyLog.d("kLiveGoodsRecommendTag", "getScaleRecommendList listSize: $listSize")
                    recommendGoodsTmpList.addAll(it.data ?: ArrayList())
                    analysisRecommendGoodsListInfo()
                },
                errorAction = { code, msg ->
                    ToastUtils.showMessage(msg)
                })
    }

    private fun analysisRecommendGoodsListInfo(isSuccess: Boolean = true) {
        if (isSuccess) {
            if (!recommendGoodsTmpList.isNullOrEmpty() && recommendGoodsCartList != null) {
                val carIdList = ArrayList<Int>()
                recommendGoodsCartList?.forEach {
                    carIdList.add(it.id)
                }

                recommendGoodsTmpList.forEach {
                    // Cart entries are matched by id against the goods' scale_id, so cart ids [5,
                    // 9] mark scale_id 9 as selected and scale_id 7 as not selected.
                    it.localSelectStatus = if (carIdList.contains(it.scale_id)) {
                        true
                    } else {
                        false
                    }
                }

                recommendGoodsList.clear()
                recommendGoodsList.addAll(recommendGoodsTmpList)
                recommendGoodsListObserve?.invoke(recommendGoodsList)

            }
        } else {
            // Items keep whatever localSelectStatus an earlier successful merge gave them.
            if (!recommendGoodsTmpList.isNullOrEmpty()) {
                recommendGoodsList.clear()
                recommendGoodsList.addAll(recommendGoodsTmpList)
                recommendGoodsListObserve?.invoke(recommendGoodsList)
            }
        }
    }

    fun getAllSelectScale(): ArrayList<LiveRecommendGoodsItemInfo> {
        // Returns the stored cart list itself, or a new empty list before any cart request has
        // returned.
        return recommendGoodsCartList ?: ArrayList()
    }

    fun getAllSelectScaleIds(): String {
        val builder = StringBuffer()
        recommendGoodsList.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            // An unselected item adds nothing, but a comma is still added once the builder has
            // text, so selected 3, unselected 4, selected 8 gives "3,,8".
            builder.append(if (it.localSelectStatus == true) it.scale_id.toString() else "")
        }
        return builder.toString()
    }


}
