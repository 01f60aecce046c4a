/*
 * Jackson-mapped result of a prescription audit: high- and middle-risk lists of DrugRiskList, a
 * score and a count, with toString printing both lists through their own toString.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AuditPrescription {
    @JsonProperty("high_risk")
    private List<DrugRiskList> high_risk;
    @JsonProperty("middle_risk")
    private List<DrugRiskList> middle_risk;
    /**
     * Kept as a String, so the score stays exactly as sent and nothing here treats it as a number.
     */
    @JsonProperty("score")
    private String score;
    @JsonProperty("count")
    private int count;

    public int getCount() {
        return count;
    }

    public List<DrugRiskList> getHigh_risk() {
        return high_risk;
    }

    public List<DrugRiskList> getMiddle_risk() {
        return middle_risk;
    }

    public String getScore() {
        return score;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHigh_risk(List<DrugRiskList> high_risk) {
        this.high_risk = high_risk;
    }

    public void setMiddle_risk(List<DrugRiskList> middle_risk) {
        this.middle_risk = middle_risk;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "AuditPrescription{" +
                "high_risk=" + high_risk +
                ", middle_risk=" + middle_risk +
                ", score='" + score + '\'' +
                ", count=" + count +
                '}';
    }
}
