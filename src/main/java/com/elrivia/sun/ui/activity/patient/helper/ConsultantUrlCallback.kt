/*
 * Turns the doctor detail URL reply into a link for the caller. When jumpType is "H5" it builds a
 * consultant detail URL, and otherwise it passes an empty string. A null reply invokes nothing,
 * and the loading view is hidden only if the caller asked for it to be shown.
 */
package com.elrivia.sun.ui.activity.patient.helper

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.DoctorDetailUrl
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.util.AppUrls
import io.ganguo.library.ui.LoadingHelper
import retrofit2.Call

class ConsultantUrlCallback(private val isShowLoading: Boolean, private val doctorId: Long, private val referralId: Long, private val unit: ((linkUrl: String) -> Unit)?) : SimpleApiCallback<DoctorDetailUrl>() {
    override fun onFailure(call: Call<ApiDTO<DoctorDetailUrl>>, t: Throwable) {
        super.onFailure(call, t)
        if (isShowLoading)
            LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(url: DoctorDetailUrl?) {
        if (isShowLoading)
            LoadingHelper.hideMaterLoading()

        url?.let { detailUrl ->
            if ("H5" == detailUrl.jumpType) {
                // For doctorId 5 and referralId 7 this yields consultantDetailUrl +
                // "?only=1&id=5&referralId=7", and a referralId of 0 leaves out the last
                // parameter.
                var tempUrl = AppUrls.consultantDetailUrl + "?only=1&id=$doctorId"

                if (referralId != 0L)
                    tempUrl += "&referralId=$referralId"

                unit?.invoke(tempUrl)
            } else
                unit?.invoke("")
        }
    }
}
