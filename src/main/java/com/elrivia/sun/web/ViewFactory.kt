/*
 * Builds native views from data objects. An image view loads its url through the image extension.
 * A text view takes its colour, an optional background and text size, and, when redNumber is
 * positive, is wrapped in a FrameLayout with a round red count badge in its top-end corner.
 */
@file:JvmName("ViewFactory")

package com.elrivia.sun.web

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.R
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.toColor

fun makeImageView(context: Context, imageViewData: ImageViewData): ImageView {
    val imageView = ImageView(context)
    imageView.image(imageViewData.url)
    return imageView
}

fun makeTextView(context: Context, textViewData: TextViewData): View {
    val textView = TextView(context)
    textView.text = textViewData.content
    textView.setTextColor(textViewData.color.takeIf { !it.isNullOrBlank() }.toColor())
    if (!TextUtils.isEmpty(textViewData.bgColor)) {
        textView.setBackgroundColor(textViewData.bgColor!!.toColor())
        // The 5dp padding keeps the text off the edge of its coloured background.
        val patting = 5.dp
        textView.setPadding(patting, patting, patting, patting)
    }
    if (textViewData.size > 0) {
        // TextView.textSize is in sp, so a size of 14 gives 14sp; zero or negative keeps the
        // default.
        textView.textSize = 1F * textViewData.size
    }

    // A redNumber of zero or less returns the bare TextView with no badge wrapper.
    if (textViewData.redNumber <=0) return textView

    // This 6dp padding replaces the 5dp one so the text leaves room under the 16dp badge.
    textView.setPadding(6.dp, 6.dp, 6.dp, 6.dp)
    val res = FrameLayout(context)
    res.addView(textView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    val textViewRed = TextView(context)
    // With only END set, FrameLayout puts the badge at the top, so it sits on the text's top-end
    // corner.
    res.addView(textViewRed, FrameLayout.LayoutParams(16.dp, 16.dp)
        .also { it.gravity = Gravity.END })
    textViewRed.gravity = Gravity.CENTER
    textViewRed.text = textViewData.redNumber.toString()
    textViewRed.setTextColor(Color.WHITE)
    textViewRed.textSize = 10F
    textViewRed.setBackgroundResource(R.drawable.bg_red_oval)
    return res
}
