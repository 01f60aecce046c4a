/*
 * Fetches a doctor id from the server while a loading indicator is shown, then opens that doctor's
 * detail screen; exceptions thrown while starting the request are logged rather than rethrown.
 */
package com.elrivia.sun.push

import android.content.Context
import com.base.net.ApiRequestManager
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.detail.DoctorDetailActivity
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils
import kotlin.jvm.JvmStatic

class PushServiceEventHandler {
    companion object {
        const val DOCTOR_HOME_PAGE: String = "DoctorHomepage"

        @JvmStatic
        fun toStockDrugDetail(context: Context) {
            try {
                ZyLog.v(DOCTOR_HOME_PAGE, "have notigy info to doctorHomePage")
                LoadingHelper.showSunLoading(context)
                // Both callbacks hide the indicator. If data is null, no screen opens but loading
                // is still cleared, and the id string is converted with ConvertUtils.toLong using
                // 0L as the default.
                ApiRequestManager.request(PushServiceModule::class.java,reqAction = {
                    getScaleRecommendList()
                }, successAction = {result -> LoadingHelper.hideMaterLoading()


                    result.data?.also { id->
                        context.startActivity(DoctorDetailActivity.makeIntent(context, ConvertUtils.toLong(id, 0L)))
                    }


                },errorAction = {_,_ ->
                    LoadingHelper.hideMaterLoading()

                })
            } catch (e: Exception) {
                // Logs the exception's class name and message and does not rethrow.
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }
}
