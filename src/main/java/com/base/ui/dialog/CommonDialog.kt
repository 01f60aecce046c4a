/*
 * Fills the alert with one centred text. setContent stores the text and, once the view exists,
 * updates the view too, so the text can be set before or after showing.
 */
package com.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * An alert whose content is a text; custom, when given, styles the content view once it exists.
 */
class CommonDialog @JvmOverloads constructor(context: Context, private val custom: ((TextView) -> Unit)? = null) :
    AbstractAlertDialog(context) {

    private var contentText: CharSequence = ""
    private var contentView: TextView? = null

    fun setContent(content: CharSequence?) {
        contentText = content ?: ""
        contentView?.text = contentText
    }

    /**
     * The property's own accessors would clash with setContent on the JVM, so Java sees them as
     * getContentText and setContentText.
     */
    var content: CharSequence?
        @JvmName("getContentText") get() = contentText
        @JvmName("setContentText") set(value) = setContent(value)

    override fun createContentView(parent: ViewGroup): View {
        val view = TextView(context).apply {
            text = contentText
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#323233"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        contentView = view
        // custom runs after the defaults, so it can override them.
        custom?.invoke(view)
        return view
    }
}
