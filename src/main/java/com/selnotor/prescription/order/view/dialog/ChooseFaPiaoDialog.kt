/*
 * Builds, in code, a bottom sheet where the user chooses no invoice or a personal invoice and then
 * confirms. The title comes from the order's existing invoice name, or else from the patient's
 * record name. The personal option starts checked only when the order already has a non-empty
 * invoice name. Choosing personal shows the title, the ID-card field and the change-patient link.
 * The confirm button hands the order id, the title and the trimmed ID card to affirm. Callers set
 * orderInfo and the flags before the content is built, because buildContentLayout reads them at
 * that point.
 */
package com.selnotor.prescription.order.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.util.ToastUtils
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

/**
 * 选择发票：不开发票或以就诊人为抬头的个人发票；affirm 收到订单id、发票抬头（不开为空）和身份证号。
 */
class ChooseFaPiaoDialog() : BaseFragmentDialog() {
    // 系统重建对话框时走无参构造；调用方构造后设置的 orderInfo、各开关和回调都不保留：重建的对话框点确定不提交发票。
    constructor(context: Context) : this()

    /**
     * Supplies the title and the order id. When it is null the title is empty, so a personal
     * confirm only shows the toast, and a no-invoice confirm sends order id 0.
     */
    var orderInfo: PrescriptionOrderInfo? = null
    /**
     * Decides, together with mustIdCard, whether the ID-card field is shown; either flag being
     * true makes it visible.
     */
    var otherBussinessModel = false
    /**
     * Only prefills the ID-card field; the field's later edits are not written back here.
     */
    var enterIdCard: String = ""
    var hidenChangeRecord = false
    var mustIdCard = false

    /**
     * The name is the title when personal is checked and an empty string otherwise. The idCard is
     * the trimmed field text, passed even when the field is hidden.
     */
    var affirm: ((orderId: Int, name: String?, idCard: String?) -> Unit)? = null
    var clickChangeRecord: (() -> Unit)? = null

    fun showDialog(fm: FragmentManager) {
        show(fm)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun buildContentLayout(parent: FrameLayout) {
        val ctx = parent.context
        val dp = ctx.resources.displayMetrics.density
        val invoice = orderInfo?.orderInvoice
        // An existing invoice name wins over the patient record name; if both are missing the
        // title is an empty string.
        val name = invoice?.name ?: orderInfo?.patient?.recordName ?: ""
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
        }
        layout.addView(TextView(ctx).apply {
            text = "发票信息"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#061730"))
        })
        val rbNone = RadioButton(ctx).apply { id = View.generateViewId(); text = "不开发票" }
        val rbPersonal = RadioButton(ctx).apply { id = View.generateViewId(); text = "个人发票" }
        val group = RadioGroup(ctx).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(rbNone)
            addView(rbPersonal)
        }
        layout.addView(group)
        val box = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        box.addView(TextView(ctx).apply { text = "发票抬头：$name" })
        val etIdCard = EditText(ctx).apply {
            hint = if (mustIdCard) "请输入身份证号码" else "身份证号码（选填）"
            inputType = InputType.TYPE_CLASS_TEXT
            setText(enterIdCard)
            // Example: with mustIdCard false and otherBussinessModel false the field is GONE, yet
            // its prefilled text is still read on confirm.
            visibility = if (mustIdCard || otherBussinessModel) View.VISIBLE else View.GONE
        }
        box.addView(etIdCard)
        box.addView(TextView(ctx).apply {
            text = "修改就诊人信息"
            setTextColor(Color.parseColor("#26bfbf"))
            visibility = if (hidenChangeRecord) View.GONE else View.VISIBLE
            setOnClickListener { clickChangeRecord?.invoke() }
        })
        layout.addView(box)
        // This listener is registered before group.check below, so the initial check already sets
        // the box's visibility; checking rbNone hides it.
        group.setOnCheckedChangeListener { _, checkedId ->
            box.visibility = if (checkedId == rbPersonal.id) View.VISIBLE else View.GONE
        }
        // Example: an invoice name that is null or empty checks rbNone; any other name checks
        // rbPersonal.
        group.check(if (invoice?.name.isNullOrEmpty()) rbNone.id else rbPersonal.id)
        layout.addView(TextView(ctx).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#26bfbf"))
            setPadding(0, (12 * dp).toInt(), 0, (12 * dp).toInt())
            setOnClickListener {
                val personal = group.checkedRadioButtonId == rbPersonal.id
                val idCard = etIdCard.text.toString().trim()
                // A personal invoice with an empty title returns here without calling affirm, so
                // the user can fix the patient through the change-patient link.
                if (personal && name.isEmpty()) {
                    ToastUtils.showMessageWithCenter("就诊人姓名为空，请先修改就诊人信息")
                    return@setOnClickListener
                }
                // Nothing in this dialog dismisses it after confirming.
                affirm?.invoke(orderInfo?.orderId ?: 0, if (personal) name else "", idCard)
            }
        })
        parent.addView(layout)
    }
}
