/*
 * Holds one product batch, filled from JSON through the Jackson property names on its fields and
 * passed between Android components as a Parcelable. The Parcel constructor rebuilds an instance
 * by reading the fields in exactly the order writeToParcel writes them. Apart from that pairing
 * the class is plain get/set state with no logic.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BatchContent extends BaseItem implements Parcelable {

    @JsonProperty("id")
    private int id;
    @JsonProperty("batch_code")
    private String batchCode;
    @JsonProperty("production_date")
    private String productionDate;
    @JsonProperty("shelf_life")
    private double shelfLife;
    @JsonProperty("expiry_date")
    private String expiryDate;
    @JsonProperty("batch_number")
    private int batchNumber;
    @JsonProperty("update_record_detail_ids")
    private List<Integer> updateRecordDetailIds;
    @JsonProperty("bulk_num")
    private int bulkNum;
    @JsonProperty("box_num")
    private int boxNum;

    public BatchContent() {
    }


    public String getBatchCode() {
        return batchCode;
    }

    public int getBatchNumber() {
        return batchNumber;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public int getBulkNum() {
        return bulkNum;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getId() {
        return id;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public double getShelfLife() {
        return shelfLife;
    }

    public List<Integer> getUpdateRecordDetailIds() {
        return updateRecordDetailIds;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBatchNumber(int batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public void setBulkNum(int bulkNum) {
        this.bulkNum = bulkNum;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setShelfLife(double shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setUpdateRecordDetailIds(List<Integer> updateRecordDetailIds) {
        this.updateRecordDetailIds = updateRecordDetailIds;
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.batchCode);
        dest.writeInt(this.batchNumber);
        dest.writeInt(this.boxNum);
        dest.writeInt(this.bulkNum);
        dest.writeString(this.productionDate);
        dest.writeDouble(this.shelfLife);
        dest.writeString(this.expiryDate);
        dest.writeList(this.updateRecordDetailIds);
    }

    /**
     * Reading any field out of step with writeToParcel shifts every later value, for example
     * putting the box count into batchNumber.
     */
    protected BatchContent(Parcel in) {
        this.id = in.readInt();
        this.batchCode = in.readString();
        this.batchNumber = in.readInt();
        this.boxNum = in.readInt();
        this.bulkNum = in.readInt();
        this.productionDate = in.readString();
        this.shelfLife = in.readDouble();
        this.expiryDate = in.readString();
        this.updateRecordDetailIds = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel
     * and to allocate typed arrays of them.
     */
    public static final Creator<BatchContent> CREATOR = new Creator<BatchContent>() {
        @Override
        public BatchContent createFromParcel(Parcel source) {
            return new BatchContent(source);
        }

        @Override
        public BatchContent[] newArray(int size) {
            return new BatchContent[size];
        }
    };
}
