/*
 * Shows a bottom-anchored list with one hand-built check box per item, a cancel button and, only
 * when needAffirm is set, a confirm button. The setters only store configuration, and
 * buildContentLayout reads it when the content is built, so changes made after that do not reach
 * the views already shown. The chosen list is seeded by the selected matcher and shared by every
 * box's click listener and the confirm button. Callbacks always receive a copy of it.
 */
package com.selnotor.widget.dialog

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog

/**
 * 从 items 中选择（单选或多选）；needAffirm 时点确定把选中项交给 affirm，否则点选即回调。
 */
class InsuranceNameTypeListPickerDialog<T> : BaseFragmentDialog() {

    private var dialogTitle: String = "提示"
    /**
     * With the default empty list, only the title and the buttons are shown.
     */
    private var items: List<T> = mutableListOf()
    /**
     * True lets several boxes stay checked at once; false makes each click leave at most one item
     * chosen.
     */
    private var checkBox = false
    private var needAffirm = true
    private var affirm: ((List<T>) -> Unit)? = null
    private var clickClose: (() -> Unit)? = null
    private var itemTitle: ((T) -> String)? = null
    /**
     * Decides per item whether it starts checked; when unset, nothing starts checked.
     */
    private var selected: ((T?) -> Boolean)? = null

    val title: String get() = dialogTitle

    fun setTitle(title: String) { dialogTitle = title }
    fun setItems(list: List<T>) { items = list }
    fun setCheckBox(isCheckBox: Boolean) { checkBox = isCheckBox }
    fun setNeedAffirm(need: Boolean) { needAffirm = need }
    fun setAffirm(listener: (List<T>) -> Unit) { affirm = listener }
    fun setClickClose(listener: () -> Unit) { clickClose = listener }
    fun setItemTitle(mapper: (T) -> String) { itemTitle = mapper }
    fun setSelected(matcher: (T?) -> Boolean) { selected = matcher }

    fun showDialog(fm: FragmentManager) {
        show(fm)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun buildContentLayout(parent: FrameLayout) {
        val ctx = parent.context
        val dp = ctx.resources.displayMetrics.density
        // In single-choice mode several items can start checked; the first click on any box then
        // clears all the others.
        val chosen = items.filter { selected?.invoke(it) == true }.toMutableList()
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt())
        }
        layout.addView(TextView(ctx).apply {
            text = dialogTitle
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#061730"))
        })
        val list = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val boxes = ArrayList<CheckBox>()
        items.forEach { item ->
            val box = CheckBox(ctx).apply {
                // Falls back to toString when no itemTitle mapper is set.
                text = itemTitle?.invoke(item) ?: item.toString()
                // contains uses equals, so an item counts as chosen if any equal item was
                // selected.
                isChecked = chosen.contains(item)
            }
            box.setOnClickListener {
                // CheckBox toggles itself before this listener runs. In single-choice mode the
                // other boxes are unchecked and chosen is rebuilt from this box alone, so clicking
                // the already checked box leaves nothing chosen.
                if (!checkBox) {
                    chosen.clear()
                    boxes.forEach { other -> if (other !== box) other.isChecked = false }
                }
                // Example with checkBox true: A is chosen, and clicking C checks it, giving chosen
                // [A, C]; clicking A again gives [C].
                if (box.isChecked) chosen.add(item) else chosen.remove(item)
                // Without a confirm button each click reports the selection at once, including an
                // empty list after unchecking, and the dialog stays open.
                if (!needAffirm) affirm?.invoke(chosen.toList())
            }
            boxes.add(box)
            list.addView(box)
        }
        layout.addView(ScrollView(ctx).apply { addView(list) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(ctx)
        buttons.addView(TextView(ctx).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setOnClickListener {
                clickClose?.invoke()
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, (44 * dp).toInt(), 1f))
        if (needAffirm) {
            buttons.addView(TextView(ctx).apply {
                text = "确定"
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#26bfbf"))
                // Confirm hands over a copy but does not dismiss; closing is left to the affirm
                // callback or to the cancel button.
                setOnClickListener { affirm?.invoke(chosen.toList()) }
            }, LinearLayout.LayoutParams(0, (44 * dp).toInt(), 1f))
        }
        layout.addView(buttons)
        parent.addView(layout)
    }
}
