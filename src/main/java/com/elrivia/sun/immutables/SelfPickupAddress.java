/*
 * Carries one self-pickup contact as four strings: address, contact name, time and mobile. Jackson
 * maps them from consignee_ keys. writeToParcel and the Parcel constructor move them in the same
 * order so that CREATOR can rebuild the object after it crosses an Android component boundary.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SelfPickupAddress extends BaseItem implements Parcelable {
    @JsonProperty("consignee_address")
    private String consigneeAddress;

    @JsonProperty("consignee_contact")
    private String consigneeContact;

    @JsonProperty("consignee_time")
    private String consigneeTime;

    @JsonProperty("consignee_mobile")
    private String consigneeMobile;

    /**
     * Jackson creates the object through this constructor; all four fields stay null until set.
     */
    public SelfPickupAddress() {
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

    public String getConsigneeTime() {
        return consigneeTime;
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

    public void setConsigneeTime(String consigneeTime) {
        this.consigneeTime = consigneeTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as address, contact, time, mobile. The Parcel constructor must read them in
        // exactly this order, even though the getters and setters list mobile before time.
        dest.writeString(this.consigneeAddress);
        dest.writeString(this.consigneeContact);
        dest.writeString(this.consigneeTime);
        dest.writeString(this.consigneeMobile);
    }

    /**
     * Reads the four strings back in write order. A null field written by writeString comes back
     * as null.
     */
    protected SelfPickupAddress(Parcel in) {
        this.consigneeAddress = in.readString();
        this.consigneeContact = in.readString();
        this.consigneeTime = in.readString();
        this.consigneeMobile = in.readString();
    }

    /**
     * Android looks up this public static field by name to turn a parcel back into a
     * SelfPickupAddress.
     */
    public static final Parcelable.Creator<SelfPickupAddress> CREATOR = new Parcelable.Creator<SelfPickupAddress>() {
        @Override
        public SelfPickupAddress createFromParcel(Parcel source) {
            return new SelfPickupAddress(source);
        }

        @Override
        public SelfPickupAddress[] newArray(int size) {
            return new SelfPickupAddress[size];
        }
    };
}
