/*
 * Maps a JSON object with snake_case keys onto an order's delivery details through Jackson field
 * annotations, and carries the same data between Android components as a Parcelable. Only some
 * fields have a getter and setter here; the rest are filled by Jackson or by the parcel
 * constructor. writeToParcel and the Parcel constructor must read and write the same fields in the
 * same order, because a Parcel stores no field names.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class OrderLogistics extends BaseItem implements Parcelable {
    /**
     * Jackson can create an instance through this no-argument constructor and then fill each field
     * from its annotated key.
     */
    public OrderLogistics() {
    }

    /**
     * A primitive int, so it stays 0 when the JSON has no address_id key; the string fields stay
     * null instead.
     */
    @JsonProperty("address_id")
    private int addressId;

    @JsonProperty("consignee_address")
    private String consigneeAddress;

    @JsonProperty("consignee_contact")
    private String consigneeContact;

    @JsonProperty("consignee_mobile")
    private String consigneeMobile;

    @JsonProperty("self_pickup_time")
    private String selfPickupTime;

    @JsonProperty("post_id")
    private String postId;

    @JsonProperty("logistics_company")
    private String logisticsCompany;

    @JsonProperty("delivery_method")
    private String deliveryMethod;

    @JsonProperty("logistics_text")
    private String logisticsText;

    @JsonProperty("promise_time_type_str")
    private String promiseTimeTypeStr;

    @JsonProperty("logistics_company_str")
    private String logisticsCompanyStr;

    /**
     * The three boolean fields default to false when their keys are absent.
     */
    @JsonProperty("logistics_choose")
    private boolean logisticsChoose;

    @JsonProperty("gat_address")
    private boolean gatAddress;

    /**
     * A nested object, so SelfPickupAddress must itself be Parcelable for writeToParcel and the
     * Parcel constructor to handle it.
     */
    @JsonProperty("self_pickup_address")
    private SelfPickupAddress selfPickupAddress;

    @JsonProperty("delay_delivery")
    private boolean delayDelivery;

    @JsonProperty("holiday_postage")
    private String holidayPostage;


    public int getAddressId() {
        return addressId;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeContact() {
        return consigneeContact;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getPostId() {
        return postId;
    }

    public SelfPickupAddress getSelfPickupAddress() {
        return selfPickupAddress;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeContact(String consigneeContact) {
        this.consigneeContact = consigneeContact;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSelfPickupAddress(SelfPickupAddress selfPickupAddress) {
        this.selfPickupAddress = selfPickupAddress;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor, so
        // adding or moving a field means changing both places in the same way.
        dest.writeInt(this.addressId);
        dest.writeString(this.consigneeAddress);
        dest.writeString(this.consigneeContact);
        dest.writeString(this.consigneeMobile);
        dest.writeString(this.selfPickupTime);
        dest.writeString(this.postId);
        dest.writeString(this.logisticsCompany);
        dest.writeString(this.deliveryMethod);
        dest.writeString(this.logisticsText);
        dest.writeString(this.promiseTimeTypeStr);
        dest.writeString(this.logisticsCompanyStr);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.logisticsChoose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gatAddress ? (byte) 1 : (byte) 0);
        // The caller's flags are passed on to the nested object's own writeToParcel.
        dest.writeParcelable(this.selfPickupAddress, flags);
        dest.writeByte(this.delayDelivery ? (byte) 1 : (byte) 0);
        dest.writeString(this.holidayPostage);
    }

    /**
     * Rebuilds an instance from a Parcel that was filled by writeToParcel; the read order matches
     * that method exactly.
     */
    protected OrderLogistics(Parcel in) {
        this.addressId = in.readInt();
        this.consigneeAddress = in.readString();
        this.consigneeContact = in.readString();
        this.consigneeMobile = in.readString();
        this.selfPickupTime = in.readString();
        this.postId = in.readString();
        this.logisticsCompany = in.readString();
        this.deliveryMethod = in.readString();
        this.logisticsText = in.readString();
        this.promiseTimeTypeStr = in.readString();
        this.logisticsCompanyStr = in.readString();
        this.logisticsChoose = in.readByte() != 0;
        this.gatAddress = in.readByte() != 0;
        // SelfPickupAddress's class loader is passed so the Parcel can find that class's creator
        // and rebuild the nested object.
        this.selfPickupAddress = in.readParcelable(SelfPickupAddress.class.getClassLoader());
        this.delayDelivery = in.readByte() != 0;
        this.holidayPostage = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild OrderLogistics objects from a Parcel.
     */
    public static final Parcelable.Creator<OrderLogistics> CREATOR = new Parcelable.Creator<OrderLogistics>() {
        @Override
        public OrderLogistics createFromParcel(Parcel source) {
            return new OrderLogistics(source);
        }

        @Override
        public OrderLogistics[] newArray(int size) {
            // The array starts with every slot null; Android fills the slots afterwards.
            return new OrderLogistics[size];
        }
    };
}
