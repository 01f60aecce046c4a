/*
 * Sends an analytics report when the user taps to book from a live page, and keeps the last live
 * id in a process-wide singleton.
 */
package com.elrivia.sun.util

import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback

import java.util.HashMap

object ReportDataUtil {
    var liveId: Long = 0 //直播id

    /**
     * 上报从直播页点击预约
     */
    fun reportClickAppointFromLive(live_id: Long, doctorId: Long, status: String) {
        this.liveId = live_id
        // WILL maps to LIVE_PAGE and LIVING maps to LIVING_PAGE. Any other status, null-free but
        // unknown, counts as playback.
        val sourcePage =
            if (status == "WILL") "LIVE_PAGE" else if (status == "LIVING") "LIVING_PAGE" else "LIVE_PLAYBACK_PAGE"

        val param = HashMap<String, String>()
        param["doctor_id"] = doctorId.toString()
        param["live_id"] = live_id.toString()
        param["source_page"] = sourcePage
        // The report is fire-and-forget: the response is ignored, and liveId is already set
        // whatever the result.
        ApiClient.of(ToolModule::class.java)
            .reportClickAppointFromLive(param)
            .enqueue(object : SimpleApiCallback<String>() {
                override fun handleResponse(response: String?) {

                }
            })
    }

}
