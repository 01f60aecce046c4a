/*
 * Holds one drug's stock and status record, which Jackson binds from snake_case JSON keys. Most
 * fields are reachable both directly and through plain getters and setters that touch those same
 * fields. The object passes between Android components through a Parcel. writeToParcel and the
 * Parcel constructor share one fixed field order, covering the nested DrugCheckStateNormFloatList
 * entries and the drugReplaceSetting object.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

//药品的库存与状态
public class DrugCheckState implements Parcelable {

    @JsonProperty("drug_id")
    public int drugId;            //药品id
    @JsonProperty("drug_name")
    public String drugName;       //药品名称
    @JsonProperty("drug_norm_float_list")
    public List<DrugCheckStateNormFloatList> drugNormFloatList;//浮动力度
    /**
     * Stays 0 when the JSON lacks stock_size, and the booleans below stay false when their keys
     * are absent, because the no-argument constructor sets nothing and Jackson leaves unmentioned
     * fields untouched.
     */
    @JsonProperty("stock_size")
    public int stockSize;
    @JsonProperty("status")
    public String status;
    @JsonProperty("remark")
    public String remark;      //备注信息
    @JsonProperty("stock")
    public boolean stock;      //库存是否充足
    @JsonProperty("purchase")
    public boolean purchase;
    @JsonProperty("need_change_drug")
    public boolean needChangeDrug;
    @JsonProperty("drug_remark")
    public String drugRemark; //随药文
    @JsonProperty("drug_remark_color")
    public String drugRemarkColor; //随药文颜色（传中文）
    @JsonProperty("drug_remark_color_code")
    public String drugRemarkColorCode;//随药文颜色（传颜色代码）
    @JsonProperty("drug_background_color_code")
    public String drugBackgroundColorCode;//随药文背景颜色代码
    /**
     * Carried through the parcel with writeParcelable, so its class must itself implement
     * Parcelable.
     */
    @JsonProperty("drug_replace_setting")
    public drugReplaceSetting drugReplaceSetting;

    /**
     * Has no getter or setter, so callers use the public field; it is still written to and read
     * from the parcel.
     */
    @JsonProperty("sign")
    public String sign; //推荐标志

    /**
     * The accessors below only read and assign the public fields, so a value set through either
     * route is seen by the other and by writeToParcel.
     */
    public String getDrugBackgroundColorCode() {
        return drugBackgroundColorCode;
    }

    public void setDrugBackgroundColorCode(String drugBackgroundColorCode) {
        this.drugBackgroundColorCode = drugBackgroundColorCode;
    }

    public String getDrugRemarkColor() {
        return drugRemarkColor;
    }

    public void setDrugRemarkColor(String drugRemarkColor) {
        this.drugRemarkColor = drugRemarkColor;
    }

    public String getDrugRemarkColorCode() {
        return drugRemarkColorCode;
    }

    public void setDrugRemarkColorCode(String drugRemarkColorCode) {
        this.drugRemarkColorCode = drugRemarkColorCode;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public int getStockSize() {
        return stockSize;
    }

    public void setStockSize(int stockSize) {
        this.stockSize = stockSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public drugReplaceSetting getDrugReplaceSetting() {
        return drugReplaceSetting;
    }

    public void setDrugReplaceSetting(drugReplaceSetting drugReplaceSetting) {
        this.drugReplaceSetting = drugReplaceSetting;
    }

    public String getDrugRemark() {
        return drugRemark;
    }

    public void setDrugRemark(String drugRemark) {
        this.drugRemark = drugRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public List<DrugCheckStateNormFloatList> getDrugNormFloatList() {
        return drugNormFloatList;
    }

    public void setDrugNormFloatList(List<DrugCheckStateNormFloatList> drugNormFloatList) {
        this.drugNormFloatList = drugNormFloatList;
    }

    public boolean isNeedChangeDrug() {
        return needChangeDrug;
    }

    public void setNeedChangeDrug(boolean needChangeDrug) {
        this.needChangeDrug = needChangeDrug;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.drugId);
        dest.writeInt(this.stockSize);
        dest.writeString(this.status);
        dest.writeString(this.remark);
        // Each boolean goes out as one byte, 1 or 0, and the constructor turns any non-zero byte
        // back into true.
        dest.writeByte(this.stock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.purchase ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.drugNormFloatList);
        dest.writeString(this.drugRemark);
        dest.writeString(this.drugRemarkColor);
        dest.writeString(this.drugRemarkColorCode);
        dest.writeString(this.drugBackgroundColorCode);
        // writeParcelable stores the object's class name ahead of its data and accepts null, which
        // readParcelable returns as null.
        dest.writeParcelable(this.drugReplaceSetting, flags);
        // drugName is written near the end, after drugReplaceSetting, rather than next to drugId.
        // The constructor mirrors this position, so moving it means changing both methods.
        dest.writeString(this.drugName);
        dest.writeString(this.sign);
        dest.writeByte(this.needChangeDrug ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor for Jackson and plain creation; every field keeps its default value.
     */
    public DrugCheckState() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch misreads every
     * later value.
     */
    protected DrugCheckState(Parcel in) {
        this.drugId = in.readInt();
        this.stockSize = in.readInt();
        this.status = in.readString();
        this.remark = in.readString();
        this.stock = in.readByte() != 0;
        this.purchase = in.readByte() != 0;
        this.drugNormFloatList = in.createTypedArrayList(DrugCheckStateNormFloatList.CREATOR);
        this.drugRemark = in.readString();
        this.drugRemarkColor = in.readString();
        this.drugRemarkColorCode = in.readString();
        this.drugBackgroundColorCode = in.readString();
        // The class loader of drugReplaceSetting lets readParcelable resolve the class name stored
        // in the parcel.
        this.drugReplaceSetting = in.readParcelable(drugReplaceSetting.class.getClassLoader());
        this.drugName = in.readString();
        this.sign = in.readString();
        this.needChangeDrug = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild instances; it is also what a parent would pass
     * when reading this type from a parcel.
     */
    public static final Parcelable.Creator<DrugCheckState> CREATOR = new Parcelable.Creator<DrugCheckState>() {
        @Override
        public DrugCheckState createFromParcel(Parcel source) {
            return new DrugCheckState(source);
        }

        @Override
        public DrugCheckState[] newArray(int size) {
            return new DrugCheckState[size];
        }
    };
}
