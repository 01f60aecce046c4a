/*
 * Describes one drug, id, name, specification, units, type, surplus count, discount, day limit and
 * a day flag, filled from JSON by Jackson and sent between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in the same sequence,
 * since a Parcel holds values by position only. The public no-argument constructor is what Jackson
 * uses before calling the setters.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class drugNameAndId implements Parcelable {
    @JsonProperty("id")
    private int id;
    @JsonProperty("units")
    private String units;
    @JsonProperty("pre_units")
    private String pre_units;
    @JsonProperty("specification")
    private String specification;
    @JsonProperty("drug_name")
    private String drug_name;
    @JsonProperty("drug_type")
    private String drug_type;
    /**
     * Primitive int, so it reads 0 when the key is absent.
     */
    @JsonProperty("drug_surplus")
    private int drug_surplus;
    /**
     * Written and read as a double, keeping the full value across the parcel.
     */
    @JsonProperty("discount_amount")
    private double discount_amount;
    @JsonProperty("astrict_days")
    private int astrict_days;
    /**
     * Primitive boolean, so it reads false when the key is absent.
     */
    @JsonProperty("exist_day")
    private boolean exist_day;



    public int getAstrict_days() {
        return astrict_days;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public String getDrug_type() {
        return drug_type;
    }

    public int getId() {
        return id;
    }

    public String getPre_units() {
        return pre_units;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnits() {
        return units;
    }

    public boolean isExist_day() {
        return exist_day;
    }

    public void setAstrict_days(int astrict_days) {
        this.astrict_days = astrict_days;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setDrug_surplus(int drug_surplus) {
        this.drug_surplus = drug_surplus;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    public void setExist_day(boolean exist_day) {
        this.exist_day = exist_day;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPre_units(String pre_units) {
        this.pre_units = pre_units;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    @Override
    public String toString() {
        // Prints id, the strings and drug_surplus only; discount_amount, astrict_days and
        // exist_day are left out, and drug_surplus is wrapped in quotes though it is an int.
        return "drugNameAndId{" +
                "id=" + id +
                ", drug_name='" + drug_name + '\'' +
                ", specification='" + specification + '\'' +
                ", units='" + units + '\'' +
                ", pre_units='" + pre_units + '\'' +
                ", drug_type='" + drug_type + '\'' +
                ", drug_surplus='" + drug_surplus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read back in drugNameAndId(Parcel)
        dest.writeInt(astrict_days);
        // Parcel has no boolean writer here, so the flag goes out as one byte, 1 for true and 0
        // for false.
        dest.writeByte((byte) (exist_day ? 1 : 0));
        dest.writeDouble(discount_amount);
        dest.writeInt(id);
        // writeString accepts null, and readString then returns null, so unset strings survive the
        // round trip.
        dest.writeString(drug_name);
        dest.writeString(specification);
        dest.writeString(units);
        dest.writeString(pre_units);
        dest.writeString(drug_type);
        dest.writeInt(drug_surplus);
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel; the field name CREATOR is
     * required by the Parcelable contract.
     */
    public static final Parcelable.Creator<drugNameAndId> CREATOR = new Parcelable.Creator<drugNameAndId>() {
        @Override
        public drugNameAndId createFromParcel(Parcel source) {
            return new drugNameAndId(source);
        }

        @Override
        public drugNameAndId[] newArray(int size) {
            return new drugNameAndId[size];
        }
    };

    /**
     * Reads back in write order: int, byte, double, int, five strings, int. Moving any line here
     * or in writeToParcel shifts every later value.
     */
    private drugNameAndId(Parcel in) {
        this.astrict_days=in.readInt();
        // Any nonzero byte maps to true.
        this.exist_day=in.readByte()!=0;
        this.discount_amount=in.readDouble();
        this.id=in.readInt();
        this.drug_name=in.readString();
        this.specification=in.readString();
        this.units=in.readString();
        this.pre_units=in.readString();
        this.drug_type=in.readString();
        this.drug_surplus=in.readInt();

    }

    public drugNameAndId() {
    }

}
