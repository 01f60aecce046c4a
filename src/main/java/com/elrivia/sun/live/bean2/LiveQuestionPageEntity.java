package com.elrivia.sun.live.bean2;

import java.util.List;

/**
 * One page of the questions asked in a live room.
 */
public class LiveQuestionPageEntity {

    private List<ChatMessage2> list;

    private int last_page;

    public List<ChatMessage2> getList() {
        return list;
    }

    public void setList(List<ChatMessage2> list) {
        this.list = list;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
