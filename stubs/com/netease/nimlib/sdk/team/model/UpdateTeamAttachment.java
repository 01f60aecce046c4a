// Stand-in for the NetEase IM (NIM) SDK: team notification attachment (UpdateTeamAttachment).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class UpdateTeamAttachment extends NotificationAttachment {
}
