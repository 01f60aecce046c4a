/*
 * Carries an identity card record that Jackson maps from JSON, with each field bound to its
 * snake_case key through @JsonProperty. The getters and setters only read and write the stored
 * values, and toString joins all seven values into one line.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AvailableIdCard {

    /**
     * The annotation values, not the Java names, decide which JSON keys fill these fields, so a
     * field can be renamed safely as long as its annotation string is kept.
     */
    @JsonProperty("name")
    private String name;
    @JsonProperty("id_card")
    private String id_card;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("birthday")
    private String birthday;
    /**
     * Both image fields are plain strings, and no check in this class ties them to the front or
     * back side of the card.
     */
    @JsonProperty("identity_card_back_img")
    private String identity_card_back_img;
    @JsonProperty("identity_card_front_img")
    private String identity_card_front_img;
    /**
     * verify_txt is stored as received, with no parsing or validation here.
     */
    @JsonProperty("verify_txt")
    private String verify_txt;


    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getId_card() {
        return id_card;
    }

    public String getIdentity_card_back_img() {
        return identity_card_back_img;
    }

    public String getIdentity_card_front_img() {
        return identity_card_front_img;
    }

    public String getName() {
        return name;
    }

    public String getVerify_txt() {
        return verify_txt;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIdentity_card_back_img(String identity_card_back_img) {
        this.identity_card_back_img = identity_card_back_img;
    }

    public void setIdentity_card_front_img(String identity_card_front_img) {
        this.identity_card_front_img = identity_card_front_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVerify_txt(String verify_txt) {
        this.verify_txt = verify_txt;
    }

    /**
     * Every field is printed verbatim, including id_card and both image values, and a null field
     * shows as the text null, for example name='null'.
     */
    @Override
    public String toString() {
        return "AvailableIdCard{" +
                "name='" + name + '\'' +
                ", id_card='" + id_card + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", identity_card_back_img='" + identity_card_back_img + '\'' +
                ", identity_card_front_img='" + identity_card_front_img + '\'' +
                ", verify_txt='" + verify_txt + '\'' +
                '}';
    }
}
