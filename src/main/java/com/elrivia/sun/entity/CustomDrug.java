package com.elrivia.sun.entity;

import java.util.ArrayList;

/**
 * The drug the doctor is editing when it is not (or not fully) from the catalogue: whether the
 * drug and its specification are custom, and the values typed for them.
 */
public class CustomDrug {
    private boolean custom_medicine;
    private boolean custom_spec;
    private String specification;
    private String units;
    private String size;
    private String per_unit;
    private String drug_factory;
    private String trade_name;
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
}
