package com.selnotor.util

import com.selnotor.common.base.IProguardKeep

/**
 * 退出登录事件
 */
data class LoginOutEvent(
    val from: Int = 0
) : IProguardKeep
