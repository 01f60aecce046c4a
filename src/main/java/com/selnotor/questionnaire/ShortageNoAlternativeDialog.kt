/*
 * A plain dialog that builds its whole view in the constructor: a heading, one text row per drug
 * name in list order, and two buttons. Each button dismisses the dialog first and then calls its
 * own callback.
 */
package com.selnotor.questionnaire

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 缺药无替代方案（A 弹窗）：列出缺货药品，可关闭或去调整处方。
 */
class ShortageNoAlternativeDialog(
    context: Context,
    drugs: List<String>,
    private val onClose: () -> Unit,
    private val onAdjust: () -> Unit
) : Dialog(context) {

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        root.addView(TextView(context).apply { text = "以下药品暂时缺货：" })
        // An empty list shows only the heading and the buttons.
        drugs.forEach { name -> root.addView(TextView(context).apply { text = name }) }
        val buttons = LinearLayout(context)
        buttons.addView(TextView(context).apply {
            text = "我知道了"; setPadding(30, 30, 30, 30)
            // Closing with back or by tapping outside calls neither onClose nor onAdjust; only
            // these buttons do.
            setOnClickListener { dismiss(); onClose() }
        })
        buttons.addView(TextView(context).apply {
            text = "调整处方"; setPadding(30, 30, 30, 30)
            setOnClickListener { dismiss(); onAdjust() }
        })
        root.addView(buttons)
        setContentView(root)
    }
}
