/*
 * Starts patient appointment flows against AppointmentModule. appointToSelectRecord loads doctor
 * detail through PItemDoctorHandler and hands it to AppointToSelectRecordCallback, which calls
 * getPDoctorVisitFreeList before opening the next screen. checkConsultant asks for the doctor's
 * detail URL and lets ConsultantUrlCallback build the link passed to the caller's lambda. The
 * first two methods can show the loading view, and hiding it is left to the callbacks.
 */
package com.elrivia.sun.ui.activity.patient.helper

import android.content.Context
import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.entity.GetDoctorDetailParams
import com.elrivia.sun.entity.handler.PItemDoctorHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import io.ganguo.library.ui.LoadingHelper

class AppointNavPageHelper {

    companion object {

        /**
         * 选择就诊人
         */
        @JvmStatic
        fun appointToSelectRecord(context: Context?, recordId: Long, doctorId: Long, type: String?, isShowLoading: Boolean) {
            // AppointToSelectRecordCallback hides the loading view on failure or once the fee list
            // arrives, whether or not it was shown here.
            if (isShowLoading)
                LoadingHelper.showSunLoading(context)

            PItemDoctorHandler.getPDoctorDetail(doctorId, AppointToSelectRecordCallback(context, doctorId, type, recordId))
        }

        /**
         * 判断是否跳顾问转诊
         */
        @JvmStatic
        fun checkConsultant(context: Context?, doctorId: Long, referralId: Long, isShowLoading: Boolean, unit: ((linkUrl: String) -> Unit)?) {
            val params = GetDoctorDetailParams()
            params.doctorId = doctorId

            if (isShowLoading)
                LoadingHelper.showSunLoading(context)

            ApiClient.of(AppointmentModule::class.java)
                    .getDoctorDetailUrl(params)
                    .enqueue(ConsultantUrlCallback(isShowLoading, doctorId, referralId, unit))
        }

        @JvmStatic
        fun getPDoctorVisitFreeList(context: Context?, doctorId: Long, unit: ((data: DoctorVisitFeeList) -> Unit)?) {
            ApiClient.of(AppointmentModule::class.java)
                    .doctor_visit_fee_list(doctorId)
                    .enqueue(VisitFeeListCallback(unit, context))
        }
    }

}
