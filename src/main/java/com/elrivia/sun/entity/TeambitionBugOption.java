package com.elrivia.sun.entity;

/**
 * One choice of a Teambition bug field (category, level, priority, sprint, type or user).
 */
public class TeambitionBugOption {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
