/*
 * Loads an appointment's order detail and shows the patient questionnaire for it. launchActivity
 * passes the appointment id as an Intent extra. onCreate shows a loading indicator and requests
 * the detail. A non-null result puts PatientFillQuestionnaireFragment into the content container,
 * and a failure or null result finishes the activity. The first back press only shows a
 * confirmation dialog, and later presses leave normally.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elrivia.sun.R
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.ApiCallback
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.KLog
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ui.LoadingHelper

import retrofit2.Call

class ConsultOrderQuestionnaireActivity : BaseFragmentActivity2() {
    private var showDialog = true
    /**
     * Reads 0 when the "DATA_ID" extra is missing.
     */
    val appointmentId: Long
        get() = intent.getLongExtra("DATA_ID", 0)

    override fun onBackPressed() {
        KLog.d("onBackPressed")
        // The flag is cleared after the dialog appears, so only the first press is intercepted and
        // the next one goes back.
        if (showDialog) {
            DialogHelper.showNeedFinishDialog(this, "")
            showDialog = false
        } else {
            super.onBackPressed()
        }
        // Reported on every back press, whether or not the dialog was shown.
        DataReportHelper.dataReport(this@ConsultOrderQuestionnaireActivity, "Br01")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_fragment_container_test)
        getAppointmentOrderDetail()
    }

    override fun getMidTitleString(): String {
        return "咨询前信息登记表"
    }

    companion object {
        fun launchActivity(context: Context, appointmentId: Long) {
            KLog.d("ConsultOrderQuestionnaire start appointmentId:$appointmentId")
            val intent = Intent(context, ConsultOrderQuestionnaireActivity::class.java)
            intent.putExtra("DATA_ID", appointmentId)
            context.startActivity(intent)
        }
    }

    private fun getAppointmentOrderDetail() {
        LoadingHelper.showSunLoading(this@ConsultOrderQuestionnaireActivity)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId).enqueue(object :
            ApiCallback<AppointmentOrderDetail>() {
            override fun onFailure(call: Call<ApiDTO<AppointmentOrderDetail>>, t: Throwable) {
                super.onFailure(call, t)
                // Base failure handling runs first, then the screen closes because there is
                // nothing to show.
                finish()
            }

            override fun handleResponse(data: AppointmentOrderDetail?) {
                if (null != data) {
                    initFragment(data)
                } else {
                    finish()
                }
            }

        })
    }

    private fun initFragment(data: AppointmentOrderDetail) {
        // Changes the fetched detail object before it is handed to the fragment.
        data.doctor_level_type = "new_consultant"
        // The "PATIENT" role is given here, and setFromViewPager(false) on the next line marks the
        // fragment as shown on its own.
        val fragment = PatientFillQuestionnaireFragment.getInstance(data, "PATIENT", null, false)
        fragment.setFromViewPager(false)
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.layout_content, fragment)
            it.commit()
        }

    }
}
