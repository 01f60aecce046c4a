/*
 * Province-level counterpart of AreaCity: it adds AreaCity children, a JSON-ignored click listener
 * and selection flag, and renders as a row using list_item_area_province.
 */
package com.elrivia.sun.entity;

import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class AreaProvince extends cn.qqtheme.framework.entity.Area implements ItemLayoutProvider {
    /**
     * Starts empty rather than null; setCities swaps in the given list reference without copying
     * it.
     */
    private List<AreaCity> cities = new ArrayList<>();

    @JsonIgnore
    private View.OnClickListener clickListener;

    @JsonIgnore
    private boolean userSelected = false;

    public List<AreaCity> getCities() {
        return cities;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setCities(List<AreaCity> cities) {
        this.cities = cities;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.list_item_area_province;
    }
}
