/*
 * Shows an image banner that turns through a list of items, leaving image loading and click
 * handling to subclasses. The constructor inflates the banner layout into this view. bindData
 * hides the view for a null or empty list; otherwise it sizes the banner, attaches a fresh
 * indicator and the shared adapter, and hands the adapter the data. Each item holder calls the
 * outer loadImage, and item clicks reach clickItem. Turning starts when the view is attached to a
 * window and stops when it is detached, and both steps are skipped while the adapter holds no
 * items.
 */
package com.selnotor.widget

import com.elrivia.sun.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrivia.sun.avchat.ScreenUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import kotlin.jvm.JvmOverloads

/**
 * Banner banner
 * 轮播图
 * ============================================================
 **/
abstract class BaseBannerView<T> @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defStyle) {

    private val imageAdapter by lazy { ImageAdapter() }

    /**
     * This is lazy so the lookup runs only after init has inflated the layout that contains the
     * banner.
     */
    private val bannerItemView: Banner by lazy { findViewById(R.id.bannerItemView)!! }

    init {
        inflate(context, R.layout.layout_home_banner_view, this)
    }

    fun bindData(list: List<T>?) {
        // An empty list only hides the view, and the adapter keeps whatever data it held before.
        if (list.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        bannerItemView.layoutParams.height = getBannerHeight()
        bannerItemView.setIndicator(createIndicatorView())
        bannerItemView.setAdapter(imageAdapter)
        imageAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<T> {
            override fun onItemClick(view: View, data: T, position: Int) {
                clickItem(data)
            }

        }
        imageAdapter.setNewData(list)
    }

    /**
     * create indicator view
     *
     * @return IndicatorView
     */
    open fun createIndicatorView(): IndicatorView {
        return IndicatorView(context).setIndicatorColor(
            ContextCompat.getColor(context, R.color.gray_d9)
        ).setIndicatorSelectorColor(
            ContextCompat.getColor(
                context, R.color.colorPrimaryDark
            )
        ).setIndicatorSpacing(2f)
    }

    /**
     * 点击条目
     *
     * @param data T
     */
    abstract fun clickItem(data: T)

    open fun getBannerHeight(): Int {
        // Keeps a 375:150 aspect against the screen width, using integer division; a 1080 px wide
        // screen gives 1080*150/375 = 432 px.
        return ScreenUtils.screenWidth * 150 / 375
    }

    /**
     * 加载图片至控件
     *
     * @param imageView ImageView
     * @param data T
     */
    abstract fun loadImage(imageView: ImageView, data: T)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pausePlay()
    }

    fun pausePlay() {
        if (imageAdapter.itemCount > 0) {
            bannerItemView.stopTurning()
        }
    }

    /**
     * bindData does not call this, so turning begins only on attach or through an explicit call.
     */
    fun startPlay() {
        if (imageAdapter.itemCount > 0) {
            bannerItemView.startTurning()
        }
    }

    inner class ImageAdapter : BaseRecyclerAdapter<T>() {

        init {
            addDefaultItemType(R.layout.item_layout_banner_img)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<T> {
            return BannerImageViewHolder(view)
        }
    }

    /**
     * This is an inner class so the holder can call the enclosing view's loadImage; null data
     * leaves the image untouched.
     */
    inner class BannerImageViewHolder(view: View) : BaseRecyclerViewHolder<T>(view) {

        private val imageView: ImageView by lazy { view.findViewById(R.id.itemImageView)!! }

        override fun bindData(position: Int, data: T?) {
            super.bindData(position, data)
            data?.also { loadImage(imageView, it) }
        }
    }
}
