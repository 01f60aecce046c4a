/*
 * Maps the server's JSON onto three private fields by their @JsonProperty names and skips any keys
 * it doesn't know. There are only getters, so the values come from deserialization.
 */
package com.elrivia.sun.immutables;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 病历身份证信息是否完善：completed 为否时 status 为 UN_COMPLETE、REJECTED 或 PENDING，message 为服务端提示
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientIdCardComplete {

    @JsonProperty("completed")
    private boolean completed;

    @JsonProperty("status")
    private String status;

    @JsonProperty("message")
    private String message;

    public boolean isCompleted() {
        return completed;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
