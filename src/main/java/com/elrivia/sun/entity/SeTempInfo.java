/*
 * Holds one record as plain data: its record tag and relation, questionnaire items and question
 * order, appointment status, type and cancel details, doctor ids, diagnoses, prescription data
 * with its drug list, consultant display data, and template state and version. Nearly every member
 * is a direct getter or setter over a field, with no checks and no copying. The one derived value
 * is getRecordTagAnalysisInfo. It reads record_tag, relation and relation_cn at call time, so
 * those fields must be set before the label is built.
 */
package com.elrivia.sun.entity;

import android.text.TextUtils;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.util.StringUtil;

import java.util.List;

public class SeTempInfo {

    /**
     * titile and firstRecord are public and have no accessors here; titile starts as an empty
     * string and firstRecord as false.
     */
    public String titile = "";
    public boolean firstRecord = false;
    /**
     * record_tag, record_name, relation and relation_cn start as empty strings rather than null,
     * so their getters return "" until they are set; getRecordTagAnalysisInfo reads the tag and
     * both relation values.
     */
    public String record_tag = "";
    public String record_name = "";
    public String relation = "";
    public String relation_cn = "";
    // 疾病标签
    private List<String> associate_tags;
    private String tag;
    private String time;

    /**
     * Both question lists stay null until set, and the getters return the stored list itself, so a
     * caller that changes the returned list changes this object's list.
     */
    private List<QuestionnaireItemList> questionnaire_item_list;
    private List<QuestionOrderList> question_order_list;

    private String appoint_type;

    private List<String> diagnosis_list;
    private String appointment_status;
    private String appointment_status_display;
    private String appointment_type_display;
    private String cancel_time;
    /**
     * doctor_id and doctor_record_id are separate long fields, and both are 0 until set.
     */
    private long doctor_id;
    private String last_save_time;
    private String name;
    private String start_time;
    private String cancel_reason;
    private String consultation_fee;
    private boolean has_prescription;
    /**
     * consultant_show defaults to false and consultant_name to an empty string, while the other
     * private object fields start as null.
     */
    private boolean consultant_show = false;
    private String consultant_name = "";
    private long id;
    /**
     * The accessors for this flag are named isTemplate and setTemplate, so bean-style tools see a
     * property called template, not isTemplate.
     */
    private boolean isTemplate;
    private int version;

    /**
     * can_edit is declared below its accessors, which Java allows; questionnaire_id, progress,
     * has_active, template_status and doctor_record_id follow the same layout.
     */
    public boolean isCan_edit() {
        return can_edit;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    private boolean can_edit;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getAppoint_type() {
        return appoint_type;
    }

    public void setAppoint_type(String appoint_type) {
        this.appoint_type = appoint_type;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    private long questionnaire_id;

    public List<QuestionnaireItemList> getQuestionnaire_item_list() {
        return questionnaire_item_list;
    }

    public void setQuestionnaire_item_list(List<QuestionnaireItemList> questionnaire_item_list) {
        this.questionnaire_item_list = questionnaire_item_list;
    }

    public List<QuestionOrderList> getQuestion_order_list() {
        return question_order_list;
    }

    public void setQuestion_order_list(List<QuestionOrderList> question_order_list) {
        this.question_order_list = question_order_list;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getAssociate_tags() {
        return associate_tags;
    }

    public void setAssociate_tags(List<String> associate_tags) {
        this.associate_tags = associate_tags;
    }

    private String status;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    private String progress;

    public boolean isHas_active() {
        return has_active;
    }

    public void setHas_active(boolean has_active) {
        this.has_active = has_active;
    }

    private boolean has_active;

    public String getTemplate_status() {
        return template_status;
    }

    public void setTemplate_status(String template_status) {
        this.template_status = template_status;
    }

    private String template_status;

    private boolean self;
    private String prescription_num;
    /**
     * drug_list holds Prescription objects from the immutables package and, like the other list
     * fields, is null until set.
     */
    private List<Prescription> drug_list;

    public boolean isConsultant_show() {
        return consultant_show;
    }

    public void setConsultant_show(boolean consultant_show) {
        this.consultant_show = consultant_show;
    }

    public String getConsultant_name() {
        return consultant_name;
    }

    public void setConsultant_name(String consultant_name) {
        this.consultant_name = consultant_name;
    }

    public List<Prescription> getDrug_list() {
        return drug_list;
    }

    public void setDrug_list(List<Prescription> drug_list) {
        this.drug_list = drug_list;
    }

    public long getDoctor_record_id() {
        return doctor_record_id;
    }

    public void setDoctor_record_id(long doctor_record_id) {
        this.doctor_record_id = doctor_record_id;
    }

    private long doctor_record_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isHas_prescription() {
        return has_prescription;
    }

    public void setHas_prescription(boolean has_prescription) {
        this.has_prescription = has_prescription;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast_save_time() {
        return last_save_time;
    }

    public void setLast_save_time(String last_save_time) {
        this.last_save_time = last_save_time;
    }

    public String getAppointment_type_display() {
        return appointment_type_display;
    }

    public void setAppointment_type_display(String appointment_type_display) {
        this.appointment_type_display = appointment_type_display;
    }

    public String getAppointment_status_display() {
        return appointment_status_display;
    }

    public void setAppointment_status_display(String appointment_status_display) {
        this.appointment_status_display = appointment_status_display;
    }

    public String getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(String appointment_status) {
        this.appointment_status = appointment_status;
    }

    public List<String> getDiagnosis_list() {
        return diagnosis_list;
    }

    public void setDiagnosis_list(List<String> diagnosis_list) {
        this.diagnosis_list = diagnosis_list;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelation_cn() {
        return relation_cn;
    }

    public void setRelation_cn(String relation_cn) {
        this.relation_cn = relation_cn;
    }

    public String getPrescription_num() {
        return prescription_num;
    }

    public void setPrescription_num(String prescription_num) {
        this.prescription_num = prescription_num;
    }

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getRecord_tag() {
        return record_tag;
    }

    public void setRecord_tag(String record_tag) {
        this.record_tag = record_tag;
    }

    /**
     * Builds a display label from record_tag followed by a relation suffix; the result is an empty
     * string when StringUtil.isNoEmpty rejects record_tag.
     */
    public String getRecordTagAnalysisInfo() {
        StringBuilder sb = new StringBuilder();
        boolean isNotEmpty = false;
        if (StringUtil.isNoEmpty(this.record_tag)) {
            isNotEmpty = true;
            sb.append(this.record_tag);
        }
        // The suffix is added only behind a tag, so relation values with no tag never produce any
        // text.
        if (isNotEmpty) {
            // Either the code MYSELF in relation or the text 本人 in relation_cn marks the patient,
            // so relation_cn 本人 gives （患者本人） even when relation is empty; relation is read only
            // for this check.
            if ((StringUtil.isNoEmpty(getRelation()) && TextUtils.equals("MYSELF", getRelation()))
                    || (StringUtil.isNoEmpty(getRelation_cn()) && TextUtils.equals("本人", getRelation_cn()))) {
                sb.append("（患者本人）");
            } else if (StringUtil.isNoEmpty(getRelation_cn())) {
                sb.append("（患者的").append(getRelation_cn()).append("）");
            }
        }
        // The full-width parentheses belong to the appended text, so callers that match or trim
        // this label must use those exact characters.
        return sb.toString();
    }
}
