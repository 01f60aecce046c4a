/*
 * Suspends on the service's getAgora for the room and returns its response unchanged.
 */
package com.selnotor.callkit.agora

import com.selnotor.callkit.ICallKitApiService
import com.selnotor.common.net.ApiResponse

/**
 * 拉取声网 Token 的接口请求
 */
internal suspend fun ICallKitApiService.getTokenRequest(roomId: String): ApiResponse<String> {
    return this.getAgora(roomId)
}
