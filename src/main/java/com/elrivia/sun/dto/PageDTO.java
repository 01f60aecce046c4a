/*
 * Jackson model of one page of a list reply: the items of type T, the current and last page
 * numbers read from snake_case keys, and a Summary of extra fields. Unknown keys are skipped at
 * both levels, and any absent key keeps its Java default.
 */
package com.elrivia.sun.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of a list reply; summary carries the page's extra fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageDTO<T> {

    private List<T> list;
    /**
     * Maps current_page onto a camelCase field; a missing key leaves 0.
     */
    @JsonProperty("current_page")
    private int currentPage;
    /**
     * A missing last_page also leaves 0, so an empty reply reads as page 0 of 0.
     */
    @JsonProperty("last_page")
    private int lastPage;
    private Summary summary;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Summary {
        private String title;
        private String urgent_contacts_name;
        private String urgent_contacts_phone;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrgent_contacts_name() {
            return urgent_contacts_name;
        }

        public void setUrgent_contacts_name(String urgent_contacts_name) {
            this.urgent_contacts_name = urgent_contacts_name;
        }

        public String getUrgent_contacts_phone() {
            return urgent_contacts_phone;
        }

        public void setUrgent_contacts_phone(String urgent_contacts_phone) {
            this.urgent_contacts_phone = urgent_contacts_phone;
        }

        /**
         * Exposes no setter in this class, only getRecord_id; it stays 0 when unset.
         */
        private long record_id;

        public long getRecord_id() {
            return record_id;
        }

        /**
         * The annotation on the private field binds the questionnaire_open key directly, and the
         * flag stays false when the key is absent.
         */
        @JsonProperty("questionnaire_open")
        private boolean questionnaireOpen;

        public boolean isQuestionnaireOpen() {
            return questionnaireOpen;
        }
    }
}
