/*
 * Holds two lists, OrderConfigBannerItem entries and OrderTypeTagsItem tags, which Jackson binds
 * under banner_list and order_type; the class has no logic of its own.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OrderConfigInfo {

    /**
     * Both lists stay null when their keys are missing, so a missing key yields null rather than
     * an empty list.
     */
    @JsonProperty("banner_list")
    private List<OrderConfigBannerItem> banner_list;
    @JsonProperty("order_type")
    private List<OrderTypeTagsItem> order_type;

    public List<OrderConfigBannerItem> getBanner_list() {
        return banner_list;
    }

    public List<OrderTypeTagsItem> getOrder_type() {
        return order_type;
    }

    public void setBanner_list(List<OrderConfigBannerItem> banner_list) {
        this.banner_list = banner_list;
    }

    public void setOrder_type(List<OrderTypeTagsItem> order_type) {
        this.order_type = order_type;
    }
}
