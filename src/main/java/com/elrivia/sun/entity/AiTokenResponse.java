/*
 * Holds the assistant login answer read from JSON; keys not declared here are ignored.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 患者端 AI 助手的登录信息：助手名、访问 token 与机器人的 IM 账号
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiTokenResponse {
    private String doctor_name;
    private String token;
    /**
     * Unlike the snake_case fields, this one maps through its getter and setter to the key
     * robotAccountId.
     */
    private String robotAccountId;

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRobotAccountId() {
        return robotAccountId;
    }

    public void setRobotAccountId(String robotAccountId) {
        this.robotAccountId = robotAccountId;
    }
}
