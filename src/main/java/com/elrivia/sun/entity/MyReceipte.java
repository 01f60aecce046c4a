/*
 * Groups two lists of ReceiptAccount entries and an image string as bound from JSON by Jackson;
 * either list stays null when its key is absent.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MyReceipte {
    @JsonProperty("alipay")
    private List<ReceiptAccount> alipay;
    @JsonProperty("bank")
    private List<ReceiptAccount> bank;
    @JsonProperty("id_card_img")
    private String id_card_img;

    public List<ReceiptAccount> getAlipay() {
        return alipay;
    }

    public List<ReceiptAccount> getBank() {
        return bank;
    }

    public String getId_card_img() {
        return id_card_img;
    }

    public void setAlipay(List<ReceiptAccount> alipay) {
        this.alipay = alipay;
    }

    public void setBank(List<ReceiptAccount> bank) {
        this.bank = bank;
    }

    public void setId_card_img(String id_card_img) {
        this.id_card_img = id_card_img;
    }

    /**
     * Prints both lists through their own toString, so the output depends on how ReceiptAccount
     * prints itself.
     */
    @Override
    public String toString() {
        return "MyReceipte{" +
                "alipay=" + alipay +
                ", bank=" + bank +
                ", id_card_img='" + id_card_img + '\'' +
                '}';
    }
}
