/*
 * Describes one recommended drug read from JSON: its id, name, image string, recommendation words
 * and specification text. It extends BaseItem and is the element type of DrugRecommendData's
 * diagnosis_recommend list. Every field is set and read through plain accessors with no checks.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DrugRecommendDataDetail extends BaseItem {
    /**
     * drug_id is a boxed Long, so it stays null rather than becoming 0 when the JSON leaves out
     * drug_id.
     */
    @JsonProperty("drug_id")
    private Long drug_id;

    @JsonProperty("drug_name")
    private String drug_name;

    @JsonProperty("img")
    private String img;

    @JsonProperty("recommend_words")
    private String recommend_words;

    @JsonProperty("specification")
    private String specification;

    public Long getDrug_id() {
        return drug_id;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public String getImg() {
        return img;
    }

    public String getRecommend_words() {
        return recommend_words;
    }

    public String getSpecification() {
        return specification;
    }

    public void setDrug_id(Long drug_id) {
        this.drug_id = drug_id;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRecommend_words(String recommend_words) {
        this.recommend_words = recommend_words;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
