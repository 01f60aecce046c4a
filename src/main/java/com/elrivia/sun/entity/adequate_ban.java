/*
 * Groups drug entries into five lists, adequate, ban, custom, party and surplus, plus one text
 * field, each read from the JSON key named in its @JsonProperty. Each list holds drugNameAndId
 * objects; any of the lists may be null when its key is missing.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class adequate_ban {


    @JsonProperty("adequate")
    private List<drugNameAndId> adequate;
    @JsonProperty("ban")
    private List<drugNameAndId> ban;
    @JsonProperty("custom")
    private List<drugNameAndId> custom;
    @JsonProperty("party")
    private List<drugNameAndId> party;
    /**
     * The only non-list field; it is printed last by toString even though it is declared before
     * surplus.
     */
    @JsonProperty("patient_bottom_content")
    private String patient_bottom_content;
    @JsonProperty("surplus")
    private List<drugNameAndId> surplus;

    public List<drugNameAndId> getAdequate() {
        return adequate;
    }

    public List<drugNameAndId> getBan() {
        return ban;
    }

    public List<drugNameAndId> getCustom() {
        return custom;
    }

    public List<drugNameAndId> getParty() {
        return party;
    }

    public String getPatient_bottom_content() {
        return patient_bottom_content;
    }

    public List<drugNameAndId> getSurplus() {
        return surplus;
    }

    public void setAdequate(List<drugNameAndId> adequate) {
        this.adequate = adequate;
    }

    public void setBan(List<drugNameAndId> ban) {
        this.ban = ban;
    }

    public void setCustom(List<drugNameAndId> custom) {
        this.custom = custom;
    }

    public void setParty(List<drugNameAndId> party) {
        this.party = party;
    }

    public void setPatient_bottom_content(String patient_bottom_content) {
        this.patient_bottom_content = patient_bottom_content;
    }

    public void setSurplus(List<drugNameAndId> surplus) {
        this.surplus = surplus;
    }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls drugNameAndId.toString for every
        // entry; a null list prints as null. Example: one entry in adequate and nothing else set
        // gives adequate=[drugNameAndId{...}] and null for the rest.
        return "adequate_ban{" +
                "adequate=" + adequate +
                ", ban=" + ban +
                ", custom=" + custom +
                ", party=" + party +
                ", surplus=" + surplus +
                ", patient_bottom_content=" + patient_bottom_content +
                '}';
    }
}
