/*
 * Pager adapter that shows PPT slides from LiveItemViewModel items and loads each slide image with
 * Glide into its item binding. Each bind starts a load and makes the image tappable to load again.
 * PptImageListener turns the tap off once an image arrives, so only slides that failed or are
 * still loading can be retried.
 */
package com.elrivia.sun.live.views

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemLivePptAnchorBinding
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LiveItemViewModel
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.safeInvoke
import java.util.HashMap
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter

class LivePPTAdapter(livePPTViewModel: LivePPTViewModel) : BindingViewPagerAdapter<LiveItemViewModel>() {
    private var reloadCount = 0

    private val bindingMap = HashMap<Int, ItemLivePptAnchorBinding>(32)

    private val reload = Runnable {
        safeInvoke {
            // The modulo wraps the selected position into the list's range; for example, position
            // 7 with 5 slides reads slide 2.
            val i = livePPTViewModel.pptSelectPosition % livePPTViewModel.observableListPpt.size
            val url = livePPTViewModel.observableListPpt[i].item.url
            val binding = bindingMap[i]
            if (binding != null && url != null){
                reload(binding, url)
                // The prefix increment counts across calls, so the toast appears on the 6th, 12th
                // and later retries.
                if (++reloadCount % 6 == 0){
                    ToastTips.show("PPT图片加载失败，正在重试~~~")
                }
            }
        }
    }

    private fun reload(binding: ItemLivePptAnchorBinding, url: String) {
        safeInvoke {
            binding.image.context.let {
                // RESOURCE caching keeps the transformed image on disk, so a reload after a
                // success is served locally. A failed load shows live_img_default.
                Glide.with(it).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.live_img_default).listener(PptImageListener(url, binding)).into(binding.image)
            }
        }
    }

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, @LayoutRes layoutRes: Int, position: Int, item: LiveItemViewModel?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // Only the anchor PPT item layout with a non-null item gets an image load; other bindings
        // keep what the base class set.
        if (binding is ItemLivePptAnchorBinding && item != null){
            val pptItem = item.item
            if (pptItem != null){
                reload(binding, pptItem.url)
                binding.image.setOnClickListener(DotOnclickListener.getDotOnclickListener { reload(binding, pptItem.url) })
            }
        }
    }

    fun onDestroy() {
    }
}
