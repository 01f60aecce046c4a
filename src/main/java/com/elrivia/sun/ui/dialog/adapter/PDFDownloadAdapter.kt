/*
 * Binds a list of watermarked PDF entries, each with a download button whose icon, label and
 * colour reflect whether the entry has been clicked. A tap reports the item and its position
 * through clickDownload. It then switches the row to the re-download look and records isClicked on
 * the item, so later rebinds keep that state. getItemHeight lets callers size a container from one
 * row's natural height.
 */
package com.elrivia.sun.ui.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrivia.sun.R
import com.elrivia.sun.entity.WatermarkPdfUrls
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class PDFDownloadAdapter : BaseRecyclerAdapter<WatermarkPdfUrls>() {

    init {
        addDefaultItemType(R.layout.item_dialog_pdf_download)
    }

    /**
     * Receives the tapped item and its bind-time position, and runs before the row's views are
     * switched to the re-download state.
     */
    var clickDownload: ((WatermarkPdfUrls, Int) -> Unit)? = null

    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder<WatermarkPdfUrls> {
        return PDFDownloadViewHolder(view)
    }

    /**
     * Inflating with a null root drops the XML layout params, and an UNSPECIFIED spec on both axes
     * lets the row take its content size, so the result is a single row's natural height.
     */
    fun getItemHeight(context: Context): Int {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_dialog_pdf_download, null, false)
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        itemView.measure(spec, spec)
        return itemView.measuredHeight
    }

    inner class PDFDownloadViewHolder constructor(val view: View) :
        BaseRecyclerViewHolder<WatermarkPdfUrls>(view) {

        private val tvPdfTitle by lazy { view.findViewById<TextView>(R.id.tv_download_pdf_title) }
        private val lvDownload by lazy { view.findViewById<LinearLayout>(R.id.lv_download) }

        internal val ivDownload by lazy { view.findViewById<ImageView>(R.id.iv_download) }
        internal val tvDownloadTitle by lazy { view.findViewById<TextView>(R.id.tv_download_title) }

        override fun bindData(position: Int, data: WatermarkPdfUrls?) {
            super.bindData(position, data)
            data?.let {
                tvPdfTitle.text = data.fileName
                // Icon, label and colour are all set on every bind because recycled holders would
                // otherwise keep the previous row's state.
                ivDownload.setBackgroundResource(if (data.isClicked) R.drawable.svg_icon_redownload else R.drawable.svg_icon_download)
                tvDownloadTitle.text = if (data.isClicked) "再次下载" else "立即下载"
                tvDownloadTitle.setTextColor(
                    ContextCompat.getColor(
                        tvDownloadTitle.context,
                        if (data.isClicked) R.color.color_24D1D5 else R.color.color_666666
                    )
                )
                // The listener is debounced and wrapped by DotOnclickListener, and it captures the
                // data and position from this bind.
                lvDownload.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
                    override fun onSingleClick(v: View) {
                        clickDownload?.invoke(data, position)
                        ivDownload.setBackgroundResource(R.drawable.svg_icon_redownload)
                        tvDownloadTitle.text = "再次下载"
                        tvDownloadTitle.setTextColor(
                            ContextCompat.getColor(
                                tvDownloadTitle.context,
                                R.color.color_24D1D5
                            )
                        )
                        // The item is flagged and the views are updated directly, without
                        // notifying the adapter, so only a later rebind reads the flag.
                        data.isClicked = true
                    }
                }))

            }
        }

    }
}
