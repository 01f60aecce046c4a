/*
 * Plain bean describing one question heading. It holds two long ids, the question type, content,
 * tag and serial number, an order, an answer size, free-text comment and doctor remark, and
 * display flags. It has no mapping annotations, so any binding relies on the field and accessor
 * names as written. Its boolean flags are read through get-prefixed methods such as getRemind
 * rather than is-prefixed ones.
 */
package com.elrivia.sun.entity;

public class DiagnosisTitle {
    /**
     * choice_first : true
     * answer_size : 1
     * tag : xxx
     * doctor_remark :
     * question_id : 1
     * question_type : xxx
     * doctor_last : true
     * order : 1
     * comment : xxx
     * id : 1
     * question_content : xxx
     * remind : true
     * serial_number : xxx
     * show_add_button : true
     */

    private boolean choice_first;
    /**
     * answer_size and order are ints, while id and question_id are longs.
     */
    private int answer_size;
    private String tag;
    private String doctor_remark;
    /**
     * question_id is stored separately from id, and nothing in this class links or checks the two
     * against each other.
     */
    private long question_id;
    private String question_type;
    private boolean doctor_last;
    private int order;
    private String comment;
    private long id;
    /**
     * question_content, comment and doctor_remark are free text with no default, so each stays
     * null until set.
     */
    private String question_content;
    private boolean remind;
    private String serial_number;
    private boolean show_add_button;

    public int getAnswer_size() {
        return answer_size;
    }

    /**
     * The get prefix on a boolean is kept consistent across choice_first, doctor_last, remind and
     * show_add_button.
     */
    public boolean getChoice_first() {
        return choice_first;
    }

    public String getComment() {
        return comment;
    }

    public boolean getDoctor_last() {
        return doctor_last;
    }

    public String getDoctor_remark() {
        return doctor_remark;
    }

    public long getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public boolean getRemind() {
        return remind;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public boolean getShow_add_button() {
        return show_add_button;
    }

    public String getTag() {
        return tag;
    }

    public void setAnswer_size(int answer_size) {
        this.answer_size = answer_size;
    }

    public void setChoice_first(boolean choice_first) {
        this.choice_first = choice_first;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDoctor_last(boolean doctor_last) {
        this.doctor_last = doctor_last;
    }

    public void setDoctor_remark(String doctor_remark) {
        this.doctor_remark = doctor_remark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setShow_add_button(boolean show_add_button) {
        this.show_add_button = show_add_button;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
