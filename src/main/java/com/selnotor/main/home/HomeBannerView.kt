/*
 * Shows a paging image carousel of BannerInfo items and routes taps to the matching screen.
 * Construction inflates the layout and picks a page indicator. bindData hides the view for a null
 * or empty list, sets up the Banner and ImageAdapter on the first non-empty bind, then passes the
 * list to the adapter. BannerImageViewHolder loads each item's picture, and a tap goes through
 * clickView, which opens a mini program, web page, live room, video or article by type and then
 * sends an analytics report. startPlay and pausePlay start and stop auto-scrolling.
 */
package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.entity.VideoForum
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.ui.activity.doctor.helper.PointReportHelper
import com.elrivia.sun.web.CommonWebActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import com.selnotor.util.WxApiManager

class HomeBannerView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    private val homeBannerItemView by lazy { findViewById<Banner>(R.id.view_home_banner_item)!! }
    private val imageAdapter by lazy { ImageAdapter() }
    private val wxApi: IWXAPI by lazy { WxApiManager.getWxApi(context) }

    /**
     * Zero means the height is worked out from the screen width. setBannerHeight has to be called
     * before the first non-empty bindData, because the height is only applied then.
     */
    private var mBannerHeight = 0
    var mIndicatorView: IndicatorView? = null
    /**
     * Passed to Banner.setIndicator. It stays true only when no IndicatorView was found among the
     * inflated children, which is when the indicator built in code is used.
     */
    private var mIndicatorAttachRoot = true


    /**
     * Looks for an IndicatorView among the children inflated from the layout and falls back to a
     * default built in code.
     */
    init {
        inflate(context, R.layout.view_home_banner, this)
        val childCount = childCount
        for (i in 0..childCount) {
            val view = getChildAt(i)
            if (view is IndicatorView) {
                mIndicatorView = view
                mIndicatorAttachRoot = false
            }
        }
        if (mIndicatorView == null) {
            mIndicatorView = getDefaultIndicatorView()
        }
    }


    private fun getDefaultIndicatorView(): IndicatorView {
        return IndicatorView(context)
                .setIndicatorColor(ContextCompat.getColor(context, R.color.gray_d9))
                .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setIndicatorSpacing(3f.dp)
    }

    fun bindData(list: List<BannerInfo>?) {
        list ?: return Unit.also { visibility = View.GONE }
        if (list.isEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        // An empty adapter marks the first non-empty bind, since empty lists return above and
        // never reach setNewData. So sizing, the indicator, the adapter and the click listener are
        // set up once.
        if (imageAdapter.itemCount == 0) {
            // Keeps a 346:93 aspect ratio for the screen width minus 29dp. For example, with a
            // 1080 px screen and 29.dp as 87, (1080 - 87) * 93 / 346 = 266 px after integer
            // division.
            val height = if (mBannerHeight > 0) mBannerHeight else ((ScreenUtils.screenWidth - 29.dp) * 93) / 346
            homeBannerItemView.layoutParams.height = height
            homeBannerItemView.setIndicator(mIndicatorView ?: getDefaultIndicatorView(), mIndicatorAttachRoot)
            homeBannerItemView.setAdapter(imageAdapter)
            imageAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<BannerInfo> {
                override fun onItemClick(view: View, model: BannerInfo, position: Int) {
                    model.clickView()
                }
            }
        }
        imageAdapter.setNewData(list)
    }

    fun pausePlay() {
        homeBannerItemView.stopTurning()
    }

    fun setBannerHeight(height: Int) {
        this.mBannerHeight = height
    }

    fun startPlay() {
        // Auto-turning starts only once the adapter holds data, so calls before the first bind do
        // nothing.
        if (imageAdapter.itemCount > 0) {
            homeBannerItemView.startTurning()
        }
    }

    inner class ImageAdapter : BaseRecyclerAdapter<BannerInfo>() {

        init {
            addDefaultItemType(R.layout.home_banner_list_item)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<BannerInfo> {
            return BannerImageViewHolder(view)
        }
    }

    inner class BannerImageViewHolder(view: View) : BaseRecyclerViewHolder<BannerInfo>(view) {
        private val imageView by lazy { view.findViewById<ImageView>(R.id.iv_banner)!! }
        override fun bindData(position: Int, data: BannerInfo?) {
            super.bindData(position, data)
            val picUrl = data?.pic_url
            // A blank or missing URL returns without loading, leaving whatever the ImageView
            // already shows.
            if (picUrl.isNullOrBlank()) {
                return
            }
            imageView.image(picUrl, R.drawable.default_image, radius = 6.dp)
        }
    }

    /**
     * Dispatches on the type string. Unknown types open nothing but still reach the report at the
     * end.
     */
    fun BannerInfo.clickView() {
        when (this.type) {
            "MINI" -> {
                WxApiManager.goMiniProgram(context, this.mini_id.toString(), this.jump_url)
            }

            "WEB_VIEW" -> {
                val url = this.jump_url
                // A URL with both a query and "token" is passed as the isInit flag. A
                // "#/middleview" route also gets an extra true argument.
                val isInit = url?.contains("?") == true && url.contains("token")
                if (url?.contains("#/middleview") == true) {
                    CommonWebActivity.start(context, url, this.title, false, isInit, this, true)
                } else {
                    CommonWebActivity.start(context, url, this.title, false, isInit, this)
                }
                PointReportHelper.addPointDJS00002(this.id, this.levelId)
            }

            "LIVE" -> {
                // A non-positive media id is logged and returns early, which also skips the
                // analytics report below.
                if (this.media_id <= 0) {
                    ZyLog.e("banner.getMedia_id() = ${this.media_id}")
                    return
                }
                LiveDetailActivity.start(context, this.media_id)
            }
            "VIDEO" -> {
                context.startActivity(VodActivity.makeIntent(context, this.media_id.toInt()))
            }
            "ARTICLE" -> {
                VideoForum.toArticleDetail(context, this.media_id, false, this.title, false)
            }
            else -> {

            }
        }
        // Doctors and other users report the click through different events, and only the
        // non-doctor event carries the banner id.
        if (UserSession.isDoctor()) {
            DataReportHelper.dataReport(context, "Ag02")
        } else {
            DataReportHelper.dataReport("DJ00012", "click", "syym_001", hashMapOf("banner_id" to this.id))
        }
    }
}
