/*
 * Screen for booking a private-doctor consultation against an existing order. start packs the
 * order id, doctor id and appointment type into the intent, and initByIntentData copies them into
 * AppointmentViewModel. setupSubscribers then observes the view model's LiveData and asks it for
 * the appointment info. When the info arrives, the head and notice views are bound and a
 * reminder-minute request follows, whose answer rebinds the notice. Tapping the appointment button
 * asks the view model to book, and a posted success routes to the next screen by appointment type.
 */
package com.selnotor.personalDoctor

import android.content.Context
import android.content.Intent
import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.module.TimeModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.PaySuccessActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.main.MainActivity
import com.selnotor.personalDoctor.view.AppointmentHeadView
import com.selnotor.personalDoctor.view.AppointmentNoticeView
import io.ganguo.library.ui.LoadingHelper

/**
 * 私人医生发起预约时候
 * */
class AppointmentActivity : ZyCustomViewModelActivity<AppointmentViewModel>() {
    private val headView: AppointmentHeadView by lazy { findViewById<AppointmentHeadView>(R.id.headView)!! }
    private val noticeView: AppointmentNoticeView by lazy { findViewById<AppointmentNoticeView>(R.id.noticeView)!! }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String, doctorId: Long, appointmentType: String) {
            val intent = Intent(context, AppointmentActivity::class.java)
                .putExtra("order_id", orderId)
                .putExtra("doctor_id", doctorId)
                .putExtra("appointment_type", appointmentType)
            context.startActivity(intent)
        }
    }

    /**
     * A missing or blank order id closes the screen and returns false without calling super. The
     * doctor id falls back to 0 and the type to an empty string.
     */
    override fun initByIntentData(): Boolean {
        val orderId = intent.getStringExtra("order_id")
        if (orderId.isNullOrBlank()) {
            ZyLog.e(TAG, "order id is empty")
            finish()
            return false
        }
        activityViewModel?.orderId = orderId
        activityViewModel?.doctorId = intent.getLongExtra("doctor_id", 0)
        activityViewModel?.appointmentType = intent.getStringExtra("appointment_type") ?: ""
        return super.initByIntentData()
    }

    override fun initViews() {
        findViewById<View>(R.id.helpIconLy)!!.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    MedicineStoreActivity.start(this@AppointmentActivity)
                }
            })
        )
        findViewById<View>(R.id.tvAppointmentNow)!!.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Loading is shown here and is hidden by the view model once the order detail
                    // arrives.
                    LoadingHelper.showSunLoading(this@AppointmentActivity)
                    activityViewModel?.appointment()
                }
            })
        )
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        activityViewModel?.apply {
            // Each info update hides the loader and binds the notice first without minutes. It
            // then fetches the reminder minutes for the doctor, using 0 if the id is unset.
            appointmentInfo.observe(this@AppointmentActivity) {
                LoadingHelper.hideMaterLoading()
                headView.bindData(it)
                noticeView.bindData(activityViewModel?.appointmentType ?: "")
                ApiClient.of(TimeModule::class.java).get_phone_remind_minute(activityViewModel?.doctorId ?: 0L).enqueue(RemindMinuteCallback())
            }
            appointmentSuccess.observe(this@AppointmentActivity) {
                onAppointmentSuccess(it)
            }
            LoadingHelper.showSunLoading(this@AppointmentActivity)
            fetchAppointmentInfo()
        }
    }

    /**
     * Any type other than MEDICINE, including an empty one, opens the pay-success page. MEDICINE
     * opens the main screen and then the question editor with the order detail, 31 and the doctor
     * id.
     */
    private fun onAppointmentSuccess(appointmentDetail: AppointmentOrderDetail) {
        if (activityViewModel?.appointmentType != "MEDICINE") {
            startActivity(PaySuccessActivity.makeIntent(this, appointmentDetail))
        } else {
            MainActivity.start(this)
            EditQuestionActivity.start(this, appointmentDetail, 31, activityViewModel?.doctorId ?: 0L)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_appointment

    override fun getPageTitle(): String = "私人医生预约咨询"

    override fun getViewModelClass(): Class<AppointmentViewModel> = AppointmentViewModel::class.java

    /**
     * Rebinds the notice view with the same appointment type plus the returned minutes, which may
     * be null.
     */
    internal inner class RemindMinuteCallback : SimpleApiCallback<Int>() {
        override fun handleResponse(response: Int?) {
            noticeView.bindData(activityViewModel?.appointmentType ?: "", response)
        }
    }
}
