package com.elrivia.sun.entity;

import com.elrivia.sun.R;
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

    public ItemClinicalTime() {
        super(R.layout.item_clinical_time);
    }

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

    /** The periods a line a weekday, as the row shows them: "周一 上午 专家门诊". */
    public String getPeriodText() {
        StringBuilder text = new StringBuilder();
        if (period_setting_list != null) {
            for (DoctorOfflineClinicPeriodSettingList day : period_setting_list) {
                if (day.getPeriod_list() == null) {
                    continue;
                }
                for (DoctorOfflineClinicPeriodSetting p : day.getPeriod_list()) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(day.getWeek_day_name()).append(' ').append("AM".equals(p.getPeriod()) ? "上午" : "下午");
                    if (p.getVisit_type() != null && !p.getVisit_type().isEmpty()) {
                        text.append(' ').append(p.getVisit_type());
                    }
                }
            }
        }
        return text.toString();
    }
}
