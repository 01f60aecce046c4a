package com.elrivia.sun.vm;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.JConsulting;

/**
 * A recent consultation on the home page: the consultation and the time of its last message.
 */
public class ChatListItem extends BaseItem {
    private long time;
    private JConsulting data;

    public ChatListItem(long time, JConsulting data) {
        super(R.layout.item_doctor_chat_list);
        this.time = time;
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public JConsulting getData() {
        return data;
    }

    public void setData(JConsulting data) {
        this.data = data;
    }

    @Override
    public String getKey() {
        return data == null ? null : data.getTid();
    }
}
