/*
 * Maps a record id and whether that record is complete, as the server reports them in JSON.
 */
package com.elrivia.sun.entity.patient;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RecordCheck {
    @JsonProperty("record_id")
    private int recordId;

    /**
     * The annotation pins the JSON key to is_complete, so the property name Jackson would derive
     * from isComplete() and setComplete is not used.
     */
    @JsonProperty("is_complete")
    private boolean isComplete;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
