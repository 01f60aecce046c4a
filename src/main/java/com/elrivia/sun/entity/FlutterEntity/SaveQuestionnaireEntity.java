/*
 * Carries a questionnaire save for one appointment, a backfill flag, an update time and the
 * ordered question list, with Jackson mapping each field to the JSON key in its @JsonProperty.
 */
package com.elrivia.sun.entity.FlutterEntity;

import com.elrivia.sun.entity.QuestionOrderList;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SaveQuestionnaireEntity {

    @JsonProperty("appointment_id")
    private long appointment_id;
    /**
     * The JSON key is has_back_fill while the field is has_backfill; the annotation alone ties
     * them, so changing it changes the wire name.
     */
    @JsonProperty("has_back_fill")
    private boolean has_backfill;
    @JsonProperty("update_time")
    private String update_time;
    /**
     * Field name is camelCase but the JSON key stays question_order_list through the annotation.
     */
    @JsonProperty("question_order_list")
    private List<QuestionOrderList>questionOrderList;

    public long getAppointment_id() {
        return appointment_id;
    }

    public List<QuestionOrderList> getQuestionOrderList() {
        return questionOrderList;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isHas_backfill() {
        return has_backfill;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setHas_backfill(boolean has_backfill) {
        this.has_backfill = has_backfill;
    }

    public void setQuestionOrderList(List<QuestionOrderList> questionOrderList) {
        this.questionOrderList = questionOrderList;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
