/*
 * Pairs a DrugSpecification with a count, a display string and an estimated price string. It has
 * no Jackson annotations and no logic, so callers must keep the fields consistent.
 */
package com.elrivia.sun.entity;

public class NumberOfDrugs {

    private DrugSpecification drug;
    /**
     * The int number and the String show_number are stored separately, and setting one does not
     * update the other.
     */
    private int number;
    private String show_number;
    /**
     * Stored as a String, so no numeric formatting or rounding happens here.
     */
    private String mEstimatePrice;

    public DrugSpecification getDrug() {
        return drug;
    }

    public int getNumber() {
        return number;
    }

    public String getShow_number() {
        return show_number;
    }

    public String getmEstimatePrice() {
        return mEstimatePrice;
    }

    public void setDrug(DrugSpecification drug) {
        this.drug = drug;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShow_number(String show_number) {
        this.show_number = show_number;
    }

    public void setmEstimatePrice(String mEstimatePrice) {
        this.mEstimatePrice = mEstimatePrice;
    }

    @Override
    public String toString() {
        return "NumberOfDrugs{" +
                "number=" + number +
                ", drug=" + drug +
                ", show_number='" + show_number + '\'' +
                ", mEstimatePrice='" + mEstimatePrice + '\'' +
                '}';
    }
}
