/*
 * Holds a count and a flag mapped from "give_num" and "give_result". Both are primitives, so
 * missing keys read 0 and false.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImGiveMsgResult {

    @JsonProperty("give_num")
    private int give_num;

    @JsonProperty("give_result")
    private boolean give_result;

    public int getGive_num() {
        return give_num;
    }

    public boolean isGive_result() {
        return give_result;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public void setGive_result(boolean give_result) {
        this.give_result = give_result;
    }
}
