package com.elrivia.sun.entity;

/**
 * An order type tab: the shown name and the code sent back as the filter.
 */
public class OrderTypeTagsItem {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
