/*
 * Holds one page of SeTempInfo entries plus paging counters. It has no JSON annotations, so each
 * key follows its getter and setter name, such as current_page or per_page. No method checks that
 * the counters agree with each other or with the list size.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class JBSeTempList {
    private int count;
    private int current_page;
    private int last_page;
    /**
     * getList returns null, not an empty list, when no list was set.
     */
    private List<SeTempInfo> list;
    private int per_page;
    private String summary;
    private int total;

    public int getCount() {
        return count;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<SeTempInfo> getList() {
        return list;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getSummary() {
        return summary;
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setList(List<SeTempInfo> list) {
        this.list = list;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
