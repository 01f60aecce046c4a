package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 患者与医生会话的群（tid），以及建档后交给 AI 分析用的患者名与助手 id
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorTid {
    private String tid;
    private String patient_name;
    private String agent_id;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }
}
