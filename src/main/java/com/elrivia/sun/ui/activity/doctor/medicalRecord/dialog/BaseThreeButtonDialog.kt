/*
 * Builds a dialog with an optional title, a content area filled by a subclass, an optional close
 * icon, an optional checkbox and three stacked buttons. Callers set the public properties before
 * the dialog is created, because onCreate reads each of them once to fill the views. A button with
 * no listener dismisses the dialog; a button with a listener only calls that listener. Every
 * dismiss call, including those from the close icon and those default button clicks, passes
 * through the enableDismiss gate.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.base.ui.richtext.toDp
import com.base.ui.dialog.CustomDrugChecker
import com.elrivia.sun.R

abstract class BaseThreeButtonDialog(context: Context) : CustomDrugChecker(context) {

    private val defaultTextColor = Color.parseColor("#323233")

    var mTitle = ""
    var singleText = "确认"
    var topBtnText = "取消"
    var centerBtnText = "确认"
    var bottomBtnText = "确认"
    var centerCheckBoxText = "不再提醒"
    var closeBtn = false
    var hasCenterCheckBox = false

    var topBtnTextColor = defaultTextColor
    var centerBtnTextColor = Color.parseColor("#26bfbf")
    var bottomBtnTextColor = Color.parseColor("#26bfbf")

    private var cbNoReminder: CheckBox? = null
    /**
     * Returns false until onCreate has bound the checkbox, and also when the layout has no view
     * with that id.
     */
    fun centerCheckBoxIsChecked() = cbNoReminder?.isChecked ?: false

    /**
     * When false, dismiss() on this dialog does nothing, so the close icon and unhandled buttons
     * cannot close it either.
     */
    var enableDismiss = true

    var topBtnClickListener: ((View) -> Unit)? = null
    var centerBtnClickListener: ((View) -> Unit)? = null
    var bottomBtnClickListener: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val flContent = findViewById<FrameLayout>(R.id.fl_content)
        val tvTopBtn = findViewById<TextView>(R.id.tv_topButton)
        val tvCenterBtn = findViewById<TextView>(R.id.tv_centerButton)
        val tvBottomBtn = findViewById<TextView>(R.id.tv_bottomButton)
        cbNoReminder = findViewById(R.id.cb_no_reminder)

        val ivClose = findViewById<ImageView>(R.id.iv_close)

        // isBlank means a whitespace-only title also hides the title view.
        if (mTitle.isBlank()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = mTitle
        }

        // Runs after the title has been applied, so a subclass can style its content according to
        // mTitle.
        createContentView(flContent)

        // When the flag is off, the checkbox keeps whatever visibility the layout gives it.
        if (hasCenterCheckBox) {
            cbNoReminder?.visibility = View.VISIBLE
            cbNoReminder?.text = centerCheckBoxText
        }
        if (closeBtn) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                dismiss()
            }
            // The close icon needs extra room. A visible title is pushed down by 30dp. Otherwise
            // the content gets a 46dp goneTopMargin, which ConstraintLayout applies only when the
            // view it is constrained to is gone.
            if (tvTitle.visibility == View.VISIBLE) {
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    30.toDp
            } else {
                (flContent.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin =
                    46.toDp
            }
        }

        tvTopBtn.text = topBtnText
        tvTopBtn.setTextColor(topBtnTextColor)
        tvTopBtn.visibility = View.VISIBLE
        tvCenterBtn.text = centerBtnText
        tvCenterBtn.setTextColor(centerBtnTextColor)
        tvCenterBtn.visibility = View.VISIBLE
        tvBottomBtn.text = bottomBtnText
        tvBottomBtn.setTextColor(bottomBtnTextColor)
        tvBottomBtn.visibility = View.VISIBLE

        tvTopBtn.setOnClickListener {
            // A listener that is set replaces the default dismiss, so it must call dismiss()
            // itself if the dialog should close.
            if (topBtnClickListener == null) {
                dismiss()
            } else {
                topBtnClickListener?.invoke(it)
            }
        }
        tvCenterBtn.setOnClickListener {
            if (centerBtnClickListener == null) {
                dismiss()
            } else {
                centerBtnClickListener?.invoke(it)
            }
        }
        tvBottomBtn.setOnClickListener {
            if (bottomBtnClickListener == null) {
                dismiss()
            } else {
                bottomBtnClickListener?.invoke(it)
            }
        }

    }

    /**
     * Called once from onCreate, with the content frame as parent.
     */
    abstract fun createContentView(parent: ViewGroup): View


    override fun dismiss() {
        if (enableDismiss) {
            super.dismiss()
        }
    }

    /**
     * The layout must contain every id that onCreate looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_alert_whole
    }
}
