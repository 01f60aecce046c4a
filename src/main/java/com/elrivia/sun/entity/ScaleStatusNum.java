/*
 * Holds two counts read from the JSON keys un_pay and visiting, and both are primitive ints, so a
 * missing key leaves 0.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ScaleStatusNum {
    @JsonProperty("un_pay")
    private int un_pay;
    @JsonProperty("visiting")
    private int visiting ;

    public int getUn_pay() {
        return un_pay;
    }

    public int getVisiting() {
        return visiting;
    }

    public void setUn_pay(int un_pay) {
        this.un_pay = un_pay;
    }

    public void setVisiting(int visiting) {
        this.visiting = visiting;
    }

    /**
     * Prints both counts for logging, for example ScaleStatusNum{un_pay=2, visiting=0}.
     */
    @Override
    public String toString() {
        return "ScaleStatusNum{" +
                "un_pay=" + un_pay +
                ", visiting=" + visiting +
                '}';
    }
}
