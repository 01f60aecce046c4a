/*
 * Holds the reply of the Qiniu token endpoints, mapped from JSON by the Gson field names; every
 * field is nullable and defaults to an empty string or false.
 */
package com.elrivia.sun.util.newupload

import com.google.gson.annotations.SerializedName

data class UploadQiNiu(
        @SerializedName("upload_token")
        var uploadToken: String? = "", // 上传时使用token
        @SerializedName("upload_url")
        var uploadUrl: String? = "", // 上传使用服务器相关地址
        @SerializedName("key")
        var key: String? = "", // 上传成功后，存放空间的位置+名字
        @SerializedName("url")
        var url: String? = "",// 上传成功后，返回的地址,可播放
        @SerializedName("exist")
        var exist: Boolean? = false) {}
