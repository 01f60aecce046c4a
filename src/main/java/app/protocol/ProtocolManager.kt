/*
 * Tracks which protocol version the user has accepted and flags when the server reports a newer
 * one. checkProtocol runs only once the ISAGREET flag in the config_data prefs is set. It fetches
 * the protocol asynchronously and hands any non-null result to saveProtocol. saveProtocol either
 * records the version quietly on a first run, or, when the stored version is lower, raises the
 * update flag, stores the new version and message, and starts a background cleanup. updateMsg and
 * isUpdate read those stored values back, and agreeProtocol lowers the flag.
 */
package app.protocol

import com.elrivia.sun.entity.ProtocolEntity
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.web.WebOfflineResManager
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.UiThreadUtils

object ProtocolManager {

    private const val PROTOCOL_CURRENT_VERSION = "PROTOCOL_CURRENT_VERSION"

    /// protocol update

    private const val PROTOCOL_UPDATE = "PROTOCOL_UPDATE"
    private const val PROTOCOL_UPDATE_MSG = "PROTOCOL_UPDATE_MSG"

    /**
     * Lowers the update flag, so isUpdate reads false until saveProtocol sees a higher version
     * again.
     */
    fun agreeProtocol() {
        AppConfig2.putBoolean(PROTOCOL_UPDATE, false)
    }

    fun checkProtocol(isFirst: Boolean = false) {
        ZyLog.v("isAgree", SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data").toString())
        if (SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data")) {
            val request = ApiClient.of(ToolModule::class.java)
                    .checkProtocol()
            request.enqueue(object : SimpleApiCallback<ProtocolEntity>() {
                override fun handleResponse(result: ProtocolEntity?) {
                    if (null != result) {
                        saveProtocol(result, isFirst)
                    }
                }
            })
        }
    }

    fun saveProtocol(result: ProtocolEntity, isFirst: Boolean) {
        val isAgree = SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data")
        // A user who has agreed but has no stored version compares as "0". For example, with
        // nothing stored and the server sending "3", 0 < 3 counts as an update.
        val currentVersion =
                AppConfig2.getString(
                        PROTOCOL_CURRENT_VERSION, if (isAgree)
                    "0" else ""
                )
        // A response without a version leaves every stored value unchanged.
        val newVersion = result.version ?: return
        // On a first run the server version becomes the baseline, so later checks compare against
        // it and no cleanup runs.
        if (isFirst) {
            AppConfig2.putString(PROTOCOL_CURRENT_VERSION, newVersion)
            ZyLog.d("kWebOfflineResTag", "new install not to clean")
            return
        }
        // The versions are compared as integers, so "9" to "10" is an update even though it would
        // not be as text. Both strings must parse as Int.
        if (currentVersion.toInt() < newVersion.toInt()) {

            ZyLog.d("kWebOfflineResTag", "not new install and clean cache")
            AppConfig2.putBoolean(
                    PROTOCOL_UPDATE, currentVersion.toInt() < newVersion.toInt()
            )
            AppConfig2.putString(PROTOCOL_CURRENT_VERSION, newVersion)
            result.content?.let {
                AppConfig2.putString(PROTOCOL_UPDATE_MSG, it)
            }
            // Cleanup runs on the thread pool, so this method returns before the clearing
            // finishes. Any exception is logged and not rethrown.
            UiThreadUtils.runOnThreadPool {
                try {
                    AppConfig2.clearData() //清理SharedPreferences
                    WebOfflineResManager.clearResources() //清理离线资源
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    ZyLog.e("log/checkNeedUploadLog clean all cache fail $e")
                }
            }
        }
    }

    val updateMsg: String
        get() {
            return AppConfig2.getString(PROTOCOL_UPDATE_MSG, "")
        }

    val isUpdate: Boolean
        get() {
            return AppConfig2.getBoolean(PROTOCOL_UPDATE, false)
        }
}
