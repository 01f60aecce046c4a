/*
 * A DialogFragment whose layout is built in code: a title, a 200dp square ImageView that Glide
 * fills from the model's qrCode, and a text button that dismisses the dialog. The model has to be
 * set through the setter before the view is created, because onCreateView reads it only once. A
 * null model or an empty qrCode leaves the image blank. The model is a plain field rather than an
 * argument, so it is not restored if the fragment is recreated.
 */
package com.elrivia.sun.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.elrivia.sun.entity.GeneRecommendQrcode
import com.tendcloud.dot.DotOnclickListener

/**
 * 基因检测推荐二维码：患者扫码进入推荐
 */
class GeneRecommendQRcodeDialog : DialogFragment() {
    private var geneRecommendModel: GeneRecommendQrcode? = null

    fun setGeneRecommendModel(model: GeneRecommendQrcode?) {
        geneRecommendModel = model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // 20dp converted to pixels, for example 60 px at density 3.0; the value is reused for
        // padding and the image's top margin.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(padding, padding, padding, padding)
        val title = TextView(context)
        title.text = "请患者扫描二维码"
        title.setTextColor(Color.parseColor("#333333"))
        title.textSize = 16f
        val ivQrcode = ImageView(context)
        // The image size is 200dp in pixels, for example 600 px at density 3.0, applied to both
        // width and height.
        val size = (200 * context.resources.displayMetrics.density).toInt()
        val params = LinearLayout.LayoutParams(size, size)
        params.topMargin = padding
        ivQrcode.layoutParams = params
        val tvClose = TextView(context)
        tvClose.text = "关闭"
        tvClose.setTextColor(Color.parseColor("#26bfbf"))
        tvClose.setPadding(padding, padding, padding, 0)
        tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        root.addView(title)
        root.addView(ivQrcode)
        root.addView(tvClose)
        val qrCode = geneRecommendModel?.qrCode
        if (!qrCode.isNullOrEmpty()) {
            Glide.with(this).load(qrCode).into(ivQrcode)
        }
        return root
    }

    fun show(manager: FragmentManager) {
        // Uses a fixed tag for the fragment transaction.
        show(manager, "GeneRecommendQRcodeDialog")
    }
}
