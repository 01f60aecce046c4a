/*
 * Serializable holder, mapped by fastjson, of the link that opens a doctor's introduction page and
 * a jump type string that selects between an inner and an outer jump.
 */
package com.elrivia.sun.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorDetailUrl implements Serializable {

    /**
     * doctorDetailUrl : xxx
     * jumpType : xxx
     */

    @JSONField(name = "doctorDetailUrl")
    private String doctorDetailUrl;//医生风采介绍进入h5链接
    /**
     * The fastjson names match the camelCase field names, so the expected JSON keys are
     * doctorDetailUrl and jumpType.
     */
    @JSONField(name = "jumpType")
    private String jumpType;//是否内跳,内跳,外跳

    public String getDoctorDetailUrl() {
        return doctorDetailUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setDoctorDetailUrl(String doctorDetailUrl) {
        this.doctorDetailUrl = doctorDetailUrl;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
