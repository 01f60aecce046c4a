/*
 * Holds one record as bound from JSON by Jackson through the @JsonProperty field mappings, and
 * lets it move between Android components as a Parcelable. As a BaseItem it also reports the row
 * layout used to show it and a string key built from its id. The Parcel constructor must read
 * fields in exactly the order and with the same types that writeToParcel writes them. Any new
 * field therefore has to be added to both at matching positions, and CREATOR is what the platform
 * calls to rebuild instances.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Mutable bean: every field has a plain getter and setter, with no range checks on the int fields
 * and no null checks on the strings or the list.
 */
public class MaterialRecord extends BaseItem implements Parcelable {
    @JsonProperty("apply_time")
    private String apply_time;
    @JsonProperty("doctor_icon")
    private String doctor_icon;
    @JsonProperty("doctor_id")
    private int doctor_id;
    @JsonProperty("id")
    private int id;
    @JsonProperty("material_description")
    private String material_description;
    @JsonProperty("material_icon")
    private String material_icon;
    @JsonProperty("material_id")
    private int material_id;
    /**
     * Null until Jackson or a setter fills it, so a missing JSON key leaves it null; writeToParcel
     * and the Parcel constructor carry that null through.
     */
    @JsonProperty("material_images")
    private List<String> material_images;
    @JsonProperty("material_number")
    private int material_number;
    @JsonProperty("material_size")
    private String material_size;
    @JsonProperty("material_title")
    private String material_title;
    @JsonProperty("number")
    private int number;
    @JsonProperty("status")
    private String status;
    /**
     * Kept as a String rather than a number, so no arithmetic or rounding happens here and the
     * value passes through exactly as received.
     */
    @JsonProperty("material_money")
    private String material_money;
    @JsonProperty("max")
    private int max;
    @JsonProperty("material_type")
    private String material_type;

    public String getApply_time() {
        return apply_time;
    }

    public String getDoctor_icon() {
        return doctor_icon;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public int getId() {
        return id;
    }

    /**
     * Builds the key by prefixing the id, e.g. id 42 gives "material_record42". MaterialRecordList
     * uses a different prefix, so a record and a list entry that share an id still get different
     * keys.
     */
    @Override
    public String getKey() {
        return "material_record" + String.valueOf(id);
    }

    public String getMaterial_description() {
        return material_description;
    }

    public String getMaterial_icon() {
        return material_icon;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public List<String> getMaterial_images() {
        return material_images;
    }

    public String getMaterial_money() {
        return material_money;
    }

    public int getMaterial_number() {
        return material_number;
    }

    public String getMaterial_size() {
        return material_size;
    }

    public String getMaterial_title() {
        return material_title;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public int getMax() {
        return max;
    }

    public int getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setDoctor_icon(String doctor_icon) {
        this.doctor_icon = doctor_icon;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterial_description(String material_description) {
        this.material_description = material_description;
    }

    public void setMaterial_icon(String material_icon) {
        this.material_icon = material_icon;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public void setMaterial_images(List<String> material_images) {
        this.material_images = material_images;
    }

    public void setMaterial_money(String material_money) {
        this.material_money = material_money;
    }

    public void setMaterial_number(int material_number) {
        this.material_number = material_number;
    }

    public void setMaterial_size(String material_size) {
        this.material_size = material_size;
    }

    public void setMaterial_title(String material_title) {
        this.material_title = material_title;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Includes every field, so the output can be long; material_images is printed with the list's
     * own toString.
     */
    @Override
    public String toString() {
        return "MaterialRecord{" +
                "apply_time='" + apply_time + '\'' +
                ", doctor_icon='" + doctor_icon + '\'' +
                ", doctor_id=" + doctor_id +
                ", id=" + id +
                ", material_description='" + material_description + '\'' +
                ", material_icon='" + material_icon + '\'' +
                ", material_id=" + material_id +
                ", material_images=" + material_images +
                ", material_number=" + material_number +
                ", material_size='" + material_size + '\'' +
                ", material_title='" + material_title + '\'' +
                ", number=" + number +
                ", status='" + status + '\'' +
                ", material_money='" + material_money + '\'' +
                ", max=" + max +
                ", material_type='" + material_type + '\'' +
                '}';
    }

    /**
     * Returns the layout resource used when this item is shown as a row.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_material_record;
    }

    /**
     * No-argument constructor that Jackson uses to create the bean before filling its fields.
     */
    public MaterialRecord() {
    }

    /**
     * Returns 0 because none of the fields are file descriptors, so no special contents flag is
     * needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in declaration order; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apply_time);
        dest.writeString(this.doctor_icon);
        dest.writeInt(this.doctor_id);
        dest.writeInt(this.id);
        dest.writeString(this.material_description);
        dest.writeString(this.material_icon);
        dest.writeInt(this.material_id);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null rather than an empty list.
        dest.writeStringList(this.material_images);
        dest.writeInt(this.material_number);
        dest.writeString(this.material_size);
        dest.writeString(this.material_title);
        dest.writeInt(this.number);
        dest.writeString(this.status);
        dest.writeString(this.material_money);
        dest.writeInt(this.max);
        dest.writeString(this.material_type);
    }

    /**
     * Reads the values back in the same sequence writeToParcel wrote them. Swapping two reads of
     * the same type would silently put values in the wrong fields, and a type mismatch would
     * misread everything after it.
     */
    protected MaterialRecord(Parcel in) {
        this.apply_time = in.readString();
        this.doctor_icon = in.readString();
        this.doctor_id = in.readInt();
        this.id = in.readInt();
        this.material_description = in.readString();
        this.material_icon = in.readString();
        this.material_id = in.readInt();
        this.material_images = in.createStringArrayList();
        this.material_number = in.readInt();
        this.material_size = in.readString();
        this.material_title = in.readString();
        this.number = in.readInt();
        this.status = in.readString();
        this.material_money = in.readString();
        this.max = in.readInt();
        this.material_type = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR; the platform uses it to rebuild
     * a MaterialRecord from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<MaterialRecord> CREATOR = new Parcelable.Creator<MaterialRecord>() {
        @Override
        public MaterialRecord createFromParcel(Parcel source) {
            return new MaterialRecord(source);
        }

        @Override
        public MaterialRecord[] newArray(int size) {
            return new MaterialRecord[size];
        }
    };
}
