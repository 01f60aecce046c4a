package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 医生团队为患者记录的面诊信息：内容与记录时间
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorTeamPatientQuestionnaireInfo {

    @JsonProperty("content")
    private String content;

    @JsonProperty("create_time")
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
