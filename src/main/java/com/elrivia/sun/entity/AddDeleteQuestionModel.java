package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Body of adding a doctor's own question: its type (NORMAL_CHOICE, MULTIPLE_NORMAL_CHOICE or
 * FILL), its text and, for choice questions, the option texts in order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddDeleteQuestionModel {
    public String question_type;
    public String question_content;
    public List<String> option_list;
}
