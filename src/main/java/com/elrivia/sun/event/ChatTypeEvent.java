/*
 * Stores the integer value of a ChannelType when constructed; a null channel type throws there.
 */
package com.elrivia.sun.event;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class ChatTypeEvent implements io.ganguo.library.core.event.Event {
    private final int chatType;

    public ChatTypeEvent(ChannelType netcallType) {
        this.chatType = netcallType.getValue();
    }

    public int getChatType() {
        return chatType;
    }

}
