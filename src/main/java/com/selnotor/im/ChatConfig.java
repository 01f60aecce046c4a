/*
 * Holds the chat permission flag read from JSON key can_chat.
 */
package com.selnotor.im;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChatConfig {
    // 是否允许聊天
    @JsonProperty("can_chat")
    public Boolean enableChat;

}
