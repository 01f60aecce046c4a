package com.selnotor.callkit.core

/**
 * 通话中的用户信息。
 *
 * @property uId 用户 ID
 * @property avatar 头像
 * @property name 用户名
 */
data class CallUserInfo(val uId: String, val avatar: String, val name: String)
