/*
 * Chat message record whose getters turn raw fields into display text. getContent masks the words
 * reported by SensitiveWordsUtils with asterisks. getShowUser_name and getShowQuote_Name pick a
 * speaker label from the identity strings: lecturers appear in full, tourists get a fixed visitor
 * label, and others get only a first character plus an asterisk. The quote_* fields describe the
 * quoted message and are labelled through quote_identity and quote_name, separately from the
 * message's own identity and user_name.
 */
package com.elrivia.sun.live.bean2;

import com.elrivia.sun.bean.ContentImage;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.StringUtil;

import java.util.Set;

public class ChatMessage {

    private long live_id;
    private String id;
    private String create_time;
    private String identity;
    private boolean quote;
    private String quote_name;
    private String quote_identity;
    private String quote_user_id;
    private String quote_content;
    private String quote_type;
    private String quote_message_id;
    private String user_id;
    private String user_name;
    private String content;
    private String msg_type;
    private boolean ban;
    private boolean shield;
    private boolean question;
    private boolean gift;

    private ContentImage image_msg_bo;
    private MessageContent object_content;
    private int operation_type;

    /**
     * Masks on every call rather than storing the result, so content keeps the raw text and
     * setContent changes show on the next read; null or empty content comes back unchanged.
     */
    public String getContent() {
        if (content == null || content.isEmpty()) {
            return content;
        }
        Set<String> list = SensitiveWordsUtils.containsByFull(content);
        // The set is used without a null check, so containsByFull must return a set, possibly
        // empty, in which case the raw text is returned.
        if (list.isEmpty()) {
            return content;
        }

        // replace each sensitive word with as many asterisks as it has characters
        String resStr = content;
        StringBuilder starStr = new StringBuilder();
        for (String word : list) {
            for (int i = 0; i < word.length(); i++) {
                starStr.append("*");
            }
            // String.replace swaps every occurrence, so "bad x bad" with {"bad"} becomes "*** x
            // ***"; when one reported word contains another, the set's iteration order decides
            // which is masked first.
            resStr = resStr.replace(word, starStr);
            // The builder is reused across words, so clearing it keeps each mask as long as its
            // own word: "ab" then "cde" give "**" and "***", not "**" and "*****".
            starStr.delete(0, starStr.length());
        }
        return resStr;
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

    public ContentImage getImage_msg_bo() {
        return image_msg_bo;
    }

    public long getLive_id() {
        return live_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public MessageContent getObject_content() {
        return object_content;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public String getQuote_content() {
        return quote_content;
    }

    public String getQuote_identity() {
        return quote_identity;
    }

    public String getQuote_message_id() {
        return quote_message_id;
    }

    public String getQuote_name() {
        return quote_name;
    }

    public String getQuote_type() {
        return quote_type;
    }

    public String getQuote_user_id() {
        return quote_user_id;
    }

    /**
     * Label placed before a quoted message, ending in a full-width colon; empty whenever
     * StringUtil.isNoEmpty rejects quote_type, whatever the quote flag says.
     */
    public String getShowQuote_Name() {
        if (!StringUtil.isNoEmpty(quote_type)) {
            return "";
        }

        if ("LECTURER".equals(quote_identity)) {
            return quote_name + "：";
        } else if ("TOURIST".equals(quote_identity)) {
            return "游客：";
        }
        // Any other identity shows the first character of the name and an asterisk, e.g. "Abc"
        // gives "A*：", and a name that fails the check falls back to the visitor label.
        if (StringUtil.isNoEmpty(quote_name)) {
            return quote_name.charAt(0) + "*：";
        }
        return "游客：";
    }

    /**
     * Speaker label for the message itself, built the same way as the quote label but without the
     * trailing colon; a lecturer's user_name is returned as stored, even if null or empty.
     */
    public String getShowUser_name() {
        // No label for messages whose msg_type fails the StringUtil check or equals "LOCAL".
        if (!StringUtil.isNoEmpty(msg_type) || "LOCAL".equals(msg_type)) {
            return "";
        }
        if ("LECTURER".equals(identity)) {
            return user_name;
        } else if ("TOURIST".equals(identity)) {
            return "游客";
        } else if ("SYSTEM".equals(identity) || "ASSISTANT".equals(identity)) {
            // System and assistant messages get the visitor label only when the question flag is
            // set; otherwise they carry no name.
            if (question) {
                return "游客";
            }
            return "";
        }
        // Ordinary users are shortened to their first character: "Abc" gives "A*"; a name that
        // fails the check yields the visitor label.
        if (StringUtil.isNoEmpty(user_name)) {
            return user_name.charAt(0) + "*";
        }
        return "游客";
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

    public boolean isQuestion() {
        return question;
    }

    public boolean isQuote() {
        return quote;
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

    public void setImage_msg_bo(ContentImage image_msg_bo) {
        this.image_msg_bo = image_msg_bo;
    }

    public void setLive_id(long live_id) {
        this.live_id = live_id;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setObject_content(MessageContent object_content) {
        this.object_content = object_content;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    public void setQuote_content(String quote_content) {
        this.quote_content = quote_content;
    }

    public void setQuote_identity(String quote_identity) {
        this.quote_identity = quote_identity;
    }

    public void setQuote_message_id(String quote_message_id) {
        this.quote_message_id = quote_message_id;
    }

    public void setQuote_name(String quote_name) {
        this.quote_name = quote_name;
    }

    public void setQuote_type(String quote_type) {
        this.quote_type = quote_type;
    }

    public void setQuote_user_id(String quote_user_id) {
        this.quote_user_id = quote_user_id;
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
