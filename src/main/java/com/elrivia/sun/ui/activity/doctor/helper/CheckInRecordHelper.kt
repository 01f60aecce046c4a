/*
 * Sends a doctor from a consultation to the right record screen, based on two flags on the
 * JConsulting. When both patientRecordRemind and newPatientScanReport are true, it shows a loading
 * indicator and fetches the doctor's details asynchronously. PDoctorDetailCallback then opens
 * PnewMedicalRecordActivity with the record's extras. When only patientRecordRemind is true, it
 * opens the record's web page at once. When patientRecordRemind is false, nothing happens.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import android.content.Context
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.handler.PItemDoctorHandler
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import retrofit2.Call

class CheckInRecordHelper {

    companion object {
        @JvmStatic
        fun toCheckInRecordPage(context: Context, data: JConsulting, msgNotify: Boolean) {
            // Only the scan-report case needs the server round trip, because the new-record screen
            // needs the doctor's authentication value.
            if (data.patientRecordRemind && data.newPatientScanReport) {
                LoadingHelper.showSunLoading(context)
                PItemDoctorHandler.getPDoctorDetail(data.doctor.id, "0",
                        PDoctorDetailCallback(context, data, msgNotify))
            } else if (data.patientRecordRemind && !data.newPatientScanReport) {
                // The record id is converted from the record to a Long, with 0 passed as the
                // fallback value.
                val recordId: Long = ConvertUtils.toLong(data.record.id, 0)
                val doctor = data.doctor
                // A null doctor is sent as id 0 in the URL instead of aborting the navigation.
                val url = AppUrls.patientRecordDetailChange(recordId, doctor?.id ?: 0, msgNotify)
                context.startActivity(CommonWebActivity.makeIntent(context, url))
            }
        }


        class PDoctorDetailCallback(private val context: Context, private val consulting: JConsulting,
                                    private val msgNotify: Boolean): SimpleApiCallback<PItemDoctor>() {
            /**
             * On failure, the loading indicator is hidden here after the base handling, so it does
             * not stay on screen.
             */
            override fun onFailure(call: Call<ApiDTO<PItemDoctor>>, t: Throwable) {
                super.onFailure(call, t)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(doctor: PItemDoctor?) {
                LoadingHelper.hideMaterLoading()
                // With a null doctor, the loading indicator is hidden but no screen is opened.
                doctor?.let {
                    val intent = PnewMedicalRecordActivity.intentFor(context, 0, 0,
                            "REPORT_CREATE_RECORD", consulting.doctor.id,
                            it.authentication, PrimaryBusinessType.RECORD_MANAGE)
                    intent.putExtra("SHOW_DOCTOR_INFO", true)
                    intent.putExtra("IS_NAME_RECORD", true)
                    // 记录人id 等基础信息
                    intent.putExtra("record_id", consulting.record.id)
                    // 档案名字
                    intent.putExtra("patient_name", consulting.record.record_name)
                    intent.putExtra("relation", consulting.record.relation)
                    intent.putExtra("msgNotify", msgNotify)
                    context.startActivity(intent)
                }

            }
        }
    }


}
