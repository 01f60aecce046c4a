/*
 * Inflates the appointment header layout into this ConstraintLayout and fills it from a
 * PersonalDoctorAppointmentInfo. bindData writes the record info, the type description and the
 * remaining service count. It then chooses by appointment type whether the price line or the
 * unit/duration line is shown, so only one of the two is visible after each call.
 */
package com.selnotor.personalDoctor.view

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selnotor.personalDoctor.PersonalDoctorAppointmentInfo
import kotlin.jvm.JvmOverloads

class AppointmentHeadView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defStyle) {

    /**
     * Each lazy lookup runs on first access, which comes after init has inflated the layout; the
     * !! throws if the inflated layout has no view with that id.
     */
    private val tvRecordInfo by lazy { findViewById<TextView>(R.id.tv_recordInfo)!! }
    private val tvAppointmentTypeValue by lazy { findViewById<TextView>(R.id.tv_appointmentTypeValue)!! }
    private val tvLeftCount by lazy { findViewById<TextView>(R.id.tv_left_count)!! }
    private val tvAppointmentUnit by lazy { findViewById<TextView>(R.id.tv_appointmentUnit)!! }
    private val tvAppointmentPrice by lazy { findViewById<TextView>(R.id.tv_appointmentPrice)!! }

    init {
        inflate(context, R.layout.layout_head_appointment, this)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(appointmentInfo: PersonalDoctorAppointmentInfo?) {
        // A null argument leaves whatever an earlier call displayed in place.
        if (appointmentInfo == null)return
        tvRecordInfo.text = appointmentInfo.record.handler.recordInfo
        tvAppointmentTypeValue.text = appointmentInfo.detail.typeDesc
        tvLeftCount.text = "服务剩余次数：${appointmentInfo.detail.surplusCount}次"
        // Only "MEDICINE" shows the price; every other type hides it and shows the unit line.
        if (appointmentInfo.detail.appointmentType == "MEDICINE") {
            tvAppointmentPrice.isVisible = true
            tvAppointmentUnit.isVisible = false
            tvAppointmentPrice.text = "费用：${appointmentInfo.detail.originalUnitPrice}元"
        } else {
            tvAppointmentPrice.isVisible = false
            tvAppointmentUnit.isVisible = true

            // Worked example: chatNum 20 shows "20条". chatNum 0 or below shows the unlimited-count
            // text followed by the duration string.
            if (appointmentInfo.detail.appointmentType == "IMAGE_TEXT") {
                tvAppointmentUnit.text =
                    if (appointmentInfo.detail.chatNum > 0) "${appointmentInfo.detail.chatNum}条" else "不限条 / ${appointmentInfo.detail.serviceDurationStr}"
            } else {
                tvAppointmentUnit.text = appointmentInfo.detail.serviceDurationStr
            }
        }
    }
}
