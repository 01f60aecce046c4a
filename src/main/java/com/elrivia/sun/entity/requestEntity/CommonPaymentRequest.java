/*
 * Carries an order payment request with a coupon id, live id, order id and remark, which Jackson
 * writes to JSON under the snake_case names in the annotations; being Serializable, an instance
 * can also go through Java object serialization.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CommonPaymentRequest implements Serializable {
    @JsonProperty("coupon_id")
    private long coupon_id;

    @JsonProperty("live_id")
    private String live_id;

    @JsonProperty("order_id")
    private long order_id;

    @JsonProperty("order_remark")
    private String order_remark;

    /**
     * This field has no annotation or accessors, and with default Jackson settings a public field
     * is written too, under the name payType.
     */
    public int payType;

    public long getCoupon_id() {
        return coupon_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }
}
