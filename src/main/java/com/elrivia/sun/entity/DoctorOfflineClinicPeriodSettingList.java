/*
 * Groups one weekday's clinic periods with the day's number and name, and reports whether any
 * period that day is selected. Jackson fills the fields from week_day, week_day_name and
 * period_list.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class DoctorOfflineClinicPeriodSettingList {
    @JsonProperty("week_day_name")
    private String week_day_name = "";
    @JsonProperty("week_day")
    private int week_day = 0;

    /**
     * The int is autoboxed into Integer, so this getter never returns null. When the key is absent
     * the value is 0.
     */
    public Integer getWeek_day() {
        return week_day;
    }

    public String getWeek_day_name() {
        return week_day_name;
    }

    /**
     * Stays null when the key is missing; isDayHadSet treats null the same as an empty list.
     */
    @JsonProperty("period_list")
    private ArrayList<DoctorOfflineClinicPeriodSetting> period_list;

    public ArrayList<DoctorOfflineClinicPeriodSetting> getPeriod_list() {
        return period_list;
    }

    public void setPeriod_list(ArrayList<DoctorOfflineClinicPeriodSetting> period_list) {
        this.period_list = period_list;
    }

    public void setWeek_day(int week_day) {
        this.week_day = week_day;
    }

    public void setWeek_day_name(String week_day_name) {
        this.week_day_name = week_day_name;
    }

    /**
     * 该日是否被设置
     */
    public boolean isDayHadSet(){
        // Returns true at the first selected period. It returns false for a null list, an empty
        // list or a list with nothing selected. For selections [false, true, false] it stops at
        // index 1 with true.
        boolean hadset=false;
        if (period_list == null || period_list.isEmpty()){
            hadset=false;
        }else{
            for (int i = 0; i < period_list.size(); i++) {
                if (period_list.get(i).isSelected()){
                    hadset=true;
                    return hadset;
                }
            }
        }
        return hadset;
    }
}
