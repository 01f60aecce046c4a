/*
 * Shows a dialog for choosing a call duration in minutes, kept between 1 and a maximum set by the
 * caller. Every way of changing the value writes text into the single EditText: typing, the three
 * preset chips and the plus/minus buttons. The text watcher on that field clamps the value, stores
 * it in currentDuration, and refreshes the chip highlight and the button states. Call
 * setMaxDuration before showDialog, because showDialog clamps the initial value against whatever
 * maximum is set at that moment. Confirm passes currentDuration to onConfirm and back calls
 * onBack, and both then dismiss.
 */
package com.selnotor.im.call.dialog

import com.elrivia.sun.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp

/**
 * 自定义通话时长弹窗
 *
 * 功能：
 * - 快捷设置：10min、20min、30min
 * - 自定义输入：用户可直接输入分钟数，范围 1-maxDuration
 * - 加减按钮：+1/-1，边界时禁用
 */
class CustomCallDurationDialog : BaseFragmentDialog() {

    companion object {
        const val MIN_DURATION = 1
        const val DEFAULT_DURATION = 30
        const val DEFAULT_MAX_DURATION = 120
    }

    /**
     * Receives the clamped minute value when confirm is tapped; if it is left null, confirm only
     * dismisses the dialog.
     */
    var onConfirm: ((Int) -> Unit)? = null

    /**
     * Invoked just before dismissal when back is tapped.
     */
    var onBack: (() -> Unit)? = null

    // 当前弹窗自身维护的时长值
    private var currentDuration: Int = DEFAULT_DURATION

    // 最大时长（由调用方设置）
    private var maxDuration: Int = DEFAULT_MAX_DURATION

    override val contentLayoutId: Int get() = R.layout.dialog_custom_call_duration

    override fun getGravity(): Int = Gravity.CENTER

    override fun getMargin(): Int = 32.dp

    override val showAnimation: Animation? get() = null

    override val dismissAnimation: Animation? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the inflated root is not a ViewGroup, nothing below is wired and the dialog shows
        // with no listeners.
        val root = view as? ViewGroup ?: return

        val tvQuick10 = root.findViewById<TextView>(R.id.tv_quick_10)
        val tvQuick20 = root.findViewById<TextView>(R.id.tv_quick_20)
        val tvQuick30 = root.findViewById<TextView>(R.id.tv_quick_30)
        val etDuration = root.findViewById<EditText>(R.id.et_duration)
        val ivReduce = root.findViewById<ImageView>(R.id.iv_reduce)
        val ivAdd = root.findViewById<ImageView>(R.id.iv_add)
        val tvBack = root.findViewById<TextView>(R.id.tv_back)
        val tvConfirm = root.findViewById<TextView>(R.id.tv_confirm)

        // 输入框文本变化监听
        etDuration.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim() ?: ""
                // An emptied field leaves currentDuration at its last valid value, so confirm
                // still reports that value rather than zero.
                if (text.isEmpty()) {
                    // 输入框为空时，不立即校正默认值，但按钮状态保持当前值的判断
                    updateButtonStates(ivReduce, ivAdd)
                    return
                }

                // toIntOrNull returns null for text that is not an integer and for digits that
                // overflow Int, such as eleven nines.
                val newValue = text.toIntOrNull()
                var needSetText = false
                // With maxDuration 120, "150" becomes 120 and "0" becomes 1, and only these two
                // cases rewrite the field; "45" stays 45 untouched.
                val validDuration = when {
                    newValue == null -> {
                        // 无法解析为数字（如超出范围）：使用最大值
                        needSetText = true
                        maxDuration
                    }

                    newValue < MIN_DURATION -> {
                        // 小于最小值：设置为最小值
                        needSetText = true
                        MIN_DURATION
                    }

                    newValue > maxDuration -> {
                        // 大于最大值：设置为最大值
                        needSetText = true
                        maxDuration
                    }

                    else -> newValue
                }

