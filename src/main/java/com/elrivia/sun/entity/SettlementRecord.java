/*
 * Plain settlement record with public fields and no methods; is_read is kept as an int.
 */
package com.elrivia.sun.entity;

/**
 * 结算记录.
 */
public class SettlementRecord {
    public String year_month;
    public String amount;
    public String item;
    public String receipt_account;
    public String platform_name;
    public String created_at;
    public String result;
    public int is_read;

}
