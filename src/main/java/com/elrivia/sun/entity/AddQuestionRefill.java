package com.elrivia.sun.entity;

import java.util.List;

/**
 * Body of the refill reminder: the questionnaire and the items the patient is asked to fill again.
 */
public class AddQuestionRefill {
    private long questionnaire_id;
    private List<Long> remind_questionnaire_item_ids;

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public List<Long> getRemind_questionnaire_item_ids() {
        return remind_questionnaire_item_ids;
    }

    public void setRemind_questionnaire_item_ids(List<Long> remind_questionnaire_item_ids) {
        this.remind_questionnaire_item_ids = remind_questionnaire_item_ids;
    }
}
