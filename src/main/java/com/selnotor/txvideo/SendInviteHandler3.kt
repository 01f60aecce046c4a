/*
 * Sends a call invitation for the given room id. Before sending, it logs whether call info exists,
 * along with its used and total minutes.
 */
package com.selnotor.txvideo

import com.selnotor.callkit.helper.CallKitPointHelper

internal class SendInviteHandler3(private val activity: TxRtcCallActivity) : (String) -> Unit {
    override fun invoke(roomId: String) {
        CallKitPointHelper.onCallTime(
            "sendInvite[rtc] caller callInfoNull=${activity.activityViewModel?.callInfo == null}" +
                " usedMinute=${activity.activityViewModel?.callInfo?.usedMinute}" +
                " totalMinute=${activity.activityViewModel?.callInfo?.totalMinute}"
        )
        // A missing session id becomes an empty string and missing minutes become 0, so the notice
        // is still sent without call info.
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
