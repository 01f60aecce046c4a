/*
 * Holds three integer amounts, money, second_money and commission, each starting at 0, with plain
 * accessors and a toString that lists all three. Nothing here relates them to each other or checks
 * them.
 */
package com.elrivia.sun.entity;

public class Fee {

    private int money;
    private int second_money;
    private int commission;

    public int getCommission() {
        return commission;
    }

    public int getMoney() {
        return money;
    }

    public int getSecond_money() {
        return second_money;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setSecond_money(int second_money) {
        this.second_money = second_money;
    }

    @Override
    public String toString() {
        return "Fee{" +
                "money=" + money +
                ", second_money=" + second_money +
                ", commission=" + commission +
                '}';
    }
}
