/*
 * Starts NoticeMsgActivity with the intent from makeIntentGroup, using the caller's context.
 */
package com.elrivia.sun.ui.activity.patient.handler;

import android.content.Context;

import com.elrivia.sun.ui.activity.NoticeMsgActivity;

/**
 * 系统消息一行的点击：进入通知列表
 */
public class SystemMsgHandler {

    public void NoticeMsg(Context context, boolean hasUnread) {
        context.startActivity(NoticeMsgActivity.makeIntentGroup(context));
    }
}
