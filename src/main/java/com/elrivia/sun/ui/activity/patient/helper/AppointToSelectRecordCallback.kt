/*
 * Handles the doctor-detail reply for the select-record flow. On success it chains a visit fee
 * list request; once that returns data, it picks the open visit type matching the requested type
 * and opens the next screen. A failure code hides the loading view and may toast the message.
 */
package com.elrivia.sun.ui.activity.patient.helper

import android.content.Context
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class AppointToSelectRecordCallback(private val context: Context?, private val doctorId: Long, private val type: String?, private val recordId: Long) : SimpleApiCallback<PItemDoctor>() {
    override fun onFailureCode(code: Int, msg: String) {
        LoadingHelper.hideMaterLoading()
        // The toast is shown only when isActivityInActive() returns true for the context.
        if (context.isActivityInActive())
            showToast(msg)
    }

    override fun handleResponse(response: PItemDoctor?) {
        if (response == null)
            ZyLog.d("AppointNavPageHelper getPDoctorDetail response null")

        // Runs even when response is null. The lambda runs only for a non-null fee list reply, so
        // navigation waits for that second request.
        AppointNavPageHelper.getPDoctorVisitFreeList(context, doctorId) { data ->
            LoadingHelper.hideMaterLoading()
            if (!context.isActivityInActive())
                return@getPDoctorVisitFreeList

            // Holds the first entry of response.visit whose type equals the requested type and
            // that is open. For example, visits [A closed, A open] with type A select the second
            // entry. It stays null when response or visit is null.
            var item: AppointmentTypeOpen? = null
            response?.visit?.apply {
                val xType = type
                for (xItem in this) {
                    if (xItem.type == xType && xItem.isOpen) {
                        item = xItem
                        break
                    }
                }
            }

            if (null == item) {
                ZyLog.e(this@AppointToSelectRecordCallback.TAG, "onClickNext item is not find! type=$type")
                return@getPDoctorVisitFreeList
            }

            //药品续方
            if ("MEDICINE" == type) {
                // Finding an item means response was non-null, and the !! relies on that.
                EditQuestionActivity.start(context, 10, response!!.id, recordId, false)
            } else {
                val argsReferral = AppointmentChooseRecordFragment.getArgsReferral(item, response, recordId, "")
                val intent = SingleFragmentActivity.intentFor(context, "选择患者", argsReferral)
                intent.putExtra("fromFamilyShop", false)
                context?.startActivity(intent)
            }
        }
    }
}
