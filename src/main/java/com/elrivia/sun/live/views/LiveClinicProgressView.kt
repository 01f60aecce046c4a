/*
 * Draws a rounded horizontal bar: a full-width track in one fixed color, then, when progress is
 * above zero, a gradient-filled rounded bar whose width is that percentage of the view width.
 * Progress and corner radius come from the setters or from the two data-binding attributes in the
 * companion, which only forward to them. setProgress clamps and triggers a redraw, while setRadius
 * only stores the value.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import com.elrivia.sun.AppContext
import com.selnotor.common.base.dp

class LiveClinicProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress: Int = 0
    /**
     * Corner radius used for both the track and the filled bar; setRadius replaces it with a value
     * passed through the same dp extension.
     */
    private var radius: Float = 3.5f.dp

    init {
        backgroundPaint.color = Color.parseColor("#ECDAD8")
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, backgroundPaint)
        if (progress > 0) {
            // The gradient is rebuilt on every draw and ends at the filled width, so the whole
            // color range always fits the filled part; with width 200 and progress 40 it spans 0
            // to 80 px.
            progressPaint.shader = LinearGradient(0f, 0f, width * progress / 100F, 0f, Color.parseColor("#FFBC95"), Color.parseColor("#FF7876"), Shader.TileMode.CLAMP)
            canvas.drawRoundRect(RectF(0f, 0f, (width * progress / 100F), height.toFloat()), radius, radius, progressPaint)
        }
    }

    /**
     * Clamps to 0..100 so the bar never exceeds the view, e.g. 150 becomes 100 and -5 becomes 0,
     * then invalidates so draw picks up the new width.
     */
    fun setProgress(progress: Int) {
        if (progress < 0) {
            this.progress = 0
        } else if (progress > 100) {
            this.progress = 100
        } else {
            this.progress = progress
        }
        invalidate()
    }

    fun setRadius(radius: Float) {
        // Non-positive input gives square corners; no invalidate here, so the new radius shows
        // only on the next redraw.
        this.radius = if (radius > 0) radius.dp
        else 0f
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    companion object {
        @BindingAdapter("live_clinic_progress")
        @JvmStatic
        fun setProgress(view: LiveClinicProgressView, progress: Int) {
            view.setProgress(progress)
        }

        @BindingAdapter("live_clinic_radius")
        @JvmStatic
        fun setRadius(view: LiveClinicProgressView, radius: Float) {
            view.setRadius(radius)
        }
    }
}
