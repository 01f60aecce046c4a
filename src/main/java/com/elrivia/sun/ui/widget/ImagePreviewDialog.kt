/*
 * Shows a picture from a file path in a dialog sized to the screen, with a cancel button and a
 * send button that hands the path to sendListener. show() decodes the file and works out the
 * picture's on-screen size before it calls super.show(). That order matters because onCreate,
 * which the first show runs, copies those sizes into the image view's layout params. After layout,
 * a posted task sets the window's width and sets its height from the laid-out image. Errors in
 * show and dismiss are logged and swallowed.
 */
package com.elrivia.sun.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.elrivia.sun.R
import com.elrivia.sun.avchat.ScreenUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp

class ImagePreviewDialog(val imagePath: String, context: Context) : Dialog(context) {
    private var ivImage: ImageView? = null
    private var bitmap: Bitmap? = null
    /**
     * The image view's target size in pixels; both stay 0 when the file can't be decoded, so the
     * view is laid out 0 by 0.
     */
    private var bitmapRealWidth: Int = 0
    private var bitmapRealHeight: Int = 0
    var sendListener: ImageSendListener? = null


    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            Log.d(ImagePreviewDialog::class.java.simpleName, "dismiss error!e=${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image_preview)
        ivImage = findViewById(R.id.iv_image)
        val layoutParams = ivImage!!.layoutParams
        layoutParams.height = bitmapRealHeight
        layoutParams.width = bitmapRealWidth
        ivImage!!.layoutParams = layoutParams

        if (bitmap != null) {
            ivImage?.setImageBitmap(bitmap)
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        findViewById<View>(R.id.tvSend).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The path goes to the listener before the dialog closes; with no listener set,
                // the tap only closes the dialog.
                sendListener?.sendImage(imagePath)
                dismiss()
            }
        }))

    }


    override fun show() {
        try {
            bitmap = BitmapFactory.decodeFile(imagePath)
            var dialogWidth = 0
            bitmap?.let {
                // Example: a 1080px-wide screen at 3x density gives dialogWidth 1080 - 192 = 888
                // and realWidth 888 - 96 = 792, so a 400x300 bitmap scales by 1.98 to 792x594.
                dialogWidth = (ScreenUtils.screenWidth - (32).dp * 2)
                val realWidth: Int = dialogWidth - (16).dp * 2
                val ratio = realWidth * 1.0f / it.width
                bitmapRealWidth = realWidth
                bitmapRealHeight = (ratio * it.height).toInt()
            }
            super.show()
            // Posted so it runs after layout, when ivImage.height is the measured height; the
            // window becomes dialogWidth plus 32dp wide (984 in the example) and 111dp taller than
            // the image.
            ivImage?.post {
                val window = window!!
                val layoutParams = window.attributes
                layoutParams.width = dialogWidth + (16).dp * 2
                layoutParams.height = ivImage!!.height + (34 + 38 + 39).dp
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
        } catch (e: Exception) {
            Log.d(ImagePreviewDialog::class.java.simpleName, "show error!e=${e.message}")
        }

    }


    interface ImageSendListener {
        fun sendImage(path: String)
    }
}
