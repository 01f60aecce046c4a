package com.selnotor.common.net

/**
 * Body of every api reply: {"status": "200", "message": "...", "data": ...}.
 */
data class ApiResponse<T>(
    val status: String,
    val message: String?,
    val data: T
)
