/*
 * Carries a payment result decoded from JSON: an id, its order_type string and a success flag,
 * each bound to the key of the same name.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WXPayResponse {

    @JsonProperty("id")
    private long id;
    @JsonProperty("order_type")
    private String order_type;
    /**
     * A primitive, so an absent key gives false.
     */
    @JsonProperty("success")
    private boolean success;

    public long getId() {
        return id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
