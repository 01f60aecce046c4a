/*
 * Response body holding either an error message or a scale result file URL, both defaulting to
 * empty.
 */
package com.elrivia.sun.web.httpservice

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class ScaleTestResultInfo(

    @SerializedName("error_msg")
    val errorMsg: String = "",

    @SerializedName("file_url")
    val fileUrl: String = ""
) : IProguardKeep
