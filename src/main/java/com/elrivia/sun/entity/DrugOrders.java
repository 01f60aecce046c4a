/*
 * Represents a drug order with its appointment id, order id, payment type and status string.
 * Jackson fills it from JSON, and it moves between Android components as a Parcelable.
 * getJavaState turns the status string into a numeric stage and isMailed tests it, while
 * OnDelivery looks only at the payment type. writeToParcel and the Parcel constructor must use the
 * same field order for a round trip to work.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DrugOrders implements Parcelable {
    /**
     * No-argument constructor for Jackson and for callers that set the fields afterwards.
     */
    public DrugOrders() {
    }

    @JsonProperty("appointment_id")
    private long appointment_id;

    @JsonProperty("id")
    private long id;

    @JsonProperty("pay_type")
    private String pay_type;

    @JsonProperty("order_status")
    private String order_status;//status : java 中的status WAIT_DISPENSING 待发货；WAIT_POST 待邮寄 WAIT_RECEIVED 待收货 RECEIVED 已收货

    /**
     * Maps the status to a stage number. DRAWBACK_INIT and WAIT_DRAWBACK give -1, DRAWBACK -2,
     * NONE 1 and INIT 2. Both WAIT_DISPENSING and WAIT_POST give 3, WAIT_RECEIVED 4 and RECEIVED
     * 5. A null status or any other string gives 0, so "WAIT_POST" returns 3, the same as
     * "WAIT_DISPENSING".
     */
    public int getJavaState() {
        if (order_status == null)
            return 0;
        switch (order_status) {
            case "DRAWBACK_INIT":
            case "WAIT_DRAWBACK":
                return -1;
            case "DRAWBACK":
                return -2;
            case "NONE":
                return 1;
            case "INIT":
                return 2;
            case "WAIT_DISPENSING":
                return 3;
            case "WAIT_POST":
                return 3;
            case "WAIT_RECEIVED":
                return 4;
            case "RECEIVED":
                return 5;
            default:
                break;
        }
        return 0;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public long getId() {
        return id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    @Override
    public String toString() {
        return "DrugOrders{" +
                "appointment_id=" + appointment_id +
                ", id=" + id +
                ", pay_type='" + pay_type + '\'' +
                ", order_status='" + order_status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two longs and then the two strings, and the Parcel constructor reads them back in
     * exactly this order, so adding a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.appointment_id);
        dest.writeLong(this.id);
        dest.writeString(this.pay_type);
        dest.writeString(this.order_status);
    }

    protected DrugOrders(Parcel in) {
        this.appointment_id = in.readLong();
        this.id = in.readLong();
        this.pay_type = in.readString();
        this.order_status = in.readString();
    }

    public static final Parcelable.Creator<DrugOrders> CREATOR = new Parcelable.Creator<DrugOrders>() {
        @Override
        public DrugOrders createFromParcel(Parcel source) {
            return new DrugOrders(source);
        }

        @Override
        public DrugOrders[] newArray(int size) {
            return new DrugOrders[size];
        }
    };

    /**
     * Returns 8 only when pay_type is exactly "AFTER_MAIL"; null, empty or any other value returns
     * 0.
     */
    public int OnDelivery() {
        if (!TextUtils.isEmpty(pay_type) && pay_type.equals("AFTER_MAIL"))
            return 8;

        return 0;
    }


    /**
     * True only for WAIT_RECEIVED and RECEIVED, the two statuses getJavaState maps to 4 and 5. A
     * null status gives false.
     */
    public boolean isMailed(){
        if (order_status==null)
            return false;
        return "WAIT_RECEIVED".equals(order_status) || "RECEIVED".equals(order_status);
    }
}
