/*
 * Holds one diagnosis entry as plain get/set pairs for id, name, level, type and a custom flag,
 * with no logic of its own.
 */
package com.selnotor.medicalRecord.model;

/**
 * A diagnosis (病症) from the diagnosis library; level 1 entries group child entries (their id is the children's pid).
 */
public class Diagnosis {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int id;
    private String name;
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private String type;
    /**
     * A primitive boolean, so it reads false until it is set.
     */
    private boolean customDiagnosis;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCustomDiagnosis() {
        return customDiagnosis;
    }

    public void setCustomDiagnosis(boolean customDiagnosis) {
        this.customDiagnosis = customDiagnosis;
    }
}
