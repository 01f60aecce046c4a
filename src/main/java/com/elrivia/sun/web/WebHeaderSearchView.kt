/*
 * Wraps a search box inflated from layout_search_view: an edit field with a search icon and an
 * optional title, a clear button and a right-hand cancel text. Text changes reach the watcher's
 * callback, which updates the clear button and the cancel text and then forwards the string to
 * textChangedAction. Focus changes recompute the cancel text as well, so its visibility depends on
 * both text and focus. bindData styles the field from a SearchViewData, and the setters adjust
 * single parts. Clicking the right-hand text hides the keyboard, drops focus and passes the
 * current text to textRightAction.
 */
package com.elrivia.sun.web

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.R
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.toColor
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.util.Systems

/**
 * Description : 公用搜索控件
 *
 */

class WebHeaderSearchView : ConstraintLayout {
    /**
     * Receives each string the watcher's callback delivers, after the clear button's visibility
     * has been updated.
     */
    var textChangedAction: ((String) -> Unit)? = null

    /**
     * Called with the untrimmed field text when the cancel text is clicked, after focus has
     * already been cleared.
     */
    var textRightAction: ((String) -> Unit)? = null

    /**
     * Mirrors the field's focus and is written only by the focus listener; both visibility rules
     * read it.
     */
    private var hasFocus = false

    /**
     * When true, neither text nor focus changes alter the cancel text's visibility.
     */
    private var isRightElementShowAllTime = false

    private var clearItemAlwaysDisplayed = false

    /**
     * Lazy, so each lookup happens on first use, which comes after inflate in the constructor; the
     * !! throws if the layout lacks the id.
     */
    private val evWebHeaderSearch: EditText by lazy { findViewById<EditText>(R.id.evWebHeaderSearch)!! }
    private val ivSearchIcon: ImageView by lazy { findViewById<ImageView>(R.id.ivSearchIcon)!! }
    private val tvSearchIconTitle: TextView by lazy { findViewById<TextView>(R.id.tvSearchIconTitle)!! }
    private val ivClearSearch: ImageView by lazy { findViewById<ImageView>(R.id.ivClearSearch)!! }
    private val tvCancelText: TextView by lazy { findViewById<TextView>(R.id.tvCancelText)!! }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.layout_search_view, this)
        // The first callback receives the field text as a String; the second callback is left
        // empty.
        evWebHeaderSearch.addTextChangedListener(ScheduledTextWatcher(500, {
            ivClearSearch.visibility = if (clearItemAlwaysDisplayed || it.isNotBlank()) View.VISIBLE else View.GONE
            textChangedAction?.invoke(it)
            if (!isRightElementShowAllTime) {
                // Cancel shows only with non-blank text and focus: "ab" while focused shows it,
                // while "ab" unfocused or "  " focused hides it.
                tvCancelText.visibility = if (it.isBlank() || !hasFocus) View.GONE else View.VISIBLE
            }
        }, { }))
        ivClearSearch.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Clearing goes through the text watcher, which then hides the clear button unless
                // it is always displayed, and hides the cancel text.
                evWebHeaderSearch.setText("")
            }
        })
        tvCancelText.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                Systems.hideKeyboard(v.context)
                // Dropping focus fires the focus listener, which hides the cancel text unless it
                // is shown all the time.
                evWebHeaderSearch.clearFocus()
                textRightAction?.invoke(evWebHeaderSearch.text.toString())
            }
        })
        // The lambda's hasFocus parameter shadows the field, so the field is written through the
        // qualified this.
        evWebHeaderSearch?.setOnFocusChangeListener { _, hasFocus ->
            this@WebHeaderSearchView.hasFocus = hasFocus
            if (!isRightElementShowAllTime) {
                tvCancelText.visibility = if (evWebHeaderSearch.text.isBlank() || !this@WebHeaderSearchView.hasFocus) View.GONE else View.VISIBLE
            }
        }
    }


    private fun getShapeBg(bgColor: Int, radii: Float): ShapeDrawable {
        // RoundRectShape takes eight values, an x and y radius for each corner, so all four
        // corners get the same rounding, with no inset or inner rectangle.
        val tempRadii = arrayOf(radii, radii, radii, radii, radii, radii, radii, radii).toFloatArray()
        return ShapeDrawable(RoundRectShape(tempRadii, null, null)).apply { paint.color = bgColor }
    }

    fun bindData(data: SearchViewData) {
        val bgColor = data.bgColor?.takeIf { it.isNotBlank() }.toColor()
        // The radius is truncated to Int before dp conversion: 8.7 becomes 8.dp, while 0,
        // negatives or 0.5 fall back to 16f.dp.
        val cornerRadius = data.cornerRadius.takeIf { it.toInt() > 0 }?.toInt()?.dp?.toFloat() ?: 16f.dp
        evWebHeaderSearch.background = getShapeBg(bgColor, cornerRadius)

        data.hint?.takeIf { it.isNotBlank() }?.let { evWebHeaderSearch.hint = it }
        val hintColor = data.hintColor?.takeIf { it.isNotBlank() }.toColor()
        evWebHeaderSearch.setHintTextColor(hintColor)

        val textColor = data.textColor?.takeIf { it.isNotBlank() }.toColor()
        evWebHeaderSearch.setTextColor(textColor)
        tvCancelText.setTextColor(textColor)
        // The textSize setter works in sp, and values are truncated first, so 14.5 becomes 14f.
        data.textSize.takeIf { it.toInt() > 0 }?.let { evWebHeaderSearch.textSize = it.toInt() * 1f }
        data.searchIcon?.takeIf { it.isNotBlank() }?.let { ivSearchIcon.image(it) }
        data.clearIcon?.takeIf { it.isNotBlank() }?.let { ivClearSearch.image(it) }
    }

    fun getEditText() = evWebHeaderSearch

    /**
     * Trims surrounding whitespace, unlike the text passed to textRightAction.
     */
    fun getText() = evWebHeaderSearch.text.trim().toString()

    fun setClearItemAlwaysDisplayed(isAlway: Boolean) {
        clearItemAlwaysDisplayed = isAlway
        // Passing false does not hide the button here; the next text callback decides its
        // visibility.
        if (isAlway) {
            ivClearSearch.visibility = View.VISIBLE
        }
    }

    fun setEvWebHeaderSearchEnterMax(maxLength: UInt) {
        // Replaces any existing input filters with this single length filter.
        evWebHeaderSearch.filters = arrayOf(InputFilter.LengthFilter(maxLength.toInt()))
    }

    fun setHintText(text: String) {
        if (!text.isBlank()) {
            evWebHeaderSearch.hint = text
        }
    }

    fun setIvSearchIcon(drawable: Drawable?) {
        ivSearchIcon.setImageDrawable(drawable)
    }

    fun setText(text: String) {
        if (StringUtil.isNoEmpty(text)) {
            evWebHeaderSearch.setText(text)
            // Places the caret after the inserted text.
            evWebHeaderSearch.setSelection(text.length)
        }
    }

    fun setTvCancelText(color: Int) {
        tvCancelText.setTextColor(color)
    }

    fun setTvCancelTextStype(isShowAllTime: Boolean, text: String) {
        isRightElementShowAllTime = isShowAllTime
        tvCancelText.setText(text)
        if (isShowAllTime) {
            tvCancelText.visibility = View.VISIBLE
        }
    }

    fun setTvSearchIconTitle(title: String) {
        tvSearchIconTitle.text = title
        // The title is hidden whenever StringUtil.isNoEmpty rejects it.
        tvSearchIconTitle.visibility = if (StringUtil.isNoEmpty(title)) View.VISIBLE else View.GONE
    }
}
