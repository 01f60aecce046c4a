/*
 * Shows recommended goods as rows with a placeholder image, name, suit range, price and a
 * selection checkbox. The init block registers one layout, and every view type gets the same
 * holder. Each holder binds a row only when its data is non-null. Checkbox clicks go to
 * goodsClickObserve with the item and its position. The item's localSelectStatus is only read
 * here, never written.
 */
package com.elrivia.sun.live.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

/**
 * 直播推荐商品列表适配器
 */
class LiveRecommendGoodsCartAdapter internal constructor() : BaseRecyclerAdapter<LiveRecommendGoodsItemInfo>() {

    companion object {
        @JvmStatic
        fun newInstance() = LiveRecommendGoodsCartAdapter().apply {
        }
    }

    init {
        addDefaultItemType(R.layout.layout_live_recommend_product_item)
    }

    /**
     * When this is null, checkbox clicks do nothing. The position passed on is the one captured
     * when the row was last bound.
     */
    var goodsClickObserve: ((LiveRecommendGoodsItemInfo, Int) -> Unit)? = null

    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo> = LiveRecommendGoodsCartHolder(view)

    inner class LiveRecommendGoodsCartHolder
    (view: View) : BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo>(view) {

        // 商品Item的布局
        private val mView: View by lazy { view }
        private val cbGoodsSelectStatus: CheckBox by lazy { view.findViewById<CheckBox>(R.id.cb_goods_select_status) }

        private val ivGoodsImg: ImageView by lazy { view.findViewById<ImageView>(R.id.iv_goods_img) }

        private val tvGoodsInfoTitle: TextView by lazy { view.findViewById<TextView>(R.id.tv_goods_info_title) }
        private val tvGoodsInfoDetail: TextView by lazy { view.findViewById<TextView>(R.id.tv_goods_info_detail) }
        private val tvGoodsPrice: TextView by lazy { view.findViewById<TextView>(R.id.tv_goods_price) }

        override fun bindData(position: Int, data: LiveRecommendGoodsItemInfo?) {
            super.bindData(position, data)
            if (data != null) {
                // The image is always the placeholder drawable and is never loaded from the item
                // data.
                ivGoodsImg.setImageResource(R.drawable.goods_placeholder)

                tvGoodsInfoTitle.text = data.name
                // 适用范围说明
                tvGoodsInfoDetail.text = "适用范围：${data.suit_range}"

                // 整数不带小数点，否则原样显示
                tvGoodsPrice.text = String.format("￥%s", if (Utils.checkNumberIsInteger(data.price)) {
                    data.price.toInt().toString()
                } else {
                    data.price.toString()
                })

                // 商品本地选中状态
                cbGoodsSelectStatus.isChecked = data.localSelectStatus

                // The listener is set again on every bind, so a recycled holder reports its
                // current item and position rather than stale ones.
                cbGoodsSelectStatus.setOnClickListener(DotOnclickListener.getDotOnclickListener { _ ->
                    goodsClickObserve?.invoke(data, position)
                })
            }
        }
    }
}
