/*
 * Shows a small tinted badge with a count capped at a set maximum. The constructor reads the
 * background colour and the cap from XML attributes and styles the view. apply() attaches the
 * badge once near an anchor view. setBadgeNum() hides the badge for zero, or shows the number or
 * the cap followed by a plus sign.
 */
package com.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.base.ui.richtext.toDp
import com.base.R

/**
 * Des: 数字角标
 */
class BadgeTextView: AppCompatTextView {
    /**
     * Largest count shown as is; it defaults to 99 and can be overridden by the maxNum attribute.
     */
    private var maxNum = 99

    constructor(context: Context) : this(context, null)
    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs,defStyleAttr) {
        var bgColor = 0
        context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView).apply {
            bgColor = getColor(R.styleable.BadgeTextView_badgeBgColor, ContextCompat.getColor(context, R.color.red_eb3636))
            maxNum = getInt(R.styleable.BadgeTextView_maxNum, 99)
            recycle()
        }
        // mutate() gives this view its own drawable state, so the tint does not change other users
        // of the same drawable.
        background = ContextCompat.getDrawable(context,R.drawable.shape_badge_text)?.mutate()?.also { DrawableCompat.setTint(it, bgColor) }
        minWidth = 18.toDp
        // Matching minHeight to minWidth keeps a square minimum size for single digits.
        minHeight = minWidth
        textSize = 11f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun apply(anchor: View, targetParent: ViewGroup) {
        // The badge is added only if it has no parent yet and the anchor is attached, so repeat
        // calls do not add it twice.
        if (parent == null && anchor.parent != null) {
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The badge's left edge sits at 80% of the anchor's width; for example, an anchor with
            // left 100 px and width 50 px gives a margin of 140 px in the anchor's parent
            // coordinates.
            lp.leftMargin = anchor.left + (anchor.width * 0.8).toInt()
            lp.topMargin = anchor.top + 8.toDp
            targetParent.addView(this, lp)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBadgeNum(num: Int) {
        if (num == 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // With maxNum 99, 42 shows "42" and 150 shows "99+".
            text = if (num <= maxNum) num.toString() else "$maxNum+"
        }
    }

}
