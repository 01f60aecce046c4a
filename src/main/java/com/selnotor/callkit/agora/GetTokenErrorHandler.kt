/*
 * The code and message are discarded, so callers see a failed fetch only as an empty token.
 */
package com.selnotor.callkit.agora

/**
 * 请求失败时的处理：以空 Token 回调 success
 */
internal class GetTokenErrorHandler(
    private val success: (String) -> Unit
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        success("")
    }
}
