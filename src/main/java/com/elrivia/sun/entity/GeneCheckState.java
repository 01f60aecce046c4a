/*
 * Carries a gene check's id and price between Android components as a Parcelable; writeToParcel
 * and the protected Parcel constructor must keep the same order, id first and then price.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GeneCheckState implements Parcelable {
    @JsonProperty("id")
    public Long id;
    @JsonProperty("price")
    public String price;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id.
        dest.writeValue(this.id);
        dest.writeString(this.price);
    }

    public GeneCheckState() {
    }

    protected GeneCheckState(Parcel in) {
        // readValue pairs with writeValue, so a null id comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.price = in.readString();
    }

    /**
     * Static creator the platform uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GeneCheckState> CREATOR = new Parcelable.Creator<GeneCheckState>() {
        @Override
        public GeneCheckState createFromParcel(Parcel source) {
            return new GeneCheckState(source);
        }

        @Override
        public GeneCheckState[] newArray(int size) {
            return new GeneCheckState[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "";
    }
}
