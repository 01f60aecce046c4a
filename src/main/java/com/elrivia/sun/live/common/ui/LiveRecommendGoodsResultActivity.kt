/*
 * Payment result screen that supplies its view model class, layout and the title "支付结果" to the
 * base activity.
 */
package com.elrivia.sun.live.common.ui

import com.elrivia.sun.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.live.common.vm.LiveRecommendGoodsResultViewModel

class LiveRecommendGoodsResultActivity : ZyCustomViewModelActivity<LiveRecommendGoodsResultViewModel>() {
    /**
     * Needs no setup beyond what the base activity does.
     */
    override fun initViews() {

    }

    override fun getViewModelClass(): Class<LiveRecommendGoodsResultViewModel>? =
        LiveRecommendGoodsResultViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.activity_live_recommend_goods_result
    override fun getPageTitle(): String =
        "支付结果"
}
