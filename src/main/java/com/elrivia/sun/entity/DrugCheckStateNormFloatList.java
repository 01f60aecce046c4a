/*
 * Holds one entry of DrugCheckState's float list: a copywriter string, two ints and a flag, bound
 * by Jackson from snake_case keys and parcelled in a fixed order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DrugCheckStateNormFloatList implements Parcelable {

    @JsonProperty("float_copywriter")
    public String float_copywriter;
    @JsonProperty("float_open_num")
    public int float_open_num;
    @JsonProperty("float_end_num")
    public int float_end_num;
    @JsonProperty("special_offer")
    private boolean special_offer;

    public boolean isSpecial_offer() {
        return special_offer;
    }

    public void setSpecial_offer(boolean special_offer) {
        this.special_offer = special_offer;
    }

    public String getFloat_copywriter() {
        return float_copywriter;
    }

    public void setFloat_copywriter(String float_copywriter) {
        this.float_copywriter = float_copywriter;
    }

    public int getFloat_open_num() {
        return float_open_num;
    }

    public void setFloat_open_num(int float_open_num) {
        this.float_open_num = float_open_num;
    }

    public int getFloat_end_num() {
        return float_end_num;
    }

    public void setFloat_end_num(int float_end_num) {
        this.float_end_num = float_end_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, int, int, byte must match the Parcel constructor. special_offer takes
        // one byte, 1 or 0, and any non-zero value reads back as true.
        dest.writeString(this.float_copywriter);
        dest.writeInt(this.float_open_num);
        dest.writeInt(this.float_end_num);
        dest.writeByte(this.special_offer ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed by Jackson, which fills the fields after construction.
     */
    public DrugCheckStateNormFloatList() {
    }

    protected DrugCheckStateNormFloatList(Parcel in) {
        this.float_copywriter = in.readString();
        this.float_open_num = in.readInt();
        this.float_end_num = in.readInt();
        this.special_offer = in.readByte() != 0;
    }

    /**
     * DrugCheckState passes this to createTypedArrayList to rebuild its list entries.
     */
    public static final Parcelable.Creator<DrugCheckStateNormFloatList> CREATOR = new Parcelable.Creator<DrugCheckStateNormFloatList>() {
        @Override
        public DrugCheckStateNormFloatList createFromParcel(Parcel source) {
            return new DrugCheckStateNormFloatList(source);
        }

        @Override
        public DrugCheckStateNormFloatList[] newArray(int size) {
            return new DrugCheckStateNormFloatList[size];
        }
    };
}
