/*
 * Draws a text label on top of a drawable inside a span, with the drawable sized to the width of
 * the label. getSize and draw both set the paint to 11 scaled by screen density and measure
 * tagText. They set the drawable bounds to that width and a height of 50, so the width reserved at
 * layout matches what is drawn.
 */
package com.elrivia.sun.vm.doctor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.elrivia.sun.AppContext
import com.selnotor.common.log.ZyLog
import kotlin.math.roundToInt

class TagImageSpan(val tagText: String, drawable: Drawable?) : ImageSpan(drawable) {

    /**
     * ImageSpan paints the drawable first, then tagText is written in white at the span's start
     * and baseline, so the text sits above the background. Any exception is logged and the span is
     * left undrawn.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        try {
            paint.textSize = (11 * AppContext.instance.screenDensity + 0.5F)
            paint.color = Color.parseColor("#ffffff")
            val roundToInt = paint.measureText(tagText, 0, tagText.length).roundToInt()
            drawable.setBounds(0, 0, roundToInt, 50)
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            canvas.drawText(tagText, x, y.toFloat(), paint)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.textSize = (11 * AppContext.instance.screenDensity + 0.5F)
        val roundToInt = paint.measureText(tagText, 0, tagText.length).roundToInt()
        drawable.setBounds(0, 0, roundToInt, 50)
        return super.getSize(paint, text, start, end, fm)
    }
}
