/*
 * Holds one option's data as a mutable bean: content strings, two flags, a score, ids, a size and
 * a list of integers in next_question_list. Unlike most classes here it has no @JsonProperty
 * annotations, so any JSON binding relies on the accessor names as written. It defines no
 * toString.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class OptionList {
    private String first_option_content;
    private int id;
    /**
     * Boolean flags default to false and are read through isMutex and isOnly_number rather than
     * get-prefixed getters.
     */
    private boolean mutex;
    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<Integer> next_question_list;
    private boolean only_number;
    private String option_code;
    private String option_type;
    private String placehandle;
    /**
     * Ints default to 0 and are stored without range checks.
     */
    private int score;
    private int search_key_id;
    private String second_option_content;
    private int size;

    public String getFirst_option_content() {
        return first_option_content;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getNext_question_list() {
        return next_question_list;
    }

    public String getOption_code() {
        return option_code;
    }

    public String getOption_type() {
        return option_type;
    }

    public String getPlacehandle() {
        return placehandle;
    }

    public int getScore() {
        return score;
    }

    public int getSearch_key_id() {
        return search_key_id;
    }

    public String getSecond_option_content() {
        return second_option_content;
    }

    public int getSize() {
        return size;
    }

    public boolean isMutex() {
        return mutex;
    }

    public boolean isOnly_number() {
        return only_number;
    }

    public void setFirst_option_content(String first_option_content) {
        this.first_option_content = first_option_content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMutex(boolean mutex) {
        this.mutex = mutex;
    }

    public void setNext_question_list(List<Integer> next_question_list) {
        this.next_question_list = next_question_list;
    }

    public void setOnly_number(boolean only_number) {
        this.only_number = only_number;
    }

    public void setOption_code(String option_code) {
        this.option_code = option_code;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public void setPlacehandle(String placehandle) {
        this.placehandle = placehandle;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSearch_key_id(int search_key_id) {
        this.search_key_id = search_key_id;
    }

    public void setSecond_option_content(String second_option_content) {
        this.second_option_content = second_option_content;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
