/*
 * Holds one entry of a drug's float list as read from JSON: a copywriter text, an opening number,
 * an ending number, a discount amount and a special-offer flag. DrugSpecification keeps a list of
 * these in drug_norm_float_list. Being Serializable lets each entry travel along with that object.
 * Values go in and out through plain getters and setters, with no checks.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DrugNormFloatList implements Serializable {
    @JsonProperty("float_copywriter")
    public   String float_copywriter ;
    @JsonProperty("float_open_num")
    public   int float_open_num ;
    @JsonProperty("float_end_num")
    public   int float_end_num ;

    @JsonProperty("discount_amount")
    public double discount_amount;

    /**
     * Unlike the other fields, special_offer is private, so outside code reads it only through
     * isSpecial_offer. Jackson still fills it from the special_offer key by way of the annotation.
     */
    @JsonProperty("special_offer")
    private boolean special_offer;

    public double getDiscount_amount() {
        return discount_amount;
    }

    public String getFloat_copywriter() {
        return float_copywriter;
    }

    public int getFloat_end_num() {
        return float_end_num;
    }

    public int getFloat_open_num() {
        return float_open_num;
    }

    public boolean isSpecial_offer() {
        return special_offer;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setFloat_copywriter(String float_copywriter) {
        this.float_copywriter = float_copywriter;
    }

    public void setFloat_end_num(int float_end_num) {
        this.float_end_num = float_end_num;
    }

    public void setFloat_open_num(int float_open_num) {
        this.float_open_num = float_open_num;
    }

    public void setSpecial_offer(boolean special_offer) {
        this.special_offer = special_offer;
    }

    /**
     * Prints only the copywriter text and the two numbers; discount_amount and special_offer do
     * not appear.
     */
    @Override
    public String toString() {
        return "DrugNormFloatList{" +
                "float_copywriter='" + float_copywriter + '\'' +
                ", float_open_num='" + float_open_num + '\'' +
                ", float_end_num='" + float_end_num + '\'' +
                '}';
    }
}
