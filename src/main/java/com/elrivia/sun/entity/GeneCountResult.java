/*
 * Holds two counts for gene results, explanation and wait_explain, as plain getters and setters
 * with nothing derived.
 */
package com.elrivia.sun.entity;

public class GeneCountResult {
    private int explanation;
    private int wait_explain;

    public int getExplanation() {
        return explanation;
    }

    public int getWait_explain() {
        return wait_explain;
    }

    public void setExplanation(int explanation) {
        this.explanation = explanation;
    }

    public void setWait_explain(int wait_explain) {
        this.wait_explain = wait_explain;
    }
}
