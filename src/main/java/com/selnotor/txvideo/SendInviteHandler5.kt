/*
 * Sends a call invitation for the given room from the activity's call fields without logging
 * first. A missing session id or missing minutes fall back to an empty string or 0.
 */
package com.selnotor.txvideo

internal class SendInviteHandler5(private val activity: TxRtcCallActivity) : (String) -> Unit {
    override fun invoke(roomId: String) {
        activity.txCallController.sendInvitationNotice(
            activity,
            activity.duration,
            activity.appointment_id,
            activity.record_id,
            activity.session_id ?: "",
            roomId,
            activity.supTypeOf(activity.sdkType),
            activity.activityViewModel?.callInfo?.usedMinute ?: 0,
            activity.activityViewModel?.callInfo?.totalMinute ?: 0
        )
    }
}
