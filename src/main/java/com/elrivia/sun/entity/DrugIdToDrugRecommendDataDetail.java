/*
 * Pairs a drug id with its list of DrugRecommendDataDetail entries, which Jackson binds from
 * drug_id and recommend_drug.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugIdToDrugRecommendDataDetail extends BaseItem {
    /**
     * A boxed Long, so an id missing from the JSON stays null rather than 0.
     */
    @JsonProperty("drug_id")
    private Long drug_id;

    @JsonProperty("recommend_drug")
    private List<DrugRecommendDataDetail> recommend_drug;

    public Long getDrug_id() {
        return drug_id;
    }

    public void setDrug_id(Long drug_id) {
        this.drug_id = drug_id;
    }

    public List<DrugRecommendDataDetail> getRecommend_drug() {
        return recommend_drug;
    }

    public void setRecommend_drug(List<DrugRecommendDataDetail> recommend_drug) {
        this.recommend_drug = recommend_drug;
    }
}
