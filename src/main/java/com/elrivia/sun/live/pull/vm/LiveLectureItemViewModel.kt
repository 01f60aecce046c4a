/*
 * Backs one lecturer row in a live session's introduction list, exposing button visibility, text
 * and background as observables for data binding. The type argument picks the mode: type 1 opens
 * the lecturer's detail page for an appointment, and any other value toggles following through the
 * parent LiveIntroduceViewModel. In follow mode, updateFollowView keeps the button in step with
 * data.isFollow, both at init and after each follow callback.
 */
package com.elrivia.sun.live.pull.vm

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.bean2.LecturerInfo
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.util.ReportDataUtil
import com.selnotor.util.DataReportHelper

class LiveLectureItemViewModel(viewModel: LiveIntroduceViewModel, val data: LecturerInfo,
                               liveId: Long, status: String, identity: String,
                               type: Int) : BaseItemViewModel() {

    val showButton = ObservableBoolean()
    val buttonText: ObservableField<String>
    val buttonBackground = ObservableInt()


    /**
     * For non-doctors only a LIVING status passes liveId to the detail page; a status other than
     * the three listed launches nothing for them, yet the appointment click is still reported.
     */
    val itemClick: (View) -> Unit = { view ->
        if (type == 1) {
            if (!UserSession.isDoctor()) {
                when (status) {
                    "LIVING" -> {
                        ToDetailActivity.launchActivity(view.context, data.id, true, 0L, "", 0L, liveId)
                        DataReportHelper.dataReport(view.context, "Fl04")
                    }
                    "WILL" -> {
                        ToDetailActivity.launchActivity(view.context, data.id, true)
                        DataReportHelper.dataReport(view.context, "Fo04")
                    }
                    "FINISH" -> {
                        ToDetailActivity.launchActivity(view.context, data.id, true)
                        DataReportHelper.dataReport(view.context, "Fm03")
                    }
                }
            } else {
                ToDetailActivity.launchActivity(view.context, data.id, true)
            }

            ReportDataUtil.reportClickAppointFromLive(liveId, data.id, status)
        } else {
            // Asks for the opposite of the current state, and the callback writes the result back
            // to data so the next click toggles from it.
            viewModel.follow(view, data.id, !data.isFollow) { follow ->
                data.isFollow = follow
                updateFollowView(follow)
            }
        }
    }

    init {

        // buttonText is set before the branch because updateFollowView writes to it.
        buttonText = ObservableField()

        if (type == 1) {
            // Doctors and viewers whose identity is LECTURER get no appointment button.
            showButton.set(!UserSession.isDoctor() && "LECTURER" != identity)
            buttonText.set("预约咨询")
            buttonBackground.set(R.drawable.rectangle_corner_theme)
        } else {
            // Hides the follow button on the viewer's own entry.
            showButton.set(data.id != UserSession.getUserId())
            updateFollowView(data.isFollow)
        }
    }


    internal fun updateFollowView(follow: Boolean) {
        if (follow) {
            buttonText.set("已关注")
            buttonBackground.set(R.drawable.rectangle_corner_orange)
        } else {
            buttonText.set(" 关注 ")
            buttonBackground.set(R.drawable.rectangle_corner_theme)
        }


    }

    /**
     * With certificate "Chief" and education "MD" this gives "Chief/MD", an empty education gives
     * "Chief", and an empty certificate falls back to hospital_name.
     */
    val lectureTitle: String
        get() {
            return if (TextUtils.isEmpty(data.certificate)) {
                data.hospital_name
            } else {
                val titleString = StringBuilder()
                titleString.append(data.certificate)
                if (titleString.isNotEmpty() && !TextUtils.isEmpty(data.education)) {
                    titleString.append("/")
                }
                titleString.append(data.education).toString()
            }
        }
}
