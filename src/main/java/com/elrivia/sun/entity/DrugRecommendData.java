/*
 * Holds two recommendation lists read from JSON: diagnosis_recommend as DrugRecommendDataDetail
 * entries and drug_recommend as DrugIdToDrugRecommendDataDetail entries. It extends BaseItem. The
 * lists are stored and returned as given, so a key missing from the JSON leaves its field null.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugRecommendData extends BaseItem {

    @JsonProperty("diagnosis_recommend")
    private List<DrugRecommendDataDetail> diagnosis_recommend;
    @JsonProperty("drug_recommend")
    private List<DrugIdToDrugRecommendDataDetail> drug_recommend;

    public List<DrugRecommendDataDetail> getDiagnosis_recommend() {
        return diagnosis_recommend;
    }

    public List<DrugIdToDrugRecommendDataDetail> getDrug_recommend() {
        return drug_recommend;
    }

    public void setDiagnosis_recommend(List<DrugRecommendDataDetail> diagnosis_recommend) {
        this.diagnosis_recommend = diagnosis_recommend;
    }

    public void setDrug_recommend(List<DrugIdToDrugRecommendDataDetail> drug_recommend) {
        this.drug_recommend = drug_recommend;
    }
}
