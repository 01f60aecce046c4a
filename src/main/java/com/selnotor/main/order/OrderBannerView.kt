/*
 * Shows a paging banner of order images and hides itself when no item is enabled. The constructor
 * inflates the layout and adopts an IndicatorView child if the layout has one; otherwise it builds
 * a default indicator. On the first bind that has data, bindData sizes the banner, attaches the
 * indicator and adapter and wires clicks; every later bind only replaces the adapter data. A
 * height from setBannerHeight or setDefaultViewInfo therefore only applies if set before that
 * first bind, while startPlay and pausePlay switch auto-turning.
 */
package com.selnotor.main.order

import com.elrivia.sun.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.entity.OrderConfigBannerItem
import com.elrivia.sun.web.CommonWebActivity
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

class OrderBannerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : ConstraintLayout(context, attributeSet, defaultStyle) {

    private val bannerItemView by lazy {
        findViewById<Banner>(R.id.bannerItemView)!!
    }

    private val imageAdapter by lazy {
        ImageAdapter()
    }

    /**
     * Passed to setIndicator as its attach flag: true only when no IndicatorView was found among
     * the inflated children.
     */
    private var mIndicatorAttachRoot = false

    var mIndicatorView: IndicatorView? = null

    /**
     * Zero or less means bindData derives the height from the screen width instead.
     */
    private var mBannerHeight = 0


    init {
        mIndicatorAttachRoot = true
        inflate(context, R.layout.view_order_banner, this)
        // If several children are IndicatorViews, the last one found is kept.
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is IndicatorView) {
                mIndicatorView = childAt
                mIndicatorAttachRoot = false
            }
        }
        if (null == mIndicatorView) {
            mIndicatorView = getDefaultIndicatorView()
        }
    }

    private fun getDefaultIndicatorView(): IndicatorView {
        return IndicatorView(context)
                .setIndicatorColor(ContextCompat.getColor(context, R.color.gray_d9))
                .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setIndicatorSpacing(3f.dp)
    }

    fun bindData(imageData: List<OrderConfigBannerItem>?) {
        if (imageData.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Items whose enable is null or false are dropped, so a list of only such items also hides
        // the view.
        val realData = imageData.filter {
            it.enable == true
        }
        if (realData.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // An empty adapter marks the first bind, because later binds always leave at least one
        // item in it.
        if (imageAdapter.itemCount == 0) {
            bannerItemView.layoutParams.apply {
                // keeps a 346:93 width-to-height ratio
                height = if (mBannerHeight <= 0) {
                    (ScreenUtils.screenWidth - 24.dp) * 93 / 346
                } else {
                    mBannerHeight
                }
            }
            // Falls back to a fresh default indicator if mIndicatorView was set to null from
            // outside.
            bannerItemView.setIndicator(mIndicatorView
                    ?: getDefaultIndicatorView(), mIndicatorAttachRoot)
            bannerItemView.adapter = imageAdapter
            imageAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<OrderConfigBannerItem> {
                override fun onItemClick(view: View, model: OrderConfigBannerItem, position: Int) {
                    model.clickView()
                }
            }
        }
        imageAdapter.setNewData(realData)
    }

    fun pausePlay() {
        bannerItemView.stopTurning()
    }

    fun setBannerHeight(height: Int) {
        mBannerHeight = height
    }

    fun setDefaultViewInfo() {
        // A fixed 44.dp replaces the screen-ratio height, but only for a bind that has not
        // happened yet.
        setBannerHeight(44.dp)
        mIndicatorView?.let {
            it.setIndicatorColor(ContextCompat.getColor(it.context, R.color.initialAccent))
            it.setIndicatorSelectorColor(ContextCompat.getColor(it.context, R.color.colorPrimaryVariantBlue))
            it.setIndicatorSpacing(5.0f)
            it.setIndicatorRadius(2.0f)
            // Reassigns the params so the indicator picks up the new bottom margin.
            it.params = it.params.apply {
                bottomMargin = 3.dp
            }
        }

    }

    fun startPlay() {
        // Without items, turning is not started, so calling this before bindData has no effect.
        if (imageAdapter.itemCount > 0) {
            bannerItemView.startTurning()
        }
    }

    fun OrderConfigBannerItem.clickView() {
        val url = jump_url
        // A null URL is only logged; an empty but non-null URL still opens the web page.
        if (url == null) {
            ZyLog.e("orderBanner", "jump_url is empty")
            return
        }
        CommonWebActivity.start(context, url, "")
    }

    inner class BannerImageViewHolder(view: View) : BaseRecyclerViewHolder<OrderConfigBannerItem>(view) {
        private val imageView by lazy {
            view.findViewById<ImageView>(R.id.imageView)!!
        }

        override fun bindData(pos: Int, data: OrderConfigBannerItem?) {
            super.bindData(pos, data)
            // A null item or a blank URL returns without loading, so the image view keeps whatever
            // it last showed.
            if (data?.pic_url.isNullOrBlank()) {
                return
            }
            imageView.image(data!!.pic_url, placeHolder = R.drawable.bg_radius_8_default, radius = 6.dp)
        }
    }

    inner class ImageAdapter : BaseRecyclerAdapter<OrderConfigBannerItem>() {
        init {
            // Every banner item uses this single layout and is bound by BannerImageViewHolder.
            addDefaultItemType(R.layout.item_order_banner)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<OrderConfigBannerItem> {
            return BannerImageViewHolder(view)
        }
    }
}
