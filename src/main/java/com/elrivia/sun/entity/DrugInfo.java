/*
 * Holds drug details bound by Jackson from JSON keys, with several accessors named differently
 * from the fields they read. It has no parcelling or formatting logic; callers read it through the
 * getters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 药品信息
 */
public class DrugInfo {

    @JsonProperty("drug_name")
    private String drugName;

    @JsonProperty("level")
    private String level;

    /**
     * Bound to the key display but exposed as getLevel_display and setLevel_display.
     */
    @JsonProperty("display")
    private String display;

    /**
     * Reached through the singular getNorm and setNorm, although it holds the list bound to norms.
     */
    @JsonProperty("norms")
    private List<DrugSpecification> norms;

    @JsonProperty("units")
    private List<String> units;

    @JsonProperty("usage")
    private String usage;

    /**
     * Exposed as getSecondary_units and setSecondary_units, while the JSON key stays second_units.
     */
    @JsonProperty("second_units")
    private List<String> second_units;

    /**
     * Reached through getSpec and setSpec, which read and replace this whole list.
     */
    @JsonProperty("specs")
    private List<String> specs;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_display() {
        return display;
    }

    public void setLevel_display(String level_display) {
        this.display = level_display;
    }

    public List<DrugSpecification> getNorm() {
        return norms;
    }

    public void setNorm(List<DrugSpecification> norm) {
        this.norms = norm;
    }

    public List<String> getUnits() {
        return units;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }

    public List<String> getSecondary_units() {
        return second_units;
    }

    public void setSecondary_units(List<String> secondary_units) {
        this.second_units = secondary_units;
    }

    public List<String> getSpec() {
        return specs;
    }

    public void setSpec(List<String> spec) {
        this.specs = spec;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

}
