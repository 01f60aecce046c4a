/*
 * Groups the risks found for one drug as read from JSON, with the drug's name and a score string,
 * and supplies its own list-item layout through ItemLayoutProvider. adapter lazily builds a single
 * SimpleAdapter over the risks list, whose DrugRisk items carry their own layout.
 */
package com.elrivia.sun.entity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import com.elrivia.sun.R;

public class DrugRiskList implements ItemLayoutProvider {
    @JsonProperty("drug_name")
    private String drug_name;
    @JsonProperty("risks")
    private List<DrugRisk> risks;
    @JsonProperty("score")
    private String score;

    public String getDrug_name() {
        return drug_name;
    }

    public List<DrugRisk> getRisks() {
        return risks;
    }

    public String getScore() {
        return score;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setRisks(List<DrugRisk> risks) {
        this.risks = risks;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "DrugRiskList{" +

                ", drug_name='" + drug_name + '\'' +
                ", risks=" + risks +
                ", score='" + score + '\'' +
                '}';
    }

    /**
     * Cached so that repeated adapter calls return the same instance instead of rebuilding it.
     */
    private SimpleAdapter<DrugRisk, ViewDataBinding> simpleAdapter;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audit_prescription;
    }

    /**
     * Builds the adapter on the first call and hands it the risks list as it stands at that
     * moment. A later setRisks call does not reach an adapter that was already built.
     */
    public SimpleAdapter adapter(Context context) {
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(risks);
            simpleAdapter.onFinishLoadMore(true);
        }
        return simpleAdapter;
    }
}
