/*
 * Message payload with text, title and a list of UserParam entries, which getUserContent renders
 * as a numbered listing with one entry per line.
 */
package com.elrivia.sun.live.bean2;

import com.elrivia.sun.util.StringUtil;

import java.util.List;

public class MessageContent {

    private String msg_text;
    private String msg_title;
    private List<UserParam> user_param_list;

    public String getMsg_text() {
        return msg_text;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getUserContent() {
        if (StringUtil.isNoEmpty(user_param_list)) {
            StringBuilder userContent = new StringBuilder();
            for (int i = 0; i < user_param_list.size(); i++) {
                // Each line is number, dot, name, space, phone, counting from 1: entries named X
                // and Y with phones 1 and 2 give "1.X 1\n2.Y 2".
                userContent.append(String.valueOf(i + 1)).append(".").append(user_param_list.get(i).getUser_name())
                        .append(" ").append(user_param_list.get(i).getUser_phone());
                // A newline is added only between entries, so the result never ends with one.
                if (i + 1 < user_param_list.size()) {
                    userContent.append("\n");
                }
            }
            return userContent.toString();
        }
        // Returned when StringUtil.isNoEmpty rejects the list.
        return "";
    }

    public List<UserParam> getUser_param_list() {
        return user_param_list;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public void setUser_param_list(List<UserParam> user_param_list) {
        this.user_param_list = user_param_list;
    }
}
