/*
 * Carries an order id, a questionnaire id, a list of QuestionOrderList entries, a list of integer
 * refill items and a submit flag, mapped by Jackson to snake_case keys. toString renders all five
 * values as text.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DoctorScaleClientCommit {
    /**
     * order_id : 1
     * question_order_list : []
     * questionnaire_id : 1
     * refill_item_list : [1]
     * submit : true
     */

    @JsonProperty("order_id")
    private int order_id;
    @JsonProperty("question_order_list")
    private List<QuestionOrderList> question_order_list;
    /**
     * questionnaire_id is a long, but order_id is an int, so order ids above 2147483647 cannot be
     * held.
     */
    @JsonProperty("questionnaire_id")
    private long questionnaire_id;
    @JsonProperty("refill_item_list")
    private List<Integer> refill_item_list;
    /**
     * A new instance starts with submit false, a zero order id and questionnaire id, and null
     * lists until the setters or Jackson fill them.
     */
    @JsonProperty("submit")
    private boolean submit;

    public int getOrder_id() {
        return order_id;
    }

    public List<QuestionOrderList> getQuestion_order_list() {
        return question_order_list;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public List<Integer> getRefill_item_list() {
        return refill_item_list;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setQuestion_order_list(List<QuestionOrderList> question_order_list) {
        this.question_order_list = question_order_list;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public void setRefill_item_list(List<Integer> refill_item_list) {
        this.refill_item_list = refill_item_list;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, and a null list prints as null.
        return "DoctorScaleClientCommit{" +
                "order_id=" + order_id +
                ", question_order_list=" + question_order_list +
                ", questionnaire_id=" + questionnaire_id +
                ", refill_item_list=" + refill_item_list +
                ", submit=" + submit +
                '}';
    }
}
