/*
 * Extends Area with a list of AreaCity children and a selection flag, forming the top level of a
 * province, city and county tree.
 */
package com.selnotor.main.doctor.search.entity;

import android.view.View;

import cn.qqtheme.framework.entity.Area;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class AreaProvince extends Area {

    /**
     * Initialised empty so cities can be added without a null check, until setCities replaces the
     * list.
     */
    private List<AreaCity> cities =  new ArrayList<>();

    @JsonIgnore
    private boolean userSelected = false;

    @JsonIgnore
    private View.OnClickListener clickListener;

    public List<AreaCity> getCities() {
        return cities;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setCities(List<AreaCity> cities) {
        this.cities = cities;
    }


    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

}
