/*
 * Groups a province's id, name and size with its list of ProvinceClinic entries, parsed from JSON.
 * A click handler is attached separately after parsing. Through ItemLayoutProvider it reports the
 * row layout a list uses for it.
 */
package com.elrivia.sun.entity;

import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProvinceList implements ItemLayoutProvider{

    /**
     * Not part of the JSON; null until setClick is called.
     */
    @JsonIgnore
    private View.OnClickListener click;

    /**
     * Jackson builds each ProvinceClinic from its own annotated fields; the list stays null if the
     * key is absent.
     */
    @JsonProperty("clinic_list")
    private List<ProvinceClinic> clinic_list;

    @JsonProperty("province_id")
    private int province_id;

    @JsonProperty("province_name")
    private String province_name;

    /**
     * Taken from JSON as given; nothing here keeps it equal to clinic_list.size().
     */
    @JsonProperty("size")
    private int size;

    public View.OnClickListener getClick() {
        return click;
    }

    public List<ProvinceClinic> getClinic_list() {
        return clinic_list;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getSize() {
        return size;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
    }

    public void setClinic_list(List<ProvinceClinic> clinic_list) {
        this.clinic_list = clinic_list;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Unlike ProvinceClinic.toString this leaves out click, while clinic_list is printed through
     * each clinic's own toString.
     */
    @Override
    public String toString() {
        return "ProvinceList{" +
                "province_id=" + province_id +
                ", size=" + size +
                ", province_name='" + province_name + '\'' +
                ", clinic_list=" + clinic_list +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.row_province;
    }
}
