package com.elrivia.sun.entity.doctor;

/**
 * One charge line of a drug order's payment details.
 */
public class DrugDiscount {
    private String name;
    private double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
