package com.selnotor.common.event

import com.selnotor.common.base.IProguardKeep

/**
 * 权限请求事件，callBack 回传请求码与授权结果
 */
data class RequestPermissionEvent(
        val code: Int,
        val callBack: ((Int, Boolean) -> Unit)?
) : IProguardKeep {


}
