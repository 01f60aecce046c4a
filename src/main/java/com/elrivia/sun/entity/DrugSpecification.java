/*
 * Holds a drug's specification details as read from JSON. These cover names, spec and unit
 * strings, dosage and usage text, size and stock numbers, and a price. It also keeps day limits,
 * each paired with a flag, plus lists of float entries and activity money settings. It is
 * Serializable so it can be passed whole, and its DrugNormFloatList entries are Serializable too.
 * Most values go through plain getters and setters, but several fields are public and can be
 * written directly.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class DrugSpecification implements Serializable {

    /**
     * These first five fields are public, so code can write them directly as well as through the
     * setters.
     */
    @JsonProperty("drug_name")
    public String drug_name;
    @JsonProperty("spec")
    public String spec;
    @JsonProperty("units")
    public String units;
    @JsonProperty("specification")
    public String specification;
    /**
     * id is a primitive int, so a missing id key leaves it at 0.
     */
    @JsonProperty("id")
    public int id;
    public String questionType;

    @JsonProperty("dose_unit")
    private String dose_unit;
    @JsonProperty("per_units")
    private String per_units;
    @JsonProperty("size")
    private int size;
    @JsonProperty("in_bulk")
    private int in_bulk;
    @JsonProperty("shape")
    private String shape;
    @JsonProperty("surplus")
    private int surplus;
    @JsonProperty("usage")
    private String usage;
    @JsonProperty("type")
    private String type;
    @JsonProperty("display")
    private String display;
    @JsonProperty("level")
    private String level;
    @JsonProperty("colour")
    private String colour;
    @JsonProperty("frequency")
    private String frequency;

    @JsonProperty("old_drug_name")
    private String old_drug_name;

    @JsonProperty("show_arrival")
    public boolean show_arrival;

    @JsonProperty("price_display")
    private String price_display;

    /**
     * Public and holding the DrugNormFloatList entries; it stays null when the JSON has no such
     * key.
     */
    @JsonProperty("drug_norm_float_list")
    public List<DrugNormFloatList> drug_norm_float_list;

    @JsonProperty("doctor_drug_unit")
    private String doctor_drug_unit;

    /**
     * Each day limit here comes with a boolean: apply_max_day with exist_apply_max_day,
     * max_qty_days with exist_max_qty_day, and astrict_days with exist_day. Each limit is an int
     * that reads 0 when its key is absent, so on its own it looks the same as a limit of 0.
     */
    @JsonProperty("apply_max_day")
    public int apply_max_day;

    @JsonProperty("exist_apply_max_day")
    public boolean exist_apply_max_day;

    @JsonProperty("max_qty_days")
    public int max_qty_days;

    @JsonProperty("exist_max_qty_day")
    public boolean exist_max_qty_day;

    @JsonProperty("astrict_days")
    public int astrict_days;

    @JsonProperty("exist_day")
    public boolean exist_day;

    /**
     * price is stored as a float; getPrice widens it to double, while setPrice still takes a
     * float.
     */
    @JsonProperty("price")
    public float price;

    /**
     * Private, unlike the float list, so it is reached only through its getter and setter.
     */
    @JsonProperty("drug_activity_setting_money_list")
    private List<DrugActivitySettingMoneyList> drug_activity_setting_money_list;

    /**
     * The apply_max_day accessors use the camel-case names getApplyMaxDay and setApplyMaxDay,
     * unlike the underscore names used for the other fields.
     */
    public int getApplyMaxDay() {
        return apply_max_day;
    }

    public int getAstrict_days() {
        return astrict_days;
    }

    public String getColour() {
        return colour;
    }

    public String getDisplay() {
        return display;
    }

    public String getDoctor_drug_unit() {
        return doctor_drug_unit;
    }

    public String getDose_unit() {
        return dose_unit;
    }

    /**
     * Returns the same dose_unit field as getDose_unit; there is no separate plural field.
     */
    public String getDose_units() {
        return dose_unit;
    }

    public List<DrugActivitySettingMoneyList> getDrug_activity_setting_money_list() {
        return drug_activity_setting_money_list;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public List<DrugNormFloatList> getDrug_norm_float_list() {
        return drug_norm_float_list;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public int getIn_bulk() {
        return in_bulk;
    }

    public String getLevel() {
        return level;
    }

    public int getMax_qty_days() {
        return max_qty_days;
    }

    public String getOld_drug_name() {
        return old_drug_name;
    }

    public String getPer_units() {
        return per_units;
    }

    /**
     * Widening keeps the float's rounding, so a stored 0.1f reads back as about 0.10000000149.
     */
    public double getPrice() {
        return price;
    }

    public String getPrice_display() {
        return price_display;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getShape() {
        return shape;
    }

    public int getSize() {
        return size;
    }

    public String getSpec() {
        return spec;
    }

    public String getSpecification() {
        return specification;
    }

    public int getSurplus() {
        return surplus;
    }

    public String getType() {
        return type;
    }

    public String getUnits() {
        return units;
    }

    public String getUsage() {
        return usage;
    }

    public boolean isExist_apply_max_day() {
        return exist_apply_max_day;
    }

    public boolean isExist_day() {
        return exist_day;
    }

    public boolean isExist_max_qty_day() {
        return exist_max_qty_day;
    }

    public boolean isShow_arrival() {
        return show_arrival;
    }

    public void setApplyMaxDay(int apply_max_day) {
        this.apply_max_day = apply_max_day;
    }

    public void setAstrict_days(int astrict_days) {
        this.astrict_days = astrict_days;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDoctor_drug_unit(String doctor_drug_unit) {
        this.doctor_drug_unit = doctor_drug_unit;
    }

    public void setDose_unit(String dose_unit) {
        this.dose_unit = dose_unit;
    }

    /**
     * Writes the same dose_unit field as setDose_unit, so whichever of the two is called last
     * wins.
     */
    public void setDose_units(String dose_unit) {
        this.dose_unit = dose_unit;
    }

    public void setDrug_activity_setting_money_list(List<DrugActivitySettingMoneyList> drug_activity_setting_money_list) {
        this.drug_activity_setting_money_list = drug_activity_setting_money_list;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setDrug_norm_float_list(List<DrugNormFloatList> drug_norm_float_list) {
        this.drug_norm_float_list = drug_norm_float_list;
    }

    public void setExist_apply_max_day(boolean exist_apply_max_day) {
        this.exist_apply_max_day = exist_apply_max_day;
    }

    public void setExist_day(boolean exist_day) {
        this.exist_day = exist_day;
    }

    public void setExist_max_qty_day(boolean exist_max_qty_day) {
        this.exist_max_qty_day = exist_max_qty_day;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn_bulk(int in_bulk) {
        this.in_bulk = in_bulk;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMax_qty_days(int max_qty_days) {
        this.max_qty_days = max_qty_days;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

    public void setPer_units(String per_units) {
        this.per_units = per_units;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPrice_display(String price_display) {
        this.price_display = price_display;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setShow_arrival(boolean show_arrival) {
        this.show_arrival = show_arrival;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Leaves out frequency, old_drug_name, doctor_drug_unit, price, the day limits with their
     * flags, and both lists.
     */
    @Override
    public String toString() {
        return "DrugSpecification{" +
                "drug_name='" + drug_name + '\'' +
                ", spec='" + spec + '\'' +
                ", units='" + units + '\'' +
                ", specification='" + specification + '\'' +
                ", questionType='" + questionType + '\'' +
                ", id=" + id +
                ", dose_unit='" + dose_unit + '\'' +
                ", per_units='" + per_units + '\'' +
                ", size=" + size +
                ", in_bulk=" + in_bulk +
                ", shape='" + shape + '\'' +
                ", surplus=" + surplus +
                ", usage='" + usage + '\'' +
                ", type='" + type + '\'' +
                ", display='" + display + '\'' +
                ", level='" + level + '\'' +
                ", colour='" + colour + '\'' +
                ", show_arrival='" + show_arrival + '\'' +
                ", price_display='" + price_display + '\'' +
                '}';
    }
}
