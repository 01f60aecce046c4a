/*
 * Carries either a QuestionOrderList with a service-result flag or a user-selected diagnosis
 * string; each constructor fills one group and leaves the other at its initial value.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.QuestionOrderList;

public class QuestionnaireResultEvent implements io.ganguo.library.core.event.Event {

    private QuestionOrderList mData = null;

    /**
     * A boxed Boolean, so the setter can store null and the getter then returns null instead of
     * false.
     */
    private Boolean isServiceQuestionResult = false;
    private String userSelectDiagnosisResult = "";

    public QuestionnaireResultEvent() {
    }

    public Boolean getServiceQuestionResult() {
        return isServiceQuestionResult;
    }

    public String getUserSelectDiagnosisResult() {
        return userSelectDiagnosisResult;
    }

    public QuestionOrderList getmData() {
        return mData;
    }

    public void setServiceQuestionResult(Boolean serviceQuestionResult) {
        isServiceQuestionResult = serviceQuestionResult;
    }

    public void setUserSelectDiagnosisResult(String userSelectDiagnosisResult) {
        this.userSelectDiagnosisResult = userSelectDiagnosisResult;
    }

    public void setmData(QuestionOrderList mData) {
        this.mData = mData;
    }

    /**
     * userSelectDiagnosisResult stays an empty string here.
     */
    public QuestionnaireResultEvent(QuestionOrderList data, boolean isServiceQuestionResult) {
        this.mData = data;
        this.isServiceQuestionResult = isServiceQuestionResult;
    }

    /**
     * mData stays null and the service flag stays false.
     */
    public QuestionnaireResultEvent(String userSelectDiagnosisResult) {
        this.userSelectDiagnosisResult = userSelectDiagnosisResult;
    }
}
