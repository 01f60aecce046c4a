/*
 * Holds the signed payment order fields as strings, readable by both Jackson and Gson. Each field
 * takes its JSON key as its name except packageX. The class only carries the values: it neither
 * checks nor computes any of them.
 */
package com.elrivia.sun.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat pay order the server returns, fed into a PayReq.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeChatPayDTO {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX, and both annotations map it back
     * to the key package, one for Jackson and one for Gson.
     */
    @JsonProperty("package")
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as a String, exactly as received; no numeric conversion happens here.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
