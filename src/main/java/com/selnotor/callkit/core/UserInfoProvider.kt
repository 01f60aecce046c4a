/*
 * Fetches a peer's CallUserInfo by id and returns it through a callback.
 */
package com.selnotor.callkit.core

/** 拉取对端用户信息。*/
interface UserInfoProvider {
    fun getUserInfo(userId: String, callback: (CallUserInfo) -> Unit)
}
