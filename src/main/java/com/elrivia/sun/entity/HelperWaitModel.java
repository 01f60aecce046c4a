/*
 * Holds a count and a display message mapped from JSON. num starts at 0, so an absent "num" key
 * leaves it 0, and both fields are public as well as having accessors.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HelperWaitModel {

    @JsonProperty("num")
    public int num = 0;

    @JsonProperty("show_message")
    public String show_message;

    public int getNum() {
        return num;
    }

    public String getShow_message() {
        return show_message;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShow_message(String show_message) {
        this.show_message = show_message;
    }
}
