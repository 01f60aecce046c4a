/*
 * Holds the doctor's explanation nested in GeneDoctorResult: content, doctor name, explanation
 * time and remark, all as raw strings. There are no JsonProperty annotations, so binding relies on
 * the snake_case accessor names; toString quotes each value for logging.
 */
package com.elrivia.sun.entity;

public class GeneDoctorResultExplain {

    private String content;
    private String doctor_name;
    /**
     * Time kept as received text; nothing here parses or formats it.
     */
    private String explain_time;
    private String remark;

    public String getContent() {
        return content;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getExplain_time() {
        return explain_time;
    }

    public String getRemark() {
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "GeneDoctorResultExplain{" +
                "content='" + content + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", explain_time='" + explain_time + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
