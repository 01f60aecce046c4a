/*
 * Turns a JSON update-check response into an UpdateEntity for the app-update library. The string
 * is parsed with Gson into UpdateResponse, then checked in order for blank input, parse failure,
 * missing data and a status other than 200, each giving an empty UpdateEntity. A valid payload
 * becomes an AppUpdateEntity, with the update flag set by comparing the server's version against
 * the installed code.
 */
package com.selnotor.update

import com.selnotor.libs.appupdate.proxy.ParseCallback
import com.selnotor.libs.appupdate.proxy.UpdateDataParser
import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.G
import com.selnotor.common.log.ZyLog
import com.selnotor.libs.appupdate.entity.UpdateEntity

class AppUpdateInfoParser : UpdateDataParser {

    /**
     * Returning false makes the library call the synchronous parseJson(json) overload.
     */
    override fun isAsyncParser(): Boolean = false

    override fun parseJson(json: String?, callback: ParseCallback?) {
    }

    override fun parseJson(json: String?): UpdateEntity {
        if (json.isNullOrBlank()) {
            ZyLog.d("app_update/AppUpdateInfoParser json is empty")
            return UpdateEntity()
        }

        var response: UpdateResponse? = null

        // Parse errors are logged and swallowed, so malformed JSON leaves response null and is
        // handled by the next check.
        try {
            response = G.fromJson(json, UpdateResponse::class.java)
        } catch (e: Exception) {
            ZyLog.e("fromJson: ${e}")
        }

        // Gson fills fields reflectively, so data can be null despite its non-null Kotlin type.
        if (response?.data == null) {
            ZyLog.d("app_update/AppUpdateInfoParser null")
            return UpdateEntity()
        }

        if (response.status != 200) {
            ZyLog.d("app_update/AppUpdateInfoParser error! code=${response.status} msg=${response.message}")
            return UpdateEntity()
        }

        // The installed build is version 5.2.31 (code 5231)
        val newVersionInfo =
            AppUpdateEntity(response.data.title, response.data.color, response.data.remind, response.data.webUrl, response.data.showPrompt).apply {
                // Strictly greater is required: a server version of 5232 sets hasUpdate to true,
                // while 5231 sets it to false.
                setHasUpdate(response.data.nowVersion > 5231L)
                // Version name and code describe the installed build, not the server's version.
                setVersionName("5.2.31")
                setVersionCode(5231)
                setForce(response.data.forceUpdate)
                setDownloadUrl(response.data.downloadUrl)
                setMd5(response.data.md5)
                setUpdateContent(response.data.content)
            }

        return newVersionInfo
    }

    /**
     * The envelope is wrapped around the payload, and status must equal 200 for the payload to be
     * used.
     */
    data class UpdateResponse(
        val status: Int,
        val message: String,
        val data: ApkVersionInfo
    ) {
        override fun toString(): String {
            return "RequestVNewVersionResponse(status=$status, message=$message, data=$data)"
        }
    }

    /**
     * APK 升级信息实体类
     */
    data class ApkVersionInfo(
        @SerializedName("color")
        val color: String? = null,

        @SerializedName("content")
        val content: String? = null,

        @SerializedName("download_url")
        val downloadUrl: String? = null,

        @SerializedName("force_update")
        val forceUpdate: Boolean = false,

        @SerializedName("md5")
        val md5: String? = null,

        @SerializedName("remind")
        val remind: String? = null,

        @SerializedName("title")
        val title: String,

        @SerializedName("version")
        val nowVersion: Long,

        @SerializedName("web_url")
        val webUrl: String? = null,

        @SerializedName("office_url")
        val officeUrl: String? = null,

        @SerializedName("home_page_toast")
        val showPrompt: Boolean = false
    )
}
