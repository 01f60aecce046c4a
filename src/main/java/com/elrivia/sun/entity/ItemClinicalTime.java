package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 门诊时间列表的一行：门诊类型、地址及时段设定
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemClinicalTime extends BaseItem {

    @JsonProperty("id")
    private long id;

    @JsonProperty("clinic")
    private String clinic;

    @JsonProperty("address")
    private String address;

    @JsonProperty("period_setting_list")
    private ArrayList<DoctorOfflineClinicPeriodSettingList> period_setting_list;

    public long getId() {
        return id;
    }

    public String getClinic() {
        return clinic;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<DoctorOfflineClinicPeriodSettingList> getPeriod_setting_list() {
        return period_setting_list;
    }
}
