/*
 * Holds appointment counts per status, parsed by Jackson, with public fields that are also
 * reachable through getters and setters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppointmentStatusNum {

    /**
     * The JSON keys differ from the field names: visiting fills doing, wait_visit fills waitting
     * and wait_diagnosis fills waittingSuggest, so renaming a field does not change the key it
     * reads.
     */
    @JsonProperty("visiting")
    public int doing;
    @JsonProperty("wait_visit")
    public int waitting;
    @JsonProperty("wait_diagnosis")
    public int waittingSuggest;

    public int getDoing() {
        return doing;
    }

    public int getWaitting() {
        return waitting;
    }

    public int getWaittingSuggest() {
        return waittingSuggest;
    }

    public void setDoing(int doing) {
        this.doing = doing;
    }

    public void setWaitting(int waitting) {
        this.waitting = waitting;
    }

    public void setWaittingSuggest(int waittingSuggest) {
        this.waittingSuggest = waittingSuggest;
    }

    @Override
    public String toString() {
        return "appointmnet_num:{ "
                + "waitting:"
                + waitting
                + ",doing: "
                + doing
                + ",waittingSuggest:"
                + waittingSuggest
                + "}";
    }
}
