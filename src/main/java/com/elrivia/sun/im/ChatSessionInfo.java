/*
 * Declares six getters; besides the send target and push flag it exposes shouldAskServer and an
 * integer getDuration.
 */
package com.elrivia.sun.im;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 聊天页面的会话信息：发送消息时取接收方（单聊账号或群id）、会话类型和是否推送。
 */
public interface ChatSessionInfo {

    String getTargetP2PId();

    String getTeamId();

    SessionTypeEnum getType();

    boolean enablePush();

    boolean shouldAskServer();

    int getDuration();
}
