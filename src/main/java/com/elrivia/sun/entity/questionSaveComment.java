/*
 * Holds two lists of comments keyed by questionnaire item, comment_list and new_comment_list, each
 * entry a SaveComment read from JSON by Jackson through the @JsonProperty keys.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class questionSaveComment {


    /**
     * Both lists stay null when their JSON keys are missing.
     */
    @JsonProperty("comment_list")
    private List<SaveComment> comment_list;
    @JsonProperty("new_comment_list")
    private List<SaveComment> new_comment_list;

    public List<SaveComment> getComment_list() {
        return comment_list;
    }

    public List<SaveComment> getNew_comment_list() {
        return new_comment_list;
    }

    public void setComment_list(List<SaveComment> comment_list) {
        this.comment_list = comment_list;
    }

    public void setNew_comment_list(List<SaveComment> new_comment_list) {
        this.new_comment_list = new_comment_list;
    }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls SaveComment.toString per entry.
        return "questionSaveComment{" +
                "comment_list=" + comment_list +
                ", new_comment_list=" + new_comment_list +
                '}';
    }

    /**
     * Declared static so Jackson can create it without an enclosing questionSaveComment instance;
     * a non-static inner class could not be built that way.
     */
    public static class SaveComment {

        @JsonProperty("comment")
        private String comment;
        /**
         * Primitive long, so a missing key gives 0 rather than null.
         */
        @JsonProperty("questionnaire_item_id")
        private long questionnaire_item_id;

        public String getComment() {
            return comment;
        }

        public long getQuestionnaire_item_id() {
            return questionnaire_item_id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setQuestionnaire_item_id(long questionnaire_item_id) {
            this.questionnaire_item_id = questionnaire_item_id;
        }

        @Override
        public String toString() {
            return "SaveComment{" +
                    "comment='" + comment + '\'' +
                    ", questionnaire_item_id=" + questionnaire_item_id +
                    '}';
        }

    }
}
