/*
 * Extends the activity detail dialog with a vertical variant. After the base layout is built, a
 * "vertical" direction parameter moves the web view down 18dp. It also adds a 43dp close image at
 * the top end that dismisses the dialog.
 */
package com.elrivia.sun.web

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrivia.sun.R
import com.selnotor.common.base.dp

class LiveActivityWebDialog : ActivityDetailWebDialog() {

    private fun createCloseImage() = ImageView(context).apply {
        setImageResource(R.drawable.image_close_and_expire)
        setOnClickListener { dismiss() }
    }

    override fun buildContentLayout(parent: FrameLayout) {
        super.buildContentLayout(parent)

        // Any other or missing direction leaves the base layout unchanged.
        if (params?.getString("direction") == "vertical") {
            (mWebView?.layoutParams as? FrameLayout.LayoutParams)?.topMargin = 18.dp

            val view = createCloseImage()
            val layoutParams = FrameLayout.LayoutParams(43.dp, 43.dp)
            layoutParams.marginEnd = 6.dp
            layoutParams.gravity = Gravity.END
            // FrameLayout draws children in the order they were added, so the close image sits
            // above the web view.
            parent.addView(view, layoutParams)
        }
    }
}
