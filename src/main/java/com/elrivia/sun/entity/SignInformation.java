/*
 * Jackson-mapped holder that pairs a list of QuestionOrderList items with an update time, read
 * from the JSON keys items and update_time.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SignInformation {
    @JsonProperty("items")
    private List<QuestionOrderList> items;

    /**
     * updateTime stays a raw String and is not parsed as a date here.
     */
    @JsonProperty("update_time")
    private String updateTime;

    public List<QuestionOrderList> getItems() {
        return items;
    }

    public void setItems(List<QuestionOrderList> items) {
        this.items = items;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
