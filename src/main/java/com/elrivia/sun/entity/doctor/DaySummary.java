/*
 * Holds a doctor's daily counts of today's appointments, today's new patients and unpaid
 * appointment orders. Jackson maps snake_case JSON keys onto the camelCase fields, the values are
 * plain ints with no checks, and a missing key leaves its count at 0.
 */
package com.elrivia.sun.entity.doctor;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DaySummary {
    //今日预约
    @JsonProperty("today_appointment")
    private int todayAppointment;
    //今日新增患者
    @JsonProperty("today_incr_patient")
    private int todayIncrPatient;
    //待支付预约
    @JsonProperty("un_pay_order")
    private int unPayOrder;

    public int getTodayAppointment() {
        return todayAppointment;
    }

    public int getTodayIncrPatient() {
        return todayIncrPatient;
    }

    public int getUnPayOrder() {
        return unPayOrder;
    }

    public void setTodayAppointment(int todayAppointment) {
        this.todayAppointment = todayAppointment;
    }

    public void setTodayIncrPatient(int todayIncrPatient) {
        this.todayIncrPatient = todayIncrPatient;
    }

    public void setUnPayOrder(int unPayOrder) {
        this.unPayOrder = unPayOrder;
    }
}
