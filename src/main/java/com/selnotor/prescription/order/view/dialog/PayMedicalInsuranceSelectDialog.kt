/*
 * Builds, in code, a bottom sheet that lists the order's insurance types as tappable rows,
 * followed by a cancel row that dismisses. A notice row appears when the list is missing or empty.
 * Tapping a row passes that row's raw type key to the handler. orderInfo must be set before the
 * content is built, while the handler is looked up only at tap time.
 */
package com.selnotor.prescription.order.view.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

/**
 * 医保类型选择：列出订单的 insurance_type_list，点选后把类型 key 交给 confirm；是否关闭由后续步骤决定。
 */
class PayMedicalInsuranceSelectDialog() : BaseFragmentDialog() {
    // 系统重建对话框时走无参构造；调用方构造后设置的 orderInfo 和 confirm 不保留：重建的对话框不列医保类型，只能取消。
    constructor(context: Context) : this()

    var orderInfo: PrescriptionOrderInfo? = null
    /**
     * Stays null until setConfirmCallHandler is called; a tap while it is null does nothing.
     */
    private var confirm: ((String) -> Unit)? = null

    fun setConfirmCallHandler(handler: (String) -> Unit) {
        confirm = handler
    }

    fun showDialog(fm: FragmentManager) {
        show(fm)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun buildContentLayout(parent: FrameLayout) {
        val ctx = parent.context
        val dp = ctx.resources.displayMetrics.density
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
        }
        layout.addView(TextView(ctx).apply {
            text = "选择医保类型"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#061730"))
        })
        // A null order or a null list both fall back to an empty list, which shows only the notice
        // and the cancel row.
        val types = orderInfo?.insurance_type_list ?: mutableListOf()
        if (types.isEmpty()) {
            layout.addView(TextView(ctx).apply {
                text = "暂无可用的医保类型"
                gravity = Gravity.CENTER
                setPadding(0, (16 * dp).toInt(), 0, (16 * dp).toInt())
            })
        }
        types.forEach { key ->
            layout.addView(TextView(ctx).apply {
                // Only the exact key CHRONIC_MEDICAL_INSURANCE gets the 门特 label; every other key,
                // including unknown ones, is labelled as ordinary insurance.
                text = if (key == "CHRONIC_MEDICAL_INSURANCE") "门特医保" else "普通医保"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(0, (14 * dp).toInt(), 0, (14 * dp).toInt())
                // The raw key, not the label, is passed on, so two rows with the ordinary label
                // can still send different keys.
                setOnClickListener { confirm?.invoke(key) }
            })
        }
        layout.addView(TextView(ctx).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setPadding(0, (12 * dp).toInt(), 0, 0)
            setOnClickListener { dismiss() }
        })
        parent.addView(layout)
    }
}
