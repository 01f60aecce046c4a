/*
 * Pairs a message text with a status code string as a plain bean, and both fields are null until
 * set and never checked.
 */
package com.elrivia.sun.live.bean;

public class LiveStatusMsg {
    private String msg_txt;
    private String status_msg_enum;

    public String getMsg_txt() {
        return msg_txt;
    }

    public String getStatus_msg_enum() {
        return status_msg_enum;
    }

    public void setMsg_txt(String msg_txt) {
        this.msg_txt = msg_txt;
    }

    public void setStatus_msg_enum(String status_msg_enum) {
        this.status_msg_enum = status_msg_enum;
    }
}
