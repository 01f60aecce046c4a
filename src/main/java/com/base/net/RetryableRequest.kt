package com.base.net

import retrofit2.Call
import retrofit2.Callback

/**
 * common retry data class
 */
data class RetryableRequest<T>(
        val call: Call<T>?,
        val callback: Callback<T>?,
        val customRetryAction: (suspend () -> Unit)?,
        val failureReason: String,
        val mUUID: String?,
)
