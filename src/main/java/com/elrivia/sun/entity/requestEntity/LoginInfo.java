/*
 * Holds login details (nation code, phone, union id and captcha), set once through the
 * constructor. Jackson reaches them only through the field annotations, because the class has no
 * getters or setters.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginInfo {


    @JsonProperty("nation_code")
    private String nation_code;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("union_id")
    private String union_id;
    @JsonProperty("captcha")
    private String captcha;

    /**
     * Stores the arguments as given; a null argument is kept and, with default Jackson settings,
     * written as a JSON null.
     */
    public LoginInfo(String nation_code, String phone, String union_id, String captcha) {

        this.nation_code = nation_code;
        this.phone = phone;
        this.union_id = union_id;
        this.captcha = captcha;
    }
    @Override
    public String toString() {
        return "LoginInfo{" +
                "nation_code='" + nation_code + '\'' +
                ", phone='" + phone + '\'' +
                ", union_id='" + union_id + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
