/*
 * Holds three display strings for a coupon, each mapped from a snake-case JSON key by Jackson,
 * with plain getters and setters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppendCoupon {
    @JsonProperty("simple_display")
    private String simple_display;
    @JsonProperty("surface_display")
    private String surface_display;
    @JsonProperty("network_display")
    private String network_display;

    public String getNetwork_display() {
        return network_display;
    }

    public String getSimple_display() {
        return simple_display;
    }

    public String getSurface_display() {
        return surface_display;
    }

    public void setNetwork_display(String network_display) {
        this.network_display = network_display;
    }

    public void setSimple_display(String simple_display) {
        this.simple_display = simple_display;
    }

    public void setSurface_display(String surface_display) {
        this.surface_display = surface_display;
    }

    /**
     * Joins the three values as key:value pairs separated by commas, e.g.
     * simple_display:a,surface_display:b,network_display:c; null fields print as null.
     */
    @Override
    public String toString() {
        return "simple_display:" + simple_display + "," + "surface_display:" + surface_display + "," + "network_display:" + network_display;
    }
}
