/*
 * Holds a city entry that extends Area with a parent province id, a list of County children and a
 * selection flag that is kept out of JSON.
 */
package com.selnotor.main.doctor.search.entity;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.County;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class AreaCity extends Area {

    private String provinceId;
    /**
     * Starts as an empty list, so getCounties returns a usable list until setCounties replaces it.
     */
    private List<County> counties = new ArrayList<>();

    @JsonIgnore
    private boolean userSelected = false;

    public List<County> getCounties() {
        return counties;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }
}
