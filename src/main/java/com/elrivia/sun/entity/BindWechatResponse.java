/*
 * Carries two boolean flags and a union_id string that Jackson reads from JSON, with each one
 * bound to its snake_case key.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.constans.LoginType;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BindWechatResponse {

    /**
     * A missing bind_other or subscribe key leaves the flag false.
     */
    @JsonProperty("bind_other")
    private boolean bind_other;

    @JsonProperty("subscribe")
    private boolean subscribe;

    @JsonProperty("union_id")
    @LoginType
    private String union_id;

    public String getUnion_id() {
        return union_id;
    }

    public boolean isBind_other() {
        return bind_other;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setBind_other(boolean bind_other) {
        this.bind_other = bind_other;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }
}
