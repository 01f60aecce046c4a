/*
 * Serializable pair of a type name and its tag strings; Java serialization also writes tag_list,
 * so the List instance stored there must itself be serializable.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;
import java.util.List;

public class SymptomTag implements Serializable {
    private String type_name;
    private List<String> tag_list;

    public List<String> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

}
