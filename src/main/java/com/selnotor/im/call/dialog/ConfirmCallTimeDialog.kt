/*
 * Shows a centered dialog where the user picks how long a video or voice call may last. The four
 * choices are remaining call time, consultation end time, unlimited, or a custom length.
 * showDialog stores a Config snapshot through setConfig before the fragment is shown, so bindViews
 * can read it when the view is created; bindViews renders the option labels, syncs the selection
 * and attaches the click and check listeners. selectedOption is the shared state that every
 * listener changes; refreshSelectionState then redraws the subtitle, the radio checks and the
 * custom row from it. On confirm, the minutes are worked out again from the current time and
 * handed to onConfirm before the dialog dismisses itself.
 */
package com.selnotor.im.call.dialog

import com.elrivia.sun.R
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.ui.camera.DialogHelper
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp

/**
 * 发起通话（视频/电话）前的"选择通话时长"弹窗。
 *
 * 选项：
 * - 按剩余通话时长
 * - 按咨询结束时间
 * - 不限时长：由医生手动结束
 * - 自定义时长：至少 1 分钟
 *
 * 通过 [showDialog] 接收 [Config] 快照。弹框内按当前时间戳实时换算
 * 「N分钟后结束」的展示文案。
 */
class ConfirmCallTimeDialog : BaseFragmentDialog() {

    /**
     * 通话时长配置快照。
     *
     * @property remainingMinutes 剩余通话分钟数。
     * @property consultEndTimeText 咨询结束时间展示文本。
     * @property consultEndMinutesLater 距咨询结束时间的剩余分钟数；
     *   仅在 [consultEndTime] 无效（≤ 0）时作为回退值使用。
     * @property consultEndTime 咨询结束时间戳（毫秒）；为 0 表示无咨询到期时间。有效时
     *   按当前时间用它换算「N 分钟后结束」并判定是否已过期。
     * @property customMinutes 自定义通话时长（分钟）。
     * @property isCustomSet 是否已设置过自定义时长。
     * @property initialOption 默认选中的选项。
     * @property isVideo 是否为视频通话，用于区分开始按钮文案（视频咨询 / 电话咨询）。
     */
    data class Config(
        val remainingMinutes: Int = 0,
        val consultEndTimeText: String = "",
        val consultEndMinutesLater: Int = 0,
        val consultEndTime: Long = 0L,
        val customMinutes: Int = DEFAULT_CUSTOM_MINUTES,
        val isCustomSet: Boolean = false,
        val initialOption: Option = Option.REMAINING,
        val isVideo: Boolean = true
    )

    /**
     * Each option maps to a minute count only when Start is pressed: remaining minutes, minutes
     * left until the consultation end, 0 for unlimited, or the custom minutes.
     */
    enum class Option {
        /** 按剩余通话时长 */
        REMAINING,
        /** 按咨询结束时间 */
        CONSULT_END_TIME,
        /** 不限时长 */
        UNLIMITED,
        /** 自定义时长 */
        CUSTOM
    }

    /**
     * 选中的时长数值（分钟）回调；0 表示不限时长。
     */
    var onConfirm: ((option: Option, minutes: Int) -> Unit)? = null

    /** 点击取消按钮的回调 */
    var onCancel: (() -> Unit)? = null

    /**
     * Replaced by setConfig and by updateCustomMinutes, which copies it; every label and minute
     * value is read from here.
     */
    private var config = Config()
    /**
     * Holds REMAINING, taken from the default Config, until setConfig runs; afterwards it is the
     * single source of truth that updateSelection mirrors onto the views.
     */
    private var selectedOption: Option = config.initialOption

    /**
     * These view references stay null until bindViews runs, so refreshSelectionState does nothing
     * before the view exists.
     */
    private var tvSubtitle: TextView? = null
    private var rgOptions: RadioGroup? = null
    private var ivCustomCheck: ImageView? = null
    private var tvCustom: TextView? = null
    /**
     * Set only while updateSelection checks or clears radios in code, so the group listener does
     * not treat those changes as user picks and re-enter refreshSelectionState.
     */
    private var suppressListener = false

    override val contentLayoutId: Int get() = R.layout.view_confirm_call_time_dialog

    override val showAnimation: Animation? get() = null

    override val dismissAnimation: Animation? get() = null

    override fun getGravity(): Int = Gravity.CENTER

