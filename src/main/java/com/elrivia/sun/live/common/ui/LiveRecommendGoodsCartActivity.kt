/*
 * Shows a live room's recommended goods as a checkable list, with a footer that totals the
 * selected prices and starts checkout. initViews attaches the adapter, registers every callback,
 * then asks the view model to load goods for the live id taken from the intent. The view model's
 * recommendGoodsList is the shared state: row clicks and the select-all box flip each item's
 * localSelectStatus, and refreshViewInfo recomputes the footer from it. The pay button asks the
 * view model for the selected scale ids and opens a web page for them, or shows a toast when none
 * are selected.
 */
package com.elrivia.sun.live.common.ui

import com.elrivia.sun.R
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.ui.BaseEmptyView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.live.adapter.LiveRecommendGoodsCartAdapter
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.live.common.vm.LiveRecommendGoodsCartActivityViewModel
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 直播间推荐商品清单列表
 */

class LiveRecommendGoodsCartActivity : ZyCustomViewModelActivity<LiveRecommendGoodsCartActivityViewModel>() {

    private val rcCartView by lazy {
        findViewById<RecyclerView>(R.id.rc_liveRecommendGoods_cart_view)
    }

    private val emptyView by lazy {
        findViewById<BaseEmptyView>(R.id.empty_view_live_recommend_goods)
    }

    private val cbRecommendFooterSelected by lazy {
        findViewById<CheckBox>(R.id.cb_recommend_footer_selected)
    }

    private val tvRecommendFooterPrice by lazy {
        findViewById<TextView>(R.id.tv_recommend_footer_price)
    }

    private val mLiveRecommendGoodsCartAdapter by lazy {
        LiveRecommendGoodsCartAdapter.newInstance()
    }

    private val tvRecommendFooterToPay by lazy {
        findViewById<TextView>(R.id.tv_recommend_footer_toPay)
    }

    /**
     * Read once on first use and 0 when the extra is absent; the same value goes to the list
     * request and to the payment URL.
     */
    private val mLiveId by lazy {
        intent.getLongExtra(LIVE_ID, 0L)
    }

    private fun getData() {
        activityViewModel?.getRecommendGoodsList(mLiveId)
    }

    private fun initObserve() {

        // A null result is ignored and leaves the screen as it was; otherwise two main-thread
        // coroutines replace the adapter data and switch between list and empty view, each logging
        // any exception instead of throwing it.
        activityViewModel?.recommendGoodsListObserve = setRecommendGoodsListObserve@{
            it ?: return@setRecommendGoodsListObserve
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    mLiveRecommendGoodsCartAdapter.clear()
                    mLiveRecommendGoodsCartAdapter.setNewData(it)

                    // Reads the view model's recommendGoodsList rather than the list passed in, so
                    // the footer reflects whatever the view model holds.
                    refreshViewInfo()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }
            // 有数据时显示列表，否则显示空视图
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    rcCartView.visibility = it.isNotEmpty().show
                    emptyView.visibility = it.isEmpty().show
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }
        }

        mLiveRecommendGoodsCartAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<LiveRecommendGoodsItemInfo> {
            override fun onItemClick(view: View, model: LiveRecommendGoodsItemInfo, i: Int) {
                // Flipping the flag on the model itself is what refreshViewInfo later counts;
                // notifyItemChanged redraws only row i.
                model.localSelectStatus = !model.localSelectStatus
                mLiveRecommendGoodsCartAdapter.notifyItemChanged(i)

                refreshViewInfo()
            }
        }

        // Same toggle as a row click, fired by the adapter for a click on the goods part of a row.
        mLiveRecommendGoodsCartAdapter.goodsClickObserve = setGoodsClickObserve@{ model, i ->
            model.localSelectStatus = !model.localSelectStatus
            mLiveRecommendGoodsCartAdapter.notifyItemChanged(i)

            refreshViewInfo()
        }

        // A CheckBox has already flipped its checked state when onClick runs, so isChecked is the
        // new state and is copied to every item.
        cbRecommendFooterSelected.setOnClickListener {
            //反向修改当前选中状态
            val isChecked = cbRecommendFooterSelected.isChecked
            activityViewModel?.recommendGoodsList?.forEach {
                it.localSelectStatus = isChecked
            }
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    mLiveRecommendGoodsCartAdapter.notifyDataSetChanged()

                    refreshViewInfo()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }

        }
        tvRecommendFooterToPay.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {

                // Returns quietly when there is no view model; an empty string means no item is
                // selected.
                val infoStr = activityViewModel?.getAllSelectScaleIds() ?: return

                if (infoStr.isNotEmpty()) {

                    val payUrl = AppUrls.userToPayLiveRecommendGoodsByScale(mLiveId, infoStr)

                    CommonWebActivity.start(this@LiveRecommendGoodsCartActivity, payUrl, "", false, false)
                } else {
                    ToastUtils.showMessage("请选择产品再去结算")
                }
            }
        })

    }

    private fun refreshViewInfo() {
        // An empty list gives selectNum 0 equal to size 0, so the select-all box ends up checked;
        // a null list leaves it unchecked.
        var selectNum = 0
        var selectAmount = 0.0
        activityViewModel?.recommendGoodsList?.forEach {
            if (it.localSelectStatus) selectNum++
            if (it.localSelectStatus) {
                // Summing through BigDecimal avoids binary drift in each addition, e.g. 0.1 + 0.2
                // gives 0.3 rather than 0.30000000000000004.
                selectAmount = BigDecimal.valueOf(selectAmount).add(BigDecimal.valueOf(it.price)).toDouble()
            }

        }

        //当前是否是全选
        cbRecommendFooterSelected.isChecked = selectNum == activityViewModel?.recommendGoodsList?.size

        // When Utils.checkNumberIsInteger accepts the amount it is printed via toInt, so 30.0
        // shows as ￥30; otherwise Double.toString is used, e.g. ￥29.9.
        tvRecommendFooterPrice.text = "￥${if (Utils.checkNumberIsInteger(selectAmount)) selectAmount.toInt().toString() else selectAmount.toString()}"

    }

    override fun getPageTitle() = "购物车清单"

    override fun getLayoutId(): Int =
        R.layout.activity_live_recommend_good_cart

    override fun getViewModelClass(): Class<LiveRecommendGoodsCartActivityViewModel> =
            LiveRecommendGoodsCartActivityViewModel::class.java

    /**
     * Adapter and callbacks are set before getData, so the first loaded list already finds its
     * observer registered.
     */
    override fun initViews() {
        rcCartView.layoutManager = LinearLayoutManager(rcCartView.context)
        rcCartView.adapter = mLiveRecommendGoodsCartAdapter

        initObserve()


        getData()
    }

    companion object {
        const val LIVE_ID = "live_id"

        @JvmStatic
        fun startToLiveRecommendGoodsCartActivity(context: Context, liveId: Long) {
            context.startActivity(Intent(context, LiveRecommendGoodsCartActivity::class.java).apply {
                putExtra(LIVE_ID, liveId)
            })
        }
    }

}
