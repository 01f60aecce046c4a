package com.elrivia.sun.net

/**
 * A reply read for Repository: data is kept as its raw JSON text for the caller to parse.
 */
data class BaseResponse(
        val status: String,
        val message: String,
        val data: String?
)
