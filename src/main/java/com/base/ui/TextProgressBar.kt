/*
 * Draws a text label centred over the progress bar, by default the progress as a percentage of
 * max. setProgress updates the label before passing the value on, and setText replaces the label.
 * onDraw paints the label after the bar, using a paint set up from XML attributes.
 */
package com.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.base.R

/**
 * Des: 显示进度的ProgressBar
 */
class TextProgressBar : ProgressBar {

    private var textPaint: Paint? = null
    private var text = ""

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        // The paint is created only when attributes are given; without them textPaint stays null
        // and onDraw draws no text.
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.TextProgressBar).apply {
                textPaint = Paint()
                textPaint?.isAntiAlias = true
                textPaint?.color = getColor(R.styleable.TextProgressBar_progressTextColor,
                        ContextCompat.getColor(context,R.color.white))
                // The 14f fallback is used as raw pixels and is not scaled for density.
                textPaint?.textSize = getDimension(R.styleable.TextProgressBar_progressTextSize,14f)

                recycle()
            }
        }
    }

    fun getText(): String {
        return text
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (text.isBlank() || textPaint == null) return

        val rect = Rect()
        textPaint?.apply {
            getTextBounds(getText(),0,getText().length, rect)
            // Subtracting the text bounds' centre lines up the text's visual centre, not its
            // baseline, with the view's centre.
            val x = width * 1.0F /2 - rect.centerX()
            // height / 2 uses integer division, so an odd height of 41 gives 20.
            val y = height / 2 * 1.0F - rect.centerY()
            canvas?.drawText(getText(),x, y, this)
        }
    }

    override fun setProgress(progress: Int) {
        if (max > 0) {
            // For example, progress 37 with max 150 truncates to 24 and shows as "24%"; with max 0
            // the label is left unchanged.
            val per = ((progress * 1.0F / max) * 100).toInt()
            text = "$per%"
        }
        super.setProgress(progress)
    }

    fun setText(text: String) {
        // Setting the text does not redraw the view; it appears on the next draw, and the next
        // setProgress call overwrites it.
        this.text = text
    }

}
