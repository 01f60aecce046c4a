/*
 * Pairs one question's ordering record with its questionnaire item data; both are plain holders
 * with no parsing annotations, null until set.
 */
package com.elrivia.sun.entity;

public class QuestionItemData {

    private QuestionOrderList questionOrderList;

    private Questions questionnaireItemList;


    public QuestionOrderList getQuestionOrderList() {
        return questionOrderList;
    }

    public Questions getQuestionnaireItemList() {
        return questionnaireItemList;
    }

    public void setQuestionOrderList(QuestionOrderList questionOrderList) {
        this.questionOrderList = questionOrderList;
    }

    public void setQuestionnaireItemList(Questions questionnaireItemList) {
        this.questionnaireItemList = questionnaireItemList;
    }


}
