/*
 * Carries order counters that Jackson binds from JSON: a count of ongoing orders, a count of
 * unpaid orders, and an update key, all behind plain accessors.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OrderNum {
    @JsonProperty("update_key")
    private String update_key;
    /**
     * Both counts are initialised to 0, so a JSON object that lacks either key leaves that count
     * at 0. Jackson keeps the initial value for absent properties instead of failing.
     */
    @JsonProperty("on_going_count")
    private int on_going_count = 0;
    @JsonProperty("unpay_count")
    private int unpay_count = 0;

    public int getOn_going_count() {
        return on_going_count;
    }

    public int getUnpay_count() {
        return unpay_count;
    }

    public String getUpdate_key() {
        return update_key;
    }


    public void setOn_going_count(int on_going_count) {
        this.on_going_count = on_going_count;
    }

    public void setUnpay_count(int unpay_count) {
        this.unpay_count = unpay_count;
    }

    public void setUpdate_key(String update_key) {
        this.update_key = update_key;
    }
}
