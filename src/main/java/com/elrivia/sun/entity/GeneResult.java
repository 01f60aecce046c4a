/*
 * Holds a result record as plain fields with accessors, plus a nested DoctorExplainDTO for an
 * attached explanation. No field carries a JSON annotation, so any mapper that binds it must match
 * keys to the field or accessor names exactly as written, underscores included.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class GeneResult {

    /**
     * This flag and the two booleans below are primitives, so each reads false when it was never
     * set or its key is missing.
     */
    private boolean add_record;

    private boolean alert_explain;

    /**
     * This list and pdf_url stay null until set, and nothing here substitutes an empty list. The
     * setters store the caller's list reference as given.
     */
    private List<String> content;

    private boolean createTypeIsRecommendAndExplainDoctorIdIsNull;

    /**
     * This field is null unless set, so callers must check it before reading the explanation's
     * fields.
     */
    private DoctorExplainDTO doctor_explain;

    /**
     * The length is kept as a String, and nothing in this class parses it into a number.
     */
    private String length;

    private List<String> pdf_url;

    private String record_name;

    public List<String> getContent() {
        return content;
    }

    public DoctorExplainDTO getDoctor_explain() {
        return doctor_explain;
    }

    public String getLength() {
        return length;
    }

    public List<String> getPdf_url() {
        return pdf_url;
    }

    public String getRecord_name() {
        return record_name;
    }

    public boolean isAdd_record() {
        return add_record;
    }

    public boolean isAlert_explain() {
        return alert_explain;
    }

    /**
     * The getter uses the "is" prefix on a boolean, so the bean property name is the whole field
     * name, createTypeIsRecommendAndExplainDoctorIdIsNull.
     */
    public boolean isCreateTypeIsRecommendAndExplainDoctorIdIsNull() {
        return createTypeIsRecommendAndExplainDoctorIdIsNull;
    }

    public void setAdd_record(boolean add_record) {
        this.add_record = add_record;
    }

    public void setAlert_explain(boolean alert_explain) {
        this.alert_explain = alert_explain;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setCreateTypeIsRecommendAndExplainDoctorIdIsNull(boolean createTypeIsRecommendAndExplainDoctorIdIsNull) {
        this.createTypeIsRecommendAndExplainDoctorIdIsNull = createTypeIsRecommendAndExplainDoctorIdIsNull;
    }

    public void setDoctor_explain(DoctorExplainDTO doctor_explain) {
        this.doctor_explain = doctor_explain;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPdf_url(List<String> pdf_url) {
        this.pdf_url = pdf_url;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    /**
     * The class is static, so it can be created and bound without an enclosing GeneResult
     * instance.
     */
    public static class DoctorExplainDTO {

        private String content;
        private String doctor_name;
        /**
         * The explanation time stays a String, and no date parsing happens here.
         */
        private String explain_time;
        /**
         * The remark is typed Object, so it holds whatever value is assigned, and callers must
         * check its runtime type before using it.
         */
        private Object remark;

        public String getContent() {
            return content;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getExplain_time() {
            return explain_time;
        }

        public Object getRemark() {
            return remark;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setExplain_time(String explain_time) {
            this.explain_time = explain_time;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
}