                // The value is stored before setText, so the re-entered watcher call parses the
                // already clamped text, takes the else branch and leaves needSetText false, which
                // ends the recursion.
                currentDuration = validDuration
                // EditText.setText 会触发 afterTextChanged，需防重入
                if (needSetText) {
                    etDuration.setText(validDuration.toString())
                    // Moves the cursor after the rewritten digits so further typing appends to
                    // them.
                    etDuration.setSelection(validDuration.toString().length)
                }
                updateChipSelection(tvQuick10, tvQuick20, tvQuick30)
                updateButtonStates(ivReduce, ivAdd)
            }
        })

        // This runs after the watcher is attached, so the initial value passes through the same
        // clamp and state refresh as user input.
        etDuration.setText(currentDuration.toString())
        etDuration.setSelection(etDuration.text.length)

        // 快捷设置 10min
        tvQuick10.setOnClickListener(QuickSet10Listener(etDuration))

        // 快捷设置 20min
        tvQuick20.setOnClickListener(QuickSet20Listener(etDuration))

        // 快捷设置 30min
        tvQuick30.setOnClickListener(QuickSet30Listener(etDuration))

        // 减一
        ivReduce.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The value changes through setText rather than through currentDuration directly,
                // so the watcher stores the new value and refreshes the chips and buttons.
                if (currentDuration > MIN_DURATION) {
                    etDuration.setText((currentDuration - 1).toString())
                }
            }
        })

        // 加一
        ivAdd.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Mirrors the reduce handler, stopping at maxDuration instead of the minimum.
                if (currentDuration < maxDuration) {
                    etDuration.setText((currentDuration + 1).toString())
                }
            }
        })

        // 返回：回调 onBack 后关闭弹窗
        tvBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onBack?.invoke()
                dismiss()
            }
        })

        // 确定：回调当前时长后关闭弹窗
        tvConfirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onConfirm?.invoke(currentDuration)
                dismiss()
            }
        })

        // 初始化状态
        updateChipSelection(tvQuick10, tvQuick20, tvQuick30)
        updateButtonStates(ivReduce, ivAdd)
    }

    /**
     * 更新快捷标签选中状态
     */
    private fun updateChipSelection(vararg chips: TextView) {
        // Chips are matched by view id, so argument order does not matter. A chip lights only on
        // an exact match, so 25 leaves all three unselected.
        chips.forEach { chip ->
            chip.isSelected = when (chip.id) {
                R.id.tv_quick_10 -> currentDuration == 10
                R.id.tv_quick_20 -> currentDuration == 20
                R.id.tv_quick_30 -> currentDuration == 30
                else -> false
            }
        }
    }

    /**
     * 更新加减按钮的可用状态（边界时禁用）
     */
    private fun updateButtonStates(ivReduce: ImageView, ivAdd: ImageView) {
        // Because these use <= and >=, a maximum of 1 disables both buttons at once.
        val isAtMin = currentDuration <= MIN_DURATION
        val isAtMax = currentDuration >= maxDuration
        ivReduce.setImageResource(if (isAtMin) R.drawable.ic_reduce_disabled else R.drawable.ic_reduce_enabled)
        ivReduce.isEnabled = !isAtMin
        ivAdd.setImageResource(if (isAtMax) R.drawable.ic_add_disabled else R.drawable.ic_add_enabled)
        ivAdd.isEnabled = !isAtMax
    }

    /**
     * 设置自定义最大可输入时长
     *
     * @param max 最大可输入时长（分钟）
     */
    fun setMaxDuration(max: Int) {
        // Raising the maximum to at least MIN_DURATION keeps the coerceIn range below valid, since
        // coerceIn throws when its minimum exceeds its maximum; setMaxDuration(0) yields a maximum
        // of 1.
        maxDuration = max.coerceAtLeast(MIN_DURATION)
        // 同步修正当前值
        currentDuration = currentDuration.coerceIn(MIN_DURATION, maxDuration)
    }

    /**
     * 设置初始显示的时长
     *
     * @param duration 初始时长（分钟）
     */
    fun setInitialDuration(duration: Int) {
        // Clamps against the maximum in effect at call time, so under the default 120 a request
        // for 150 becomes 120.
        val validDuration = duration.coerceIn(MIN_DURATION, maxDuration)
        this.currentDuration = validDuration
    }

    fun showDialog(fm: FragmentManager, initialDuration: Int = DEFAULT_DURATION) {
        // Because of the default argument, showDialog(fm) alone resets the value to 30 and
        // replaces any earlier setInitialDuration call.
        setInitialDuration(initialDuration)
        super.show(fm)
    }
}
