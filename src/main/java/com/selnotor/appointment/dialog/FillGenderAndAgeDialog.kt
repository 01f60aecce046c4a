/*
 * Builds a small form in code for the gender and birth date of one record. Confirm checks that
 * both are chosen, dismisses, then calls the confirm callback with recordId, the date as
 * yyyy-MM-dd, and MALE or FEMALE. Cancel dismisses and calls unit. The record id and callbacks are
 * read only when a button is clicked, so they must be set before the user can press one.
 */
package com.selnotor.appointment.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.selnotor.common.util.showToast
import java.util.Calendar
import java.util.Locale

/**
 * 病历缺性别或出生日期时补填：选好后交给 comfirm 回调提交；关闭时走 unit。
 */
class FillGenderAndAgeDialog(context: Context) : Dialog(context) {

    /**
     * Stays 0 unless setRecordId is called.
     */
    private var recordId = 0L
    private var unit: (() -> Unit)? = null
    private var comfirmUnit: ((Long, String, String) -> Unit)? = null
    private var birthday = ""

    fun setRecordId(recordId: Long) {
        this.recordId = recordId
    }

    fun setUnit(unit: () -> Unit) {
        this.unit = unit
    }

    fun setComfirmUnit(unit: (Long, String, String) -> Unit) {
        comfirmUnit = unit
    }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        root.addView(TextView(context).apply { text = "请补充患者的性别和出生日期" })
        val gender = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        val male = RadioButton(context).apply { text = "男" }
        val female = RadioButton(context).apply { text = "女" }
        gender.addView(male)
        gender.addView(female)
        root.addView(gender)
        val birthdayView = TextView(context).apply { text = "选择出生日期"; setPadding(0, 30, 0, 30) }
        birthdayView.setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)
                birthdayView.text = birthday
            }, now.get(Calendar.YEAR) - 30, 0, 1).show()
        }
        root.addView(birthdayView)
        val buttons = LinearLayout(context)
        buttons.addView(TextView(context).apply {
            text = "取消"; setPadding(30, 30, 30, 30)
            // Cancel dismisses before unit runs. Dismissing with back or an outside tap does not
            // call unit.
            setOnClickListener { dismiss(); unit?.invoke() }
        })
        buttons.addView(TextView(context).apply {
            text = "确定"; setPadding(30, 30, 30, 30)
            setOnClickListener {
                val genderText = when {
                    male.isChecked -> "MALE"
                    female.isChecked -> "FEMALE"
                    else -> ""
                }
                // If either value is missing, a toast is shown and the dialog stays open.
                if (genderText.isEmpty() || birthday.isEmpty()) {
                    showToast("请选择性别和出生日期")
                    return@setOnClickListener
                }
                dismiss()
                comfirmUnit?.invoke(recordId, birthday, genderText)
            }
        })
        root.addView(buttons)
        setContentView(root)
    }
}
