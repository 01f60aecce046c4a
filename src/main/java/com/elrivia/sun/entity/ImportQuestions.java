package com.elrivia.sun.entity;

import java.util.List;

/**
 * A question whose answers are imported from an earlier record: matched by question_id on the
 * patient side and by questionnaire_item_id on the doctor side.
 */
public class ImportQuestions {
    private long question_id;
    private long questionnaire_item_id;
    private String type;
    private List<AnswerList> answer_list;

    public long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public long getQuestionnaire_item_id() {
        return questionnaire_item_id;
    }

    public void setQuestionnaire_item_id(long questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AnswerList> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<AnswerList> answer_list) {
        this.answer_list = answer_list;
    }

    private Questions question;

    public Questions getQuestion() {
        return question;
    }

    public void setQuestion(Questions question) {
        this.question = question;
    }
}
