/*
 * Wheel-picker dialogs from the gzuliyujiang library are built and styled here: a generic option
 * picker and a year-month date picker. zyBaseCommonPickerView sets the data first, then passes its
 * dialog and wheel to zySetPickerBaseInfo for the shared look. zyBaseDatePickerView repeats most
 * of that styling inline but leaves out the header and background drawables. zyFormatDefaultDate
 * turns a "yyyy-MM" string into the DateEntity that zyBaseDatePickerView takes as its preselected
 * value. Text sizes are multiplied by ScreenUtils.scaleDensity, and body heights use the dp
 * extension.
 */
package com.selnotor.util

import com.elrivia.sun.R

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elrivia.sun.avchat.ScreenUtils
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.selnotor.common.base.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PickerHelper {
@JvmStatic
fun <T> zyBaseCommonPickerView(
    activity: Activity,
    pickerTitle: String,
    pickerSubmitBtn: String = "确定",
    pickerCancelBtn: String = "取消",
    default: T? = null,
    items: List<T>
): OptionPicker {

    return OptionPicker(activity).apply {
        setTitle(pickerTitle)
        titleView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.sun_grey25, null))
        okView.text = pickerSubmitBtn
        cancelView.text = pickerCancelBtn
        setData(items)
        // A null default skips setDefaultValue, leaving whatever selection the picker starts with.
        if (default != null) {
            setDefaultValue(default)
        }
        zySetPickerBaseInfo(activity, this, wheelLayout)
        // This must stay after zySetPickerBaseInfo, which turns curving on. Swapping the order
        // would leave option wheels curved.
        wheelLayout.setCurvedEnabled(false)
    }
}

/**
 * 创建基础的年月时间选择器（带默认值）
 */
@JvmStatic
@JvmOverloads
fun zyBaseDatePickerView(activity: Activity, default: DateEntity? = null): DatePicker {
    return DatePicker(activity).apply {

        titleView.textSize = 16f
        titleView.typeface = Typeface.DEFAULT_BOLD
        cancelView.textSize = 14f
        cancelView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.zy_grey70, null))
        okView.textSize = 14f
        okView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.zy_blue, null))
        topLineView.isVisible = false

        setBodyHeight(60.dp)

        wheelLayout.run {
            setDateMode(1)//只有年月
            setDateFormatter(com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter())
            // The selectable range runs from 1900-01-01 to today. A null default, which
            // zyFormatDefaultDate returns on bad input, starts the wheels at 2000-01.
            setRange(DateEntity.target(1900, 1, 1), DateEntity.today(), default ?: DateEntity.target(2000, 1, 1))

            setAtmosphericEnabled(true)
            setCurvedEnabled(true)
            setIndicatorEnabled(true)

            //线条相关
            setIndicatorSize(1f * ScreenUtils.scaleDensity)
            setIndicatorColor(ResourcesCompat.getColor(activity.resources, R.color.zy_line, null))

            //日期选中相关
            setSelectedTextBold(true)
            setSelectedTextColor(ResourcesCompat.getColor(activity.resources, R.color.black_2, null))
            setSelectedTextSize(18f * ScreenUtils.scaleDensity)

            //日期相关
            setTextColor(ResourcesCompat.getColor(activity.resources, R.color.zy_grey70, null))
            setTextSize(15f * ScreenUtils.scaleDensity)
        }
        // This is set after the wheelLayout block, as the last step of the builder.
        wheelLayout.setResetWhenLinkage(false)
    }
}

/**
 * 格式化日期选择器默认值
 */
@JvmStatic
fun zyFormatDefaultDate(baseTime: String): DateEntity? {
    // An empty string gets the same 2000-01-01 value the date picker falls back to, so an unset
    // value and a missing one look alike.
    return if (TextUtils.isEmpty(baseTime)) DateEntity.target(2000, 1, 1)
    else {
        val dateType = "yyyy-MM"
        var year: Int
        var month: Int
        try {
            // SimpleDateFormat.parse reads from the start and ignores trailing text, and it is
            // lenient by default. So "2023-07-15" gives 2023-07, and "2023-13" rolls over to
            // 2024-01. Text with no leading year-month throws and ends in null.
            val date = SimpleDateFormat(dateType, Locale.getDefault()).parse(baseTime) ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = date
            year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so July comes back as 6 and the +1 makes it 7. The day
            // is always pinned to 1.
            month = calendar.get(Calendar.MONTH) + 1
            DateEntity.target(year, month, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}


/**
 * The given dialog and wheel are styled in place and nothing is returned. Callers pass the picker
 * together with its own wheelLayout. The same drawable serves as both the header and the whole
 * dialog background, so the two match.
 */
@JvmStatic
fun zySetPickerBaseInfo(context: Context, mModalDialog: ModalDialog, mWheelLayout: BaseWheelLayout) {
    mModalDialog.apply{
        titleView.textSize = 16f
        titleView.typeface = Typeface.DEFAULT_BOLD
        cancelView.textSize = 14f
        cancelView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.zy_grey70, null))
        okView.textSize = 14f
        okView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.zy_blue, null))
        topLineView.isVisible = false
        headerView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.zy_bg_title_bar, null)
        setBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.zy_bg_title_bar, null))

        setBodyHeight(60.dp)
    }
    mWheelLayout.apply {
        setAtmosphericEnabled(true)
        setCurvedEnabled(true)
        setIndicatorEnabled(true)

        //线条相关
        setIndicatorSize(1f * ScreenUtils.scaleDensity)
        setIndicatorColor(ResourcesCompat.getColor(context.resources, R.color.zy_line, null))

        //日期选中相关
        setSelectedTextBold(true)
        setSelectedTextColor(ResourcesCompat.getColor(context.resources, R.color.black_2, null))
        // Sizes scale with ScreenUtils.scaleDensity. For example, a value of 3 gives 54 for the
        // selected text and 45 for the other rows.
        setSelectedTextSize(18f * ScreenUtils.scaleDensity)
        //日期相关
        setTextColor(ResourcesCompat.getColor(context.resources, R.color.zy_grey70, null))
        setTextSize(15f * ScreenUtils.scaleDensity)
    }

}
}
