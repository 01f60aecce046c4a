/*
 * Opens the doctor detail screen with an intent from DoctorDetailActivity.makeIntent for the
 * doctor id. Each option is copied under one of the public KEY_ constants so the detail screen can
 * read it back. Default values and @JvmOverloads give Java callers shorter forms.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selnotor.main.doctor.detail.DoctorDetailActivity

/**
 * 打开医生详情；额外参数随 intent 带给详情页
 */
object ToDetailActivity {
    const val KEY_SHOW_HOSPITAL = "isShowHospital"
    const val KEY_RECORD_ID = "record_id"
    const val KEY_REQUEST_TYPE = "request_type"
    const val KEY_REFERRAL_ID = "referral_id"
    const val KEY_LIVE_ID = "live_id"
    const val KEY_PAGE_CATEGORY = "page_category"
    const val KEY_CAN_REPORT = "can_report"

    @JvmStatic
    @JvmOverloads
    fun launchActivity(
        context: Context, doctorId: Long, isShowHospital: Boolean = false, recordId: Long = 0L,
        requestType: String? = "", referralId: Long = 0L, liveId: Long = 0L, pageCategory: Int = 0,
        canReport: Boolean = false
    ) {
        val intent = DoctorDetailActivity.makeIntent(context, doctorId)
        intent.putExtra(KEY_SHOW_HOSPITAL, isShowHospital)
        intent.putExtra(KEY_RECORD_ID, recordId)
        // A null requestType is stored as an empty string, so this extra is never null.
        intent.putExtra(KEY_REQUEST_TYPE, requestType ?: "")
        intent.putExtra(KEY_REFERRAL_ID, referralId)
        intent.putExtra(KEY_LIVE_ID, liveId)
        intent.putExtra(KEY_PAGE_CATEGORY, pageCategory)
        intent.putExtra(KEY_CAN_REPORT, canReport)
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launchActivity(context: Context, doctorId: Long, isShowHospital: Boolean, recordId: Long, referralId: Long) {
        // Passes an empty requestType by position so that referralId lands in its own slot.
        // liveId, pageCategory and canReport keep their defaults: 0, 0 and false.
        launchActivity(context, doctorId, isShowHospital, recordId, "", referralId)
    }
}
