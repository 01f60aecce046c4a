/*
 * Extends the picker library's Area with a province id, County children and per-row UI state, so
 * one city is both parsed data and a list row using list_item_area_city.
 */
package com.elrivia.sun.entity;

import android.view.View;

import cn.qqtheme.framework.entity.County;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class AreaCity extends cn.qqtheme.framework.entity.Area implements ItemLayoutProvider {
    private String provinceId;
    /**
     * Starts as an empty list, so getCounties returns a non-null list until setCounties is handed
     * null.
     */
    private List<County> counties = new ArrayList<>();

    /**
     * Ignored by Jackson, like userSelected below; the code that builds the list must set both,
     * since JSON never fills them.
     */
    @JsonIgnore
    private View.OnClickListener clickListener;
    @JsonIgnore
    private boolean userSelected = false;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public List<County> getCounties() {
        return counties;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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

    @Override
    public int getItemLayoutId() {
        return R.layout.list_item_area_city;
    }
}
