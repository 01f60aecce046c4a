/*
 * Waits the given delay, then checks invoice info, using the event's obj as the id.
 */
package com.selnotor.prescription.order

import com.selnotor.common.event.MessageEvent
import kotlinx.coroutines.delay

suspend fun PrescriptionOrderDetailActivity.refreshOrderDetailAfterDelay(delay: Long, message: MessageEvent) {
    delay(delay)
    // If obj is not a String, the cast throws.
    checkFaPiaoInfo(faPiaoId = message.obj as String)
}
