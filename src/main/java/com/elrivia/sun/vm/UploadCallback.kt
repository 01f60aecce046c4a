/*
 * Declares a listener for upload progress, given as total and current counts, and for the final
 * result.
 */
package com.elrivia.sun.vm

interface UploadCallback {
    fun uploadListener(total: Long, current: Long)
    fun uploadResult(isSuccess: Boolean, code: String, message: String)
}
