/*
 * Carries the delivery details of a drug order as mapped from JSON: consignee fields, tracking and
 * carrier values, delivery choice flags and a pickup time. Jackson fills the fields through their
 * @JsonProperty keys, using the implicit no-argument constructor because none is declared.
 * Accessors pass values through unchanged, except the three consignee getters, which replace a
 * missing value with fixed display text.
 */
package com.elrivia.sun.entity;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JDrugOrderLogistics {

    /**
     * Defaults to 0 when the key is absent, so callers cannot tell a missing id from an explicit
     * 0.
     */
    @JsonProperty("address_id")
    private int address_id;
    @JsonProperty("consignee_address")
    private String consignee_address;
    @JsonProperty("consignee_contact")
    private String consignee_contact;
    @JsonProperty("consignee_mobile")
    private String consignee_mobile;

    /**
     * From here on the Java names are camelCase while the JSON keys stay snake_case, so the
     * annotation value, not the field name, decides which key is read.
     */
    @JsonProperty("post_id")
    private String postId;

    @JsonProperty("logistics_company")
    private String logisticsCompany;

    @JsonProperty("delivery_method")
    private String deliveryMethod;

    @JsonProperty("logistics_text")
    private String logisticsText;

    @JsonProperty("promise_time_type_str")
    private String promiseTimeTypeStr;

    @JsonProperty("logistics_company_str")
    private String logisticsCompanyStr;

    /**
     * Primitive booleans stay false when their key is missing from the JSON.
     */
    @JsonProperty("logistics_choose")
    private boolean logisticsChoose;

    @JsonProperty("gat_address")
    private boolean gatAddress;

    @JsonProperty("self_pickup_time")
    private String selfPickupTime;

    public int getAddress_id() {
        return address_id;
    }

    public String getConsignee_address() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both return the
        // fixed Chinese placeholder, while a string of spaces is not empty and is returned as is.
        // The contact and mobile getters below follow the same rule, so a stored value equal to
        // the placeholder cannot be told apart from a missing one.
        if (TextUtils.isEmpty(consignee_address)) {
            return "未填写";
        }
        return consignee_address;
    }

    public String getConsignee_contact() {
        if (TextUtils.isEmpty(consignee_contact)) {
            return "未填写";
        }
        return consignee_contact;
    }

    public String getConsignee_mobile() {
        if (TextUtils.isEmpty(consignee_mobile)) {
            return "未填写";
        }
        return consignee_mobile;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsCompanyStr() {
        return logisticsCompanyStr;
    }

    public String getLogisticsText() {
        return logisticsText;
    }

    public String getPostId() {
        return postId;
    }

    public String getPromiseTimeTypeStr() {
        return promiseTimeTypeStr;
    }

    public String getSelfPickupTime() {
        return selfPickupTime;
    }

    public boolean isGatAddress() {
        return gatAddress;
    }

    public boolean isLogisticsChoose() {
        return logisticsChoose;
    }

    /**
     * The setters store null or empty values as given; the placeholder appears only when reading
     * through the consignee getters.
     */
    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public void setConsignee_contact(String consignee_contact) {
        this.consignee_contact = consignee_contact;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setGatAddress(boolean gatAddress) {
        this.gatAddress = gatAddress;
    }

    public void setLogisticsChoose(boolean logisticsChoose) {
        this.logisticsChoose = logisticsChoose;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsCompanyStr(String logisticsCompanyStr) {
        this.logisticsCompanyStr = logisticsCompanyStr;
    }

    public void setLogisticsText(String logisticsText) {
        this.logisticsText = logisticsText;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPromiseTimeTypeStr(String promiseTimeTypeStr) {
        this.promiseTimeTypeStr = promiseTimeTypeStr;
    }

    public void setSelfPickupTime(String selfPickupTime) {
        this.selfPickupTime = selfPickupTime;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unlike the getters it shows null or empty consignee values
        // instead of the placeholder. The two booleans are printed inside quotes, as the strings
        // are.
        return "JDrugOrderLogistics{" +
                "address_id=" + address_id +
                ", consignee_address='" + consignee_address + '\'' +
                ", consignee_contact='" + consignee_contact + '\'' +
                ", consignee_mobile='" + consignee_mobile + '\'' +
                ", postId='" + postId + '\'' +
                ", logisticsCompany='" + logisticsCompany + '\'' +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", logisticsText='" + logisticsText + '\'' +
                ", promiseTimeTypeStr='" + promiseTimeTypeStr + '\'' +
                ", logisticsCompanyStr='" + logisticsCompanyStr + '\'' +
                ", logisticsChoose='" + logisticsChoose + '\'' +
                ", gatAddress='" + gatAddress + '\'' +
                ", selfPickupTime='" + selfPickupTime + '\'' +
                '}';
    }
}
