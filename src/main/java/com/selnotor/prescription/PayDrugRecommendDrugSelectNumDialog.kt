/*
 * Builds a quantity picker in code each time it is shown. It has a title from the drug info, minus
 * and plus buttons around a number field, and a confirm button. show reads drugInfo, initSize and
 * the listener while it builds the views, so the setters must run before it. Confirm dismisses the
 * dialog first and then passes on the trimmed text.
 */
package com.selnotor.prescription

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.selnotor.prescription.order.vo.PrescriptionOrderRecommendDrugInfo

/**
 * 输入药品数量；确定时把输入的文字交给 confirm（可能为空）。
 */
class PayDrugRecommendDrugSelectNumDialog(context: Context) : Dialog(context) {

    private var drugInfo: PrescriptionOrderRecommendDrugInfo? = null
    private var confirm: ((String) -> Unit)? = null
    /**
     * Starting quantity. Values below 1 are raised to 1 when shown.
     */
    private var initSize = 1

    fun setDrugInfo(info: PrescriptionOrderRecommendDrugInfo?) {
        drugInfo = info
    }

    fun setConfirmClickListener(listener: (String) -> Unit) {
        confirm = listener
    }

    fun setInitSelectSize(size: Int) {
        initSize = size
    }

    override fun show() {
        // Screen density, used to turn the dp sizes below into pixels, e.g. 96 dp at density 2.0
        // gives 192 px.
        val dp = context.resources.displayMetrics.density
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            gravity = Gravity.CENTER
            setText(initSize.coerceAtLeast(1).toString())
        }
        // Text that does not parse, such as an empty field, counts as 1, and the result never
        // drops below 1. From 1, minus gives 1; from 5, plus gives 6.
        fun step(delta: Int) {
            val now = input.text.toString().toIntOrNull() ?: 1
            input.setText((now + delta).coerceAtLeast(1).toString())
        }
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "－"; textSize = 22f; setOnClickListener { step(-1) } })
            addView(input, LinearLayout.LayoutParams((96 * dp).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(TextView(context).apply { text = "＋"; textSize = 22f; setOnClickListener { step(1) } })
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding((20 * dp).toInt(), (16 * dp).toInt(), (20 * dp).toInt(), (16 * dp).toInt())
            addView(TextView(context).apply {
                // The title is the drug and its specification, with a null part shown as empty.
                // Without drug info a fixed prompt is used.
                text = drugInfo?.let { "${it.drug ?: ""} ${it.specification ?: ""}" } ?: "选择数量"
                gravity = Gravity.CENTER
            })
            addView(row)
            addView(TextView(context).apply {
                text = "确定"
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#26bfbf"))
                setPadding(0, (12 * dp).toInt(), 0, 0)
                setOnClickListener {
                    dismiss()
                    confirm?.invoke(input.text.toString().trim())
                }
            })
        }
        // The content is rebuilt on each show, so the field starts from initSize rather than from
        // the last typed value.
        setContentView(layout)
        super.show()
    }
}
