/*
 * Gives the app a lasting device id at startup: init reads a saved id from the "config_data"
 * preferences, creates and stores a random UUID when none is there, publishes it as
 * AppConfig.deviceId, then passes AppConfig.userId as a string to refreshUserId.
 */
package app.device

import android.app.Application
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.AppConfig
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import java.util.UUID

object DeviceManager {

    private const val APP_ID_DOCTOR = "YOUR_APP_ID_DOCTOR"
    private const val APP_ID_DOCTOR_DEV = "YOUR_APP_ID_DOCTOR_DEV"
    private const val APP_ID_PATIENT = "YOUR_APP_ID_PATIENT"
    private const val APP_ID_PATIENT_DEV = "YOUR_APP_ID_PATIENT_DEV"

    fun init(context: Application) {
        val deviceIdKey = "deviceIdKey"
        var deviceId = SharedPrefsUtils.getSpString(deviceIdKey, "", "config_data")

        // Saving the new UUID means later launches reuse the same id instead of generating
        // another.
        if (!StringUtil.isNoEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString()
            SharedPrefsUtils.putSpString(deviceIdKey, deviceId, "config_data")
            ZyLog.d("deviceId", "create new id and save")
        }

        AppConfig.deviceId = deviceId
        StringUtil.isNoEmpty(deviceId)
        refreshUserId(AppConfig.userId.toString())

        ZyLog.d("deviceId", "deviceId:$deviceId")
    }

    fun refreshUserId(userId: String) {

    }

}
