/*
 * Carries one receipt account (owner, platform, account string, opening bank and a defaults
 * number) through plain getters and setters with no checks, plus a toString that prints every
 * field.
 */
package com.elrivia.sun.entity;

/**
 * Every field except opening_bank is package-private, so classes in com.elrivia.sun.entity can
 * change them without going through the setters. Numeric fields default to 0 and strings to null
 * when unset.
 */
public class ReceiptAccount {
    /**
     * An int with no range check; only code outside this class gives its values meaning.
     */
    int defaults;
    int id;
    String name;
    String platform_name;
    String receipt_account;
    String receipt_platform;
    int user_id;
    private String opening_bank;

    public int getDefaults() {
        return defaults;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getReceipt_account() {
        return receipt_account;
    }

    public String getReceipt_platform() {
        return receipt_platform;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setReceipt_account(String receipt_account) {
        this.receipt_account = receipt_account;
    }

    public void setReceipt_platform(String receipt_platform) {
        this.receipt_platform = receipt_platform;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints all eight fields in declaration order, with opening_bank last. Strings appear in
     * single quotes and ints appear bare, so an unset name prints as name='null' and an unset id
     * as id=0.
     */
    @Override
    public String toString() {
        return "ReceiptAccount{" +
                "defaults=" + defaults +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", receipt_account='" + receipt_account + '\'' +
                ", receipt_platform='" + receipt_platform + '\'' +
                ", user_id=" + user_id +
                ", opening_bank='" + opening_bank + '\'' +
                '}';
    }
}
