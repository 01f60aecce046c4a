/*
 * Shows a placeholder layout with an image and a title, inflated from view_base_empty into this
 * frame. The constructors that receive XML attributes pass them to initView. initView applies the
 * image, image size, title text, colour, text size and top margin, and installs the touch
 * listener. The code-only constructor keeps the layout defaults and sets no touch listener. The
 * child views are looked up by id on each access and are not cached.
 */
package com.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.base.R
import android.widget.ImageView
import android.widget.TextView

/**
 * 通用缺省布局：可配置提示语和图片
 */
open class BaseEmptyView : FrameLayout {

    private val ivBaseEmpty: ImageView get() = findViewById(R.id.ivBaseEmpty)
    private val tvBaseEmpty: TextView get() = findViewById(R.id.tvBaseEmpty)

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_base_empty, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs) {
        inflate(context, R.layout.view_base_empty, this)

        initView(attrs)
    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr: Int) :
            super(context,attrs,defStyleAttr) {
        inflate(context, R.layout.view_base_empty, this)

        initView(attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseEmptyView).apply {
            val title = getString(R.styleable.BaseEmptyView_emptyTitle)
            val textSize = getDimension(R.styleable.BaseEmptyView_emptyTitleSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics))
            val textColor = getColor(R.styleable.BaseEmptyView_emptyTitleColor,
                    ContextCompat.getColor(context,R.color.gray_99))
            val image = getDrawable(R.styleable.BaseEmptyView_emptyImageSrc)
            val titleMarginTop = getDimensionPixelSize(R.styleable.BaseEmptyView_emptyTitleMarginTop,0)
            val imageSize = getDimensionPixelSize(R.styleable.BaseEmptyView_emptyImageSize,0)

            // The array is recycled before the values are applied, so every needed value is first
            // copied into a local.
            recycle()

            if (image != null) {
                ivBaseEmpty!!.setImageDrawable(image)
                // The size is applied only if it is positive and layout params exist; zero keeps
                // the inflated size.
                if (imageSize > 0 && ivBaseEmpty.layoutParams != null) {
                    ivBaseEmpty.layoutParams.width = imageSize
                    ivBaseEmpty.layoutParams.height = imageSize
                }
            }
            // A missing or empty title keeps the layout's default text.
            if (!TextUtils.isEmpty(title)) {
                tvBaseEmpty.text = title
            }
            tvBaseEmpty.setTextColor(textColor)
            // getDimension already returns pixels (16dp by default), so the size is set as PX to
            // avoid scaling it twice.
            tvBaseEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
            if (titleMarginTop > 0) {
                // The cast requires the title's parent in the inflated layout to be a
                // LinearLayout.
                val layoutParam = tvBaseEmpty.layoutParams as LinearLayout.LayoutParams
                layoutParam.topMargin = titleMarginTop
            }
        }
        setOnTouchListener { _, _ ->
            true //消费事件，避免点击穿透
        }
    }

    /**
     * Replaces the title with a string resource and overrides any title set in XML.
     */
    fun setTitle(@StringRes title: Int) {
        tvBaseEmpty!!.setText(title)
    }
}
