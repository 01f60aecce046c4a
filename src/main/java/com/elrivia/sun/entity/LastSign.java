/*
 * Plain mutable holder for one answer: its code, content text, numeric id and score. It has no
 * JSON annotations, Parcel support or logic; unset ints stay 0 and unset strings stay null.
 */
package com.elrivia.sun.entity;

public class LastSign {

    private String answerCode;
    private String answerContent;
    private int answerId;
    private int score;

    public String getAnswerCode() {
        return answerCode;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getScore() {
        return score;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
