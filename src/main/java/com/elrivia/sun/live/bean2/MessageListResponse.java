/*
 * A plain holder for one page of chat history. list carries the ChatMessage entries and last_page
 * the paging value sent with them. Both stay null and 0 until a setter or the deserializer fills
 * them.
 */
package com.elrivia.sun.live.bean2;

import java.util.List;

/**
 * One page of a live room's chat history.
 */
public class MessageListResponse {

    private List<ChatMessage> list;

    private int last_page;

    public List<ChatMessage> getList() {
        return list;
    }

    public void setList(List<ChatMessage> list) {
        this.list = list;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
