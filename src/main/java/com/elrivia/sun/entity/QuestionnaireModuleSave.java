/*
 * Groups the data for a questionnaire save, bound to JSON by Jackson: question order lists, refill
 * item ids, ids for the questionnaire, doctor, record and order, a fee, flags and a prescription
 * answer list. Most fields are bound through @JsonProperty keys. cancel_message is bound through
 * its bean accessors, and three public fields are bound directly by name. toString gives a partial
 * text dump of the object.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class QuestionnaireModuleSave {
    public static final String TAG = "QuestionnaireModuleSave";
    @JsonProperty("question_order_list")
    private List<QuestionOrderList> question_order_list;
    @JsonProperty("new_question_order_list")
    private List<QuestionOrderList> new_question_order_list;
    @JsonProperty("questionnaire_id")
    private long questionnaire_id;
    @JsonProperty("refill_item_list")
    private List<Long> refill_item_list;
    @JsonProperty("new_refill_item_list")
    private List<Long> new_refill_item_list;
    /**
     * submit is false unless it is set, because an absent boolean keeps its default.
     */
    @JsonProperty("submit")
    private boolean submit;
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("consultation_fee")
    private String consultation_fee;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("order_id")
    private long order_id;
    /**
     * This field has no annotation, but Jackson still exposes it as cancel_message through
     * isCancel_message and setCancel_message.
     */
    private boolean cancel_message;
    @JsonProperty("prescription")
    private List<AnswerList> prescription;

    /**
     * 接口版本号
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("entry_source")
    public String entry_source;

    /**
     * 是否是从探讨方子过来
     */
    public boolean from_drugstore;

    /**
     * Like from_drugstore, this public field has no accessors or annotation, so Jackson reads and
     * writes it directly under its own name. Of the three public fields, only entry_source is left
     * out of the output when null.
     */
    public String private_doctor_order_no;

    /**
     * Because this method is static, Jackson does not treat it as a property, and TAG never
     * appears in the JSON.
     */
    public static String getTAG() {
        return TAG;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getEntry_source() {
        return entry_source;
    }

    public List<QuestionOrderList> getNew_question_order_list() {
        return new_question_order_list;
    }

    public List<Long> getNew_refill_item_list() {
        return new_refill_item_list;
    }

    public long getOrder_id() {
        return order_id;
    }

    public List<AnswerList> getPrescription() {
        return prescription;
    }

    public List<QuestionOrderList> getQuestion_order_list() {
        return question_order_list;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public long getRecord_id() {
        return record_id;
    }

    public List<Long> getRefill_item_list() {
        return refill_item_list;
    }

    public boolean isCancel_message() {
        return cancel_message;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setCancel_message(boolean cancel_message) {
        this.cancel_message = cancel_message;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setEntry_source(String entry_source) {
        this.entry_source = entry_source;
    }

    public void setNew_question_order_list(List<QuestionOrderList> new_question_order_list) {
        this.new_question_order_list = new_question_order_list;
    }

    public void setNew_refill_item_list(List<Long> new_refill_item_list) {
        this.new_refill_item_list = new_refill_item_list;
    }

    /**
     * The int overload is ignored for binding, which leaves the long setter as the single JSON
     * entry point for order_id and avoids a choice between two setters. Java callers passing an
     * int still land in this overload, where the value widens to long, so setOrder_id(5) and
     * setOrder_id(5L) both store 5.
     */
    @JsonIgnore
    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setPrescription(List<AnswerList> prescription) {
        this.prescription = prescription;
    }

    public void setQuestion_order_list(List<QuestionOrderList> question_order_list) {
        this.question_order_list = question_order_list;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRefill_item_list(List<Long> refill_item_list) {
        this.refill_item_list = refill_item_list;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    @Override
    public String toString() {
        // Only the nine fields named here are printed; doctor_id, record_id, prescription and the
        // three public fields do not appear. Lists print through their elements' toString, and a
        // null list prints as null.
        return "QuestionnaireModuleSave{" +
                "question_order_list=" + question_order_list +
                ", new_question_order_list=" + new_question_order_list +
                ", questionnaire_id=" + questionnaire_id +
                ", refill_item_list=" + refill_item_list +
                ", new_refill_item_list=" + new_refill_item_list +
                ", submit=" + submit +
                ", consultation_fee='" + consultation_fee + '\'' +
                ", order_id=" + order_id +
                ", cancel_message=" + cancel_message +
                '}';
    }
}
