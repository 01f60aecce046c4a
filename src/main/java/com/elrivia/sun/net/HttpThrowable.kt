package com.elrivia.sun.net

/**
 * A reply whose status is not 200, handed to a request's error callback.
 */
class HttpThrowable(val response: BaseResponse) : Throwable(response.message)
