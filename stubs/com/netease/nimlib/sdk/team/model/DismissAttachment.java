// Stand-in for the NetEase IM (NIM) SDK: team notification attachment (DismissAttachment).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class DismissAttachment extends NotificationAttachment {
}
