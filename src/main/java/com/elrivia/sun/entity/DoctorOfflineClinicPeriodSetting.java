/*
 * One time period in a doctor's offline clinic schedule, with its visit type and a selected flag,
 * mapped by Jackson.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DoctorOfflineClinicPeriodSetting {

    /**
     * visit_type : xxx
     * selected : true 是否选中时间段
     * period : xxx
     */
    @JsonProperty("selected")
    private boolean selected = false;
    @JsonProperty("period")
    private String period = "";
    /**
     * visit_type has no default, so it is null when the key is absent. By contrast, selected
     * starts false and period starts as an empty string.
     */
    @JsonProperty("visit_type")
    private String visit_type;

    public String getPeriod() {
        return period;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

}
