/*
 * The response for the patient home screen, read from JSON. It nests the patient's PatientBase
 * profile and appointment objects next to counters for records, cancellations, coupons, gift cards
 * and drug orders, plus switches for recording, self recording, a WeChat subscription and
 * coupon-package interests. The class only stores these values; it computes nothing.
 */
package com.elrivia.sun.entity.patient;

import com.elrivia.sun.entity.AppointmentStatusNum;
import com.elrivia.sun.entity.AppointmentTime;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientIndex {

    /**
     * The nested profile object; it stays null when the JSON has no info key.
     */
    @JsonProperty("info")
    private PatientBase info;

    /**
     * The JSON key open_recording fills a field with a different Java name, so the getter and
     * setter use the im_record_switch name.
     */
    @JsonProperty("open_recording")
    private boolean im_record_switch;

    @JsonProperty("self_record")
    private boolean self_record;

    @JsonProperty("record_count")
    private int record_count;

    /**
     * Paired with cancel_remainder below; the class does no arithmetic between the two counts.
     */
    @JsonProperty("cancel_times")
    private int cancel_times;

    @JsonProperty("cancel_remainder")
    private int cancel_remainder;

    /**
     * Starts as a new, empty AppointmentStatusNum, so the getter never returns null when the JSON
     * leaves the key out. It can still become null if the JSON sends null or the setter is given
     * null.
     */
    @JsonProperty("appointment_status_num")
    private AppointmentStatusNum appointment_status_num = new AppointmentStatusNum();

    /**
     * Unlike appointment_status_num, this has no default and stays null when the key is absent.
     */
    @JsonProperty("appointment_time")
    private AppointmentTime appointment_time;

    @JsonProperty("coupon_count")
    private int coupon_count;

    @JsonProperty("wx_sub")
    private boolean wx_sub;

    @JsonProperty("gift_card_count")
    private int gift_card_count;

    @JsonProperty("coupon_activity_count")
    private int coupon_activity_count;
    /**
     * Like the other booleans here, this is false when the JSON does not include the key.
     */
    @JsonProperty("coupon_package_interests")
    private boolean coupon_package_interests;

    //订单数量
    @JsonProperty("drug_order_num")
    private int drugOrderNum = 0;

    public PatientIndex() {

    }

    public AppointmentStatusNum getAppointment_status_num() {
        return appointment_status_num;
    }

    public AppointmentTime getAppointment_time() {
        return appointment_time;
    }

    public int getCancel_remainder() {
        return cancel_remainder;
    }

    public int getCancel_times() {
        return cancel_times;
    }

    public int getCoupon_activity_count() {
        return coupon_activity_count;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public int getDrugOrderNum() {
        return drugOrderNum;
    }

    public int getGift_card_count() {
        return gift_card_count;
    }

    public PatientBase getInfo() {
        return info;
    }

    public int getRecord_count() {
        return record_count;
    }

    public boolean isCoupon_package_interests() {
        return coupon_package_interests;
    }

    /**
     * Reports the value read from the JSON key open_recording.
     */
    public boolean isIm_record_switch() {
        return im_record_switch;
    }

    public boolean isSelf_record() {
        return self_record;
    }

    public boolean isWx_sub() {
        return wx_sub;
    }

    public void setAppointment_status_num(AppointmentStatusNum appointment_status_num) {
        this.appointment_status_num = appointment_status_num;
    }

    public void setAppointment_time(AppointmentTime appointment_time) {
        this.appointment_time = appointment_time;
    }

    public void setCancel_remainder(int cancel_remainder) {
        this.cancel_remainder = cancel_remainder;
    }

    public void setCancel_times(int cancel_times) {
        this.cancel_times = cancel_times;
    }

    public void setCoupon_activity_count(int coupon_activity_count) {
        this.coupon_activity_count = coupon_activity_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public void setCoupon_package_interests(boolean coupon_package_interests) {
        this.coupon_package_interests = coupon_package_interests;
    }

    public void setDrugOrderNum(int drugOrderNum) {
        this.drugOrderNum = drugOrderNum;
    }

    public void setGift_card_count(int gift_card_count) {
        this.gift_card_count = gift_card_count;
    }

    public void setIm_record_switch(boolean im_record_switch) {
        this.im_record_switch = im_record_switch;
    }

    /**
     * Replaces the nested profile reference; null is accepted and is then returned by getInfo.
     */
    public void setInfo(PatientBase info) {
        this.info = info;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public void setSelf_record(boolean self_record) {
        this.self_record = self_record;
    }

    public void setWx_sub(boolean wx_sub) {
        this.wx_sub = wx_sub;
    }
}
