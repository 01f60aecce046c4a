/*
 * Debounced click handler for a sample image. It passes the holder's bound SamplePic and position
 * to the item click listener.
 */
package com.selnotor.questionnaire.item

import android.view.View
import com.selnotor.common.base.DebouncedClickListener

/**
 * 加载大图
 */
class ImageSampleClickListener(private val holder: UploadImageSampleItem.UploadImageSampleViewHolder) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {
        // If the holder has no bound data, the click is ignored.
        val data = holder.data as UploadImageSampleItem.SamplePic?
        data?.let {
            holder.itemClickListener?.onItemClick(v, data, holder.pos)
        }
    }
}
