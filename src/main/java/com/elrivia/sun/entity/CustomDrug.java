/*
 * Holds a drug being edited when it is not fully from the catalogue. Two flags mark whether the
 * drug and its specification are custom, and strings and an image list hold the values typed in.
 * The class is a Parcelable so the object can pass between screens. writeToParcel and the Parcel
 * constructor handle the nine fields in the same fixed order, and CREATOR rebuilds the object
 * through that constructor.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The drug the doctor is editing when it is not (or not fully) from the catalogue: whether the
 * drug and its specification are custom, and the values typed for them.
 */
public class CustomDrug implements Parcelable {
    /**
     * The two flags are independent: a catalogue drug can carry a custom specification, or both
     * can be custom.
     */
    private boolean custom_medicine;
    private boolean custom_spec;
    private String specification;
    private String units;
    /**
     * size and per_unit are kept as the typed text, not numbers, so no parsing or range check
     * happens here.
     */
    private String size;
    private String per_unit;
    private String drug_factory;
    private String trade_name;
    /**
     * Holds image references as strings; the getter returns this list itself, not a copy.
     */
    private ArrayList<String> drug_img_List;

    public boolean isCustom_medicine() {
        return custom_medicine;
    }

    public void setCustom_medicine(boolean custom_medicine) {
        this.custom_medicine = custom_medicine;
    }

    public boolean isCustom_spec() {
        return custom_spec;
    }

    public void setCustom_spec(boolean custom_spec) {
        this.custom_spec = custom_spec;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPer_unit() {
        return per_unit;
    }

    public void setPer_unit(String per_unit) {
        this.per_unit = per_unit;
    }

    public String getDrug_factory() {
        return drug_factory;
    }

    public void setDrug_factory(String drug_factory) {
        this.drug_factory = drug_factory;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public ArrayList<String> getDrug_img_List() {
        return drug_img_List;
    }

    public void setDrug_img_List(ArrayList<String> drug_img_List) {
        this.drug_img_List = drug_img_List;
    }

    /**
     * Starts with both flags false and every string and the list null.
     */
    public CustomDrug() {
    }

    /**
     * The order must match writeToParcel exactly; reading a field out of place would shift every
     * later value.
     */
    protected CustomDrug(Parcel in) {
        custom_medicine = in.readByte() != 0;
        custom_spec = in.readByte() != 0;
        specification = in.readString();
        units = in.readString();
        size = in.readString();
        per_unit = in.readString();
        drug_factory = in.readString();
        trade_name = in.readString();
        // If the written list was null, createStringArrayList gives null back, so a null list
        // stays null after the trip.
        drug_img_List = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte each, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (custom_medicine ? 1 : 0));
        dest.writeByte((byte) (custom_spec ? 1 : 0));
        dest.writeString(specification);
        dest.writeString(units);
        dest.writeString(size);
        dest.writeString(per_unit);
        dest.writeString(drug_factory);
        dest.writeString(trade_name);
        // writeStringList accepts a null list, which the reader turns back into null.
        dest.writeStringList(drug_img_List);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel through the protected constructor,
     * and to make arrays of it.
     */
    public static final Creator<CustomDrug> CREATOR = new Creator<CustomDrug>() {
        @Override
        public CustomDrug createFromParcel(Parcel in) {
            return new CustomDrug(in);
        }

        @Override
        public CustomDrug[] newArray(int size) {
            return new CustomDrug[size];
        }
    };
}
