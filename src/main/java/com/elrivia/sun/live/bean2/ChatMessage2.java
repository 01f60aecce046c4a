/*
 * Holds one live-room chat message with plain getters and setters, except two getters that compute
 * their result on each call from the stored fields. getContent masks every sensitive word that
 * SensitiveWordsUtils finds in the text, and getShowUser_name builds a display name from msg_type,
 * identity and user_name. The setters store values as given, so the raw text stays available only
 * inside the object.
 */
package com.elrivia.sun.live.bean2;

import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.StringUtil;

import java.util.List;
import java.util.Set;

public class ChatMessage2 {

    private String id;

    private String content;

    private String user_name;

    private String create_time;

    private String user_id;

    private long live_id;

    private String identity;

    private String msg_type;

    private int operation_type;

    /**
     * Replies attached to this message; null until setReply_question_bo_list is called.
     */
    private List<QuestionReply> reply_question_bo_list;

    private boolean ban;

    private boolean shield;

    private boolean gift;


    /**
     * Returns null or empty content unchanged without calling the word lookup; otherwise returns a
     * copy in which every matched word is masked, while the stored field stays unmasked.
     */
    public String getContent() {
        if (content == null || content.isEmpty()) {
            return this.content;
        }

        // Set of sensitive words found in the whole text; an empty set means the original string
        // is returned as is.
        Set<String> set = SensitiveWordsUtils.containsByFull(this.content);
        if (set.isEmpty()) {
            return this.content;
        }

        String result = this.content;

        StringBuilder builder = new StringBuilder();

        // mask every sensitive word with one '*' per character
        for (String item : set) {
            for (int i = 0; i < item.length(); i++) {
                builder.append("*");
            }
            // String.replace swaps every occurrence of the word for a mask of equal length, e.g.
            // content "abcxyz" with matched word "xyz" becomes "abc***".
            result = result.replace(item, builder);
            // Clearing the builder makes the next word's mask match only that word's length
            // instead of adding to the previous mask.
            builder.delete(0, builder.length());

        }
        return result;


    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public long getLive_id() {
        return live_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public List<QuestionReply> getReply_question_bo_list() {
        return reply_question_bo_list;
    }

    /**
     * Gives "" when StringUtil.isNoEmpty rejects msg_type, whatever the name is. A LECTURER gets
     * the full user_name, which may itself be null. Anyone else with a name gets its first
     * character plus "*", e.g. "Zhang" gives "Z*". With no name, the fixed guest label is
     * returned.
     */
    public String getShowUser_name() {
        if (!StringUtil.isNoEmpty(msg_type)) {
            return "";
        }

        if ("LECTURER".equals(identity)) {
            return user_name;
        } else if (StringUtil.isNoEmpty(user_name)) {
            return user_name.charAt(0) + "*";
        } else {
            return "游客";
        }
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isBan() {
        return ban;
    }

    public boolean isGift() {
        return gift;
    }

    public boolean isShield() {
        return shield;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public void setReply_question_bo_list(List<QuestionReply> reply_question_bo_list) {
        this.reply_question_bo_list = reply_question_bo_list;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
