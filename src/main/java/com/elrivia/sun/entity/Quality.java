/*
 * Holds one record's id, order status, pay time and record name with a list of StatisticsBean
 * entries. Each entry describes one drug: name, dosage, number, units, specification, frequency,
 * days, times and amounts for morning, noon, night and before sleep. The four time-of-day getters
 * turn null into an empty string; every other getter returns the stored value, which may be null.
 * The fields have no Jackson annotations.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class Quality {

    private long id;

    private String order_status;
    private String pay_time;
    private String record_name;


    /**
     * Null until setStatistics is called; no empty default is created.
     */
    private List<StatisticsBean> statistics;

    public long getId() {
        return id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getRecord_name() {
        return record_name;
    }

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    /**
     * Static, so it carries no reference to an enclosing Quality and can be created on its own.
     */
    public static class StatisticsBean {

        public String getBefore_sleep() {
            // With before_sleep null, "x" + getBefore_sleep() gives "x" rather than "xnull";
            // morning, noon and night follow the same rule.
            return before_sleep==null?"":before_sleep;
        }

        /**
         * Unlike the four time-of-day getters, this one and the remaining plain getters pass null
         * through unchanged.
         */
        public String getDosage() {
            return dosage;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public String getDrug_num() {
            return drug_num;
        }

        public String getDrug_unit() {
            return drug_unit;
        }

        public String getFrequency_type() {
            return frequency_type;
        }

        public String getMorning() {
            return morning==null?"":morning;
        }

        public String getNight() {
            return night==null?"":night;
        }

        public String getNoon() {
            return noon==null?"":noon;
        }

        public String getSell_unit() {
            return sell_unit;
        }

        public String getSpecification() {
            return specification;
        }

        /**
         * Both the day count and times are kept as strings, so any arithmetic requires parsing
         * them first.
         */
        public String getTake_medicine_days() {
            return take_medicine_days;
        }

        public String getTimes() {
            return times;
        }

        public void setBefore_sleep(String before_sleep) {
            this.before_sleep = before_sleep;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setDrug_name(String drug_name) {
            this.drug_name = drug_name;
        }

        public void setDrug_num(String drug_num) {
            this.drug_num = drug_num;
        }

        public void setDrug_unit(String drug_unit) {
            this.drug_unit = drug_unit;
        }

        public void setFrequency_type(String frequency_type) {
            this.frequency_type = frequency_type;
        }

        public void setMorning(String morning) {
            this.morning = morning;
        }

        public void setNight(String night) {
            this.night = night;
        }

        public void setNoon(String noon) {
            this.noon = noon;
        }

        public void setSell_unit(String sell_unit) {
            this.sell_unit = sell_unit;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setTake_medicine_days(String take_medicine_days) {
            this.take_medicine_days = take_medicine_days;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        /**
         * These fields are declared after the accessors; the order has no effect on behaviour.
         */
        private String before_sleep;
        private String dosage;
        private String drug_name;
        private String drug_num;
        private String drug_unit;
        private String frequency_type;
        private String morning;
        private String night;
        private String noon;
        private String sell_unit;
        private String specification;
        private String take_medicine_days;
        private String times;


    }
}
