/*
 * Serializable holder, mapped by Jackson, of a money amount stored as a double with two integer
 * bounds, float_open_num and float_end_num. The fields are public and also exposed through getters
 * and setters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DrugActivitySettingMoneyList implements Serializable {

    /**
     * float_end_num : 100
     * float_open_num : 100
     * money : 100
     */
    @JsonProperty("float_end_num")
    public int float_end_num;
    @JsonProperty("float_open_num")
    public int float_open_num;
    /**
     * money is a double, so amounts such as 0.1 are stored in binary floating point and may not be
     * exact.
     */
    @JsonProperty("money")
    public double money;

    public int getFloat_end_num() {
        return float_end_num;
    }

    public int getFloat_open_num() {
        return float_open_num;
    }

    public double getMoney() {
        return money;
    }

    public void setFloat_end_num(int float_end_num) {
        this.float_end_num = float_end_num;
    }

    public void setFloat_open_num(int float_open_num) {
        this.float_open_num = float_open_num;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
