/*
 * Holds six lists of option entries, one for each of the JSON arrays category_list, level_list,
 * priority_list, sprint_list, type_list and user_list, which Jackson binds through the annotated
 * fields. The getters and setters hand the list references straight through without copying, so a
 * caller who changes a returned list changes this object too.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TeambitionBug {
    /**
     * A key missing from the JSON leaves its field null, not an empty list, so callers must check
     * before iterating.
     */
    @JsonProperty("category_list")
    private List<TeambitionBugOption> category_list;
    @JsonProperty("level_list")
    private List<TeambitionBugOption> level_list;
    @JsonProperty("priority_list")
    private List<TeambitionBugOption> priority_list;
    @JsonProperty("sprint_list")
    private List<TeambitionBugOption> sprint_list;
    @JsonProperty("type_list")
    private List<TeambitionBugOption> type_list;
    @JsonProperty("user_list")
    private List<TeambitionBugOption> user_list;

    /**
     * Returns the stored reference itself, so edits to the result show up in this object.
     */
    public List<TeambitionBugOption> getCategory_list() {
        return category_list;
    }

    public List<TeambitionBugOption> getLevel_list() {
        return level_list;
    }

    public List<TeambitionBugOption> getPriority_list() {
        return priority_list;
    }

    public List<TeambitionBugOption> getSprint_list() {
        return sprint_list;
    }

    public List<TeambitionBugOption> getType_list() {
        return type_list;
    }

    public List<TeambitionBugOption> getUser_list() {
        return user_list;
    }

    /**
     * Stores the given list as is, and passing null clears the category.
     */
    public void setCategory_list(List<TeambitionBugOption> category_list) {
        this.category_list = category_list;
    }

    public void setLevel_list(List<TeambitionBugOption> level_list) {
        this.level_list = level_list;
    }

    public void setPriority_list(List<TeambitionBugOption> priority_list) {
        this.priority_list = priority_list;
    }

    public void setSprint_list(List<TeambitionBugOption> sprint_list) {
        this.sprint_list = sprint_list;
    }

    public void setType_list(List<TeambitionBugOption> type_list) {
        this.type_list = type_list;
    }

    public void setUser_list(List<TeambitionBugOption> user_list) {
        this.user_list = user_list;
    }
}
