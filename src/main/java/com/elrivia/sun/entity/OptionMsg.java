/*
 * Holds two strings, first_option_content and option_type, which Jackson binds under keys of the
 * same names.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OptionMsg {
    @JsonProperty("first_option_content")
    private String first_option_content;
    @JsonProperty("option_type")
    private String option_type;

    public String getFirst_option_content() {
        return first_option_content;
    }

    public String getOption_type() {
        return option_type;
    }

    public void setFirst_option_content(String first_option_content) {
        this.first_option_content = first_option_content;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    /**
     * Wraps both values in single quotes, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "OptionMsg{" +
                "first_option_content='" + first_option_content + '\'' +
                ", option_type='" + option_type + '\'' +
                '}';
    }
}
