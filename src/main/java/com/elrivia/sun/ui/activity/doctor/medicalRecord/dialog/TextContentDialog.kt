/*
 * Supplies a content area that is a single text view showing content. The optional custom callback
 * runs last, so it can override the default text styling.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elrivia.sun.R

class TextContentDialog(context: Context, val custom: ((TextView) -> Unit)? = null) :
    BaseThreeButtonDialog(context) {
    var content = String()
    override fun createContentView(parent: ViewGroup): View {
        // Because a parent is passed, the layout is attached to it and the parent is returned, so
        // the lookup below searches the whole content frame.
        val view = View.inflate(context, R.layout.view_base_alert_three_content, parent)
        val tvAlertDialogContent = view.findViewById<TextView>(R.id.tvAlertDialogContent)
        tvAlertDialogContent.text = content
        // with a title shown, the content gets a lighter, smaller style
        if (!mTitle.isBlank()) {
            tvAlertDialogContent.setTextColor(Color.parseColor("#969799"))
            tvAlertDialogContent.textSize = 15f
        }
        custom?.invoke(tvAlertDialogContent)
        return view
    }
}
