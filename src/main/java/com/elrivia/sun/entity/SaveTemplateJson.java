/*
 * Describes a template: its company, fee, id, name and an ordered list of questionnaire items,
 * each with its answer choices. A SaveTemplateJson holds a list of Data, and each Data holds a
 * list of Child, making a three-level tree with plain getters and setters at each level.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class SaveTemplateJson {
    /**
     * Boxed Long, so an unset company stays null, while the primitive id below defaults to 0.
     */
    private Long company_id;
    private String consultation_fee;
    private long id;
    private String name;
    private List<Data> question_order_list;


    public Long getCompany_id() {
        return company_id;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Data> getQuestion_order_list() {
        return question_order_list;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion_order_list(List<Data> question_order_list) {
        this.question_order_list = question_order_list;
    }

    /**
     * Data is a non-static inner class, so each instance needs an enclosing SaveTemplateJson and
     * is created as template.new Data().
     */
    public class Data {
        private List<Child> answer_list;
        /**
         * order is a plain int set by the caller, and nothing in this class sorts
         * question_order_list by it.
         */
        private int order;
        private long questionnaire_item_id;


        public List<Child> getAnswer_list() {
            return answer_list;
        }

        public int getOrder() {
            return order;
        }

        public long getQuestionnaire_item_id() {
            return questionnaire_item_id;
        }

        public void setAnswer_list(List<Child> answer_list) {
            this.answer_list = answer_list;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setQuestionnaire_item_id(long questionnaire_item_id) {
            this.questionnaire_item_id = questionnaire_item_id;
        }

    }

    /**
     * Child is also an inner class of SaveTemplateJson, not of Data, so it too is created from a
     * template instance, as template.new Child().
     */
    public class Child {
        private String answer_code;
        private String answer_content;
        private long answer_id;
        /**
         * Each answer choice has an int score, which defaults to 0 when unset.
         */
        private int score;

        public String getAnswer_code() {
            return answer_code;
        }

        public String getAnswer_content() {
            return answer_content;
        }
        public long getAnswer_id() {
            return answer_id;
        }

        public int getScore() {
            return score;
        }

        public void setAnswer_code(String answer_code) {
            this.answer_code = answer_code;
        }

        public void setAnswer_content(String answer_content) {
            this.answer_content = answer_content;
        }

        public void setAnswer_id(long answer_id) {
            this.answer_id = answer_id;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

}
