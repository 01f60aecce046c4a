/*
 * Carries a payment request that can refer to a drug order, an appointment or both, along with a
 * coupon, payment method and remark. Jackson writes each field under the snake_case name in its
 * annotation.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PaymentRequest implements Serializable {

    @JsonProperty("coupon_id")
    private long coupon_id;

    /**
     * drug_order_id is an int while the other ids are long, so this field cannot hold values above
     * Integer.MAX_VALUE.
     */
    @JsonProperty("drug_order_id")
    private int drug_order_id;

    @JsonProperty("pay_way")
    private String pay_way;

    @JsonProperty("order_remark")
    private String order_remark;

    /**
     * Primitive ids default to 0, so with default Jackson settings an id that was never set is
     * still sent, as 0, rather than left out.
     */
    @JsonProperty("appointment_id")
    private long appointment_id;

    public long getAppointment_id() {
        return appointment_id;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public int getDrug_order_id() {
        return drug_order_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setDrug_order_id(int drug_order_id) {
        this.drug_order_id = drug_order_id;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    @Override
    public String toString() {
        return "PaymentRequest{" +
                "coupon_id=" + coupon_id +
                ", drug_order_id=" + drug_order_id +
                ", pay_way='" + pay_way + '\'' +
                ", order_remark='" + order_remark + '\'' +
                ", appointment_id=" + appointment_id +
                '}';
    }
}
