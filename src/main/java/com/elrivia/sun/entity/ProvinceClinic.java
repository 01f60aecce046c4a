/*
 * Describes one clinic parsed from JSON (id, name, address, working hours) plus a click handler
 * that code attaches after parsing. getItemLayoutId tells a list which row layout inflates it.
 */
package com.elrivia.sun.entity;

import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ProvinceClinic extends BaseItem{

    @JsonProperty("address")
    private String address;

    @JsonIgnore
    private View.OnClickListener click;

    @JsonProperty("clinic_id")
    private int clinic_id;

    @JsonProperty("clinic_name")
    private String clinic_name;

    @JsonProperty("work_time")
    private String work_time;

    public String getAddress() {
        return address;
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public int getClinic_id() {
        return clinic_id;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
    }

    public void setClinic_id(int clinic_id) {
        this.clinic_id = clinic_id;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    /**
     * Includes click, so the output shows the listener object's own toString, or "null" when none
     * was set.
     */
    @Override
    public String toString() {
        return "ProvinceClinic{" +
                "clinic_name='" + clinic_name + '\'' +
                ", clinic_id=" + clinic_id +
                ", address='" + address + '\'' +
                ", work_time='" + work_time + '\'' +
                ", click=" + click +
                '}';
    }

    /**
     * Resolves to row_province_clinic, which is distinct from row_province returned by
     * ProvinceList, so clinic rows and province rows inflate different views.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.row_province_clinic;
    }
}
