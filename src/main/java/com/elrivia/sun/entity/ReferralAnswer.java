/*
 * Describes the answer to a referral, mapped from JSON: the doctor, the referral id and type, a
 * rejection message and a certificate string.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.constans.ReferralType;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ReferralAnswer {
    private String certificate ;
    /**
     * The JSON keys in this class are camelCase, such as doctorId, while the Java fields stay
     * snake_case, and the annotation links the two.
     */
    @JsonProperty("doctorId")
    private long doctor_id;
    @JsonProperty("message")
    private String message ;//被拒原因
    @JsonProperty("referralId")
    private String referral_id; //转诊id

    @JsonProperty("referralType")
    @ReferralType
    private String referral_type ;// 转诊方式


    public String getCertificate() {
        return certificate;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getMessage() {
        return message;
    }

    public String getReferral_id() {
        return referral_id;
    }

    public String getReferral_type() {
        return referral_type;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferral_id(String referral_id) {
        this.referral_id = referral_id;
    }

    public void setReferral_type(String referral_type) {
        this.referral_type = referral_type;
    }
}
