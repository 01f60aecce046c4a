/*
 * Holds one option record that Jackson fills from JSON, with each field bound to the snake_case
 * key in its annotation and plain getters and setters around it. The class has no logic of its
 * own.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GeneQuestionOption {

    @JsonProperty("image_url")
    private String image_url;

    @JsonProperty("message")
    private String message;

    /**
     * This is a primitive boolean, so a missing "paid" key leaves it false, never null.
     */
    @JsonProperty("paid")
    private boolean paid;

    /**
     * The price is kept as the String received, and nothing here parses or checks its format.
     */
    @JsonProperty("price")
    private String price;

    /**
     * This is a primitive int, so an absent "service_id" reads back as 0, which cannot be told
     * apart from a real id of 0.
     */
    @JsonProperty("service_id")
    private int service_id;

    @JsonProperty("service_name")
    private String service_name;

    @JsonProperty("title")
    private String title;


    /**
     * The accessor names keep the underscores, so the bean property names match the JSON keys the
     * field annotations declare.
     */
    public String getImage_url() {
        return image_url;
    }

    public String getMessage() {
        return message;
    }

    public String getPrice() {
        return price;
    }

    public int getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
