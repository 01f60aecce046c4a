/*
 * Carries a coupon-priced order summary that Jackson binds from JSON. Each money figure is kept as
 * a String, and the applied coupon is a nested Coupon object. Nothing here computes or checks
 * totals; each field is filled and read on its own through plain accessors, in any order.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OrderCouponAmount {
    @JsonProperty("consultation_fee_by_coupon")
    private String consultation_fee_by_coupon;
    /**
     * This field has no annotation, so Jackson binds it through the getCoupon/setCoupon pair,
     * which gives the key coupon.
     */
    private Coupon coupon;
    @JsonProperty("coupon_money")
    private String coupon_money;
    @JsonProperty("order_money")
    private String order_money;
    @JsonProperty("postage_by_coupon")
    private String postage_by_coupon;
    /**
     * Stored as text, as given, and not derived here from order_money and coupon_money. Callers
     * that need arithmetic must parse it and handle malformed strings.
     */
    @JsonProperty("total_money")
    private String total_money;

    public String getConsultation_fee_by_coupon() {
        return consultation_fee_by_coupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPostage_by_coupon() {
        return postage_by_coupon;
    }

    public String getTotal_money() {
        return total_money;
    }


    public void setConsultation_fee_by_coupon(String consultation_fee_by_coupon) {
        this.consultation_fee_by_coupon = consultation_fee_by_coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPostage_by_coupon(String postage_by_coupon) {
        this.postage_by_coupon = postage_by_coupon;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
