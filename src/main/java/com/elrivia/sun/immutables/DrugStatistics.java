/*
 * Holds one drug line as it arrives in JSON, with Jackson filling each field from the snake_case
 * key named in its annotation, and lets the object travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair: they handle the same fields in
 * the same order with matching primitive types, and CREATOR sends unparcelling to that
 * constructor. Only a handful of fields have accessors; the others are carried through JSON and
 * the Parcel without being read here. The nested titration and batch lists travel as typed lists
 * of their own Parcelable types.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugStatistics extends BaseItem implements Parcelable {

    @JsonProperty("id")
    private int id;
    @JsonProperty("valid")
    private int valid;
    @JsonProperty("drug_order_id")
    private int drugOrderId;
    @JsonProperty("drug_id")
    private int drugId;
    /**
     * Quantity is a double, so fractional amounts such as 0.5 survive both JSON and the Parcel
     * through writeDouble/readDouble.
     */
    @JsonProperty("drug_num")
    private double drugNum;
    @JsonProperty("fee")
    private double fee;
    @JsonProperty("ratio")
    private double ratio;
    @JsonProperty("level")
    private int level;
    @JsonProperty("level_ratio")
    private double levelRatio;
    @JsonProperty("frequency")
    private String frequency;
    @JsonProperty("morning")
    private String morning;
    @JsonProperty("noon")
    private String noon;
    @JsonProperty("night")
    private String night;
    @JsonProperty("before_sleep")
    private String beforeSleep;
    @JsonProperty("drug_unit")
    private String drugUnit;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("take_medicine_days")
    private String takeMedicineDays;
    @JsonProperty("max_take_medicine_days")
    private String maxTakeMedicineDays;
    @JsonProperty("specification")
    private String specification;
    @JsonProperty("units")
    private String units;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("titration")
    private String titration;
    @JsonProperty("price")
    private double price;
    @JsonProperty("drug_price")
    private double drugPrice;
    @JsonProperty("origin_price")
    private double originPrice;
    @JsonProperty("sell_unit")
    private String sellUnit;
    @JsonProperty("sell_spec")
    private double sellSpec;
    @JsonProperty("sell_size")
    private int sellSize;
    @JsonProperty("drug_name")
    private String drugName;
    @JsonProperty("in_bulk")
    private int inBulk;
    @JsonProperty("per_units")
    private String perUnits;
    @JsonProperty("relation_item_id")
    private int relationItemId;
    /**
     * This flag, mall and alertPartly are the only booleans; the Parcel stores each as one byte, 1
     * or 0.
     */
    @JsonProperty("drawback")
    private boolean drawback;
    @JsonProperty("type")
    private int type;
    @JsonProperty("img")
    private String img;
    @JsonProperty("usage")
    private String usage;
    @JsonProperty("dose_unit")
    private String doseUnit;
    @JsonProperty("coupon_money")
    private int couponMoney;
    @JsonProperty("mall")
    private boolean mall;
    @JsonProperty("titration_start")
    private int titrationStart;
    @JsonProperty("titration_end")
    private int titrationEnd;
    @JsonProperty("frequency_type")
    private String frequencyType;
    @JsonProperty("times")
    private String times;
    @JsonProperty("dosage")
    private String dosage;
    @JsonProperty("activity_money")
    private int activityMoney;
    @JsonProperty("drug_recommend_id")
    private int drugRecommendId;
    /**
     * Left null when the JSON has no titrations key; the Parcel round trip keeps that null instead
     * of turning it into an empty list.
     */
    @JsonProperty("titrations")
    private List<Titration> titrations;
    @JsonProperty("shape")
    private String shape;
    @JsonProperty("barcode")
    private String barcode;
    @JsonProperty("remainder")
    private int remainder;
    @JsonProperty("alert_partly")
    private boolean alertPartly;
    @JsonProperty("cargo_space")
    private String cargoSpace;
    @JsonProperty("batch_contents")
    private List<BatchContent> batchContents;
    @JsonProperty("coupon_money_to_yuan")
    private String couponMoneyToYuan;

    /**
     * Returns the field itself, not a copy, so a caller that edits the list edits this object's
     * data.
     */
    public List<BatchContent> getBatchContents() {
        return batchContents;
    }

    public String getDrugName() {
        return drugName;
    }

    public double getDrugNum() {
        return drugNum;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public double getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    /**
     * Gives the same live list that writeToParcel serializes, so edits made through it show up in
     * the next parcel.
     */
    public List<Titration> getTitrations() {
        return titrations;
    }

    public String getUsage() {
        return usage;
    }

    public void setBatchContents(List<BatchContent> batchContents) {
        this.batchContents = batchContents;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugNum(double drugNum) {
        this.drugNum = drugNum;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTitrations(List<Titration> titrations) {
        this.titrations = titrations;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<DrugStatistics> CREATOR = new Creator<DrugStatistics>() {
        @Override
        public DrugStatistics createFromParcel(Parcel in) {
            return new DrugStatistics(in);
        }

        @Override
        public DrugStatistics[] newArray(int size) {
            return new DrugStatistics[size];
        }
    };

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the annotated
     * fields.
     */
    public DrugStatistics() {

    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.valid);
        dest.writeInt(this.drugOrderId);
        dest.writeInt(this.drugId);
        dest.writeDouble(this.drugNum);
        dest.writeDouble(this.fee);
        dest.writeDouble(this.ratio);
        dest.writeInt(this.level);
        dest.writeDouble(this.levelRatio);
        dest.writeString(this.frequency);
        dest.writeString(this.morning);
        dest.writeString(this.noon);
        dest.writeString(this.night);
        dest.writeString(this.beforeSleep);
        dest.writeString(this.drugUnit);
        dest.writeString(this.remark);
        dest.writeString(this.takeMedicineDays);
        dest.writeString(this.maxTakeMedicineDays);
        dest.writeString(this.specification);
        dest.writeString(this.units);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.titration);
        dest.writeDouble(this.price);
        dest.writeDouble(this.drugPrice);
        dest.writeDouble(this.originPrice);
        dest.writeString(this.sellUnit);
        dest.writeDouble(this.sellSpec);
        dest.writeInt(this.sellSize);
        dest.writeString(this.drugName);
        dest.writeInt(this.inBulk);
        dest.writeString(this.perUnits);
        dest.writeInt(this.relationItemId);
        // A boolean goes out as one byte, 1 for true and 0 for false, and the constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.drawback ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.img);
        dest.writeString(this.usage);
        dest.writeString(this.doseUnit);
        dest.writeInt(this.couponMoney);
        dest.writeByte(this.mall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.titrationStart);
        dest.writeInt(this.titrationEnd);
        dest.writeString(this.frequencyType);
        dest.writeString(this.times);
        dest.writeString(this.dosage);
        dest.writeInt(this.activityMoney);
        dest.writeInt(this.drugRecommendId);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel; a null list is written as count -1.
        dest.writeTypedList(this.titrations);
        dest.writeString(this.shape);
        dest.writeString(this.barcode);
        dest.writeInt(this.remainder);
        dest.writeByte(this.alertPartly ? (byte) 1 : (byte) 0);
        dest.writeString(this.cargoSpace);
        dest.writeTypedList(this.batchContents);
        // This is the last field written, so a new field added here must also be read at the end
        // of the constructor.
        dest.writeString(this.couponMoneyToYuan);
    }

    /**
     * Reached only through CREATOR, so it must read in exactly the order writeToParcel writes. If
     * two neighbouring reads were swapped, for example drugNum and fee, each would silently
     * receive the other's value, and a swap between types such as int and double would throw every
     * later value out of line.
     */
    protected DrugStatistics(Parcel in) {
        this.id = in.readInt();
        this.valid = in.readInt();
        this.drugOrderId = in.readInt();
        this.drugId = in.readInt();
        this.drugNum = in.readDouble();
        this.fee = in.readDouble();
        this.ratio = in.readDouble();
        this.level = in.readInt();
        this.levelRatio = in.readDouble();
        this.frequency = in.readString();
        this.morning = in.readString();
        this.noon = in.readString();
        this.night = in.readString();
        this.beforeSleep = in.readString();
        this.drugUnit = in.readString();
        this.remark = in.readString();
        this.takeMedicineDays = in.readString();
        this.maxTakeMedicineDays = in.readString();
        this.specification = in.readString();
        this.units = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.titration = in.readString();
        this.price = in.readDouble();
        this.drugPrice = in.readDouble();
        this.originPrice = in.readDouble();
        this.sellUnit = in.readString();
        this.sellSpec = in.readDouble();
        this.sellSize = in.readInt();
        this.drugName = in.readString();
        this.inBulk = in.readInt();
        this.perUnits = in.readString();
        this.relationItemId = in.readInt();
        // Reverses the byte encoding: 1 becomes true, 0 becomes false.
        this.drawback = in.readByte() != 0;
        this.type = in.readInt();
        this.img = in.readString();
        this.usage = in.readString();
        this.doseUnit = in.readString();
        this.couponMoney = in.readInt();
        this.mall = in.readByte() != 0;
        this.titrationStart = in.readInt();
        this.titrationEnd = in.readInt();
        this.frequencyType = in.readString();
        this.times = in.readString();
        this.dosage = in.readString();
        this.activityMoney = in.readInt();
        this.drugRecommendId = in.readInt();
        // createTypedArrayList rebuilds each element with Titration.CREATOR and returns null when
        // the stored count is -1, which restores a null list.
        this.titrations = in.createTypedArrayList(Titration.CREATOR);
        this.shape = in.readString();
        this.barcode = in.readString();
        this.remainder = in.readInt();
        this.alertPartly = in.readByte() != 0;
        this.cargoSpace = in.readString();
        this.batchContents = in.createTypedArrayList(BatchContent.CREATOR);
        // Matches the last write in writeToParcel, so the Parcel has been read to the end of this
        // object's data.
        this.couponMoneyToYuan = in.readString();
    }
}
