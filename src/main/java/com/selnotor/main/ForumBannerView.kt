/*
 * Shows Article banners: each image loads from pic_url with banner_2 as its fallback drawable, and
 * a click opens a web page or a live detail screen, then may send a click report.
 */
package com.selnotor.main

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.Article
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.image
import com.selnotor.util.DataReportHelper
import com.selnotor.widget.BaseBannerView
import java.util.HashMap

class ForumBannerView : BaseBannerView<Article>{
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)
    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle)

    override fun loadImage(imageView: ImageView, data: Article) {
        imageView.image(data.pic_url, R.drawable.banner_2)
    }

    override fun clickItem(data: Article) {
        // Any type other than WEB_VIEW is treated as a live and opened by media_id converted to
        // Long.
        if (data.type == "WEB_VIEW") {
            CommonWebActivity.start(context, data.jumpUrl, data.title?:"", data.navigation, false)
        }else {
            LiveDetailActivity.start(context, data.media_id.toLong())
        }
        // The report goes out only when isDoctor is false, after navigation has started.
        if (!UserSession.isDoctor()) {
            val params = HashMap<String, String>(1).apply { put("type", "live") }
            DataReportHelper.dataReport("DJ00039", "click", "mykt_001", params)
        }
    }
}
