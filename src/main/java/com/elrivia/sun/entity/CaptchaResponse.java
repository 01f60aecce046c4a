/*
 * Reads two strings, binding_name and login_type, from JSON with Jackson and exposes them through
 * plain getters and setters.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.constans.LoginType;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CaptchaResponse {

    @JsonProperty("binding_name")
    private String binding_name;

    @JsonProperty("login_type")
    @LoginType
    private String login_type;

    public String getBinding_name() {
        return binding_name;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setBinding_name(String binding_name) {
        this.binding_name = binding_name;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
}
