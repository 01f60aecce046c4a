/*
 * Draws a drug tag image inline in text at a fixed size. getSize and draw apply the same paint
 * text size and bounds, so the measured size matches what is drawn.
 */
package com.selnotor.familyshop.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.elrivia.sun.AppContext
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog

class DrugTagSpan(d: Drawable) : ImageSpan(d, ImageSpan.ALIGN_BASELINE) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Text size scales with density, so a screenDensity of 3 gives 27.
        paint.textSize = AppContext.instance.screenDensity * 9
        drawable.setBounds(0, 0, 18.dp, 16.dp)
        // ImageSpan takes its width from the drawable's right bound, so the span is 18.dp wide
        // plus a 3.dp trailing gap.
        return super.getSize(paint, text, start, end, fm) + 3.dp
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // A failure while drawing is logged instead of thrown, so the rest of the text still
        // renders.
        try {
            paint.textSize = AppContext.instance.screenDensity * 9
            drawable.setBounds(0, 0, 18.dp, 16.dp)
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
