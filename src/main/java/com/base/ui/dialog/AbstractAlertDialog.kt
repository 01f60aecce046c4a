/*
 * Builds the alert's whole view in code when the dialog is created: a white, rounded, 280dp-wide
 * panel. The panel holds an optional title, a content area filled by createContentView, an
 * optional check box, a divider and a 50dp button row. An optional close mark is laid over the
 * panel's top end. The base class's onCreate runs first, then this layout becomes the content.
 * Button and close taps read their listeners at tap time and fall back to dismiss, which
 * enableDismiss can block.
 */
package com.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An alert with an optional title and close icon, a content area the subclass fills, an optional
 * check box, and either two buttons (left, right) or a single one.
 * Set the properties before the dialog is first shown; onCreate reads them once.
 */
abstract class AbstractAlertDialog(context: Context) : CustomDrugChecker(context) {

    /**
     * LINE leaves the single button as coloured text; All_MAIN_BTN_LINE fills it as a pill of
     * singleBtnTextColor with white text.
     */
    enum class AbstractAlertDialogSingleButtonStyle {
        SINGLE_BUTTON_STYLE_LINE,
        SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
    }

    /**
     * A blank title, including one of only spaces, adds no title view.
     */
    var mTitle = ""
    var leftBtnText = "取消"
    var rightBtnText = "确认"
    var singleText = "确认"
    var closeBtn = false
    var singleButton = false
    var singleStyle = AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_LINE
    var hasCenterCheckBox = false
    var centerCheckBoxText = "不再提醒"
    var enableDismiss = true
    var noControlButton = false

    var leftBtnTextColor = Color.parseColor("#323233")
    var rightBtnTextColor = Color.parseColor("#26bfbf")
    var singleBtnTextColor = Color.parseColor("#26bfbf")

    /**
     * Null means the tap dismisses; a set listener runs instead of that dismiss.
     */
    var leftBtnClickListener: (() -> Unit)? = null
    var rightBtnClickListener: (() -> Unit)? = null
    var singleBtnClickListener: (() -> Unit)? = null
    var closeBtnClickListener: (() -> Unit)? = null

    private var centerCheckBox: CheckBox? = null

    /**
     * Returns false before onCreate, and also when hasCenterCheckBox was false at creation, since
     * no check box exists then.
     */
    fun centerCheckBoxIsChecked() = centerCheckBox?.isChecked ?: false

    /**
     * The view returned is added to parent unless the implementation attached it already.
     */
    abstract fun createContentView(parent: ViewGroup): View

    /**
     * Pixels are truncated: at density 2.75, dp(12) is 33 and dp(280) is 770.
     */
    protected fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first. It requests the no-title feature, which the platform
        // accepts only before content is set. It also makes the window transparent, so only the
        // rounded panel shows.
        super.onCreate(savedInstanceState)

        val root = FrameLayout(context)
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
        }
        root.addView(panel, FrameLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT))

        if (mTitle.isNotBlank()) {
            panel.addView(TextView(context).apply {
                text = mTitle
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#061730"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                setPadding(dp(40), dp(24), dp(40), 0)
            })
        }

        val content = FrameLayout(context).apply { setPadding(dp(20), dp(16), dp(20), dp(16)) }
        panel.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val contentView = createContentView(content)
        // Implementations that attach the view themselves return it with a parent, and adding it
        // again would throw.
        if (contentView.parent == null) content.addView(contentView)

        if (hasCenterCheckBox) {
            centerCheckBox = CheckBox(context).apply { text = centerCheckBoxText }
            panel.addView(centerCheckBox, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }

        // The divider and the button separator are 1 pixel, not 1dp.
        panel.addView(View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val buttons = LinearLayout(context)
        panel.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)))
        // The row and its buttons are still built; GONE only removes them from layout, and the
        // divider above stays visible.
        if (noControlButton) buttons.visibility = View.GONE
        if (singleButton) {
            val single = button(singleText, singleBtnTextColor) { singleBtnClickListener }
            if (singleStyle == AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE) {
                single.setTextColor(Color.WHITE)
                single.background = GradientDrawable().apply {
                    setColor(singleBtnTextColor)
                    cornerRadius = dp(20).toFloat()
                }
                // The padding insets the pill inside the 50dp row.
                buttons.setPadding(dp(20), dp(5), dp(20), dp(5))
            }
            buttons.addView(single, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        } else {
            // Each side gets weight 1 at width 0, so the two halves split the row equally around
            // the 1px line.
            buttons.addView(button(leftBtnText, leftBtnTextColor) { leftBtnClickListener },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            buttons.addView(View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
                LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT))
            buttons.addView(button(rightBtnText, rightBtnTextColor) { rightBtnClickListener },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }

        if (closeBtn) {
            root.addView(TextView(context).apply {
                text = "×"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding(dp(12), dp(6), dp(12), dp(6))
                // invoke returns Unit, which is not null, so dismiss runs only when no close
                // listener is set.
                setOnClickListener { closeBtnClickListener?.invoke() ?: dismiss() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        }
        setContentView(root)
    }

    /**
     * A button with no listener dismisses the dialog; a set listener must dismiss it itself. The listener is read when the button
     * is tapped, since callers may set it after show().
     */
    private fun button(label: String, color: Int, listener: () -> (() -> Unit)?) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setOnClickListener { listener()?.invoke() ?: dismiss() }
    }

    /**
     * With enableDismiss false this does nothing, so the dialog stays until the flag is set back.
     */
    override fun dismiss() {
        // This also holds back the default taps of the buttons and the close mark, since they call
        // this method.
        if (enableDismiss) super.dismiss()
    }

    /**
     * The var noControlButton already gives Java a setNoControlButton(boolean); this rename keeps
     * the two from clashing on the JVM.
     */
    @JvmName("setNoControlButtonOf")
    fun setNoControlButton(noControl: Boolean) {
        noControlButton = noControl
    }
}
