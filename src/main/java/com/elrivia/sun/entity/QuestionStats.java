package com.elrivia.sun.entity;

/**
 * A line of question statistics, shown by its description in item_question_stats.
 */
public class QuestionStats {
    private String description;

    public String getDescription() {
        return description;
    }
}
