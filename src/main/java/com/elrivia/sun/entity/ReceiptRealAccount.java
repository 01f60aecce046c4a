/*
 * Pairs an account_id with its opening bank and receipt account strings through plain accessors;
 * account_id is 0 and the strings are null until set.
 */
package com.elrivia.sun.entity;

public class ReceiptRealAccount {
    private int account_id;
    private String opening_bank;
    private String receipt_account;

    public int getAccount_id() {
        return account_id;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public String getReceipt_account() {
        return receipt_account;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public void setReceipt_account(String receipt_account) {
        this.receipt_account = receipt_account;
    }
}
