/*
 * Holds one questionnaire item as plain fields, with one getter and one setter per field:
 * identifiers, display order, question text and type, flags, remarks and a list of Options.
 * Nothing is computed here. Every accessor reads or writes its field directly, so an unset int or
 * long stays 0 and an unset boolean stays false.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class QuestionnaireItemList {

    private int answer_size;
    private boolean choice_first;
    private String comment;
    private boolean doctor_last;
    private String doctor_remark;
    private long id;
    /**
     * The list reference is stored and returned as given, with no copy. A caller that edits the
     * returned list changes this item's options, and the list stays null until it is set.
     */
    private List<Options> option_list;
    private int order;
    private String question_content;
    private long question_id;
    private String question_type;
    private boolean remind;
    /**
     * serial_number is kept as a String, so no numeric parsing or formatting happens in this
     * class.
     */
    private String serial_number;
    private boolean show_add_button;
    private String tag;

    public int getAnswer_size() {
        return answer_size;
    }

    /**
     * The boolean fields here use get-prefixed getters rather than is-prefixed ones. Bean
     * introspection still derives property names such as choice_first from them, so switching to
     * an is prefix would keep the same property name.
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

    public List<Options> getOption_list() {
        return option_list;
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

    public void setOption_list(List<Options> option_list) {
        this.option_list = option_list;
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
