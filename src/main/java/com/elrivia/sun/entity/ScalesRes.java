/*
 * Response body pairing one questionnaire_id with its list of ScalesResult rows, mapped by Jackson
 * onto the private annotated fields and exposed through plain getters and setters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ScalesRes {
    @JsonProperty("questionnaire_id")
    private long questionnaire_id;

    @JsonProperty("result")
    private List<ScalesResult> result;

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public List<ScalesResult> getResult() {
        return result;
    }

    public void setResult(List<ScalesResult> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // Includes the nested list, which prints through each ScalesResult's own toString.
        return "ScalesRes{" +
                "questionnaire_id=" + questionnaire_id +
                ", result=" + result +
                '}';
    }
}
