/*
 * Glide listener for one PPT slide that logs the URL of a failed load. Once the image is ready, it
 * makes the slide image unclickable, which ends LivePPTAdapter's tap-to-reload.
 */
package com.elrivia.sun.live.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrivia.sun.databinding.ItemLivePptAnchorBinding
import com.elrivia.sun.util.KLog

class PptImageListener(private val url: String, private val binding: ItemLivePptAnchorBinding): RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        KLog.d("ppt图片加载失败：url = $url")
        // Returning false lets Glide carry on with its normal handling, which here shows the error
        // drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        binding.image.isClickable = false
        return false
    }
}
