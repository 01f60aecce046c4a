/*
 * Holds one drug entry of a prescription being submitted, as a plain mutable bean with snake_case
 * field names and matching getters and setters. The class does no validation and keeps no link
 * between related fields. Quantities and units are free strings, while price, discount, stock and
 * day limits are numbers. Three fields start with set values; all other objects start as null and
 * all other numbers and flags as zero or false.
 */
package com.elrivia.sun.immutables;

import java.util.ArrayList;

/**
 * No annotations or serialization code appear here; the class's role comes only from its fields
 * and accessors.
 */
public class SubmitPrescriptionInfo {


    /**
     * The discount is a double, while price below is a float, so mixing the two in arithmetic
     * widens the price to double.
     */
    private double discount_amount;

    private int id;

    private String drug_name;

    /**
     * Kept separately from drug_name; setDrug_name does not change it, so callers must set both if
     * they need both.
     */
    private String old_drug_name;

    private String scientific_name;

    private String scientific_name_custom;

    private String specification;

    private String spec;

    /**
     * Dose counts are strings, so any arithmetic needs parsing by the caller, and an empty or
     * non-numeric value is not rejected here.
     */
    private String dose_num;

    private String dose_units_num;

    private String per_unit;

    private String size;

    private String units;

    private float price;

    private int drug_surplus;

    private String drug_type;
    /**
     * Null until set. The getter and setter share the list reference, so changing a returned list
     * changes this entry.
     */
    private ArrayList<String> drug_images;

    public ArrayList<String> getDrug_images() {
        return drug_images;
    }

    public void setDrug_images(ArrayList<String> drug_images) {
        this.drug_images = drug_images;
    }

    private String drug_factory;

    /**
     * 服药天数
     */
    private String take_medicine_days;

    /**
     * 用法
     */
    private String usage;

    /**
     * 每日用量
     */
    private String dosage;

    private String times;

    /**
     * 频次
     */
    private String frequency;

    /**
     * 医嘱
     */
    private String remark;

    private String frequency_type;

    /**
     * This class keeps several unit strings (drug_unit, units, per_unit, dose_units) side by side,
     * and no code here derives one from another.
     */
    private String drug_unit;

    private String morning;
    private String noon;
    private String night;

    private boolean custom_spec;         // 自定义规格

    private String dose_units;     //实际配量单位

    /**
     * Starts false, and no other setter in this class changes it, so whoever edits the entry must
     * set it explicitly.
     */
    private boolean edited;

    /**
     * Starts as an empty string rather than null, so getQuestion_type returns "" on a fresh
     * instance. A caller may still store null through the setter.
     */
    private String question_type = "";

    /**
     * Defaults to 0. Neither exist_day nor exist_max_qty_day is updated when this changes, so the
     * three values can disagree.
     */
    private int max_qty_days;   //最大可供应天数

    private boolean exist_day;  //是否存在可供应天数
    /**
     * A separate flag from exist_day, set only through its own setter.
     */
    private boolean exist_max_qty_day;

    public boolean isExist_max_qty_day() {
        return exist_max_qty_day;
    }

    public void setExist_max_qty_day(boolean exist_max_qty_day) {
        this.exist_max_qty_day = exist_max_qty_day;
    }

    public boolean isExist_day() {
        return exist_day;
    }

    public void setExist_day(boolean exist_day) {
        this.exist_day = exist_day;
    }

    public int getMax_qty_days() {
        return max_qty_days;
    }

    public void setMax_qty_days(int max_qty_days) {
        this.max_qty_days = max_qty_days;
    }




    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public String getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }

    public String getMorning() {
        return morning;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    public String getNoon() {
        return noon;
    }

    public void setNoon(String noon) {
        this.noon = noon;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public boolean isCustom_spec() {
        return custom_spec;
    }

    public void setCustom_spec(boolean custom_spec) {
        this.custom_spec = custom_spec;
    }

    public String getDrug_factory() {
        return drug_factory;
    }

    public void setDrug_factory(String drug_factory) {
        this.drug_factory = drug_factory;
    }

    /**
     * 性质
     */
    private String prescription_type;

    private String before_sleep;

    /**
     * An int that defaults to 0 when never set; no range is enforced.
     */
    private int astrict_days;

    private boolean record;

    private boolean ban;

    /**
     * Starts true, unlike the other boolean fields, so a new entry reports isPass() as true until
     * setPass(false) is called.
     */
    private boolean pass = true;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Stored as an int, not a boolean, and starts at 0. The setter accepts any int, so nothing
     * limits it to 0 and 1.
     */
    private int is_first_unit = 0;

    /**
     * Null until setTitration is called. The list is stored and returned by reference, not copied.
     */
    private ArrayList<Titration> titration;

    public int getAstrict_days() {
        return astrict_days;
    }

    public void setAstrict_days(int astrict_days) {
        this.astrict_days = astrict_days;
    }

    public String getBefore_sleep() {
        return before_sleep;
    }

    public void setBefore_sleep(String before_sleep) {
        this.before_sleep = before_sleep;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getScientific_name() {
        return scientific_name;
    }

    public void setScientific_name(String scientific_name) {
        this.scientific_name = scientific_name;
    }

    public String getScientific_name_custom() {
        return scientific_name_custom;
    }

    public void setScientific_name_custom(String scientific_name_custom) {
        this.scientific_name_custom = scientific_name_custom;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * A float price, so values such as 0.1 are not stored exactly; any rounding for display or
     * totals is left to callers.
     */
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPer_unit() {
        return per_unit;
    }

    public void setPer_unit(String per_unit) {
        this.per_unit = per_unit;
    }

    public String getTake_medicine_days() {
        return take_medicine_days;
    }

    public void setTake_medicine_days(String take_medicine_days) {
        this.take_medicine_days = take_medicine_days;
    }

    public String getDose_num() {
        return dose_num;
    }

    public void setDose_num(String dose_num) {
        this.dose_num = dose_num;
    }


    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrescription_type() {
        return prescription_type;
    }

    public void setPrescription_type(String prescription_type) {
        this.prescription_type = prescription_type;
    }

    public int getDrug_surplus() {
        return drug_surplus;
    }

    public void setDrug_surplus(int drug_surplus) {
        this.drug_surplus = drug_surplus;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public String getFrequency_type() {
        return frequency_type;
    }

    public void setFrequency_type(String frequency_type) {
        this.frequency_type = frequency_type;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    public String getDose_units() {
        return dose_units;
    }

    public void setDose_units(String dose_units) {
        this.dose_units = dose_units;
    }

    public String getDose_units_num() {
        return dose_units_num;
    }

    public void setDose_units_num(String dose_units_num) {
        this.dose_units_num = dose_units_num;
    }


    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public ArrayList<Titration> getTitration() {
        return titration;
    }

    public void setTitration(ArrayList<Titration> titration) {
        this.titration = titration;
    }

    public int getIs_first_unit() {
        return is_first_unit;
    }

    public void setIs_first_unit(int is_first_unit) {
        this.is_first_unit = is_first_unit;
    }

    public String getOld_drug_name() {
        return old_drug_name;
    }

    public void setOld_drug_name(String old_drug_name) {
        this.old_drug_name = old_drug_name;
    }

}
