package com.elrivia.sun.entity;

import java.util.List;

/**
 * Answer of the question import: every imported question with its answers.
 */
public class ImportAllQuestionsModel {
    private List<ImportQuestions> allImportQuestionsAndAnswers;

    public List<ImportQuestions> getAllImportQuestionsAndAnswers() {
        return allImportQuestionsAndAnswers;
    }

    public void setAllImportQuestionsAndAnswers(List<ImportQuestions> allImportQuestionsAndAnswers) {
        this.allImportQuestionsAndAnswers = allImportQuestionsAndAnswers;
    }
}
