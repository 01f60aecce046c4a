/*
 * Wraps the scale_list JSON array as RecommendScales entries; it stays null if the property is
 * absent.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RecommendScaleDetail {
    @JsonProperty("scale_list")
    private List<RecommendScales> scale_list;

    public List<RecommendScales> getScale_list() {
        return scale_list;
    }

    public void setScale_list(List<RecommendScales> scale_list) {
        this.scale_list = scale_list;
    }
}
