/*
 * Groups picture entries under one month label, read from the JSON keys month and pic_list.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RecordPhotos {
    @JsonProperty("month")
    private String month ;
    /**
     * Stays null when the JSON has no pic_list key, so code that iterates it must check for null
     * first.
     */
    @JsonProperty("pic_list")
    private List<String> pic_list ;

    public String getMonth() {
        return month;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    /**
     * Prints pic_list through the list's own toString, which shows every entry.
     */
    @Override
    public String toString() {
        return "RecordPhotos{" +
                "month='" + month + '\'' +
                ", pic_list=" + pic_list +
                '}';
    }
}
