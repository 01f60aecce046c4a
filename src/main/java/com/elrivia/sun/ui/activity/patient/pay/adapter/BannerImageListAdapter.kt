package com.elrivia.sun.ui.activity.patient.pay.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.common.base.dp
import com.selnotor.common.base.imageWithBorder

/**
 * The interface LoadMoreModule is listed next to BaseQuickAdapter. Each row inflates R.layout.item_banner and
 * holds one image string.
 */
class BannerImageListAdapter(data: MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_banner, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item string goes to imageWithBorder unchanged, and every banner gets the same white
        // colour and the 0 and 5 getDp values.
        holder.getView<ImageView>(R.id.iv).imageWithBorder(item, false, 0.0f.dp, Color.parseColor("#FFFFFF"), 5.dp)
    }
}
