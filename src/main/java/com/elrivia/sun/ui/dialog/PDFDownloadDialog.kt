/*
 * Lists several watermarked PDF entries in a dialog anchored at the bottom of the screen and
 * reports which entry the user taps. The Builder only collects the activity, the list and an
 * optional listener, then passes them to the constructor. The whole layout is built in onCreate: a
 * title, a RecyclerView backed by PDFDownloadAdapter, and a cancel text. The click handler here
 * does not dismiss the dialog, so entries can be fetched one after another.
 */
package com.elrivia.sun.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.WatermarkPdfUrls
import com.elrivia.sun.ui.dialog.adapter.PDFDownloadAdapter

/**
 * 多份报告时逐份下载的底部弹窗
 */
class PDFDownloadDialog(
    context: Context,
    private val urls: List<WatermarkPdfUrls>,
    private val downloadListener: ((WatermarkPdfUrls) -> Unit)?
) : Dialog(context) {

    class Builder(private val activity: Activity, private val urls: List<WatermarkPdfUrls>) {
        private var downloadListener: ((WatermarkPdfUrls) -> Unit)? = null

        fun setDownloadListener(listener: (WatermarkPdfUrls) -> Unit): Builder {
            downloadListener = listener
            return this
        }

        fun create(): PDFDownloadDialog = PDFDownloadDialog(activity, urls, downloadListener)
    }

    /**
     * Converts dp to whole pixels with the dialog's display metrics, for example 16dp at density
     * 2.0 gives 32.
     */
    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp(16), dp(16), dp(16), dp(8))
        }
        root.addView(TextView(context).apply {
            text = "下载报告"
            textSize = 17f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#323233"))
        })
        val adapter = PDFDownloadAdapter().apply {
            // The adapter's second callback argument is ignored, and a null listener makes taps do
            // nothing.
            clickDownload = { item, _ -> downloadListener?.invoke(item) }
            setNewData(urls)
        }
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(TextView(context).apply {
            text = "取消"
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            setTextColor(Color.parseColor("#666666"))
            setOnClickListener { dismiss() }
        })
        setContentView(root)
        // A transparent window background, bottom gravity and full width make the white panel sit
        // across the bottom of the screen.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
