/*
 * Carries the coupon summary for an order: counts of usable and unusable coupons, several money
 * amounts and a default coupon, with plain getters and setters. Amounts are stored as strings and
 * nothing here computes one from another.
 */
package com.elrivia.sun.model;

import com.elrivia.sun.entity.Coupon;

public class CouponModel {

    /**
     * Counts are primitives, so both read 0 until set.
     */
    private int can_not_use_count;
    private int can_use_count;

    /**
     * Money values are unparsed text. No relation such as total equals order minus coupon is
     * enforced, so each must be set from the source separately.
     */
    private String consultation_fee_by_coupon ;
    private String postage_by_coupon ;
    private String order_money ;
    private String coupon_money ;
    private String total_money ;
    private String total ;
    /**
     * Field name starts with a capital letter and is exposed through getDefault and setDefault;
     * null until set.
     */
    private Coupon Default ;

    public int getCan_not_use_count() {
        return can_not_use_count;
    }


    public int getCan_use_count() {
        return can_use_count;
    }

    public String getConsultation_fee_by_coupon() {
        return consultation_fee_by_coupon;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public Coupon getDefault() {
        return Default;
    }
    public String getOrder_money() {
        return order_money;
    }

    public String getPostage_by_coupon() {
        return postage_by_coupon;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setCan_not_use_count(int can_not_use_count) {
        this.can_not_use_count = can_not_use_count;
    }

    public void setCan_use_count(int can_use_count) {
        this.can_use_count = can_use_count;
    }

    public void setConsultation_fee_by_coupon(String consultation_fee_by_coupon) {
        this.consultation_fee_by_coupon = consultation_fee_by_coupon;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    /**
     * The parameter is named aDefault, and the assignment needs no this because the names differ.
     */
    public void setDefault(Coupon aDefault) {
        Default = aDefault;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPostage_by_coupon(String postage_by_coupon) {
        this.postage_by_coupon = postage_by_coupon;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
