package com.selnotor.common.report

import android.util.ArrayMap
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.AppConfig
import java.util.UUID

/**
 * Sends the tracking events to the app's server, each stamped with this run's session id, the
 * user and the time.
 */
object DataReportManager {

    /**
     * One id a process run, shared by native and h5 events.
     */
    val sessionId: String = UUID.randomUUID().toString().replace("-", "")

    fun report(args: ArrayMap<String, String>) {
        send(args, "app")
    }

    fun reportH5(args: ArrayMap<String, String>) {
        send(args, "h5")
    }

    private fun send(args: ArrayMap<String, String>, source: String) {
        val map = HashMap<String, Any>(args)
        map["session_id"] = sessionId
        map["user_id"] = AppConfig.userId
        map["source"] = source
        map["time"] = System.currentTimeMillis()
        ApiClient.of(AppointmentModule::class.java).xiaozhaoSavePoint(map).enqueue(object : SimpleApiCallback<Any>() {
            override fun handleResponse(data: Any?) {
            }
        })
    }
}
