/*
 * Holds one reply to a question with plain getters and setters. getPrefix derives a label from
 * identity on every call. That label is separate from the reply_prefix field, which is only stored
 * and returned.
 */
package com.elrivia.sun.live.bean2;

public class QuestionReply {

    private String identity;

    private String content;

    private String reply_id;

    private String question_id;

    private String create_time;

    /**
     * A long here, while ChatMessage2 keeps user_id as a String.
     */
    private long user_id;

    private String user_name;

    private String reply_prefix;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Returns the lecturer label for "LECTURER" and the assistant label for "ASSISTANT". Any other
     * identity, including null, gives "", since equals is called on the constant. It never reads
     * reply_prefix.
     */
    public String getPrefix() {
        if ("LECTURER".equals(identity)) {
            return "主讲人回复：";
        } else if ("ASSISTANT".equals(identity)) {
            return "直播助理回复：";
        } else {
            return "";
        }
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getReply_id() {
        return reply_id;
    }

    /**
     * Returns whatever was last set, which can differ from the label getPrefix computes.
     */
    public String getReply_prefix() {
        return reply_prefix;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_prefix(String reply_prefix) {
        this.reply_prefix = reply_prefix;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
