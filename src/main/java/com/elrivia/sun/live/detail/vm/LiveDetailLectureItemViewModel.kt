/*
 * Item view model for one lecturer row on a live detail screen. It decides whether the subscribe
 * control shows and where a tap leads. A tap opens ToDetailActivity for the lecturer and reports a
 * status-specific event for users who are not doctors. Every tap is then recorded with the live
 * id, lecturer id and status.
 */
package com.elrivia.sun.live.detail.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.LecturerInfo
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.util.ReportDataUtil
import com.selnotor.util.DataReportHelper

class LiveDetailLectureItemViewModel(
        val data: LecturerInfo,
        live_id: Long,
        status: String,
        identity: String
) : BaseItemViewModel() {

    val showSubscribe = ObservableBoolean()

    init {
        // Hidden for doctor users and when identity is LECTURER, and shown for everyone else.
        showSubscribe.set(!(UserSession.isDoctor() || identity == "LECTURER"))
    }

    //点击讲师进入详情页，直播中会额外带上直播 id
    val itemClick: (View) -> Unit = {
        if (UserSession.isDoctor()) {
            ToDetailActivity.launchActivity(it.context, data.id, isShowHospital = true)
        } else {
            // Status values other than FINISH, WILL and LIVING open the page without an event
            // report.
            when (status) {
                "FINISH" -> {
                    ToDetailActivity.launchActivity(it.context, data.id, isShowHospital = true)
                    DataReportHelper.dataReport(it.context, "Fm03")
                }
                "WILL" -> {
                    ToDetailActivity.launchActivity(it.context, data.id, isShowHospital = true)
                    DataReportHelper.dataReport(it.context, "Fo04")
                }
                "LIVING" -> {
                    // The zero and empty arguments fill the positional slots before live_id.
                    ToDetailActivity.launchActivity(it.context, data.id, true, 0L, "", 0L, live_id)
                    DataReportHelper.dataReport(it.context, "Fl04")
                }
                else -> ToDetailActivity.launchActivity(it.context, data.id, isShowHospital = true)
            }
        }
        ReportDataUtil.reportClickAppointFromLive(live_id = live_id, doctorId = data.id, status = status)
    }

}
