/*
 * Holds what is needed to pay for a gift coupon order. The order number, open id, payment method
 * and ip go into JSON, while payType and giftId stay on the object for local use. toString prints
 * all six fields, including the two ignored ones.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GiftCouponPaymentRequest implements Serializable{

    @JsonProperty("order_no")
    private String order_no;
    @JsonProperty("open_id")
    private String open_id;
    @JsonProperty("pay_way")
    private String pay_way;

    /**
     * ip is sent as a plain string, and nothing here checks its format.
     */
    @JsonProperty("ip")
    private String ip;

    @JsonIgnore
    private int payType;

    @JsonIgnore
    private String giftId;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    @Override
    public String toString() {
        return "GiftCouponPaymentRequest{" +
                "order_no='" + order_no + '\'' +
                ", open_id='" + open_id + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", ip='" + ip + '\'' +
                ", payType=" + payType +
                ", giftId=" + giftId +
                '}';
    }
}
