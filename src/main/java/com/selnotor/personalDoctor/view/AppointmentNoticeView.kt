/*
 * Inflates a notice layout and fills its content with the copyConfig policy text that matches the
 * appointment type. Phone and video policies first have their remind-minute tag replaced. Blank or
 * missing text hides the whole view, and the title is changed only for the private-doctor type.
 */
package com.selnotor.personalDoctor.view

import com.elrivia.sun.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.selnotor.util.UserConfigManager
import kotlin.jvm.JvmOverloads

class AppointmentNoticeView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defStyle) {

    private val tvNoticeTitle by lazy { findViewById<TextView>(R.id.tv_noticeTitle)!! }
    private val tvNoticeContent by lazy { findViewById<TextView>(R.id.tv_noticeContent)!! }

    init {
        inflate(context, R.layout.layout_appointment_notice, this)
    }

    // minute replaces the remind-minute tag in phone/video policies; 5 when not given
    fun bindData(appointmentType: String, minute: Int? = null) {
        // A null copyConfig or an unknown type leaves content null or empty, which leads to the
        // hide branch below.
        val content: String? = when (appointmentType) {
            "IMAGE_TEXT" -> UserConfigManager.copyConfig?.image_text_policy
            "PHONE" -> StringUtil.tagTextPhoneRemindMinuteDataReplace(
                UserConfigManager.copyConfig?.phone_policy,
                (minute ?: 5).toString()
            )
            "VIDEO" -> StringUtil.tagTextPhoneRemindMinuteDataReplace(
                UserConfigManager.copyConfig?.video_policy,
                (minute ?: 5).toString()
            )
            "FACE" -> UserConfigManager.copyConfig?.face_policy
            "PRIVATE_DOCTOR" -> {
                // The title is set only here; other types keep the title the layout already has.
                tvNoticeTitle.text = "购买须知"
                UserConfigManager.copyConfig?.privateDoctorAppointmentText
            }
            else -> ""
        }
        // This method only ever sets isGone to true and never back to false, so the view stays
        // hidden on later calls.
        if (content.isNullOrBlank()) this.isGone = true
        else tvNoticeContent.text = RichTextUtil.parseHighLightOrRich(content)
    }
}
