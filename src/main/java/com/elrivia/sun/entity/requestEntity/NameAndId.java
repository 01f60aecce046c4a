/*
 * Pairs an int order id with a name, which Jackson writes as order_id and name. Getters and
 * setters give plain access to both fields.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NameAndId {
    /**
     * order_id is an int here, so an id that was never set reads and serializes as 0.
     */
    @JsonProperty("order_id")
    private int order_id;

    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    @Override
    public String toString() {
        return "NameAndId{" +
                ", order_id=" + order_id +
                ", name='" + name + '\'' +
                '}';
    }
}
