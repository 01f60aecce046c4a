/*
 * Carries an order payment request with a coupon id, open id, payment method, remark and order id.
 * Jackson writes each field under its annotated snake_case name.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PaymentScaleRequest implements Serializable {

    @JsonProperty("coupon_id")
    private long coupon_id;

    /**
     * open_id is an int, so an unset value is 0 rather than null, while the String fields stay
     * null until they are set.
     */
    @JsonProperty("open_id")
    private int open_id;

    @JsonProperty("pay_way")
    private String pay_way;

    @JsonProperty("order_remark")
    private String order_remark;

    /**
     * order_id is a String here, unlike the long order_id of ScalePaymentRequest, so values need
     * converting to move between the two. toString prints it without quotes, unlike the other
     * String fields.
     */
    @JsonProperty("order_id")
    private String order_id;

    public long getCoupon_id() {
        return coupon_id;
    }

    public int getOpen_id() {
        return open_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setOpen_id(int open_id) {
        this.open_id = open_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    @Override
    public String toString() {
        return "PaymentScaleRequest{" +
                "coupon_id=" + coupon_id +
                ", open_id=" + open_id +
                ", pay_way='" + pay_way + '\'' +
                ", order_remark='" + order_remark + '\'' +
                ", order_id=" + order_id +
                '}';
    }
}
