/*
 * Describes one question's place in a questionnaire as parsed from JSON: its order, question and
 * item ids, type, answer list and super_list of ids.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class QuestionOrderList {
    /**
     * Has no initializer, so it stays null when the key is absent, unlike super_list.
     */
    @JsonProperty("answer_list")
    private List<AnswerList> answer_list;
    @JsonProperty("order")
    private int order;

    @JsonProperty("question_id")
    private long question_id;

    @JsonProperty("questionnaire_item_id")
    private long questionnaire_item_id;

    /**
     * Starts as an empty ArrayList, so getSuper_list returns a usable list when neither the JSON
     * nor setSuper_list supplies one; passing null to the setter replaces it with null.
     */
    @JsonProperty("super_list")
    private List<Long> super_list=new ArrayList<>();

    @JsonProperty("type")
    private String type;

    public List<AnswerList> getAnswer_list() {
        return answer_list;
    }


    public int getOrder() {
        return order;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public long getQuestionnaire_item_id() {
        return questionnaire_item_id;
    }

    public List<Long> getSuper_list() {
        return super_list;
    }

    public String getType() {
        return type;
    }

    public void setAnswer_list(List<AnswerList> answer_list) {
        this.answer_list = answer_list;
    }


    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public void setQuestionnaire_item_id(long questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    public void setSuper_list(List<Long> super_list) {
        this.super_list = super_list;
    }

    public void setType(String type) {
        this.type = type;
    }


}
