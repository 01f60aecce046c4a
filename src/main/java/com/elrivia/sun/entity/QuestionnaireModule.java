/*
 * Models a questionnaire payload bound to JSON through Jackson, with an explicit @JsonProperty key
 * on each instance field; several of those keys differ from the Java names. Nested entities carry
 * the appointment, follow-up info, question order lists, questionnaire items, scales and signing
 * data. Most accessors pass their field through unchanged. getQuestionnaire_item_list is the
 * exception: it pushes the shared question_relation_map into every listed question each time it is
 * read, so relation data reaches the questions only once both the map and the list are set.
 * QuestionRelation is the element type of that map's value lists.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class QuestionnaireModule {
    /**
     * TYPE_SCALE and TYPE_OTHER hold the two tag values described by the comment on the tag field.
     * Because they are static, none of these three constants is part of the JSON.
     */
    public static final String TAG = "QuestionnaireModule";
    public static final String TYPE_SCALE = "scale";
    public static final String TYPE_OTHER = "other";


    @JsonProperty("all_reminder")
    private boolean all_reminder;
    @JsonProperty("can_edit")
    private boolean can_edit;
    /**
     * The fee is kept as text, so no numeric parsing or rounding happens in this class.
     */
    @JsonProperty("consultation_fee")
    private String consultation_fee;
    @JsonProperty("day_limit_for_necessary")
    private int day_limit_for_necessary;
    @JsonProperty("doctor_record_id")
    private int doctor_record_id;
    @JsonProperty("appointment")
    private AppointmentOrderDetail appointment;
    @JsonProperty("new_question_order_list")
    private List<QuestionOrderList> new_question_order_list;
    @JsonProperty("new_questionnaire_item_list")
    private List<Questions> new_questionnaire_item_list;
    /**
     * The JSON key is last_appointment_id, while the field and its accessors use
     * last_appoinment_id. The annotation ties them together, so renaming the Java side leaves the
     * wire name alone, but changing the annotation changes it.
     */
    @JsonProperty("last_appointment_id")
    private long last_appoinment_id;
    /**
     * This field is bound from the patient_info_bo key even though its Java name is patient_bo.
     * record_info_bo has the same FollowUpInfo type under its own key.
     */
    @JsonProperty("patient_info_bo")
    private FollowUpInfo patient_bo;
    @JsonProperty("question_order_list")
    private List<QuestionOrderList> question_order_list;
    @JsonProperty("questionnaire_item_list")
    private List<Questions> questionnaire_item_list;
    /**
     * Keys are strings, and each key maps to a list of QuestionRelation. The map itself is only
     * handed on by reference to the elements of questionnaire_item_list, never copied.
     */
    @JsonProperty("question_relation_map")
    private Map<String, List<QuestionRelation>> question_relation_map;
    @JsonProperty("questionnaire_id")
    private long questionnaire_id;
    @JsonProperty("record_info_bo")
    private FollowUpInfo record_info_bo;
    /**
     * lastSign, lastSaveTime and hangWritePic are camelCase in Java but snake_case on the wire,
     * through their annotations.
     */
    @JsonProperty("last_sign")
    private String lastSign;
    @JsonProperty("sign_information")
    private SignInformation signInformation;
    @JsonProperty("last_save_time")
    private String lastSaveTime;
    @JsonProperty("tag")
    private String tag; //typeScale 量表  other 门诊问卷
    @JsonProperty("scale_list")
    private List<Scales> scale_list;
    @JsonProperty("template_list")
    private List<Scales> template_list;
    @JsonProperty("can_edit_fee")
    private boolean can_edit_fee;
    @JsonProperty("verify")
    private boolean verify; //量表是否校验完成
    /**
     * The getter is named isIs_stint_order because the field name already starts with is. The
     * annotation keeps the JSON key as is_stint_order.
     */
    @JsonProperty("is_stint_order")
    private boolean is_stint_order; //是否是促销单
    /**
     * When its key is absent from the JSON, this list and the other list fields stay null rather
     * than empty, so readers must check for null.
     */
    @JsonProperty("gene_result")
    private List<Long> gene_result;
    @JsonProperty("gene_box_send")
    private boolean gene_box_send;
    @JsonProperty("hang_write_pic")
    private String hangWritePic;
    @JsonProperty("has_last_referral")
    private boolean has_last_referral; //上次转诊是否填写内容 false:需要填写转诊费用
    @JsonProperty("has_referral_cost")
    private boolean has_referral_cost; //是有有转诊费用
    @JsonProperty("tags")
    private List<String> tags;

    public AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public int getDay_limit_for_necessary() {
        return day_limit_for_necessary;
    }

    public int getDoctor_record_id() {
        return doctor_record_id;
    }

    public List<Long> getGene_result() {
        return gene_result;
    }

    public String getHangWritePic() {
        return hangWritePic;
    }

    public String getLastSaveTime() {
        return lastSaveTime;
    }

    public String getLastSign() {
        return lastSign;
    }

    public long getLast_appoinment_id() {
        return last_appoinment_id;
    }

    public List<QuestionOrderList> getNew_question_order_list() {
        return new_question_order_list;
    }

    public List<Questions> getNew_questionnaire_item_list() {
        return new_questionnaire_item_list;
    }

    public FollowUpInfo getPatient_bo() {
        return patient_bo;
    }

    public List<QuestionOrderList> getQuestion_order_list() {
        return question_order_list;
    }

    public Map<String, List<QuestionRelation>> getQuestion_relation_map() {
        return question_relation_map;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    /**
     * Reading the list also wires relation data into it. Because Jackson calls this getter when
     * serializing, writing the object out performs the same assignment.
     * new_questionnaire_item_list is never touched this way.
     */
    public List<Questions> getQuestionnaire_item_list() {
        // Both the map and the list must be non-null. If either is null, nothing is assigned and
        // the list is returned as it is, possibly null.
        if (question_relation_map != null && questionnaire_item_list != null) {
            for (Questions q : questionnaire_item_list) {
                // Stores the same map reference in every element. For three questions, all three
                // share one map, and later edits to that map show in each of them. A map set after
                // this read reaches the elements only when this getter runs again.
                q.question_relation_map = question_relation_map;
            }
        }
        return questionnaire_item_list;
    }

    public FollowUpInfo getRecord_info_bo() {
        return record_info_bo;
    }

    public List<Scales> getScale_list() {
        return scale_list;
    }

    public SignInformation getSignInformation() {
        return signInformation;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<Scales> getTemplate_list() {
        return template_list;
    }

    public boolean isAll_reminder() {
        return all_reminder;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public boolean isCan_edit_fee() {
        return can_edit_fee;
    }

    public boolean isGene_box_send() {
        return gene_box_send;
    }

    public boolean isHas_last_referral() {
        return has_last_referral;
    }

    public boolean isHas_referral_cost() {
        return has_referral_cost;
    }

    public boolean isIs_stint_order() {
        return is_stint_order;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAll_reminder(boolean all_reminder) {
        this.all_reminder = all_reminder;
    }

    public void setAppointment(AppointmentOrderDetail appointment) {
        this.appointment = appointment;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setCan_edit_fee(boolean can_edit_fee) {
        this.can_edit_fee = can_edit_fee;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public void setDay_limit_for_necessary(int day_limit_for_necessary) {
        this.day_limit_for_necessary = day_limit_for_necessary;
    }

    public void setDoctor_record_id(int doctor_record_id) {
        this.doctor_record_id = doctor_record_id;
    }

    public void setGene_box_send(boolean gene_box_send) {
        this.gene_box_send = gene_box_send;
    }

    public void setGene_result(List<Long> gene_result) {
        this.gene_result = gene_result;
    }

    public void setHangWritePic(String hangWritePic) {
        this.hangWritePic = hangWritePic;
    }

    public void setHas_last_referral(boolean has_last_referral) {
        this.has_last_referral = has_last_referral;
    }

    public void setHas_referral_cost(boolean has_referral_cost) {
        this.has_referral_cost = has_referral_cost;
    }

    public void setIs_stint_order(boolean is_stint_order) {
        this.is_stint_order = is_stint_order;
    }

    public void setLastSaveTime(String lastSaveTime) {
        this.lastSaveTime = lastSaveTime;
    }

    public void setLastSign(String lastSign) {
        this.lastSign = lastSign;
    }

    public void setLast_appoinment_id(long last_appoinment_id) {
        this.last_appoinment_id = last_appoinment_id;
    }

    public void setNew_question_order_list(List<QuestionOrderList> new_question_order_list) {
        this.new_question_order_list = new_question_order_list;
    }

    public void setNew_questionnaire_item_list(List<Questions> new_questionnaire_item_list) {
        this.new_questionnaire_item_list = new_questionnaire_item_list;
    }

    public void setPatient_bo(FollowUpInfo patient_bo) {
        this.patient_bo = patient_bo;
    }

    public void setQuestion_order_list(List<QuestionOrderList> question_order_list) {
        this.question_order_list = question_order_list;
    }

    public void setQuestion_relation_map(Map<String, List<QuestionRelation>> question_relation_map) {
        this.question_relation_map = question_relation_map;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public void setQuestionnaire_item_list(List<Questions> questionnaire_item_list) {
        this.questionnaire_item_list = questionnaire_item_list;
    }

    public void setRecord_info_bo(FollowUpInfo record_info_bo) {
        this.record_info_bo = record_info_bo;
    }

    public void setScale_list(List<Scales> scale_list) {
        this.scale_list = scale_list;
    }

    public void setSignInformation(SignInformation signInformation) {
        this.signInformation = signInformation;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTemplate_list(List<Scales> template_list) {
        this.template_list = template_list;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    /**
     * Declared static, so Jackson can build instances without an enclosing QuestionnaireModule.
     * Each relation pairs an int option_id with an int question_item_id and carries a type String
     * that is not validated here.
     */
    public static class QuestionRelation {

        @JsonProperty("option_id")
        private int option_id;
        @JsonProperty("question_item_id")
        private int question_item_id;
        @JsonProperty("type")
        private String type;

        public int getOption_id() {
            return option_id;
        }

        public int getQuestion_item_id() {
            return question_item_id;
        }

        public String getType() {
            return type;
        }

        public void setOption_id(int option_id) {
            this.option_id = option_id;
        }

        public void setQuestion_item_id(int question_item_id) {
            this.question_item_id = question_item_id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
