package com.selnotor.common.net

/**
 * Posted on the EventBus for a reply status that is handled app-wide.
 */
class ApiResponseErrorEvent(val code: Int, val message: String?)
