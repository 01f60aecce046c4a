/*
 * Holds one prescription's detail as sent by the server, and lets it pass between Android
 * components. Jackson fills the private fields from the snake_case keys in their @JsonProperty
 * annotations. writeToParcel and the Parcel constructor copy the same fifteen fields in one fixed
 * order, and CREATOR uses that constructor to rebuild an instance. Nested objects go through their
 * own Parcelable code, and the two drug lists go through DrugStatistics.CREATOR. Getters and
 * setters only read and replace fields, so callers share lists by reference.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PrescriptionDetailResponse extends BaseItem implements Parcelable {

    @JsonProperty("patient_info_bo")
    private PatientInfoBO patientInfoBO;

    @JsonProperty("doctor_base_info_bo")
    private DoctorBaseInfoBO doctorBaseInfoBO;

    @JsonProperty("order_logistics")
    private OrderLogistics orderLogistics;

    @JsonProperty("create_time")
    private String createTime;

    @JsonProperty("diagnosis_list")
    private List<String> diagnosisList;

    @JsonProperty("normal_drug_statistics")
    private List<DrugStatistics> normalDrugStatistics;

    @JsonProperty("special_drug_statistics")
    private List<DrugStatistics> specialDrugStatistics;

    /**
     * Both money totals are kept as the strings received; nothing in this class parses, rounds or
     * adds them.
     */
    @JsonProperty("normal_drug_money_for_yuan")
    private String normalDrugMoneyForYuan;

    @JsonProperty("special_drug_money_for_yuan")
    private String specialDrugMoneyForYuan;

    @JsonProperty("doctor_name")
    private String doctorName;

    @JsonProperty("pay_time")
    private String payTime;

    @JsonProperty("signature")
    private Signature signature;

    @JsonProperty("appoint_type")
    private String appointType;

    @JsonProperty("delay_reason")
    private String delayReason;

    @JsonProperty("prescription_special_seal")
    private String prescriptionSpecialSeal;

    /**
     * Jackson uses this no-argument constructor before it sets fields, so every field starts as
     * null until the JSON supplies it.
     */
    public PrescriptionDetailResponse() {
    }

    public String getAppointType() {
        return appointType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelayReason() {
        return delayReason;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public List<String> getDiagnosisList() {
        return diagnosisList;
    }

    public DoctorBaseInfoBO getDoctorBaseInfoBO() {
        return doctorBaseInfoBO;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getNormalDrugMoneyForYuan() {
        return normalDrugMoneyForYuan;
    }

    public List<DrugStatistics> getNormalDrugStatistics() {
        return normalDrugStatistics;
    }

    public OrderLogistics getOrderLogistics() {
        return orderLogistics;
    }

    public PatientInfoBO getPatientInfoBO() {
        return patientInfoBO;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPrescriptionSpecialSeal() {
        return prescriptionSpecialSeal;
    }

    public Signature getSignature() {
        return signature;
    }

    public String getSpecialDrugMoneyForYuan() {
        return specialDrugMoneyForYuan;
    }

    public List<DrugStatistics> getSpecialDrugStatistics() {
        return specialDrugStatistics;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public void setDiagnosisList(List<String> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setDoctorBaseInfoBO(DoctorBaseInfoBO doctorBaseInfoBO) {
        this.doctorBaseInfoBO = doctorBaseInfoBO;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setNormalDrugMoneyForYuan(String normalDrugMoneyForYuan) {
        this.normalDrugMoneyForYuan = normalDrugMoneyForYuan;
    }

    public void setNormalDrugStatistics(List<DrugStatistics> normalDrugStatistics) {
        this.normalDrugStatistics = normalDrugStatistics;
    }

    public void setOrderLogistics(OrderLogistics orderLogistics) {
        this.orderLogistics = orderLogistics;
    }

    public void setPatientInfoBO(PatientInfoBO patientInfoBO) {
        this.patientInfoBO = patientInfoBO;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrescriptionSpecialSeal(String prescriptionSpecialSeal) {
        this.prescriptionSpecialSeal = prescriptionSpecialSeal;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    public void setSpecialDrugMoneyForYuan(String specialDrugMoneyForYuan) {
        this.specialDrugMoneyForYuan = specialDrugMoneyForYuan;
    }

    public void setSpecialDrugStatistics(List<DrugStatistics> specialDrugStatistics) {
        this.specialDrugStatistics = specialDrugStatistics;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the order of reads in the Parcel constructor.
        // Adding, removing or reordering a field on one side only makes every later read pick up
        // the wrong data.
        dest.writeParcelable(this.patientInfoBO, flags);
        dest.writeParcelable(this.doctorBaseInfoBO, flags);
        dest.writeParcelable(this.orderLogistics, flags);
        dest.writeString(this.createTime);
        // Both the string list and the typed lists are written with their length first, so a null
        // list reads back as null and an empty list reads back as empty.
        dest.writeStringList(this.diagnosisList);
        dest.writeTypedList(this.normalDrugStatistics);
        dest.writeTypedList(this.specialDrugStatistics);
        dest.writeString(this.normalDrugMoneyForYuan);
        dest.writeString(this.specialDrugMoneyForYuan);
        dest.writeString(this.doctorName);
        dest.writeString(this.payTime);
        dest.writeParcelable(this.signature, flags);
        dest.writeString(this.appointType);
        dest.writeString(this.delayReason);
        dest.writeString(this.prescriptionSpecialSeal);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Each nested Parcelable is read
     * with its own class's loader so that its CREATOR can be found.
     */
    protected PrescriptionDetailResponse(Parcel in) {
        this.patientInfoBO = in.readParcelable(PatientInfoBO.class.getClassLoader());
        this.doctorBaseInfoBO = in.readParcelable(DoctorBaseInfoBO.class.getClassLoader());
        this.orderLogistics = in.readParcelable(OrderLogistics.class.getClassLoader());
        this.createTime = in.readString();
        this.diagnosisList = in.createStringArrayList();
        // Each element is rebuilt by DrugStatistics.CREATOR, which must read exactly what
        // DrugStatistics writes.
        this.normalDrugStatistics = in.createTypedArrayList(DrugStatistics.CREATOR);
        this.specialDrugStatistics = in.createTypedArrayList(DrugStatistics.CREATOR);
        this.normalDrugMoneyForYuan = in.readString();
        this.specialDrugMoneyForYuan = in.readString();
        this.doctorName = in.readString();
        this.payTime = in.readString();
        this.signature = in.readParcelable(Signature.class.getClassLoader());
        this.appointType = in.readString();
        this.delayReason = in.readString();
        this.prescriptionSpecialSeal = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR. newArray only allocates an array of nulls.
     */
    public static final Creator<PrescriptionDetailResponse> CREATOR = new Creator<PrescriptionDetailResponse>() {
        @Override
        public PrescriptionDetailResponse createFromParcel(Parcel source) {
            return new PrescriptionDetailResponse(source);
        }

        @Override
        public PrescriptionDetailResponse[] newArray(int size) {
            return new PrescriptionDetailResponse[size];
        }
    };
}
