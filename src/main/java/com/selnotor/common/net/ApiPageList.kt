package com.selnotor.common.net

import com.google.gson.annotations.SerializedName

/**
 * 分页接口返回的数据
 */
data class ApiPageList<T>(
    val list: List<T>?,
    val count:Int,
    val total: Int,
    @SerializedName("last_page") val lastPage: Int,
)