    override fun getMargin(): Int = 32.dp

    override fun onStopReal() {
        CallKitPointHelper.onCallTime("dialog closed")
        super.onStopReal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        // If the root is not a ViewGroup, nothing is bound and no listener is attached.
        val root = view as? ViewGroup ?: return
        val tvSubtitle = root.findViewById<TextView>(R.id.tvCallTimeSubtitle)
        val rgOptions = root.findViewById<RadioGroup>(R.id.rgCallTimeOptions)
        val rbRemaining = root.findViewById<RadioButton>(R.id.rbRemainingTime)
        val rbConsultEndTime = root.findViewById<RadioButton>(R.id.rbConsultEndTime)
        val rbUnlimited = root.findViewById<RadioButton>(R.id.rbUnlimitedTime)
        val clCustom = root.findViewById<ConstraintLayout>(R.id.clCustomTime)
        val tvCustom = root.findViewById<TextView>(R.id.tvCustomTime)
        val ivCustomCheck = root.findViewById<ImageView>(R.id.ivCustomTimeCheck)
        val tvCancel = root.findViewById<TextView>(R.id.tvCallTimeCancel)
        val tvStart = root.findViewById<TextView>(R.id.tvCallTimeStart)
        this.tvSubtitle = tvSubtitle
        this.rgOptions = rgOptions
        this.ivCustomCheck = ivCustomCheck
        this.tvCustom = tvCustom

        // 三个预设选项（title + desc 富文本；咨询已到期时「按咨询结束时间」置灰）
        rbRemaining.text = buildOptionText(
            title = "按剩余通话时长",
            desc = "剩余${config.remainingMinutes}分钟，通话满时结束"
        )
        // The expiry state and the minute count are read once here, so this label stays fixed
        // while the dialog is open; this is why the Start handler checks expiry again. Example:
        // end 90,000 ms from now gives (90,000 + 59,999) / 60,000 = 2, shown as about 2 minutes.
        val consultExpired = isConsultExpired()
        val consultMinutes = consultMinutesLater()
        rbConsultEndTime.text = buildOptionText(
            title = "按咨询结束时间",
            desc = config.consultEndTimeText + if (!consultExpired) {
                "结束（约${consultMinutes}分钟后）"
            } else {
                "已结束"
            },
            grey = consultExpired
        )
        // 咨询到期：禁用「按咨询结束时间」单选按钮（rbConsultEndTime），仍展示但置灰且不可点击
        rbConsultEndTime.isEnabled = !consultExpired
        rbUnlimited.text = buildOptionText(
            title = "不限时长",
            desc = "由医生手动结束"
        )

        // 自定义时长 row 文本（标题 + 描述两段式）
        tvCustom.text = buildCustomText(config.isCustomSet, config.customMinutes)

        // Only the button label depends on isVideo; the minutes sent to onConfirm do not.
        tvStart.text = if (config.isVideo) "开始视频咨询" else "开始电话咨询"

        // Runs before the check listener is attached, so the first sync of radios and subtitle
        // cannot trigger the listener.
        refreshSelectionState()

        // 埋点：弹框打开（打印关键 config 字段）
        CallKitPointHelper.onCallTime(
            "dialog shown " +
                "isVideo=${config.isVideo} " +
                "remaining=${config.remainingMinutes} " +
                "consultEnd=${config.consultEndTimeText}(${config.consultEndTime}) " +
                "consultExpired=${isConsultExpired()} " +
                "consultLater=${consultMinutesLater()} " +
                "custom=${config.customMinutes} customSet=${config.isCustomSet} " +
                "initial=$selectedOption"
        )

        rgOptions.setOnCheckedChangeListener(
            DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(
                RadioGroup.OnCheckedChangeListener { _, checkedId ->
                    if (suppressListener) return@OnCheckedChangeListener
                    // A checkedId of -1, as sent by clearCheck, or any unknown id leaves the
                    // current option unchanged instead of resetting it.
                    selectedOption = when (checkedId) {
                        R.id.rbRemainingTime -> Option.REMAINING
                        R.id.rbConsultEndTime -> Option.CONSULT_END_TIME
                        R.id.rbUnlimitedTime -> Option.UNLIMITED
                        else -> selectedOption
                    }
                    refreshSelectionState()
                }
            )
        )

        // Once a custom length has been set, tapping the row only selects it with the stored
        // minutes. The editor opens only while no custom value exists, and its confirm path goes
        // through updateCustomMinutes.
        clCustom.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        if (config.isCustomSet) {
                            selectedOption = Option.CUSTOM
                            CallKitPointHelper.onCallTime("dialog custom select minutes=${config.customMinutes}")
                            refreshSelectionState()
                        } else {
                            openCustomDurationDialog()
                        }
                    }
                }
            )
        )

        // The cancel callback runs before dismiss, and onConfirm is never called on this path.
        tvCancel.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        CallKitPointHelper.onCallTime("dialog cancel")
                        onCancel?.invoke()
                        dismiss()
                    }
                }
            )
        )

        tvStart.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                object : DebouncedClickListener() {
                    // Unlike the labels, the expiry check here uses the current time: a
                    // consultation that ended while the dialog was open blocks this option.
                    override fun onSingleClick(v: View) {
                        // 点击确认时按当前时间再判一次：原本可选的「按咨询结束时间」
                        // 在用户停留过程中可能已过期。若此时已过期，则不允许提交该选项，
                        // 改为弹出失效提示。
                        if (selectedOption == Option.CONSULT_END_TIME && isConsultExpired()) {
                            CallKitPointHelper.onCallTime(
                                "dialog confirm blocked: consultEnd expired " +
                                    "consultEnd=${config.consultEndTime}"
                            )
                            // Neither callback fires here; the tip's button dismisses this dialog.
                            showDurationExpiredTip()
                            return
                        }
                        // 按当前选项实时计算实际提交的时长（分钟）：
                        // - REMAINING：剩余通话分钟数；
                        // - CONSULT_END_TIME：按「N分钟后结束」口径，向上取整到「还要多少分钟」（至少 0）；
                        // - UNLIMITED：0；
                        // - CUSTOM：自定义分钟数。
                        val finalMinutes = when (selectedOption) {
                            Option.REMAINING -> config.remainingMinutes
                            // Recomputed at press time, so it can be lower than the subtitle
                            // showed earlier. With no end timestamp it returns the snapshot value
                            // consultEndMinutesLater.
                            Option.CONSULT_END_TIME -> consultMinutesLater()
                            Option.UNLIMITED -> 0
                            Option.CUSTOM -> config.customMinutes
                        }
                        // 埋点：确认时长
                        CallKitPointHelper.onCallTime(
                            "dialog confirm option=$selectedOption minutes=$finalMinutes " +
                                "isVideo=${config.isVideo} remaining=${config.remainingMinutes} " +
                                "custom=${config.customMinutes} customSet=${config.isCustomSet}"
                        )
                        // UNLIMITED is reported as 0 minutes, so a receiver cannot tell it apart
                        // by minutes alone and must check the option.
                        onConfirm?.invoke(selectedOption, finalMinutes)
                        dismiss()
                    }
                }
            )
        )
    }

    /**
     * 按当前时间戳实时换算「距咨询结束还剩多少分钟」：
     * `(咨询结束时间 - 当前时间) / 60s` 向上取整，至少为 0。
     * 无有效时间戳时回退快照值 [Config.consultEndMinutesLater]。
     */
    private fun consultMinutesLater(): Int {
        val endTime = config.consultEndTime
        // A zero or negative timestamp also makes isConsultExpired false, so without a timestamp
        // the option is never greyed out or blocked.
        if (endTime <= 0L) {
            // 无咨询到期时间戳：仅回退使用传入的快照分钟数
            return config.consultEndMinutesLater
        }
        val diffMillis = endTime - System.currentTimeMillis()
        // Adding 59,999 before dividing rounds up for a positive difference. For example, 61,000
        // ms gives 2 and 60,000 ms gives 1. A difference of 0 gives 0. Long division truncates
        // toward zero, so a negative difference gives 0 or a negative number, and the coerce
        // clamps that to 0.
        return (((diffMillis + 59_999L) / 60_000L).toInt()).coerceAtLeast(0)
    }

    /**
     * 咨询是否已到期（按当前时间戳实时判定）：咨询结束时间 > 0 且 ≤ 当前时间。
     */
    private fun isConsultExpired(): Boolean {
        val endTime = config.consultEndTime
        // An end time exactly equal to now already counts as expired, which matches
        // consultMinutesLater returning 0 at that moment.
        return endTime > 0L && endTime <= System.currentTimeMillis()
    }

    /**
     * Called on every refresh so the row follows changes to isCustomSet and customMinutes.
     */
    private fun bindCustomRow(tvCustom: TextView) {
        tvCustom.text = buildCustomText(config.isCustomSet, config.customMinutes)
    }

    /**
     * 构造自定义时长 row 文本（SpannableStringBuilder）。
     * - 标题「自定义时长」加粗，15sp
     * - 未设置：描述「点击设置结束时间」灰色，13sp
     * - 已设置：描述「已设置N分钟，通话满时结束」灰色，其中「N分钟」高亮
     */
    private fun buildCustomText(isCustomSet: Boolean, minutes: Int): SpannableStringBuilder {
        val title = "自定义时长"
        // The text is the title, a newline, then the description, so the description spans from
        // title.length + 1 to the end.
        val desc = if (isCustomSet) "已设置${minutes}分钟，通话满时结束" else "点击设置结束时间"
        val text = "$title\n$desc"
        val titleColor = ContextCompat.getColor(requireContext(), R.color.font_default)
        val descColor = ContextCompat.getColor(requireContext(), R.color.font_secondary)
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.main)

        val sb = SpannableStringBuilder(text)
        // The true flag makes the size 15 in density-independent pixels; these three spans cover
        // only the title characters.
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(ForegroundColorSpan(titleColor), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(AbsoluteSizeSpan(15, true), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 描述段统一先灰；已设置时再将「N分钟」一段染色为 accent
        sb.setSpan(
            ForegroundColorSpan(descColor),
            title.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AbsoluteSizeSpan(13, true),
            title.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isCustomSet) {
            val minutesText = "$minutes" + "分钟"
            // The first match is always inside the description, because the title has no digits.
            // Example with 30: title length 5, newline at 5, and the 3-character prefix put the
            // match at index 9, so the highlight covers 9 to 13.
            val idx = text.indexOf(minutesText)
            if (idx >= 0) {
                // 已设置：将「N分钟」一段强调为品牌主色
                sb.setSpan(
                    ForegroundColorSpan(highlightColor),
                    idx,
                    idx + minutesText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return sb
    }

    /**
     * 构造预设选项 row 的 title + desc 富文本：
     * - title：加粗 + font_default，15sp
     * - desc：font_secondary，13sp（[grey] 时两段都用 font_tertiary）
     */
    private fun buildOptionText(title: String, desc: String, grey: Boolean = false): SpannableStringBuilder {
        val text = "$title\n$desc"
        // When grey is true, title and description both use font_tertiary, so the title keeps its
        // bold style but loses its contrast.
        val titleColor = if (grey) {
            ContextCompat.getColor(requireContext(), R.color.font_tertiary)
        } else {
            ContextCompat.getColor(requireContext(), R.color.font_default)
        }
        val descColor = if (grey) {
            ContextCompat.getColor(requireContext(), R.color.font_tertiary)
        } else {
            ContextCompat.getColor(requireContext(), R.color.font_secondary)
        }

        val sb = SpannableStringBuilder(text)
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(ForegroundColorSpan(titleColor), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(AbsoluteSizeSpan(15, true), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            ForegroundColorSpan(descColor),
            title.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AbsoluteSizeSpan(13, true),
            title.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * 跳转自定义时长输入 sub-dialog。
     * 进入方式：当未设置过自定义时长时，点击自定义 row 进入；确认后填入的时长作为自定义时长。
     */
    private fun openCustomDurationDialog() {
        // The editor starts from the current customMinutes, which is 30 unless Config or an
        // earlier edit changed it.
        val init = config.customMinutes
        CustomCallDurationDialog()
            .apply {
                // Confirming in the editor sets the custom length and selects CUSTOM in this
                // dialog; going back leaves selection and config untouched.
                onConfirm = { minutes -> updateCustomMinutes(minutes) }
                onBack = { /* 仅返回通话时长选择弹窗，外部状态不变 */ }
            }
            .showDialog(parentFragmentManager, init)
    }

    /**
     * Redraws the subtitle, then the radio and check-icon state, then the custom row, all from
     * selectedOption and config; each step is skipped when its view is not bound yet.
     */
    private fun refreshSelectionState() {
        tvSubtitle?.let { updateSubtitle(it) }
        val rg = rgOptions
        val iv = ivCustomCheck
        if (rg != null && iv != null) {
            updateSelection(rg, iv)
        }
        // 自定义 row 文本需在 isCustomSet / customMinutes 变化后刷新
        tvCustom?.let { bindCustomRow(it) }
    }

    /**
     * 咨询到期后的选中态回落：[selectedOption] 不能再停留在已失效的「按咨询结束时间」，
     * 回落到「按剩余通话时长」，同时刷新各行文案与勾选态。
     */
    private fun syncOptionStateAfterExpired() {
        if (selectedOption == Option.CONSULT_END_TIME) {
            selectedOption = Option.REMAINING
        }
        // 同步刷新各行文案（如咨询项 desc 的「已结束」后缀）
        val rg = rgOptions ?: return
        val btnRemaining = rg.findViewById<RadioButton?>(R.id.rbRemainingTime)
        val btnConsult = rg.findViewById<RadioButton?>(R.id.rbConsultEndTime)
        val btnUnlimited = rg.findViewById<RadioButton?>(R.id.rbUnlimitedTime)
        if (btnRemaining != null && btnConsult != null && btnUnlimited != null) {
            bindOptionTexts(btnRemaining, btnConsult, btnUnlimited)
        }
        refreshSelectionState()
    }

    /**
     * 所选通话时长已失效的提示（CommonDialog 单按钮「我知道了」）。
     * 标题「通话时长已失效」，正文「当前选择的通话时长已失效\n请重新选择」。
     * 点击「我知道了」后关闭本弹框。
     */
    private fun showDurationExpiredTip() {
        // Without an attached activity no tip is shown and this dialog stays open.
        val act = activity ?: return
        val dialog = CommonDialog(act, null)
        // Outside touches cannot close the tip, so its button is the way it closes this dialog.
        dialog.setCanceledOnTouchOutside(false)
        DialogHelper.showCommonBaseSingleButtonDialog(
            dialog,
            act,
            "通话时长已失效",
            "当前选择的通话时长已失效\n请重新选择",
            "我知道了"
        ) {
            // 埋点：用户确认已失效提示，关闭弹框
            CallKitPointHelper.onCallTime("dialog expired tip confirmed -> dismiss dialog")
            // This dismisses the call-time dialog itself, not just the tip.
            dismiss()
        }
    }

    private fun updateSelection(rgOptions: RadioGroup, ivCustomCheck: ImageView) {
        // Must be cleared again at the end, or later user taps in the group would be ignored.
        suppressListener = true
        if (selectedOption == Option.CUSTOM) {
            // 自定义 row 选中时，三个预设 radio 全部关闭，仅由 ivCustomCheck 高亮
            rgOptions.clearCheck()
            // Every RadioButton child is also unchecked directly after clearCheck, so no preset
            // stays visually checked while CUSTOM is selected.
            for (i in 0 until rgOptions.childCount) {
                (rgOptions.getChildAt(i) as? RadioButton)?.isChecked = false
            }
            // For CUSTOM, the check image alone marks the selected row; the else branch restores
            // the unselected image.
            ivCustomCheck.setImageResource(R.drawable.bg_radio_20_selected)
        } else {
            val targetId = when (selectedOption) {
                Option.REMAINING -> R.id.rbRemainingTime
                Option.CONSULT_END_TIME -> R.id.rbConsultEndTime
                Option.UNLIMITED -> R.id.rbUnlimitedTime
                else -> View.NO_ID
            }
            if (targetId != View.NO_ID) {
                // 目标预设项若被禁用（如咨询到期导致 rbConsultEndTime 置灰），禁用单选无法被勾选；
                // 此时退化为清除三个预设的勾选（视觉无选中），由确认按钮弹出失效提示兜底。
                val target = rgOptions.findViewById<RadioButton?>(targetId)
                // A disabled target can happen when the consultation expired between setConfig and
                // view binding. No preset is then shown as checked, while selectedOption stays
                // CONSULT_END_TIME until Start shows the tip.
                if (target != null && target.isEnabled) {
                    rgOptions.check(targetId)
                } else {
                    rgOptions.clearCheck()
                }
            } else {
                rgOptions.clearCheck()
            }
            ivCustomCheck.setImageResource(R.drawable.bg_radio_20)
        }
        // Reset here so that only user taps made after this sync reach the listener.
        suppressListener = false
    }

    private fun updateSubtitle(tvSubtitle: TextView) {
        // Only the consultation branch depends on the current time; the other branches read fixed
        // config values.
        tvSubtitle.text = when (selectedOption) {
            Option.REMAINING -> "本次通话将在${config.remainingMinutes}分钟后结束"
            Option.CONSULT_END_TIME -> {
                // 按咨询结束时间：文案随当前时间戳实时换算
                "本次通话将在${consultMinutesLater()}分钟后结束"
            }
            Option.UNLIMITED -> "本次通话不限时长，由医生手动结束"
            Option.CUSTOM -> "本次通话将在${config.customMinutes}分钟后结束"
        }
    }

    private fun bindOptionTexts(rbRemaining: RadioButton, rbConsultEndTime: RadioButton, rbUnlimited: RadioButton) {
        // 按剩余通话时长，永远可选
        rbRemaining.text = buildOptionText(
            title = "按剩余通话时长",
            desc = "剩余${config.remainingMinutes}分钟，通话满时结束"
        )
        // 按咨询结束时间，到期时置灰
        val expired = isConsultExpired()
        val mins = consultMinutesLater()
        rbConsultEndTime.text = buildOptionText(
            title = "按咨询结束时间",
            desc = config.consultEndTimeText + if (!expired) "结束（约${mins}分钟后）" else "已结束",
            grey = expired
        )
        // 咨询到期：禁用「按咨询结束时间」单选按钮，禁止用户选择（仍展示置灰文案）
        rbConsultEndTime.isEnabled = !expired
        // 不限时长
        rbUnlimited.text = buildOptionText(
            title = "不限时长",
            desc = "由医生手动结束"
        )
    }

    /**
     * 更新自定义时长（分钟，至少 1 分钟）：
     * - isCustomSet = true，描述文案切换为「已设置x分钟」高亮 + 「，通话满时结束」灰
     * - 选中项切换为 CUSTOM
     */
    fun updateCustomMinutes(minutes: Int) {
        // Values below 1 are raised to 1, so 0 or a negative input is stored as 1 minute; setting
        // a value also marks it as set.
        config = config.copy(customMinutes = minutes.coerceAtLeast(1), isCustomSet = true)
        selectedOption = Option.CUSTOM
        CallKitPointHelper.onCallTime("dialog custom set minutes=${config.customMinutes}")
        // Refreshes the subtitle, the check image and the custom row text together; before binding
        // it only changes state.
        refreshSelectionState()
    }

    /**
     * 设置配置并同步初始选中项。
     * 不直接 apply 到 UI，由 onViewCreated 的 bindViews 统一同步。
     */
    fun setConfig(config: Config) {
        // Assigned first because isConsultExpired below reads this.config, not the parameter.
        this.config = config
        // Two fallbacks to REMAINING: CUSTOM with nothing set yet, and a consultation end that has
        // already passed. Any other initialOption is used as given.
        selectedOption = if (!config.isCustomSet && config.initialOption == Option.CUSTOM) {
            Option.REMAINING
        } else if (config.initialOption == Option.CONSULT_END_TIME && isConsultExpired()) {
            // 快照显示「按咨询结束时间」但实时已到期：回落到「按剩余通话时长」，避免保持一个无效选中态
            Option.REMAINING
        } else {
            config.initialOption
        }
    }

    /**
     * 显示弹窗。
     * @param config 初始时长配置，并同步初始选中项。
     */
    fun showDialog(fm: FragmentManager, config: Config = Config()) {
        // 已在展示中则不重复弹出
        if (fm.findFragmentByTag(ConfirmCallTimeDialog::class.java.name) != null) {
            // A fragment already found under this class name's tag blocks the new show; the passed
            // config is not applied and this instance is never shown.
            CallKitPointHelper.onCallTime("dialog skipped: already showing")
            return
        }
        // Must run before show, because bindViews reads config and selectedOption when the view is
        // created.
        setConfig(config)
        show(fm)
    }

    /**
     * DEFAULT_CUSTOM_MINUTES is the Config default for customMinutes, so it is the starting value
     * given to the custom duration editor.
     */
    companion object {
        /** 默认自定义时长（分钟） */
        const val DEFAULT_CUSTOM_MINUTES = 30
    }
}
