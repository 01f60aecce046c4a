/*
 * Binds recommended goods into rows of a single layout, each showing a default image, a one-based
 * rank, a test count, the name, the range and the price, plus a cart toggle and a buy button. The
 * adapter holds three optional callbacks, and the holder's click handlers pass the row's item to
 * one of them, so the caller decides what each action does. The cart toggle picks add or remove
 * from the item's localSelectStatus, which nothing here changes, so the caller must update it and
 * rebind the row.
 */
package com.elrivia.sun.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class LiveRecommendGoodsAdapter : BaseRecyclerAdapter<LiveRecommendGoodsItemInfo>() {

    /**
     * Called with the row's item on a buy tap; if it is left null, the tap does nothing.
     */
    var toBuyObserve: ((LiveRecommendGoodsItemInfo) -> Unit)? = null
    var cartAddObserve: ((LiveRecommendGoodsItemInfo) -> Unit)? = null
    var cartRemoveObserve: ((LiveRecommendGoodsItemInfo) -> Unit)? = null

    init {
        // Registers the only row layout, so every row uses the same view type and holder.
        addDefaultItemType(R.layout.live_recommend_goods_item)
    }
    companion object {
        @JvmStatic
        fun newInstance(): LiveRecommendGoodsAdapter {
            return LiveRecommendGoodsAdapter()
        }
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo> {
        return LiveRecommendGoodsHolder(view)
    }

    inner class LiveRecommendGoodsHolder(view: View) : BaseRecyclerViewHolder<LiveRecommendGoodsItemInfo>(view) {
        private val mView: View by lazy { view }
        /**
         * Each view is found on first use and then reused by this holder for later binds.
         */
        private val ivGoodsImg: ImageView by lazy { view.findViewById<ImageView>(R.id.ivGood) }
        private val tvGoodsTopIndex: TextView by lazy { view.findViewById<TextView>(R.id.tvTestNum) }
        private val tvGoodsLeftBottomTip: TextView by lazy { view.findViewById<TextView>(R.id.tvTestNumDetail) }
        private val tvGoodsInfoTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvGoodName) }
        private val tvGoodsInfoDetail: TextView by lazy { view.findViewById<TextView>(R.id.tvGoodDetail) }
        private val tvGoodsPrice: TextView by lazy { view.findViewById<TextView>(R.id.tvGoodPrice) }
        private val tvGoodsCardControl: TextView by lazy { view.findViewById<TextView>(R.id.tvGoodCardControl) }
        private val tvGoodsBuy: TextView by lazy { view.findViewById<TextView>(R.id.tvGoodBuy) }


        override fun bindData(position: Int, data: LiveRecommendGoodsItemInfo?) {
            super.bindData(position, data)
            // With null data only the base binding runs, so the row keeps whatever it showed
            // before.
            data?.let {
                ivGoodsImg.setImageResource(R.drawable.default_goods_icon)
                // Shows the rank one-based, so position 0 reads "1".
                tvGoodsTopIndex.setText(String.format("%s", (position+1).toString()))
                tvGoodsLeftBottomTip.setText(String.format("%s人已测试", it.test_num))
                tvGoodsInfoTitle.setText(it.name)
                tvGoodsInfoDetail.setText("适用范围：${it.suit_range}")
                // When the utility reports the price as whole, toInt truncates it, so 99.0 shows
                // "￥99"; otherwise the full value shows, as in "￥99.5".
                tvGoodsPrice.setText(String.format("￥%s", if(Utils.checkNumberIsInteger(it.price)) {it.price.toInt().toString()} else it.price.toString()))

                // The background reflects the flag at bind time, but the click reads it again at
                // tap time.
                tvGoodsCardControl.setBackgroundResource( if(!it.localSelectStatus) R.drawable.live_rank_card_control_bg else R.drawable.live_rank_card_control_gray_bg)
                tvGoodsCardControl.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        // Unselected items request adding and selected ones request removing; a
                        // null observer makes the tap do nothing.
                        if(!it.localSelectStatus) {
                            cartAddObserve?.invoke(it)
                        } else {
                            cartRemoveObserve?.invoke(it)
                        }
                    }
                }))
                tvGoodsBuy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        toBuyObserve?.invoke(it)
                    }
                }))

                // Doctors see the goods but cannot use the cart or buy buttons
                if(UserSession.isDoctor()) {
                    tvGoodsCardControl.visibility = false.show
                    tvGoodsBuy.visibility = false.show
                }
            }
        }
    }
}
