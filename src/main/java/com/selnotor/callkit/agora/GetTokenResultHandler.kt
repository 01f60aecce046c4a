package com.selnotor.callkit.agora

import com.selnotor.common.net.ApiResponse

/**
 * 请求成功时的处理：把结果中的 Token 交给 success，为空时传空字符串。
 * 参数：
 *  - success：拿到 Token 后的业务回调
 */
internal class GetTokenResultHandler(
    private val success: (String) -> Unit
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        // A null token becomes an empty string, so success always receives a non-null value.
        val token = it.data ?: ""
        success(token)
    }
}
