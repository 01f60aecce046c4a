/*
 * Carries an order's shipping data as read from JSON. That covers the carrier, tracking number, a
 * list of TracesBean entries, two drug lists (plain strings and DrugInfo2 items), an amount, a
 * status string, and a list of DrugDiscount entries. Each field maps to one JSON key through
 * @JsonProperty and is reached through plain getters and setters, with no checks or derived
 * values.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.doctor.DrugDiscount;
import com.elrivia.sun.entity.doctor.DrugInfo2;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 订单物流信息
 */

public class LogisticsInfo {

    @JsonProperty(value = "company")
    private String company;
    @JsonProperty(value = "no")
    private String no;
    /**
     * Stays null, not empty, when the key is absent, so code that iterates the traces has to check
     * for null first.
     */
    @JsonProperty(value = "traces")
    private List<TracesBean> traces;
    @JsonProperty(value = "drug_info")
    private List<String> drug_info;
    @JsonProperty(value = "drug_info_v2")
    private List<DrugInfo2> drug_info_v2;
    /**
     * A missing JSON key leaves this at 0, which looks the same as a real zero amount.
     */
    @JsonProperty(value = "money")
    private float money;
    @JsonProperty(value = "status")
    private String status;
    @JsonProperty("order_charge_bos")
    private List<DrugDiscount> order_charge_bos;

    public String getCompany() {
        return company;
    }

    public List<String> getDrug_info() {
        return drug_info;
    }

    public List<DrugInfo2> getDrug_info_v2() {
        return drug_info_v2;
    }

    public float getMoney() {
        return money;
    }

    public String getNo() {
        return no;
    }

    public List<DrugDiscount> getOrder_charge_bos() {
        return order_charge_bos;
    }

    public String getStatus() {
        return status;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDrug_info(List<String> drug_info) {
        this.drug_info = drug_info;
    }

    public void setDrug_info_v2(List<DrugInfo2> drug_info_v2) {
        this.drug_info_v2 = drug_info_v2;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrder_charge_bos(List<DrugDiscount> order_charge_bos) {
        this.order_charge_bos = order_charge_bos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    /**
     * Leaves out order_charge_bos, so discount entries never appear in this text. It wraps money
     * in quotes even though money is a number.
     */
    @Override
    public String toString() {
        return "LogisticsInfo{" +
                "company='" + company + '\'' +
                ", no='" + no + '\'' +
                ", traces=" + traces +
                ", drug_info=" + drug_info +
                ", drug_info_v2=" + drug_info_v2 +
                ", money='" + money + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
