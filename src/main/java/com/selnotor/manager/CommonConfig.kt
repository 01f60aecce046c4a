/*
 * Holds the environment name and app MD5 parsed from the common config response.
 */
package com.selnotor.manager

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class CommonConfig(
    // 环境标识
    val env: String = "",
    @SerializedName("app_md5") var appMd5: String = ""
) : IProguardKeep
