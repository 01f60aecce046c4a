/*
 * Carries a message and a success flag from a JSON response; succeed stays false when the key is
 * absent.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QiMoorResponse {

    @JsonProperty("message")
    private String message;

    @JsonProperty("succeed")
    private boolean succeed;

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    @Override
    public String toString() {
        return "QiMoorResponse{" +
                "message='" + message + '\'' +
                ", succeed=" + succeed +
                '}';
    }
}
