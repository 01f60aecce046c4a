/*
 * Suspends for the given milliseconds, then finishes the activity unless it is already finishing.
 */
package com.elrivia.sun.web

import kotlinx.coroutines.delay

suspend fun finishAfterDelay(delayMs: Long, activity: CommonWebActivity) {
    delay(delayMs)
    if (!activity.isFinishing) activity.finish()
}
