/*
 * Holds an order amount and a coupon amount, both kept as strings, plus a nested Coupon, for
 * Jackson to fill from JSON.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppointmentCouponAmount {
    @JsonProperty("order_money")
    private String orderMoney;
    @JsonProperty("coupon_money")
    private String couponMoney;
    private Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
