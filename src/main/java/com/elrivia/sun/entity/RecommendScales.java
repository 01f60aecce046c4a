/*
 * Holds one recommended scale read from JSON, with no logic beyond the accessors. Unset ids stay
 * 0.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RecommendScales {
    @JsonProperty("name")
    private String name;
    @JsonProperty("questionnaire_id")
    private long questionnaire_id;
    /**
     * The JSON name scale_id is mapped to the camel-case field scaleId, so its accessors are
     * getScaleId and setScaleId, unlike the snake-case names of the other fields.
     */
    @JsonProperty("scale_id")
    private long scaleId;
    @JsonProperty("type")
    private String type;

    public String getName() {
        return name;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public long getScaleId() {
        return scaleId;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public void setScaleId(long scaleId) {
        this.scaleId = scaleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
